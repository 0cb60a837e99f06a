package com.tt.xthy.page.mine.cl.entity;

/**
 * Envelope of getVehicleInfoNew: one flat vehicle record.
 */
public class InfoRootBean {
    private int code;
    private String msg;
    private Data data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }
}
