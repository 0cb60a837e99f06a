/*
 * Opens the app's ORMLite SQLite database through one shared helper and hands out one cached DAO
 * for each of the location, token, config and running-shipment tables. Callers get the helper
 * through getInstance and then call a DAO getter. onCreate builds all four tables for a new file,
 * and onUpgrade brings an older file to version 6 step by step.
 */
package com.beltara.mdp.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.beltara.mdp.model2.ConfigRecord;
import com.beltara.mdp.model2.LocationRecord;
import com.beltara.mdp.model2.RunningShipmentRecord;
import com.beltara.mdp.model2.TokenRecord;
import com.beltara.mdp.util.DatabaseUtil;
import com.beltara.mdp.util.LogUtil;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

public class DatabaseHelper extends OrmLiteSqliteOpenHelper {

    /**
     * Each DAO field starts null and is set by its getter on the first call, so later calls reuse
     * the same object.
     */
    private Dao<LocationRecord, Integer> locationDao;
    private Dao<ConfigRecord, Integer> configDao;
    private Dao<TokenRecord, Integer> tokenDao;
    private Dao<RunningShipmentRecord, Integer> runningShipmentDao;

    private static DatabaseHelper instance;

    private DatabaseHelper(Context context){
        // Passing the application context keeps the singleton from holding an activity. The
        // version 6 here is the value onUpgrade brings older files up to.
        super(context.getApplicationContext(), "MDP.db", null, 6);
    }

    public static DatabaseHelper getInstance(Context context) {
        // Only the first caller's context is used; contexts passed on later calls are ignored.
        if (instance == null) {
            instance = new DatabaseHelper(context);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        // All four creates share one try block, so if one fails, the tables after it in this order
        // are not created and only the message is logged.
        try {
            TableUtils.createTable(connectionSource, LocationRecord.class);
            TableUtils.createTable(connectionSource, TokenRecord.class);
            TableUtils.createTable(connectionSource, ConfigRecord.class);
            TableUtils.createTable(connectionSource, RunningShipmentRecord.class);
        }catch (SQLException e) {
            LogUtil.e(e.getMessage());
        }
    }

    /**
     * Applies every upgrade step newer than the old version, one after another.
     */
    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        LogUtil.i("ALCT", "old version is " + oldVersion + ", new version is " + newVersion);

        //Version 4: add columns to the location table and create two new tables
        if(oldVersion < 4){
            DatabaseUtil.alterTable(database, connectionSource, LocationRecord.class, DatabaseUtil.Operation.ADD);
            // Errors are logged, not rethrown, so the upgrade still finishes even if a table was
            // not created.
            try {
                TableUtils.createTable(connectionSource, ConfigRecord.class);
                TableUtils.createTable(connectionSource, TokenRecord.class);
            }catch (SQLException e) {
                LogUtil.e(e.getMessage());
            }
        }

        //Version 5: create the running shipment table
        if(oldVersion < 5){
            try {
                TableUtils.createTable(connectionSource, RunningShipmentRecord.class);
            }catch (SQLException e) {
                LogUtil.e(e.getMessage());
            }
        }

        //Version 6: add columns to the token table
        if(oldVersion < 6){
            DatabaseUtil.alterTable(database, connectionSource, TokenRecord.class,  DatabaseUtil.Operation.ADD);
        }

    }

    @Override
    public void close() {
        // Only locationDao is cleared here, so the next getLocationDao call fetches a new DAO
        // while the other three cached DAOs are kept.
        super.close();
        locationDao = null;
    }

    public Dao<LocationRecord, Integer> getLocationDao() throws SQLException {
        // getDao may throw SQLException, which passes to the caller; on failure the field stays
        // null and the next call tries again.
        if(locationDao == null){
            locationDao = getDao(LocationRecord.class);
        }
        return locationDao;
    }

    public Dao<ConfigRecord, Integer> getConfigDao() throws SQLException {
        if(configDao == null){
            configDao = getDao(ConfigRecord.class);
        }
        return configDao;
    }

    public Dao<TokenRecord, Integer> getTokenDao() throws SQLException {
        if(tokenDao == null){
            tokenDao = getDao(TokenRecord.class);
        }
        return tokenDao;
    }

    public Dao<RunningShipmentRecord, Integer> getShipmentDao() throws SQLException {
        if(runningShipmentDao == null){
            runningShipmentDao = getDao(RunningShipmentRecord.class);
        }
        return runningShipmentDao;
    }

}
