// Stand-in for ImageSelector's list options and their builder.
package com.yuyh.library.imgsel.config;

import android.graphics.Color;

public class ISListConfig {
    public boolean multiSelect = true;
    public int maxNum = 9;
    public String title = "";
    public int titleColor = Color.WHITE;
    public int titleBgColor = Color.DKGRAY;
    public int statusBarColor = Color.DKGRAY;

    public static class Builder {
        private final ISListConfig c = new ISListConfig();

        public Builder multiSelect(boolean multiSelect) {
            c.multiSelect = multiSelect;
            return this;
        }

        public Builder rememberSelected(boolean remember) {
            // Ignored in this stub; in the library this keeps the previous selection marked when
            // the list opens again.
            return this;
        }

        public Builder statusBarColor(int color) {
            c.statusBarColor = color;
            return this;
        }

        public Builder title(String title) {
            c.title = title;
            return this;
        }

        public Builder titleColor(int color) {
            c.titleColor = color;
            return this;
        }

        public Builder titleBgColor(int color) {
            c.titleBgColor = color;
            return this;
        }

        // No camera here: the pictures folder stands for both the album and the camera.
        public Builder needCamera(boolean needCamera) {
            return this;
        }

        public Builder maxNum(int maxNum) {
            c.maxNum = maxNum;
            return this;
        }

        public ISListConfig build() {
            return c;
        }
    }
}
