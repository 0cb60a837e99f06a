/*
 * Downloads an image in two stages. This task asks OperateImageProxy for the download response
 * using five strings. When that response carries file data, it hands the response to a
 * GetBitmapTask, which fetches and saves the bitmap. Success therefore reaches the listener only
 * from GetBitmapTask. Failures in this first stage are reported here, using either the response's
 * own error or the fixed failure code and message.
 */
package com.beltara.mdp.task;

import android.content.Context;
import android.os.AsyncTask;

import com.beltara.mdp.api.OperateImageProxy;
import com.beltara.mdp.callback.OnDownloadResultListener;
import com.beltara.mdp.response.DownloadImageResponse;
import com.beltara.mdp.util.LogUtil;

public class DownloadImageTask extends
		AsyncTask<String, Integer, DownloadImageResponse> {

	private Context context;

	private OnDownloadResultListener listener;

	/**
	 * This constructor is private, so callers can only build the task with a context and a
	 * listener.
	 */
	@SuppressWarnings("unused")
	private DownloadImageTask() {
	}

	public DownloadImageTask(Context context, OnDownloadResultListener listener) {
		this.context = context;
		this.listener = listener;
	}

	@Override
	public DownloadImageResponse doInBackground(String... params) {
		LogUtil.i("ALCT", "DownloadImageTask --- DownloadImageTask...doInBackground");
		OperateImageProxy downloader = new OperateImageProxy();
		// execute must be given at least five strings; they are passed in order to downloadImage.
		DownloadImageResponse response = downloader.downloadImage(context,
				params[0], params[1], params[2], params[3], params[4]);
		return response;
	}

	@Override
	public void onPostExecute(DownloadImageResponse response) {
		LogUtil.i("ALCT", "DownloadImageTask --- DownloadImageTask...onPostExecute");
		if (response == null) {
			LogUtil.e("ALCT", "DownloadImageTask --- DownloadImageTask... failed");
			if (listener != null) {
				listener.onFailure("SS000000", "\u51fa\u4e86\u70b9\u5c0f\u95ee\u9898\u5566\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5~");
			}
		} else {
			if (response.hasError()) {
				LogUtil.e("ALCT", "DownloadImageTask --- DownloadImageTask... failed");
				if (listener != null) {
					listener.onFailure(response.getErrorCode(),
							response.getErrorMessage());
				}
			} else {
				if (null != (response.getFileData())) {
					LogUtil.i("ALCT", "DownloadImageTask --- DownloadImageTask.. get image URL succeed");
					GetBitmapTask downloadTask = new GetBitmapTask(response,
							listener);
					// Started from onPostExecute, which runs on the main thread as
					// AsyncTask.execute requires. The same listener is handed on, so the caller
					// receives the final result from the second stage.
					downloadTask.execute();
				}
			}
		}
	}
}
