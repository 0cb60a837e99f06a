/*
 * Reads and writes TokenRecord rows through an ORMLite Dao obtained from
 * DatabaseHelper.getInstance, passing SQLExceptions up to the caller. Lookups order by id
 * descending with a limit of one, so the current token is the most recently inserted row,
 * optionally filtered by enterprise code. saveToken builds on queryToken to update that row in
 * place or create a new one, then logs every stored token.
 */
package com.beltara.mdp.db;

import android.content.Context;

import com.beltara.mdp.model2.TokenRecord;
import com.beltara.mdp.util.LogFormatter;
import com.beltara.mdp.util.LogUtil;
import com.beltara.mdp.util.StringUtil;
import com.elvishew.xlog.XLog;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.Date;
import java.util.List;

public class TokenDao {
    private Dao<TokenRecord, Integer> dao;

    /**
     * On failure the error is only logged and dao stays null, and the methods below all use dao
     * directly.
     */
    public TokenDao(Context context) {
        try {
            DatabaseHelper helper = DatabaseHelper.getInstance(context);
            this.dao = helper.getTokenDao();
        } catch (Exception e) {
            LogUtil.e(e.getMessage());
        }
    }

    public TokenRecord queryToken(String enterpriseCode) throws SQLException {
        LogUtil.i("ALCT", "queryToken, enterpriseCode is " + enterpriseCode);
        QueryBuilder<TokenRecord, Integer> queryBuilder = this.dao.queryBuilder();
        queryBuilder.limit(1l);
        // an empty enterprise code matches the latest token of any enterprise
        if (!StringUtil.isEmpty(enterpriseCode)) {
            queryBuilder.where().eq("enterpriseCode", enterpriseCode);
        }
        // Descending id puts the newest row first, so the limit of one returns the most recent
        // token; null is returned when nothing matches.
        queryBuilder.orderBy("id", false);
        List<TokenRecord> list = this.dao.query(queryBuilder.prepare());
        if (list == null || list.size() <= 0) {
            return null;
        }
        return list.get(0);
    }

    public String queryEnterpriseCode() throws SQLException {
        LogUtil.i("ALCT", "queryEnterpriseCode");
        String enterpriseCode = "";
        QueryBuilder<TokenRecord, Integer> queryBuilder = dao.queryBuilder();
        // Unlike queryToken there is no filter: this reads the enterprise code of the newest row,
        // or an empty string when the table is empty or that row is null.
        queryBuilder.limit(1l).orderBy("id", false);
        List<TokenRecord> list = this.dao.query(queryBuilder.prepare());
        if (list != null && list.size() > 0 && list.get(0) != null) {
            enterpriseCode = list.get(0).getEnterpriseCode();
        }
        XLog.i(LogFormatter.format("queryEnterpriseCode == " + enterpriseCode));
        return enterpriseCode;
    }

    public void saveToken(String enterpriseCode, String token, Date expireTime, String refreshToken) throws SQLException {
        // An empty enterpriseCode makes queryToken match the newest row of any enterprise, so that
        // row is updated and keeps its own code; E0000000 only applies when a new row is created
        // for a blank code.
        TokenRecord model = queryToken(enterpriseCode);
        String code = StringUtil.isBlank(enterpriseCode) ? "E0000000" : enterpriseCode;
        if (model == null) {
            model = new TokenRecord(code, token, expireTime, refreshToken);
        } else {
            model.setToken(token);
            model.setExpiryDate(expireTime);
            model.setRefreshToken(refreshToken);
        }
        // createOrUpdate updates the row loaded above, since its id is set, and inserts a newly
        // built one.
        dao.createOrUpdate(model);
        logAllTokens();
    }

    public void clearTokens() throws SQLException {
        LogUtil.i("ALCT", "Delete all token");
        XLog.i(LogFormatter.format("Delete all token"));
        // Empties the whole table at once, for every enterprise.
        TableUtils.clearTable(dao.getConnectionSource(), TokenRecord.class);
    }

    public void deleteToken(TokenRecord model) throws SQLException {
        dao.delete(model);
    }

    private void logAllTokens() throws SQLException {
        // Called after each save to write the full table to the log.
        List<TokenRecord> all = dao.queryForAll();
        if (all != null) {
            for (TokenRecord model : all) {
                XLog.i(LogFormatter.format("queryAll... tokenDBModel: " + model));
            }
        } else {
            LogUtil.d("ALCT", "no token in local db.");
            XLog.i(LogFormatter.format("no token in local db."));
        }
    }
}
