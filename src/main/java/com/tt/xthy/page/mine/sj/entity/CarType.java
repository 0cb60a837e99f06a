package com.tt.xthy.page.mine.sj.entity;

/**
 * One entry of a /Common/getCategory dictionary list.
 */
public class CarType {
    private String name;
    private String description;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
