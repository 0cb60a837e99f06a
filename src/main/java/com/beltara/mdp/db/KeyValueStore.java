/*
 * Reads and writes ConfigRecord rows keyed by a string through an ORMLite Dao obtained from
 * DatabaseHelper. saveKeyValue calls findByKey first, so an existing row is updated in place
 * instead of a second row being inserted.
 */
package com.beltara.mdp.db;

import android.content.Context;

import com.beltara.mdp.model2.ConfigRecord;
import com.beltara.mdp.util.LogUtil;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;

import java.sql.SQLException;
import java.util.List;

public class KeyValueStore {

    private Dao<ConfigRecord, Integer> dao;

    /**
     * If getting the Dao fails, the error is only logged and dao stays null, so later calls throw
     * NullPointerException.
     */
    public KeyValueStore(Context context) {
        try {
            this.dao = DatabaseHelper.getInstance(context).getConfigDao();
        } catch (Exception e) {
            LogUtil.e(e.getMessage());
        }
    }

    /**
     * 根据 key 值查询 ConfigRecord 对象并返回。
     * 按 id 倒序只取第一条记录，没有则返回 null。
     */
    public ConfigRecord findByKey(String key) throws SQLException {
        ConfigRecord record = null;

        QueryBuilder<ConfigRecord, Integer> qb = dao.queryBuilder();
        qb.limit(1L);
        qb.where().eq("key", key);
        // Descending id order with limit 1 returns the newest row when several share a key.
        qb.orderBy("id", false);

        PreparedQuery<ConfigRecord> query = qb.prepare();
        List<ConfigRecord> list = dao.query(query);
        if(list != null && list.size() > 0) {
            record = list.get(0);
        }

        LogUtil.i("ALCT", "Query key is " + key + ", value is " + record);

        return record;
    }

    public void saveKeyValue(String key, String value) throws SQLException {

        // A found record is changed and written back through createOrUpdate as that same row;
        // otherwise a new record is created and inserted.
        ConfigRecord record = findByKey(key);
        if(record == null) {
            record = new ConfigRecord(key, value);
        } else {
            record.setValue(value);
        }

        dao.createOrUpdate(record);
    }
}
