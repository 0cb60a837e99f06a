/*
 * Fetches the running shipments for one id through ShipmentProxy. On the main thread it saves them
 * with ShipmentManager and then calls calculateCollectInterval. The order matters, because the
 * interval is calculated only after the new shipments have been saved. A result with no data is
 * only logged, and no caller is notified in either case.
 */
package com.beltara.mdp.task;

import android.content.Context;
import android.os.AsyncTask;

import com.beltara.mdp.api.ShipmentProxy;
import com.beltara.mdp.db.ShipmentManager;
import com.beltara.mdp.response.RunningShipmentsResponse;
import com.beltara.mdp.util.LogFormatter;
import com.beltara.mdp.util.LogUtil;
import com.elvishew.xlog.XLog;

public class GetRunningShipmentTask extends
		AsyncTask<String, Integer, RunningShipmentsResponse> {

	private Context context;

	private String driverId;

	@SuppressWarnings("unused")
	private GetRunningShipmentTask() {
	}

	public GetRunningShipmentTask(Context context, String driverId) {
		this.context = context;
		this.driverId = driverId;
	}

	@Override
	public RunningShipmentsResponse doInBackground(String... params) {
		XLog.i(LogFormatter.format("GetRunningShipmentTask...doInBackground"));
		ShipmentProxy proxy = new ShipmentProxy();
		// Arguments given to execute are ignored; the id comes from the constructor.
		return proxy.getRunningShipments(context, driverId);
	}

	@Override
	public void onPostExecute(RunningShipmentsResponse response) {
		// A response whose data list is null is handled like a null response: nothing is saved and
		// the interval is not recalculated.
		if (response != null && response.getData() != null) {
			LogUtil.i("ALCT", " get shipment distance size is "
					+ response.getData().size());
			XLog.i(LogFormatter.format(" get shipment distance size is "
					+ response.getData().size()));
			
			new ShipmentManager().saveShipments(context, response);
			ShipmentManager.calculateCollectInterval(context);
		} else {
			LogUtil.e("ALCT", "GetRunningShipmentTask response is null");
			XLog.e(LogFormatter.format("GetRunningShipmentTask response is null"));
		}
	}
}
