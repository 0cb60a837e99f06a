/*
 * Fetches the invoice list for one waybill through InvoiceProxy, using three integers given to
 * execute, and passes the result to an optional listener. A null response is reported with the
 * fixed failure code and message. A response with hasError is reported with its own code and
 * message. Otherwise onSuccess receives the whole response object, not a list taken from it, so
 * the caller reads the invoices from the response itself.
 */
package com.beltara.mdp.task;

import android.content.Context;
import android.os.AsyncTask;

import com.beltara.mdp.api.InvoiceProxy;
import com.beltara.mdp.callback.OnDownloadResultListener;
import com.beltara.mdp.response.GetInvoicesResponse;
import com.beltara.mdp.util.LogFormatter;
import com.beltara.mdp.util.LogUtil;
import com.elvishew.xlog.XLog;

public class GetInvoiceListTask extends AsyncTask<Integer, Integer, GetInvoicesResponse>{
	
	private Context context;
	
	private OnDownloadResultListener listener;
	
	private String waybillNo;
	
	public GetInvoiceListTask(Context context, String waybillNo, OnDownloadResultListener listener) {
		this.context = context;
		this.listener = listener;
		this.waybillNo = waybillNo;
	}

	@Override
	public GetInvoicesResponse doInBackground(Integer... params) {
		LogUtil.i("ALCT", "GetInvoiceListTask --- doInBackground");
		// params must hold at least three Integers. All three are logged and then passed in order
		// after the waybill number.
		XLog.i(LogFormatter.format("GetInvoiceListTask --- doInBackground... " + waybillNo + " & " + params[0] + " & " + params[1] + " & " + params[2]));
		return InvoiceProxy.getInvoices(context, waybillNo, params[0], params[1], params[2]);
	}
	
	@Override
	public void onPostExecute(GetInvoicesResponse response) {
		LogUtil.i("ALCT", "GetInvoiceListTask --- onPostExecute");
		XLog.i(LogFormatter.format("GetInvoiceListTask --- onPostExecute... " + response));
		if (response == null) {
			LogUtil.e("ALCT", "GetInvoiceListTask --- get invoice list failed");
			XLog.e(LogFormatter.format("GetInvoiceListTask --- get invoice list failed"));
			if (listener != null) {
				listener.onFailure("SS000000", "\u51fa\u4e86\u70b9\u5c0f\u95ee\u9898\u5566\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5~");
			}
		} else {
			if (response.hasError()) {
				LogUtil.e("ALCT", "GetInvoiceListTask --- get invoice list failed");
				XLog.e(LogFormatter.format("GetInvoiceListTask --- get invoice list failed"));
				if (listener != null) {
					listener.onFailure(response.getErrorCode(), response.getErrorMessage());
				}
			} else {
				LogUtil.i("ALCT", "GetInvoiceListTask --- get invoice list succeed");
				XLog.e(LogFormatter.format("GetInvoiceListTask --- get invoice list succeed"));
				if (listener != null) {
					listener.onSuccess(response);
				}
			}
		}
	}
}
