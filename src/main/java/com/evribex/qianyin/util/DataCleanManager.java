/*
 * Sums and empties the files under the internal and external cache folders. Both methods accept a
 * missing external folder and treat it as empty. The folders themselves stay in place and only
 * their contents are removed.
 */
package com.evribex.qianyin.util;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * Measures and clears the app's internal and external cache folders.
 */
public class DataCleanManager {

    /**
     * The size of both cache folders as text, e.g. "0K", "512.0K", "1.50M".
     */
    public static String getTotalCacheSize(Context context) {
        long size = folderSize(context.getCacheDir()) + folderSize(context.getExternalCacheDir());
        // Sizes are in binary steps of 1024. For example, 1536 bytes is 1.5 KB, giving "1.5K";
        // 5242880 bytes is 5120 KB, which is 5 MB, giving "5.00M".
        double kb = size / 1024.0;
        // Below 1024 bytes, for example 500 bytes (0.49 KB), the result reads "0K".
        if (kb < 1) {
            return "0K";
        }
        if (kb < 1024) {
            return String.format(Locale.US, "%.1fK", kb);
        }
        double mb = kb / 1024;
        return mb < 1024 ? String.format(Locale.US, "%.2fM", mb) : String.format(Locale.US, "%.2fG", mb / 1024);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long folderSize(File file) {
        // A null or missing folder counts as 0, so a missing external cache adds nothing.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null when the folder can't be read, and that folder then adds 0.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // The child's own contents are emptied first because a folder can only be deleted
                // once it is empty; a failed delete is not reported.
                deleteContents(child);
                child.delete();
            }
        }
    }
}
