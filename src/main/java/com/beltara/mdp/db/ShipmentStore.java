/*
 * Keeps a local table of running shipments and answers lookups on it through the shared
 * DatabaseHelper's DAO. Lookups and deletes find a shipment by enterprise code plus a second code,
 * and the column for that code depends on the SDK mode read from ConfigStore. saveShipment uses
 * the same lookup so that a matching shipment is not inserted twice.
 */
package com.beltara.mdp.db;

import android.content.Context;

import com.beltara.mdp.model2.RunningShipmentRecord;
import com.beltara.mdp.util.LogFormatter;
import com.beltara.mdp.util.LogUtil;
import com.elvishew.xlog.XLog;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.List;

public class ShipmentStore {
    /**
     * Kept for reading the SDK mode on each lookup or delete.
     */
    private Context context;
    private Dao<RunningShipmentRecord, Integer> dao;

    /**
     * If the lookup fails, the constructor throws IllegalStateException.
     */
    public ShipmentStore(Context context){
        this.context = context;
    	try {
			this.dao = DatabaseHelper.getInstance(context).getShipmentDao();
		} catch (Exception e) {
			LogUtil.e(e.getMessage());
			throw new IllegalStateException("Shipment DAO unavailable", e);
		}
    }

    public double getMinDistance() throws SQLException {
        QueryBuilder<RunningShipmentRecord, Integer> queryBuilder = dao.queryBuilder();
        // Sorting ascending by distance with limit 1 yields the row with the smallest distance.
        queryBuilder.limit((long)1).orderBy("distance", true);
        PreparedQuery<RunningShipmentRecord> preparedQuery = queryBuilder.prepare();
        List<RunningShipmentRecord> records = dao.query(preparedQuery);

        // An empty table returns 0, which callers cannot tell apart from a stored distance of 0.
        return (records != null && records.size() > 0) ? records.get(0).getDistance() : 0;
    }

    public RunningShipmentRecord findShipment(RunningShipmentRecord shipment) throws SQLException {
        QueryBuilder<RunningShipmentRecord, Integer> queryBuilder = dao.queryBuilder();
        // The mode is read on every call. When it equals MODE_HUOYUNTONG the match uses
        // shipmentCode, otherwise customerShipmentCode, always together with enterpriseCode.
        if("MODE_HUOYUNTONG".equals(ConfigStore.getSdkMode(context))){
            queryBuilder.limit((long)1).where().eq("enterpriseCode", shipment.getEnterpriseCode())
                    .and().eq("shipmentCode", shipment.getShipmentCode());
        }else {
            queryBuilder.limit((long)1).where().eq("enterpriseCode", shipment.getEnterpriseCode())
                    .and().eq("customerShipmentCode", shipment.getCustomerShipmentCode());
        }

        PreparedQuery<RunningShipmentRecord> preparedQuery = queryBuilder.prepare();
        List<RunningShipmentRecord> records = dao.query(preparedQuery);

        // Because of limit 1, only the first match is returned even if duplicates exist.
        return (records != null && records.size() > 0) ? records.get(0) : null;
    }

    public long countShipments() throws SQLException {
        long size = dao.countOf();
        LogUtil.i("ALCT", "Count runningShipment table, size is " + size);
        return size;
    }

    public void clearShipments() throws SQLException {
        LogUtil.i("ALCT", "Delete all shipments");
        XLog.i(LogFormatter.format("Delete all shipments"));
        // clearTable removes every row but keeps the table, so later inserts need no schema step.
        TableUtils.clearTable(dao.getConnectionSource(), RunningShipmentRecord.class);
    }

    public void deleteShipment(String enterpriseCode, String code) throws SQLException {
        DeleteBuilder<RunningShipmentRecord, Integer> deleteBuilder = dao.deleteBuilder();
        // The same mode test as in findShipment picks the column, so code must be the kind of code
        // the current mode uses, or no row matches.
        if("MODE_HUOYUNTONG".equals(ConfigStore.getSdkMode(context))){
            deleteBuilder.where().eq("enterpriseCode", enterpriseCode)
                    .and().eq("shipmentCode", code);
        }else {
            deleteBuilder.where().eq("enterpriseCode", enterpriseCode)
                    .and().eq("customerShipmentCode", code);
        }
        // affectedRows is 0 when nothing matched; no error is raised.
        int affectedRows = dao.delete(deleteBuilder.prepare());
        LogUtil.i("ALCT", "Affected row numbers: " + affectedRows);
        XLog.i(LogFormatter.format("Affected row numbers: " + affectedRows));
    }

    public void saveShipment(RunningShipmentRecord shipment) throws SQLException {
        RunningShipmentRecord existingShipment = findShipment(shipment);

        // An existing match is left unchanged; its fields are not updated from the new record.
        if(existingShipment == null){
            dao.create(shipment);
        }else{
            LogUtil.i("ALCT", "shipment exists in local db: " + existingShipment);
        }

        // Reads the whole table after every save, only to log each row.
        logAllShipments();
    }

    private void logAllShipments() throws SQLException {
        List<RunningShipmentRecord> allShipments = dao.queryForAll();
        if(allShipments != null){
            for(RunningShipmentRecord runningShipment : allShipments){
                LogUtil.d("ALCT", "queryAll... runningShipment: "  + runningShipment);
            }
        }else{
            LogUtil.d("ALCT", "no runningShipment in local db." );
        }
    }
}
