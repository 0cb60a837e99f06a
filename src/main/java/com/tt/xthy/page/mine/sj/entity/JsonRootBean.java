package com.tt.xthy.page.mine.sj.entity;

/**
 * Reply of /Common/upPicNew: the picture address and the recognised card fields.
 */
public class JsonRootBean {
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
