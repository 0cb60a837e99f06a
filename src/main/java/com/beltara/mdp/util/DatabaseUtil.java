/*
 * Adds columns to an existing SQLite table during an upgrade by comparing SQLite's table_info with
 * the fields ORMLite maps for a class. The current column names are read first; then each mapped
 * field that is not yet present gets its own ALTER TABLE ADD COLUMN. The code only adds columns
 * and never drops or changes one.
 */
package com.beltara.mdp.util;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.db.DatabaseType;
import com.j256.ormlite.field.FieldType;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Schema changes for database upgrades.
 */
public class DatabaseUtil {

    public enum Operation {
        ADD
    }

    /**
     * ADD: every @DatabaseField column of the class that the existing table lacks is added, with
     * the same column definition ORMLite would use when creating the table. Failures are logged.
     */
    public static void alterTable(SQLiteDatabase database, ConnectionSource connectionSource, Class<?> clazz, Operation operation) {
        try {
            DatabaseType databaseType = connectionSource.getDatabaseType();
            // The table name is derived the same way ORMLite derives it for the class, so it
            // matches the table ORMLite created.
            String tableName = DatabaseTableConfig.extractTableName(databaseType, clazz);
            Set<String> columns = new HashSet<>();
            // table_info returns one row per column. A table that does not exist returns no rows,
            // and the first ALTER on it then throws into the catch.
            Cursor cursor = database.rawQuery("PRAGMA table_info(`" + tableName + "`)", null);
            while (cursor.moveToNext()) {
                columns.add(cursor.getString(cursor.getColumnIndex("name")));
            }
            // The cursor is closed before any ALTER runs.
            cursor.close();

            for (Field field : clazz.getDeclaredFields()) {
                // A null FieldType means the field has no database mapping, so it is skipped along
                // with columns that already exist.
                FieldType fieldType = FieldType.createFieldType(connectionSource, tableName, field, clazz);
                if (fieldType == null || columns.contains(fieldType.getColumnName())) {
                    continue;
                }
                StringBuilder sql = new StringBuilder("ALTER TABLE `" + tableName + "` ADD COLUMN ");
                // appendColumnArg writes the column name and definition into sql; any extra
                // statements or arguments it puts in the four fresh lists are never executed.
                databaseType.appendColumnArg(tableName, sql, fieldType, new ArrayList<String>(), new ArrayList<String>(),
                        new ArrayList<String>(), new ArrayList<String>());
                LogUtil.i("ALCT", "alterTable " + operation + ": " + sql);
                // Each missing column needs its own statement, because SQLite's ALTER TABLE adds
                // one column at a time.
                database.execSQL(sql.toString());
            }
        } catch (Exception e) {
            // An exception ends the whole loop, so the columns after the failing one stay missing
            // until the next call.
            LogUtil.e("ALCT", "alterTable " + clazz.getSimpleName() + " failed, error is " + e.getMessage());
        }
    }
}
