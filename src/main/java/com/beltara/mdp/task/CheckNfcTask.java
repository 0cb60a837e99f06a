/*
 * Runs an NFC check for one waybill off the main thread and turns the outcome into a single
 * listener callback on the main thread. doInBackground sends the request through ShipmentProxy. It
 * folds any BaseException into a response that carries the exception's error code and a fixed
 * message, so onPostExecute handles thrown errors the same way as errors the server returns.
 * onPostExecute decides between failure and success by checking the error code first and the
 * validated flag second.
 */
package com.beltara.mdp.task;

import android.content.Context;
import android.os.AsyncTask;

import com.beltara.mdp.api.ShipmentProxy;
import com.beltara.mdp.request.NfcCheckRequest;
import com.beltara.mdp.callback.OnResultListener;
import com.beltara.mdp.exception.BaseException;
import com.beltara.mdp.response.CheckNfcResponse;
import com.beltara.mdp.util.LogUtil;
import com.beltara.mdp.util.StringUtil;

public class CheckNfcTask extends
		AsyncTask<NfcCheckRequest, Integer, CheckNfcResponse>{
	
	private Context context;
	
	private OnResultListener listener;
	
	/**
	 * Waybill number sent to ShipmentProxy.checkNfc alongside the request. It is set once in the
	 * constructor.
	 */
	private String waybillNo;
	
	public CheckNfcTask(Context context, OnResultListener listener, String waybillNo) {
		this.context = context;
		this.listener = listener;
		this.waybillNo = waybillNo;
	}

	@Override
	public CheckNfcResponse doInBackground(NfcCheckRequest... params) {
		LogUtil.i("ALCT", "CheckNfcTask --- CheckNfcTask...doInBackground");
		CheckNfcResponse response = null;
		try {
			// Only the first request is used. Calling execute with no arguments throws
			// ArrayIndexOutOfBoundsException here, before any request is made.
			response = new ShipmentProxy().checkNfc(context, params[0], waybillNo);
		} catch (BaseException e) {
			response = new CheckNfcResponse();
			response.setErrorCode(e.getErrorCode());
			response.setErrorMessage("\u51fa\u4e86\u70b9\u5c0f\u95ee\u9898\u5566\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5~");
		}
		return response;
	}
	
	@Override
	public void onPostExecute(CheckNfcResponse response) {
		LogUtil.i("ALCT", "CheckNfcTask --- CheckNfcTask...onPostExecute");
		if (response == null) {
			LogUtil.e("ALCT", "CheckNfcTask --- Check nfc task failed.");
			listener.onFailure("SS000000", "\u51fa\u4e86\u70b9\u5c0f\u95ee\u9898\u5566\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5~");
		} else {
			LogUtil.i("ALCT", "CheckNfcTask --- CheckNfcTask result is " + response.isValidated());
			// An error code takes precedence over the validated flag, so a response with a code
			// set and validated true still fails. A response with no error code and validated
			// false fails with the fixed mismatch code and message instead.
			if (!StringUtil.isEmpty(response.getErrorCode())) {
				LogUtil.e("ALCT", "CheckNfcTask --- The error message is " + response.getErrorMessage());
				listener.onFailure(response.getErrorCode(), response.getErrorMessage());
			} else if (!response.isValidated()) {
				LogUtil.e("ALCT", "CheckNfcTask --- nfc is not match.");
				listener.onFailure("OB010502", "NFC\u4e0e\u8fd0\u5355\u4e0d\u5339\u914d");
			}  else {
				LogUtil.i("ALCT", "CheckNfcTask --- CheckNfcTask succeed..");
				listener.onSuccess();
			}
		}
	}
}
