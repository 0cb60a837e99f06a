/*
 * Loads the driver's details through AuthProxy in the background and stores the driver code in
 * ConfigStore on the main thread. No listener is involved, so a null response just leaves the
 * stored code as it was.
 */
package com.beltara.mdp.task;

import android.content.Context;
import android.os.AsyncTask;

import com.beltara.mdp.api.AuthProxy;
import com.beltara.mdp.db.ConfigStore;
import com.beltara.mdp.response.GetDriverInfoResponse;
import com.beltara.mdp.util.LogFormatter;
import com.beltara.mdp.util.LogUtil;
import com.elvishew.xlog.XLog;

public class GetDriverInfoTask extends AsyncTask<Void, Void, GetDriverInfoResponse> {

	private Context context;

	public GetDriverInfoTask(Context context) {
		this.context = context;
	}

	@Override
	public GetDriverInfoResponse doInBackground(Void... params) {
		LogUtil.i("doInBackground()");
		XLog.i(LogFormatter.format("GetDriverInfoTask --- doInBackground"));

		return AuthProxy.getDriverInfo(context);
	}

	@Override
	public void onPostExecute(GetDriverInfoResponse response) {
		LogUtil.i("onPostExecute()");
		XLog.i(LogFormatter.format("GetDriverInfoTask --- onPostExecute... " + response));
		if (response != null) {
			// Only the driver code is stored; other fields of the response are not read here.
			new ConfigStore().saveDriverCode(context, response.getDriverCode());
		}
	}
}
