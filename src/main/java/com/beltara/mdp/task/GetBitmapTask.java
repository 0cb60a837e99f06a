/*
 * Second stage of an image download. It fetches a bitmap in the background from the file data of a
 * DownloadImageResponse, then saves it on the main thread and gives the listener the saved path. A
 * null path from FileUtil.saveBitmap is reported as a failure with the fixed code and message.
 */
package com.beltara.mdp.task;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.beltara.mdp.callback.OnDownloadResultListener;
import com.beltara.mdp.response.DownloadImageResponse;
import com.beltara.mdp.util.FileUtil;
import com.beltara.mdp.util.LogUtil;

public class GetBitmapTask extends AsyncTask<Integer, Integer, Bitmap>{
	
	private DownloadImageResponse imageUrlResponse;
	
	private OnDownloadResultListener listener;
	
	public GetBitmapTask() {
		super();
	}
	
	public GetBitmapTask(DownloadImageResponse imageUrlResponse, OnDownloadResultListener listener) {
		this.imageUrlResponse = imageUrlResponse;
		this.listener = listener;
	}

	@Override
	public Bitmap doInBackground(Integer... params) {
		LogUtil.i("ALCT", "GetBitmapTask...doInBackground");
		return FileUtil.downloadBitmap(imageUrlResponse.getFileData());
	}

	@Override
	public void onPostExecute(Bitmap bitmap) {
		LogUtil.i("ALCT", "GetBitmapTask...onPostExecute");
		// The saved path alone decides the outcome: null means failure, and anything else is
		// passed to onSuccess.
		String fullPath = FileUtil.saveBitmap(bitmap);
		if (fullPath == null) {
			if (listener != null) {
				listener.onFailure("SS000000", "\u51fa\u4e86\u70b9\u5c0f\u95ee\u9898\u5566\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5~");
			}
		} else {
			if (listener != null) {
				listener.onSuccess(fullPath);
			}
		}
	}
}
