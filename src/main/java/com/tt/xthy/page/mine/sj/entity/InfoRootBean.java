/*
 * A reply envelope of code, msg and a DriverInfoData payload, filled by deserialisation because
 * there are no setters.
 */
package com.tt.xthy.page.mine.sj.entity;

public class InfoRootBean {
    private int code;
    private String msg;
    private DriverInfoData data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DriverInfoData getData() {
        return data;
    }
}
