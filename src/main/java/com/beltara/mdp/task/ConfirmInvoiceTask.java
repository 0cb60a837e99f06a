/*
 * Confirms an invoice for a waybill in the background through InvoiceProxy and reports the result
 * to an optional listener on the main thread. A null response from the proxy is treated as
 * success. A response whose hasError is true is passed on as a failure with its own code and
 * message.
 */
package com.beltara.mdp.task;

import android.content.Context;
import android.os.AsyncTask;

import com.beltara.mdp.api.InvoiceProxy;
import com.beltara.mdp.request.ConfirmInvoiceRequest;
import com.beltara.mdp.callback.OnResultListener;
import com.beltara.mdp.response.BaseResponse;
import com.beltara.mdp.util.LogFormatter;
import com.beltara.mdp.util.LogUtil;
import com.elvishew.xlog.XLog;

public class ConfirmInvoiceTask extends AsyncTask<ConfirmInvoiceRequest, Integer, BaseResponse>{
	
	private Context context;
	
	private OnResultListener listener;
	
	private String waybillNo;
	
	/**
	 * Arguments come in the order context, waybill, listener, whereas CheckNfcTask takes the
	 * listener second. The listener may be null, since every callback is guarded.
	 */
	public ConfirmInvoiceTask(Context context, String waybillNo, OnResultListener listener) {
		this.context = context;
		this.listener = listener;
		this.waybillNo = waybillNo;
	}

	@Override
	public BaseResponse doInBackground(ConfirmInvoiceRequest... params) {
		LogUtil.i("ALCT", "ConfirmInvoiceTask --- doInBackground");
		XLog.i(LogFormatter.format("ConfirmInvoiceTask --- doInBackground... " + waybillNo + " & " + params[0]));
		// Only params[0] is sent; the waybill number comes from the constructor.
		return InvoiceProxy.confirmInvoice(context, waybillNo, params[0]);
	}
	
	@Override
	public void onPostExecute(BaseResponse response) {
		LogUtil.i("ALCT", "ConfirmInvoiceTask --- onPostExecute");
		XLog.i(LogFormatter.format("ConfirmInvoiceTask --- onPostExecute... " + response));
		// A null response means the confirmation succeeded
		if (response == null) {
			LogUtil.i("ALCT", "ConfirmInvoiceTask --- succeed");
			XLog.i(LogFormatter.format("ConfirmInvoiceTask --- succeed"));
			if (listener != null) {
				listener.onSuccess();
			}
		} else {
			if (response.hasError()) {
				LogUtil.e("ALCT", "ConfirmInvoiceTask --- failed, error message is " + response.getErrorMessage());
				XLog.e(LogFormatter.format("ConfirmInvoiceTask --- failed, error message is " + response.getErrorMessage()));
				if (listener != null) {
					listener.onFailure(response.getErrorCode(), response.getErrorMessage());
				}
			}
		}
	}
}
