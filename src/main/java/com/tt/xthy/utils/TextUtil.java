/*
 * Concatenates every run of digits in a string, e.g. "a12b3" gives "123"; null or empty input is
 * returned unchanged, digit-free text gives "".
 */
package com.tt.xthy.utils;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextUtil {
    public static String getStrNumber(String str) {
        if(TextUtils.isEmpty(str)) {
            return str;
        }
        Pattern numberPattern = Pattern.compile("\\d+");
        Matcher m = numberPattern.matcher(str);
        String number = "";
        while (m.find()) {
            number+= m.group();
        }
        return number;
    }
}
