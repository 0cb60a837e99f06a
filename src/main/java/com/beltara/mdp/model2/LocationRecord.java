/*
 * Maps one row of the Location table through ORMLite: longitude, latitude, altitude, speed,
 * direction, a timestamp and an int interval, keyed by a database-generated id. equals and
 * hashCode cover every column including id, and both treat doubles and floats by their bits, so
 * they agree. Only longitude, latitude, time and interval have setters here. Altitude, speed and
 * direction get values only by direct field assignment, such as ORMLite's when rows are read.
 */
package com.beltara.mdp.model2;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.Date;

/**
 * Location record
 */
@DatabaseTable(tableName = "Location")
public class LocationRecord implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * This id is assigned on insert and is 0 before the record is stored; it takes part in equals.
     */
    @DatabaseField(columnName = "id", generatedId = true)
    private int id;

    @DatabaseField(columnName = "longitude")
    private double longitude;

    @DatabaseField(columnName = "latitude")
    private double latitude;

    @DatabaseField(columnName = "altitude")
    private double altitude;

    @DatabaseField(columnName = "speed")
    private float speed;

    @DatabaseField(columnName = "direction")
    private float direction;

    /**
     * The Date is stored and returned by reference, so mutating the object obtained from getTime
     * also changes this record.
     */
    @DatabaseField(columnName = "time")
    private Date time;

    /**
     * The default of 60000 is declared for the column. A record built with the no-arg constructor
     * still holds 0 here until setInterval is called.
     */
    @DatabaseField(columnName = "interval", defaultValue = "60000")
    private int interval;

    public LocationRecord() {
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof LocationRecord)) {
            return false;
        } else {
            LocationRecord other = (LocationRecord) o;
            if (!other.canEqual(this)) {
                return false;
            } else if (this.getId() != other.getId()) {
                return false;
            } else if (Double.compare(this.getLongitude(), other.getLongitude()) != 0) {
                return false;
            } else if (Double.compare(this.getLatitude(), other.getLatitude()) != 0) {
                return false;
            } else if (Double.compare(this.getAltitude(), other.getAltitude()) != 0) {
                return false;
            } else if (Float.compare(this.getSpeed(), other.getSpeed()) != 0) {
                return false;
            } else if (Float.compare(this.getDirection(), other.getDirection()) != 0) {
                return false;
            } else {
                // The labelled block is left by break only when both times are null or they are
                // equal; any other case falls through to return false.
                timeMatches:
                {
                    Date this$time = this.getTime();
                    Date other$time = other.getTime();
                    if (this$time == null) {
                        if (other$time == null) {
                            break timeMatches;
                        }
                    } else if (this$time.equals(other$time)) {
                        break timeMatches;
                    }

                    return false;
                }

                if (this.getInterval() != other.getInterval()) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    protected boolean canEqual(Object o) {
        return o instanceof LocationRecord;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = result * 59 + this.getId();
        // Folds each double's 64 bits into an int by XOR of the high and low halves, as
        // Double.hashCode does. Values equal under Double.compare have equal bits and so hash
        // equally.
        long $longitude = Double.doubleToLongBits(this.getLongitude());
        result = result * 59 + (int) ($longitude >>> 32 ^ $longitude);
        long $latitude = Double.doubleToLongBits(this.getLatitude());
        result = result * 59 + (int) ($latitude >>> 32 ^ $latitude);
        long $altitude = Double.doubleToLongBits(this.getAltitude());
        result = result * 59 + (int) ($altitude >>> 32 ^ $altitude);
        result = result * 59 + Float.floatToIntBits(this.getSpeed());
        result = result * 59 + Float.floatToIntBits(this.getDirection());
        Date $time = this.getTime();
        // A null time contributes the placeholder 43, the same value the other records use for
        // null fields.
        result = result * 59 + ($time == null ? 43 : $time.hashCode());
        result = result * 59 + this.getInterval();
        return result;
    }

    @Override
    public String toString() {
        return "LocationDBModel(id=" + this.getId() + ", longitude=" + this.getLongitude() + ", latitude=" + this.getLatitude() + ", altitude=" + this.getAltitude() + ", speed=" + this.getSpeed() + ", direction=" + this.getDirection() + ", time=" + this.getTime() + ", interval=" + this.getInterval() + ")";
    }

    public int getId() {
        return this.id;
    }

    public double getLongitude() {
        return this.longitude;
    }

    public double getLatitude() {
        return this.latitude;
    }

    public double getAltitude() {
        return this.altitude;
    }

    public float getSpeed() {
        return this.speed;
    }

    public float getDirection() {
        return this.direction;
    }

    public Date getTime() {
        return this.time;
    }

    public int getInterval() {
        return this.interval;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }
}
