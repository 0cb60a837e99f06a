/*
 * Holds one location sample mapped to and from JSON by Gson, where each field uses the key named
 * in its annotation. Lombok builds equals, hashCode and toString over all seven fields. Speed,
 * direction and the location text have getters only, so in the shown code only deserialization
 * fills them. Time, the coordinates and interval can also be set directly.
 */
package com.beltara.mdp.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public class MDPLocation implements Serializable{

    /**
     * Kept as the raw string from the traceTime key; nothing here parses it into a time type.
     */
    @SerializedName("traceTime")
    private String time;
    @SerializedName("gpsLongitude")
    private double longitude;
    @SerializedName("gpsLatitude")
    private double latitude;
    @SerializedName("speed")
    private float speed;
    @SerializedName("direction")
    private float direction;
    @SerializedName("location")
    private String location;
    @SerializedName("interval")
    private int interval;

    public String getTime() {
        return time;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public float getSpeed() {
        return speed;
    }

    public float getDirection() {
        return direction;
    }

    public String getLocation() {
        return location;
    }

    public int getInterval() {
        return interval;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }
}
