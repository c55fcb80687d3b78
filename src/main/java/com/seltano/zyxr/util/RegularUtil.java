/*
 * Formats phone numbers for display with the middle four digits masked, and checks that a password
 * uses only a fixed set of characters and a length of 6 to 18.
 */
package com.seltano.zyxr.util;

/**
 * 格式校验与显示
 */
public class RegularUtil {

    /**
     * 13812341234 显示为 138****1234；null 显示为 ""，不足 11 位原样返回
     */
    public static String phoneNoHide(String phone) {
        if (phone == null) {
            return "";
        }
        if (phone.length() < 11) {
            return phone;
        }
        // substring(7) keeps everything after the seventh character, so a 12-character input keeps
        // its last 5 characters after the mask.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * 6-18 位字母、数字或常用符号时为 true
     */
    public static boolean isPassword(String password) {
        // matches must cover the whole string, so a single character outside the class makes it
        // false; a null password throws.
        return password.matches("[A-Za-z0-9!@#$%^&*()_+\\-=.,?~]{6,18}");
    }
}
