/*
 * Buffers location fixes in the local database and sends them to the server in batches, deleting a
 * batch only after a successful upload. uploadLocations checks that a token exists, loads up to
 * 100 records into pendingLocations and starts an UploadLocationTask. The task sends the request
 * in the background, then on the main thread deletes exactly the records it captured.
 * cacheLocation is the write side, while deleteUploaded and getPendingSize are static helpers on
 * the same table.
 */
package com.beltara.mdp.db;

import android.content.Context;
import android.os.AsyncTask;

import com.beltara.mdp.api.LocationServiceProxy;
import com.beltara.mdp.request.LocationRequest;
import com.beltara.mdp.model.Location;
import com.beltara.mdp.model2.LocationRecord;
import com.beltara.mdp.response.BaseResponse;
import com.beltara.mdp.util.LogFormatter;
import com.beltara.mdp.util.LogUtil;
import com.elvishew.xlog.XLog;

import java.sql.SQLException;
import java.util.List;

public class LocationUploader {
	/**
	 * Used for the token check, the config lookups, the network proxy and every LocalLocationStore
	 * this class creates.
	 */
	private Context context;
	/**
	 * Set by uploadLocations and captured by each task when it is created, so a second call before
	 * the first task finishes does not change the list the first task deletes.
	 */
	private List<LocationRecord> pendingLocations;//to be uploaded

    public LocationUploader(Context context){
        this.context = context;
    }

	public void uploadLocations() {
		String logMsg;

        logMsg = "LocationUtil --- enter method uploadLocationToServer...";
		LogUtil.i("ALCT", logMsg);
        XLog.i(LogFormatter.format(logMsg));

        // Without a token nothing is read from the database, so the cached locations stay for a
        // later call.
        if(!TokenManager.isTokenExist(context)){
            LogUtil.i("ALCT", "token is null or empty, does not upload");
            XLog.e(LogFormatter.format("token is null or empty, does not upload Location"));
            return;
        }

		try {
			LocalLocationStore localLocationStore = new LocalLocationStore(context);
			this.pendingLocations = localLocationStore.getLocations();

            logMsg = "LocationUtil --- The size of locations we get from local db is " + pendingLocations.size();
			LogUtil.i("ALCT", logMsg);
            XLog.i(LogFormatter.format(logMsg));

			// An empty batch starts no task, and the records stay in the database.
			if (pendingLocations != null && pendingLocations.size() > 0){
                // subList keeps the first 100 records, which under the descending id order of
                // getLocations are the highest ids.
                if(pendingLocations.size() > 100){
                    LogUtil.w("ALCT", "location size is more than 100!");
                    XLog.w(LogFormatter.format("location size is more than 100!"));
                    pendingLocations = pendingLocations.subList(0, 100);
                }

                LogUtil.i("ALCT", "LocationUtil --- The id of first location we get from local db is " + pendingLocations.get(0).getId());
                LogUtil.i("ALCT", "LocationUtil --- The last location time we get from local db is " + pendingLocations.get(pendingLocations.size() - 1).getTime());

                XLog.i(LogFormatter.format("LocationUtil --- The id of first location we get from local db is " + pendingLocations.get(0).getId()));
                XLog.i(LogFormatter.format("LocationUtil --- The last location time we get from local db is " + pendingLocations.get(pendingLocations.size() - 1).getTime()));

				// The task is built here, after pendingLocations is assigned, because its field
				// copies the list at construction. The request carries the token from getXgToken,
				// this batch and the driver code, both values read from ConfigStore at call time.
				new UploadLocationTask().execute(new LocationRequest(
                        new ConfigStore().getXgToken(context),
                        pendingLocations,
                        new ConfigStore().getDriverCode(context)
                        ));
			}
		} catch (Exception e) {
			// Any failure is logged only: no task is started and no record is removed.
			logMsg = "LocationUtil --- uploadLocationToServer failed. the error Message is " + e.getMessage();
			LogUtil.e("ALCT", logMsg);
            XLog.e(LogFormatter.format(logMsg));
		}
	}

    private class UploadLocationTask extends AsyncTask<LocationRequest, Void, BaseResponse>{
		private final List<LocationRecord> uploadedLocations = pendingLocations;

		@Override
		protected BaseResponse doInBackground(LocationRequest... params) {
            BaseResponse baseResponse = upload(params);
			return baseResponse;
		}
		
		@Override
		protected void onPostExecute(BaseResponse baseResponse) {
			handleUploadResult(baseResponse);
		}

        public BaseResponse upload(LocationRequest... params){
            LogUtil.i("ALCT", "LocationUtil --- UploadLocationToServerTask...doInBackground");
            XLog.i(LogFormatter.format("LocationUtil --- UploadLocationToServerTask...doInBackground"));
            // Only params[0] is sent; uploadLocations always passes exactly one request.
            BaseResponse baseResponse = new LocationServiceProxy().uploadLocation(context, params[0]);
            return baseResponse;
        }

        public void handleUploadResult(BaseResponse baseResponse){
            LogUtil.i("ALCT", "LocationUtil --- UploadLocationToServerTask...onPostExecute");
            XLog.i(LogFormatter.format("LocationUtil --- UploadLocationToServerTask...onPostExecute... " + baseResponse));
            // This code treats a null response as success. A non-null response counts as a failure
            // only if hasError is true. A non-null response without an error neither deletes nor
            // logs a failure, so the records stay in the table.
            if(baseResponse == null){
                //succeed
                LogUtil.i("ALCT", "LocationUtil --- UploadLocationToServerTask...Upload location to server succeed");
                XLog.i(LogFormatter.format("LocationUtil --- UploadLocationToServerTask...Upload location to server succeed"));
                    try {
                        LocalLocationStore localLocationStore1 = new LocalLocationStore(context);
                        // The before and after counts are only for logging, and each builds its
                        // own LocalLocationStore. If the first count throws, the shared catch
                        // skips the delete.
                        LogUtil.i("ALCT", "LocationUtil --- before delete location data from local db. " + "The local db size is " + localLocationStore1.countLocations());
                        XLog.i(LogFormatter.format("LocationUtil --- before delete location data from local db. " + "The local db size is " + new LocalLocationStore(context).countLocations()));

                        // Deletes the captured list rather than querying again, so fixes cached
                        // while the request was in flight stay for the next batch.
                        deleteUploaded(context, uploadedLocations);
                        LocalLocationStore localLocationStore2 = new LocalLocationStore(context);
                        LogUtil.i("ALCT", "LocationUtil --- after delete location data from local db. " + "The local db size is " + localLocationStore2.countLocations());
                        XLog.i(LogFormatter.format("LocationUtil --- after delete location data from local db. " + "The local db size is " + new LocalLocationStore(context).countLocations()));
                    } catch (SQLException e) {
                        LogUtil.e("ALCT", "LocationUtil --- query local db failed. " + e.getMessage());
                        XLog.e(LogFormatter.format("LocationUtil --- query local db failed. " + e.getMessage()));
                    }
            } else if(baseResponse.hasError()){
                LogUtil.e("ALCT", "LocationUtil --- UploadLocationToServerTask...Upload location to server failed");
                XLog.e(LogFormatter.format("LocationUtil --- UploadLocationToServerTask...Upload location to server failed is " + baseResponse.getErrorMessage()));
            }
        }
	}

	/**
	 * A null location returns quietly instead of letting saveLocation throw. Any other failure is
	 * logged and swallowed, so callers never see an exception.
	 */
	public static void cacheLocation(Context context, Location location){
        String logMsg;
		if(location == null){
            return;
        }

        try {
			LocalLocationStore localLocationstore = new LocalLocationStore(context);
            localLocationstore.saveLocation(location);

            logMsg = "LocationUtil --- cacheFromBaiduToDB succeed..";
			LogUtil.i("ALCT", logMsg);
            XLog.i(LogFormatter.format(logMsg));
		} catch (Exception e) {
			logMsg = "LocationUtil ---  cacheFromBaiduToDB failed" + e.getMessage();
			LogUtil.e("ALCT", logMsg);
            XLog.e(LogFormatter.format(logMsg));
		}
	}

	public static void deleteUploaded(Context context, List<LocationRecord> locations) {
		LocalLocationStore localLocationStore = new LocalLocationStore(context);
		// Null or empty lists are ignored; delete errors are logged and not rethrown.
		if (locations != null && locations.size() > 0){
			try {
				localLocationStore.deleteLocations(locations);
				LogUtil.i("ALCT", "LocationUtil --- deleteUploadedLocations succeed..");
			} catch (Exception e) {
				LogUtil.e("ALCT", "LocationUtil ---  deleteUploadedLocations failed" + e.getMessage());
			}
		}
	}

	/**
	 * Returns 0 when the count fails, so a 0 can mean either an empty table or a read error.
	 */
	public static int getPendingSize(Context context) {

		int pendingSize = 0;
		try {
			LocalLocationStore localLocationStore = new LocalLocationStore(context);
			pendingSize = localLocationStore.countLocations();
			LogUtil.i("ALCT", "LocationUtil --- getPendingSize() is " + pendingSize);
		} catch (Exception e) {
			String logMsg = "LocationUtil --- getPendingSize failed. the error Message is " + e.getMessage();
			LogUtil.e("ALCT", logMsg);
		}
		return pendingSize;
	}
}
