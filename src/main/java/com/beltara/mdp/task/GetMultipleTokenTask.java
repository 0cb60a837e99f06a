/*
 * Logs in for several enterprises at once through AuthProxy.multipleLogin. On success it stores
 * one bearer token per enterprise and starts the follow-up loading tasks. onPostExecute sorts the
 * reply into cases by its overall code, its message and its list of per-enterprise entries, and
 * calls the listener at most once. On the success path it starts a GetRunningShipmentTask and
 * saves a token for each entry. It then starts the location, upload-interval, log-config and
 * driver-info tasks before calling onSuccess.
 */
package com.beltara.mdp.task;

import android.content.Context;
import android.os.AsyncTask;

import com.beltara.mdp.api.AuthProxy;
import com.beltara.mdp.request.GetMultipleTokenRequest;
import com.beltara.mdp.callback.OnResultListener;
import com.beltara.mdp.db.TokenManager;
import com.beltara.mdp.response.EnterpriseTokenResponse;
import com.beltara.mdp.response.MultipleRegisterResponse;
import com.beltara.mdp.util.LogUtil;
import com.beltara.mdp.util.StringUtil;

public class GetMultipleTokenTask extends AsyncTask<GetMultipleTokenRequest, Integer, MultipleRegisterResponse> {

	private Context context;

	private OnResultListener listener;

	public GetMultipleTokenTask(Context context, OnResultListener listener) {
		this.context = context;
		this.listener = listener;
	}

	@Override
	public MultipleRegisterResponse doInBackground(GetMultipleTokenRequest... params) {
		LogUtil.i("ALCT", "GetMultipleTokenTask --- GetMultipleTokenTask...doInBackground");
		return new AuthProxy().multipleLogin(context, params[0]);
	}

	@Override
	public void onPostExecute(MultipleRegisterResponse response) {
		if (response == null) {
			LogUtil.e("ALCT", "GetMultipleToken failed, response is null");
			if (listener != null) {
				listener.onFailure("SS000000", "\u51fa\u4e86\u70b9\u5c0f\u95ee\u9898\u5566\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5~");
			}
			return;
		}

		LogUtil.i("ALCT", "GetMultipleTokenTask --- GetMultipleTokenTask...onPostExecute, response.code is"
				+ response.getCode() + ", response.message is" + response.getMessage()
				+ ", response.OauthResponse size is" + (response.getOauthResponse() == null ? 0 : response
				.getOauthResponse().size()));

		// This branch handles an overall code other than "0" (compared ignoring case) with no
		// per-enterprise entries. The overall code and message are reported as the failure.
		if (!"0".equalsIgnoreCase(response.getCode()) && (response.getOauthResponse() == null || response.getOauthResponse().size() == 0)) {
			if (listener != null) {
				listener.onFailure(response.getCode(), response.getMessage());
			}
		} else if(!"0".equalsIgnoreCase(response.getCode()) && (response.getOauthResponse() != null 
				&& response.getOauthResponse().size() >= 0)
				&& (response.getOauthResponse().get(0) != null)) {
			LogUtil.i("ALCT", "GetMultipleTokenTask get token failed");
			String errMsg = response.getOauthResponse().get(0).getEnterpriseCode() + " | "
					+ response.getOauthResponse().get(0).getOauthResponse().getMessage();
			String errCode = response.getOauthResponse().get(0).getOauthResponse().getCode();
			if (listener != null) {
				listener.onFailure(errCode, errMsg);
			}
		} else if ("0".equalsIgnoreCase(response.getCode()) && StringUtil.isEmpty(response.getMessage())) {
			LogUtil.i("ALCT", "GetMultipleTokenTask get token success");
			// Even on the success path, an empty or missing entry list is reported as a failure,
			// because there is no token to save.
			if (response.getOauthResponse() == null || response.getOauthResponse().size() == 0) {
				if (listener != null) {
					listener.onFailure("SS000000", "\u51fa\u4e86\u70b9\u5c0f\u95ee\u9898\u5566\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5~");
				}
				return;
			}

			for (EnterpriseTokenResponse tokenResponseEntity : response.getOauthResponse()) {
				String accessToken = tokenResponseEntity.getOauthResponse().getToken();

				long expiredAt = tokenResponseEntity.getOauthResponse().getExpiryIn();

				String refreshToken = tokenResponseEntity.getOauthResponse().getRefreshToken();

				// The enterprise code is passed as the constructor's driverId argument.
				new GetRunningShipmentTask(context, tokenResponseEntity.getEnterpriseCode()).execute();

				// Tokens are stored per enterprise code with a "Bearer " prefix. For example, an
				// access token abc is saved as "Bearer abc", together with its getExpiryIn value
				// and refresh token.
				TokenManager.saveToken(context, tokenResponseEntity.getEnterpriseCode(), "Bearer " + accessToken,
						expiredAt, refreshToken);
			}
			// These four tasks are started once per successful login, after the loop has saved
			// every token, and none of them reports to a listener.
			new LoadLocationConfigTask(context).execute();
			new LoadUploadLocationIntervalTask(context).execute();
			new LoadUploadLogConfigTask(context).execute();
			new GetDriverInfoTask(context).execute();
			if (listener != null) {
				listener.onSuccess();
			}
		} else {
			if (listener != null) {
				listener.onFailure("SS000000", "\u51fa\u4e86\u70b9\u5c0f\u95ee\u9898\u5566\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5~");
			}
		}
	}
}
