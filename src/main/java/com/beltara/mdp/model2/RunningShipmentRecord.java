/*
 * Maps one row of the RunningShipment table through ORMLite: shipment code, customer shipment
 * code, first pickup date, enterprise code and distance, under a database-generated id. The first
 * pickup date is kept as a String, not a Date. Every field but id has a setter, and equals and
 * hashCode cover all six columns.
 */
package com.beltara.mdp.model2;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * Running shipment record
 */
@DatabaseTable(tableName = "RunningShipment")
public class RunningShipmentRecord implements Serializable {
    private static final long serialVersionUID = 1L;

    @DatabaseField(columnName = "id", generatedId = true)
    private int id;

    @DatabaseField(columnName = "shipmentCode")
    private String shipmentCode;

    @DatabaseField(columnName = "customerShipmentCode")
    private String customerShipmentCode;

    /**
     * The date is stored as text exactly as given; nothing here parses or checks its format.
     */
    @DatabaseField(columnName = "firstPickupDate")
    private String firstPickupDate;

    @DatabaseField(columnName = "enterpriseCode")
    private String enterpriseCode;

    @DatabaseField(columnName = "distance")
    private double distance;

    /**
     * The id is not set here; it stays 0 until ORMLite assigns one on insert.
     */
    public RunningShipmentRecord(String shipmentCode, String customerShipmentCode, String firstPickupDate, String enterpriseCode, double distance) {
        this.shipmentCode = shipmentCode;
        this.customerShipmentCode = customerShipmentCode;
        this.firstPickupDate = firstPickupDate;
        this.enterpriseCode = enterpriseCode;
        this.distance = distance;
    }

    /**
     * ORMLite needs this constructor to create objects for the rows it reads.
     */
    public RunningShipmentRecord() {
    }

    @Override
    public String toString() {
        // The output is labelled RunningShipmentDBModel and prints every field, id included.
        return "RunningShipmentDBModel(id=" + this.getId() + ", shipmentCode=" + this.getShipmentCode() + ", customerShipmentCode=" + this.getCustomerShipmentCode() + ", firstPickupDate=" + this.getFirstPickupDate() + ", enterpriseCode=" + this.getEnterpriseCode() + ", distance=" + this.getDistance() + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        else if (!(o instanceof RunningShipmentRecord)) return false;
        else {
            RunningShipmentRecord other = (RunningShipmentRecord) o;
            // The nested conditionals compare id, shipmentCode, customerShipmentCode,
            // firstPickupDate, enterpriseCode and finally distance (with Double.compare), in that
            // order. The first mismatch yields false, and each string comparison treats two nulls
            // as equal.
            return !other.canEqual(this) ? false : (this.getId() != other.getId() ? false : (this.getShipmentCode() != null ? this.getShipmentCode().equals(other.getShipmentCode()) : other.getShipmentCode() == null) ? (this.getCustomerShipmentCode() != null ? this.getCustomerShipmentCode().equals(other.getCustomerShipmentCode()) : other.getCustomerShipmentCode() == null) ? (this.getFirstPickupDate() != null ? this.getFirstPickupDate().equals(other.getFirstPickupDate()) : other.getFirstPickupDate() == null) ? (this.getEnterpriseCode() != null ? this.getEnterpriseCode().equals(other.getEnterpriseCode()) : other.getEnterpriseCode() == null) ? Double.compare(this.getDistance(), other.getDistance()) == 0 : false : false : false : false);
        }
    }

    /**
     * equals checks this on the other object, so a subclass overriding it can refuse equality in
     * both directions.
     */
    protected boolean canEqual(Object o) {
        return o instanceof RunningShipmentRecord;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = result * 59 + this.getId();
        result = result * 59 + (this.getShipmentCode() == null ? 43 : this.getShipmentCode().hashCode());
        result = result * 59 + (this.getCustomerShipmentCode() == null ? 43 : this.getCustomerShipmentCode().hashCode());
        result = result * 59 + (this.getFirstPickupDate() == null ? 43 : this.getFirstPickupDate().hashCode());
        result = result * 59 + (this.getEnterpriseCode() == null ? 43 : this.getEnterpriseCode().hashCode());
        // Example: distance 1.0 has bits 0x3FF0000000000000, and XOR with its upper half leaves
        // low 32 bits of 0x3FF00000. That adds 1072693248 to result*59, while a distance of 0.0
        // adds 0.
        long $distance = Double.doubleToLongBits(this.getDistance());
        result = result * 59 + (int) ($distance >>> 32 ^ $distance);
        return result;
    }

    public int getId() {
        return this.id;
    }

    public String getShipmentCode() {
        return this.shipmentCode;
    }

    public String getCustomerShipmentCode() {
        return this.customerShipmentCode;
    }

    public String getFirstPickupDate() {
        return this.firstPickupDate;
    }

    public String getEnterpriseCode() {
        return this.enterpriseCode;
    }

    public double getDistance() {
        return this.distance;
    }

    public void setShipmentCode(String shipmentCode) {
        this.shipmentCode = shipmentCode;
    }

    public void setCustomerShipmentCode(String customerShipmentCode) {
        this.customerShipmentCode = customerShipmentCode;
    }

    public void setFirstPickupDate(String firstPickupDate) {
        this.firstPickupDate = firstPickupDate;
    }

    public void setEnterpriseCode(String enterpriseCode) {
        this.enterpriseCode = enterpriseCode;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }
}
