/*
 * Encodes a byte array as Base64 text. It packs three bytes at a time into a 24-bit value and
 * emits four 6-bit alphabet characters for each group. A one- or two-byte remainder is padded with
 * '='.
 */
package com.beltara.mdp.util;

public class Base64Encoder {
	private static final char[] alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();
    public static String encode(byte[] data){
        int start = 0;
        int len = data.length;
        StringBuilder buf = new StringBuilder(data.length * 3 / 2);

        int end = len - 3;
        int i = start;
        int n = 0;

        // Handles full three-byte groups only. With end = len - 3, the test i <= end holds while
        // at least three bytes remain: len 7 encodes groups at i=0 and i=3 and leaves i=6.
        for(;i <= end;){
            // The bytes 'M','a','n' give d = 0x4D616E, whose 6-bit slices are 19, 22, 5, 46,
            // encoding to "TWFu".
            int d = ((data[i] & 0x0ff) << 16) | ((data[i + 1] & 0x0ff) << 8) | (data[i + 2] & 0x0ff);

            buf.append(alphabet[(d >> 18) & 0x3f]);
            buf.append(alphabet[(d >> 12) & 0x3f]);
            buf.append(alphabet[(d >> 6) & 0x3f]);
            buf.append(alphabet[d & 0x3f]);

            i += 3;

            // insert a space after every 15 encoded groups
            if(n++ >= 14)
            {
                // Resetting n restarts the count, so a trailing space is left when the number of
                // groups is a multiple of 15.
                n = 0;
                buf.append(" ");
            }
        }

        // After the loop, i is len-2, len-1 or len. Two leftover bytes give three characters plus
        // '=', one gives two plus '==', and none adds nothing.
        if(i == start + len - 2)
        {
            int d = ((data[i] & 0x0ff) << 16) | ((data[i + 1] & 255) << 8);

            buf.append(alphabet[(d >> 18) & 0x3f]);
            buf.append(alphabet[(d >> 12) & 0x3f]);
            buf.append(alphabet[(d >> 6) & 0x3f]);
            buf.append("=");
        }
        else if(i == start + len - 1)
        {
            int d = (data[i] & 0x0ff) << 16;

            buf.append(alphabet[(d >> 18) & 0x3f]);
            buf.append(alphabet[(d >> 12) & 0x3f]);
            buf.append("==");
        }

        return buf.toString();
    }
}
