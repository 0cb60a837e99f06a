/*
 * Wraps a Baidu LocationClient as a singleton that asks for periodic fixes and keeps the last
 * accepted one. startRequestLocation registers the inner listener and starts the client.
 * onReceiveLocation then drops invalid fixes and replaces lastKnowLocation only once enough time
 * has passed since the stored fix. While a shipment is running, it also hands that fix to
 * LocationUploader through cacheLocation. The context and client are static and are reassigned
 * together by the constructor, so every instance shares them.
 */
package com.beltara.mdp.util;

import android.content.Context;

import com.beltara.mdp.db.ConfigStore;
import com.beltara.mdp.db.LocationUploader;
import com.beltara.mdp.db.ShipmentManager;
import com.beltara.mdp.model.Location;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.elvishew.xlog.XLog;

public class BDLocationUtil {
	private static final String CURRENT_CLASS_NAME = "BDLocationUtil ---  ";
	private static Context mContext;
	private static LocationClient mLocationClient;
	private LocationListener myListener = null;
	private static BDLocationUtil bdLocationUtil;
	/**
	 * The last fix that passed the validity and interval checks; it is written only in
	 * onReceiveLocation.
	 */
	private BDLocation lastKnowLocation;

	/**
	 * Rebuilds the singleton when no context is held yet, first stopping any client left from
	 * before. It also rebuilds, reusing the held context, when a context exists but the client is
	 * missing. Otherwise it returns the existing instance and ignores the context passed in.
	 */
	public static synchronized BDLocationUtil getInstance(Context context) {
		if(mContext == null) {
			if(mLocationClient != null) {
				LogUtil.w("ALCT", CURRENT_CLASS_NAME + " context lost, syste is recreating singleton object");
				mLocationClient.stop();
			}

			bdLocationUtil = new BDLocationUtil(context);
		} else if(mLocationClient == null) {
			LogUtil.w("ALCT", CURRENT_CLASS_NAME + " this should never happen, to avoid risk, add safe path here ");

			bdLocationUtil = new BDLocationUtil(mContext);
		}

		return bdLocationUtil;
	}


	private BDLocationUtil(Context context) {
		LogUtil.i("ALCT", CURRENT_CLASS_NAME + "BDLocationUtil()");
		mContext = context;
		mLocationClient = new LocationClient(context);
		myListener = new LocationListener();

		setLocationOption(LocationClientOption.LocationMode.Device_Sensors);
	}

	public BDLocation getLastKnowLocation() {
		if(lastKnowLocation == null) {
			return null;
		} else {
			// Returns a new BDLocation built from the stored one rather than the stored reference
			// itself.
			return new BDLocation(lastKnowLocation);
		}
	}

	private void setLocationOption(LocationClientOption.LocationMode mode) {
		LocationClientOption option = new LocationClientOption();
		// GPS is requested only if GpsUtil reports it enabled at the moment the options are built.
		boolean noGPS = !GpsUtil.isGpsEnabled(mContext);
		option.setOpenGps(!noGPS);
		option.setLocationMode(mode);
		option.setCoorType("bd09ll");
		// Asks the SDK for a fix every 60000 ms, i.e. once a minute; filtering by the configured
		// collect interval happens later in onReceiveLocation.
		option.setScanSpan(60000);
		option.setIsNeedAddress(true);
		option.setNeedDeviceDirect(true);
		mLocationClient.setLocOption(option);
	}

	public void startRequestLocation() {
		LogUtil.i("ALCT", "BDLocationUtil ---  startRequestLocation()...");
		XLog.i(LogFormatter.format("BDLocationUtil ---  startRequestLocation()..."));

		if(mLocationClient != null) {
			mLocationClient.registerLocationListener(myListener);
			// The listener is registered on every call, but start is skipped when the client is
			// already running.
			if(!mLocationClient.isStarted()) {
				mLocationClient.start();
			}
		}
	}

	public void restartLocation() {
		if(mLocationClient != null) {
			LogUtil.i(CURRENT_CLASS_NAME + " restart baidu Location ...");
			XLog.i(LogFormatter.format("BDLocationUtil --- restart baidu Location ..."));

			//先停后启
			mLocationClient.stop();
			mLocationClient.start();
		}
	}

	public class LocationListener implements BDLocationListener {

		@Override
		public void onReceiveLocation(BDLocation bdLocation) {
			LogUtil.i("ALCT", CURRENT_CLASS_NAME + "onReceiveLocation");

			XLog.i(LogFormatter.format("BDLocationUtil --- onReceiveLocation --- " + bdLocation));

			if(bdLocation == null) {
				LogUtil.e("ALCT", CURRENT_CLASS_NAME + "location is null");
				XLog.e(LogFormatter.format("BDLocationUtil --- location is null"));
				return;
			}

			LogUtil.i("ALCT", CURRENT_CLASS_NAME + "location time is " + bdLocation.getTime() + ", location loc type is " + bdLocation.getLocTypeDescription());

			// Fixes with a longitude of 0.0 or Double.MIN_VALUE are logged and dropped, leaving
			// lastKnowLocation unchanged.
			if(bdLocation.getLongitude() == 0.0 || bdLocation.getLongitude() == Double.MIN_VALUE) {
				XLog.e(LogFormatter.format("BDLocationUtil --- location time is " + bdLocation.getTime() +
						", location type is " + bdLocation.getLocTypeDescription() + ", invalid location"));
			} else {
				if(lastKnowLocation == null) {
					XLog.i(LogFormatter.format("BDLocationUtil --- location time is " + bdLocation.getTime() +
							", location type is " + bdLocation.getLocTypeDescription() +
							", speed is " + bdLocation.getSpeed() + ", address is " + bdLocation.getAddrStr() + ", lastKnowLocation is null"));

					// The first valid fix is stored without an interval check and is not cached on
					// this path.
					lastKnowLocation = bdLocation;
				} else {
					XLog.i(LogFormatter.format("BDLocationUtil --- location time is " + bdLocation.getTime() +
							", location type is " + bdLocation.getLocTypeDescription() +
							", speed is " + bdLocation.getSpeed() + ", address is " + bdLocation.getAddrStr() + ", lastKnowLocation time is " +
							lastKnowLocation.getTime() + ", " + lastKnowLocation));

					// The absolute difference is used, so an earlier timestamp counts the same as
					// a later one. A fix closer to the stored fix than the collect interval is
					// discarded and does not move the reference point, so the next fix is still
					// measured from the older one.
					long diff = DateUtil.timeDifferenceOfStrings(lastKnowLocation.getTime(), bdLocation.getTime());
					if(Math.abs(diff) >= new ConfigStore().getCurrentCollectLocationInterval(mContext)) {
						lastKnowLocation = bdLocation;

						// lastKnowLocation advances even without a running shipment; only the
						// caching depends on it.
						if(ShipmentManager.hasRunningShipment(mContext)) {
							cacheLocation(bdLocation);
						}
					}
				}
			}
		}

		/**
		 * Copies latitude, longitude and time into the app's Location model, adds the collect
		 * interval read again from ConfigStore, and passes the result to LocationUploader.
		 */
		private void cacheLocation(BDLocation bdLocation) {
			int collectIntval = new ConfigStore().getCurrentCollectLocationInterval(mContext);

			LogUtil.i("ALCT", "BDLocationUtil begin invoke cacheToDB, cacheToDB collect interval is " + collectIntval);
			XLog.i(LogFormatter.format("BDLocationUtil begin invoke cacheToDB, cacheToDB collect interval is " + collectIntval));

			com.beltara.mdp.model.Location location = new Location();
			location.setBaiduLatitude(bdLocation.getLatitude());
			location.setBaiduLongitude(bdLocation.getLongitude());
			location.setTime(bdLocation.getTime());
			location.setInterval(collectIntval);

			LocationUploader.cacheLocation(mContext, location);
		}
	}
}
