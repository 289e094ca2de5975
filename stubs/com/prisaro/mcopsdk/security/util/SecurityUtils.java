package com.prisaro.mcopsdk.security.util;

import java.security.MessageDigest;

/** Stand-in for the gateway SDK's security helpers. */
public class SecurityUtils {

    /** lower-case hex MD5 of the UTF-8 bytes; null stays null */
    public static String getMd5(String text) {
        if (text == null) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
