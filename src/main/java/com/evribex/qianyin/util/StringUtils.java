/*
 * Provides null-tolerant string helpers, MD5 hex hashing, a fixed-width path splitter and two
 * regex checks for usernames and numeric passwords. Every method is static and independent of the
 * others.
 */
package com.evribex.qianyin.util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class StringUtils {

    public static boolean contains(String src, String str) {
        // A null src gives false, but str itself must not be null because String.contains rejects
        // it.
        return src != null && src.contains(str);
    }

    public static boolean equals(String s1, String s2) {
        // The reference check also returns true when both strings are null.
        return s1 == s2 || s1 != null && s1.equals(s2);
    }

    public static boolean equalsIgnoreCase(String s1, String s2) {
        // Unlike equals, two nulls give false here.
        return s1 != null && s1.equalsIgnoreCase(s2);
    }

    public static String getInital(String str) {
        // Upper-cases the first character, so "bob" gives "B". An empty string makes substring
        // throw.
        return str == null ? "" : str.substring(0, 1).toUpperCase();
    }

    public static String getString(String str) {
        return str == null ? "" : str;
    }

    // 是否为空或空字符串
    public static boolean isNullOrEmpty(String str) {
        // Whitespace-only input counts as empty, so "  " gives true.
        return str == null || str.trim().length() == 0;
    }

    public static String splitStringForFilePath(String pathFile) {
        StringBuilder sb = new StringBuilder();
        // The input needs at least 24 characters. For example, 26 characters split into segments
        // of 12, 12 and 2: "AAAAAAAAAAAA/BBBBBBBBBBBB/CC".
        sb.append(pathFile.substring(0, 12)).append("/");
        sb.append(pathFile.substring(12, 24)).append("/");
        sb.append(pathFile.substring(24));
        return sb.toString();
    }

    //字符串转md5
    public static String stringToMD5(String str) {

        byte[] hash;

        try {
            // A null str throws here, while algorithm or encoding failures return null from the
            // catch blocks.
            hash = MessageDigest.getInstance("MD5").digest(str.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }

        // Each byte becomes two lowercase hex digits, giving 32 characters for the 16-byte digest.
        StringBuilder hex = new StringBuilder(hash.length * 2);
        for (byte b : hash) {
            // toHexString drops leading zeros, so byte 0x0A would become "a"; the added "0" keeps
            // it as "0a" so every byte takes two digits.
            if ((b & 0xFF) < 0x10)
                hex.append("0");
            hex.append(Integer.toHexString(b & 0xFF));
        }

        return hex.toString();

    }

    /**
     * 检测用户名是否符合要求
     *
     * @param username 用户名
     * @return 用户名是否符合要求
     */
    public static boolean checkUsername(String username) {
        if (username == null)
            return false;
        boolean result = false;
        // The pattern is one letter followed by 2 to 19 letters, digits or underscores, so 3 to 20
        // characters in all. For example, "a_1" passes and "1ab" fails.
        String regex = "^[a-zA-Z]\\w{2,19}$";
        result = username.matches(regex);
        return result;
    }

    /**
     * 检测密码是否符合要求
     *
     * @param password 用户输入的密码
     */
    public static boolean checkPwd(String password) {
        if (password == null)
            return false;
        boolean result = false;
        // matches() must cover the whole string, so leaving out the trailing "$" changes nothing.
        String regex = "^[0-9]{3,20}";//匹配3-20位数字
        result = password.matches(regex);
        return result;
    }
}
