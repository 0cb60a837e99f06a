/*
 * Checks whether a string is a well-formed 15- or 18-character resident identity number.
 * verifyIdentity first requires a known province prefix, then checks the birth date through
 * verifyDate or verifyDate6. For 18-character input it also checks the weighted checksum. Both
 * date helpers share one parser per format held by the object.
 */
package com.tt.xthy.utils

import android.text.TextUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object IdentityUtils {

    /**
     * 省、直辖市代码表
     */
    private val PROVINCES = arrayOf(
        "11", "12", "13", "14", "15", "21", "22",
        "23", "31", "32", "33", "34", "35", "36",
        "37", "41", "42", "43", "44", "45", "46",
        "50", "51", "52", "53", "54", "61", "62",
        "63", "64", "65", "71", "81", "82"
    )

    /**
     * 每位加权因子
     */
    private val FACTORS = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)

    /**
     * 第18位校检码
     */
    private val REMAINDERS = "10X98765432"

    /**
     * 验证身份证是否合法
     */
    fun verifyIdentity(identity: String): Boolean {
        if (TextUtils.isEmpty(identity)) {
            return false
        }
        // Only lengths 15 and 18 pass. They differ in where the birth date sits and in whether a
        // check character exists.
        val total = identity.length
        if (15 != total && 18 != total) {
            return false
        }

        // The first two characters must match an entry in PROVINCES exactly; any other prefix is
        // rejected.
        val code = identity.substring(0, 2)
        var isValid = false
        for (province in PROVINCES) {
            if (province == code) {
                isValid = true
                break
            }
        }
        if (!isValid) {
            return false
        }

        if (18 == total) {
            // 验证日期
            val date = identity.substring(6, 14)
            if (!verifyDate(date)) {
                return false
            }

            // 校验18位的身份证验证码
            var i = 0
            var result = 0
            // Each of the first 17 characters must be a digit and is multiplied by the FACTORS
            // entry at the same index. The loop breaks after the 17th, so the final character is
            // neither weighted nor digit-tested and may be 'X'.
            for (c in identity) {
                i++
                val num = c.code - '0'.code
                if (num < 0 || num > 9) {
                    return false
                }
                result += num * FACTORS[i - 1]
                if (i > 16) {
                    break
                }
            }
            // The weighted sum modulo 11 indexes REMAINDERS. For example, a sum of 189 gives 189 %
            // 11 = 2, which selects 'X'.
            val verifyChar = REMAINDERS[result % 11]
            return verifyChar == identity[17]
        } else {
            // 验证日期
            val date6 = identity.substring(6, 12)
            return verifyDate6(date6)
        }
    }

    /**
     * 日期转换器
     */
    private val dateParser = SimpleDateFormat("yyyyMMdd", Locale.getDefault())

    /**
     * 日期转换器（6个字符）
     */
    private val dateParser6 = SimpleDateFormat("yyMMdd", Locale.getDefault())

    /**
     * 验证日期是否合法
     */
    private fun verifyDate(date: String): Boolean {
        if (TextUtils.isEmpty(date)) {
            return false
        }
        if (8 != date.length) {
            return false
        }
        val parsed: Date
        // The parser is lenient by default, so "20230230" parses to March 2. Re-formatting gives
        // "20230302", which differs from the input, so impossible dates return false.
        return try {
            parsed = dateParser.parse(date)
            val formatted = dateParser.format(parsed)
            formatted == date
        } catch (ignore: ParseException) {
            false
        }
    }

    /**
     * 验证日期是否合法（6个字符）
     */
    private fun verifyDate6(date: String): Boolean {
        if (TextUtils.isEmpty(date)) {
            return false
        }
        if (6 != date.length) {
            return false
        }
        val parsed: Date
        // This uses the same round-trip comparison as verifyDate, but with a two-digit year.
        return try {
            parsed = dateParser6.parse(date)
            val formatted = dateParser6.format(parsed)
            formatted == date
        } catch (ignore: ParseException) {
            false
        }
    }

}
