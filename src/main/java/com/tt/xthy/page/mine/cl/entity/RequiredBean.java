package com.tt.xthy.page.mine.cl.entity;

/**
 * Reply of system/required. data.value says which road transport items are mandatory
 * ("0" none, "1" numbers and validity, "2" photo, "3" both).
 */
public class RequiredBean {
    private int code;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        private String value;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
