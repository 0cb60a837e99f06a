/*
 * Maps integer shipment status codes 0 to 4 onto constants; fromValue does a linear scan over
 * values() to turn a code back into a constant.
 */
package com.beltara.mdp.model;

/**
 * 运单装卸货签收状态
 */
public enum ShipmentStatusEnum {
    NOT_PICKUP(0), PICKUP(1), UNLOAD(2), SIGN(3), POD(4);

    private final int value;

    ShipmentStatusEnum(int value) {
        this.value = value;
    }

    /**
     * Returns null for an unknown status code.
     */
    public static ShipmentStatusEnum fromValue(int value) {
        // For example, fromValue(2) returns UNLOAD, while fromValue(5) matches no constant and
        // falls through to the null return.
        for (ShipmentStatusEnum status : values()) {
            if (status.value == value) {
                return status;
            }
        }
        return null;
    }
}
