// Stand-in for Huawei Scan Kit's scan options.
package com.huawei.hms.ml.scan;

public class HmsScanAnalyzerOptions {
    /**
     * ScanUtil here ignores these types, so any typed text comes back.
     */
    final int[] types;

    HmsScanAnalyzerOptions(int[] types) {
        this.types = types;
    }

    public static class Creator {
        private int[] types = {0};

        public Creator setHmsScanTypes(int type, int... more) {
            types = new int[more.length + 1];
            types[0] = type;
            System.arraycopy(more, 0, types, 1, more.length);
            return this;
        }

        public HmsScanAnalyzerOptions create() {
            return new HmsScanAnalyzerOptions(types);
        }
    }
}
