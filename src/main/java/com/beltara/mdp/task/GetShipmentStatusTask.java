/*
 * Looks up a shipment's status through ShipmentProxy using two caller-supplied strings and reports
 * it as a ShipmentStatusEnum to an optional listener. A null response is reported with its own
 * fixed code and message, not the generic failure pair used by the sibling tasks. A response with
 * hasError passes on its own code and message. Any other response has its status code mapped
 * through ShipmentStatusEnum.fromValue before onSuccess is called.
 */
package com.beltara.mdp.task;

import android.content.Context;
import android.os.AsyncTask;

import com.beltara.mdp.api.ShipmentProxy;
import com.beltara.mdp.callback.OnDownloadResultListener;
import com.beltara.mdp.model.ShipmentStatusEnum;
import com.beltara.mdp.response.ShipmentStatusResponse;
import com.beltara.mdp.util.LogFormatter;
import com.beltara.mdp.util.LogUtil;
import com.elvishew.xlog.XLog;

public class GetShipmentStatusTask extends AsyncTask<String, Integer, ShipmentStatusResponse>{
	
	private Context context;
	
	private OnDownloadResultListener listener;
	
	public GetShipmentStatusTask(Context context, OnDownloadResultListener listener) {
		this.context = context;
		this.listener = listener;
	}

	@Override
	public ShipmentStatusResponse doInBackground(String... params) {
		LogUtil.i("ALCT", "GetShipmentStatusTask --- OperateShipmentTask...doInBackground");
		
		ShipmentProxy downloader = new ShipmentProxy();
		// execute must be given at least two strings; they are passed in order to
		// getShipmentStatus.
		return downloader.getShipmentStatus(context, params[0], params[1]);
	}
	
	@Override
	public void onPostExecute(ShipmentStatusResponse response) {
		LogUtil.i("ALCT", "GetShipmentStatusTask --- onPostExecute");
		XLog.i(LogFormatter.format("GetShipmentStatusTask --- onPostExecute... " + response));
		if (response == null) {
			LogUtil.e("ALCT", "GetShipmentStatusTask --- get shipment status error");
			XLog.e(LogFormatter.format("GetShipmentStatusTask --- get shipment status error"));
			if (listener != null) {
				listener.onFailure("OB010503", "\u8fd0\u5355\u4e0d\u5b58\u5728");
			}
		} else {
			if (response.hasError()) {
				LogUtil.e("ALCT", "GetShipmentStatusTask --- get shipment status error");
				XLog.e(LogFormatter.format("GetShipmentStatusTask --- get shipment status error"));
				if (listener != null) {
					listener.onFailure(response.getErrorCode(), response.getErrorMessage());
				}
			} else {
				LogUtil.i("ALCT", "GetShipmentStatusTask --- get shipment status success");
				XLog.e(LogFormatter.format("GetShipmentStatusTask --- get shipment status success"));
				if (listener != null) {
					// The raw status code is converted here, so the listener receives whatever
					// enum value fromValue returns for it rather than the raw code.
					listener.onSuccess(ShipmentStatusEnum.fromValue(response.getStatusCode()));
				}
			}
		}
	}
}
