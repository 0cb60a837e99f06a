/*
 * A reply envelope whose data is a list of CarType entries; getData returns null when the reply
 * has no list.
 */
package com.tt.xthy.page.mine.sj.entity;

import java.util.List;

public class RootBean {
    private int code;
    private String msg;
    private List<CarType> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<CarType> getData() {
        return data;
    }
}
