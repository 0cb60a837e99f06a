/*
 * Asks OperateImageProxy for a list of image names using three caller-supplied strings and reports
 * them to an optional OnDownloadResultListener. onPostExecute has three outcomes. A null response
 * gives the fixed failure code and message. A response with hasError passes on its own code and
 * message. Any other response delivers its image names through onSuccess. In every branch the
 * listener is called before the result is logged.
 */
package com.beltara.mdp.task;

import android.content.Context;
import android.os.AsyncTask;

import com.beltara.mdp.api.OperateImageProxy;
import com.beltara.mdp.callback.OnDownloadResultListener;
import com.beltara.mdp.response.DownLoadImageNamesResponse;
import com.beltara.mdp.util.LogFormatter;
import com.beltara.mdp.util.LogUtil;
import com.elvishew.xlog.XLog;

public class GetImageNamesTask extends
		AsyncTask<String, Integer, DownLoadImageNamesResponse> {

	private Context context;

	private OnDownloadResultListener listener;

	/**
	 * This constructor is private, so the task can only be built with a context and a listener.
	 */
	@SuppressWarnings("unused")
	private GetImageNamesTask() {
	}

	public GetImageNamesTask(Context context, OnDownloadResultListener listener) {
		this.context = context;
		this.listener = listener;
	}

	@Override
	public DownLoadImageNamesResponse doInBackground(String... params) {
		LogUtil.i("ALCT", "GetImageNamesTask ---  GetImageNamesTask...doInBackground");
		XLog.i(LogFormatter.format("GetImageNamesTask --- doInBackground... " + params));
		OperateImageProxy proxy = new OperateImageProxy();
		// execute must be given at least three strings; they are passed in the order getImageNames
		// takes them.
		return proxy.getImageNames(context, params[0], params[1], params[2]);
	}

	@Override
	public void onPostExecute(DownLoadImageNamesResponse response) {
		LogUtil.i("ALCT", "GetImageNamesTask ---  GetImageNamesTask...onPostExecute");
		XLog.i(LogFormatter.format("GetImageNamesTask --- onPostExecute... " + response));
		if (response == null) {
			if (listener != null) {
				listener.onFailure("SS000000", "\u51fa\u4e86\u70b9\u5c0f\u95ee\u9898\u5566\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5~");
			}
			LogUtil.e("ALCT", "GetImageNamesTask ---  GetImageNamesTask... failed");
			XLog.e(LogFormatter.format("GetImageNamesTask --- failed"));
		} else {
			if (response.hasError()) {
				if (listener != null) {
					listener.onFailure(response.getErrorCode(), response.getErrorMessage());
				}
				LogUtil.e("ALCT", "GetImageNamesTask ---  GetImageNamesTask... failed");
				XLog.e(LogFormatter.format("GetImageNamesTask --- failed"));
			} else {
				if (listener != null) {
					listener.onSuccess(response.getImageNames());
				}
				LogUtil.i("ALCT", "GetImageNamesTask ---  GetImageNamesTask.. succeed");
				XLog.i(LogFormatter.format("GetImageNamesTask --- succeed"));
			}
		}
	}
}
