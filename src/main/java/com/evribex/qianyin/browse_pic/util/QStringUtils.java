/*
 * Builds a #AARRGGBB black color string whose alpha byte comes from a fraction clamped to 0..1.
 */
package com.evribex.qianyin.browse_pic.util;

public class QStringUtils {
    public static String getBlackAlphaBg(float alpha) {
        if (alpha >= 1) alpha = 1f;
        if (alpha <= 0) alpha = 0f;
        // Example: 0.5 gives (int)127.5 = 127, hex 7f, result #7f000000.
        String format = Integer.toHexString((int) (alpha * 255));
        if (format.length() == 1) format = "0" + format;
        if (format.length() == 0) format = "00";
        return "#" + format + "000000";
    }
}
