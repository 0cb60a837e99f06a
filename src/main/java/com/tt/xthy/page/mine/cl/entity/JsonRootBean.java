package com.tt.xthy.page.mine.cl.entity;

/**
 * Envelope of the recognising upload (upPicNew): the stored image and the licence sides read from it.
 */
public class JsonRootBean {
    private int code;
    private String msg;
    private LicenseData data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public LicenseData getData() {
        return data;
    }
}
