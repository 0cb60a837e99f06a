/*
 * Stores location fixes in the local location table and reads them back in batches for upload,
 * through the DAO from the shared DatabaseHelper.
 */
package com.beltara.mdp.db;

import android.content.Context;

import com.beltara.mdp.model.Location;
import com.beltara.mdp.model2.LocationRecord;
import com.beltara.mdp.util.DateUtil;
import com.beltara.mdp.util.LogUtil;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;

import java.security.InvalidParameterException;
import java.sql.SQLException;
import java.util.List;

public class LocalLocationStore {
    private Dao<LocationRecord, Integer> dao;

    public LocalLocationStore(Context context) {
        // If the DAO lookup throws, the error is only logged and dao stays null for this instance.
        try {
            dao = DatabaseHelper.getInstance(context).getLocationDao();
        } catch (Exception e){
            LogUtil.e(e.getMessage());
        }
    }

    public void saveLocation(Location location) throws SQLException {
        if (location == null) {
            throw new InvalidParameterException("Location parameter is null.");
        }

        LocationRecord locationRecord = new LocationRecord();
        // Only the Baidu coordinates, the time and the interval are copied; the time string goes
        // through DateUtil.parseDate.
        locationRecord.setLongitude(location.getBaiduLongitude());
        locationRecord.setLatitude(location.getBaiduLatitude());
        locationRecord.setTime(DateUtil.parseDate(location.getTime()));
        locationRecord.setInterval(location.getInterval());

        dao.create(locationRecord);
    }

    public List<LocationRecord> getLocations() throws SQLException {
        QueryBuilder<LocationRecord, Integer> queryBuilder = dao.queryBuilder();
        // This returns at most 100 rows, highest id first, because orderBy with false sorts
        // descending. An upload batch is therefore the 100 most recently inserted fixes.
        queryBuilder.limit((long)100);
        queryBuilder.orderBy("id", false);
        PreparedQuery<LocationRecord> preparedQuery = queryBuilder.prepare();
        List<LocationRecord> records = dao.query(preparedQuery);
        LogUtil.i("ALCT", "Query location size is " + (records == null ? null : records.size()));
        return records;
    }

    public int countLocations() throws SQLException {
        // countOf returns a long; the cast to int matches this method's return type.
        return (int)dao.countOf();
    }

    public void deleteLocations(List<LocationRecord> records) throws SQLException {
        dao.delete(records);
    }

}
