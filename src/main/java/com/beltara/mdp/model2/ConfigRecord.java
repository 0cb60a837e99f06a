/*
 * Maps one row of the Config table through ORMLite: a key/value string pair with a
 * database-generated id. Equality and hashing cover all three fields.
 */
package com.beltara.mdp.model2;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * Config record
 */
@DatabaseTable(tableName = "Config")
public class ConfigRecord implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * ORMLite fills in this generatedId on insert, and it stays 0 on a record built by the
     * constructor. Because equals compares it, the same key and value compare unequal before and
     * after saving.
     */
    @DatabaseField(columnName = "id", generatedId = true)
    private int id;

    @DatabaseField(columnName = "key")
    private String key;

    @DatabaseField(columnName = "value")
    private String value;

    public ConfigRecord(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * ORMLite uses this no-arg constructor to build the objects for rows it reads.
     */
    public ConfigRecord() {
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "ConfigDBModel(id=" + this.getId() + ", key=" + this.getKey() + ", value=" + this.getValue() + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        else if (!(o instanceof ConfigRecord)) return false;
        else {
            ConfigRecord other = (ConfigRecord) o;
            return !other.canEqual(this) ? false : (this.getId() != other.getId() ? false : (this.getKey() != null ? this.getKey().equals(other.getKey()) : other.getKey() == null) ? (this.getValue() != null ? this.getValue().equals(other.getValue()) : other.getValue() == null) : false);
        }
    }

    /**
     * equals checks this on the other object, so a subclass that overrides it can refuse equality
     * and the relation stays symmetric.
     */
    protected boolean canEqual(Object o) {
        return o instanceof ConfigRecord;
    }

    @Override
    public int hashCode() {
        // Example: id 0 with null key and value gives ((1*59+0)*59+43)*59+43 = 207959.
        int result = 1;
        result = result * 59 + this.getId();
        result = result * 59 + (this.getKey() == null ? 43 : this.getKey().hashCode());
        result = result * 59 + (this.getValue() == null ? 43 : this.getValue().hashCode());
        return result;
    }

    public int getId() {
        return this.id;
    }

    public String getKey() {
        return this.key;
    }

    public String getValue() {
        return this.value;
    }
}
