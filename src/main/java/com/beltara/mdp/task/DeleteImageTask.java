/*
 * Deletes one named image through OperateImageProxy off the main thread and reports the outcome to
 * an optional listener. The four strings given to execute are passed straight through, together
 * with the image name from the constructor. A null result counts as success, and a result with
 * hasError set is passed on as a failure.
 */
package com.beltara.mdp.task;

import android.content.Context;
import android.os.AsyncTask;

import com.beltara.mdp.api.OperateImageProxy;
import com.beltara.mdp.callback.OnResultListener;
import com.beltara.mdp.response.BaseResponse;
import com.beltara.mdp.util.LogFormatter;
import com.beltara.mdp.util.LogUtil;
import com.elvishew.xlog.XLog;

public class DeleteImageTask extends
		AsyncTask<String, Integer, BaseResponse>{
	
	private Context context;
	
	private OnResultListener listener;
	
	private String imageName;
	
	public DeleteImageTask(Context context, String imageName, OnResultListener listener) {
		this.context = context;
		this.imageName = imageName;
		this.listener = listener;
	}

	@Override
	public BaseResponse doInBackground(String... params) {
		LogUtil.i("ALCT", "DeleteImageTask --- DeleteImageTask...doInBackground");
		XLog.i(LogFormatter.format("DeleteImageTask --- doInBackground"));
		OperateImageProxy downloader = new OperateImageProxy();
		// params must hold at least four entries, in the order deleteImage takes them. Fewer
		// throws ArrayIndexOutOfBoundsException before the proxy is called.
		BaseResponse baseResponse = downloader.deleteImage(context, params[0], params[1], params[2], params[3], imageName);
		return baseResponse;
	}
	
	@Override
	public void onPostExecute(BaseResponse response) {
		LogUtil.i("ALCT", "DeleteImageTask --- DeleteImageTask...onPostExecute");
		XLog.i(LogFormatter.format("DeleteImageTask --- onPostExecute... " + response));
		// A null response means the deletion succeeded
		if (response == null) {
			LogUtil.i("ALCT", "DeleteImageTask --- DeleteImageTask...delete " + imageName + " image succeed" );
			XLog.i(LogFormatter.format("DeleteImageTask --- delete " + imageName + " image succeed"));
			if (listener != null) {
				listener.onSuccess();
			}
		} else if (response.hasError()) {
			if (listener != null) {
				listener.onFailure(response.getErrorCode(), response.getErrorMessage());
			}
			LogUtil.e("ALCT", "DeleteImageTask --- DeleteImageTask...delete " + imageName + " image failed" );
			XLog.e(LogFormatter.format("DeleteImageTask --- delete " + imageName + " image failed"));
		}
	}
}
