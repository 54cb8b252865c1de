/*
 * Measures and empties the app's internal cache directory, and the external one only while
 * external storage reports MEDIA_MOUNTED. Both public methods walk the tree recursively through
 * the private helpers. Those helpers treat a null or missing directory as empty, so an absent
 * external cache dir adds nothing and deletes nothing.
 */
package com.dallevex.wywfy.Utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of the app's cache dirs (internal cache dir and, when mounted, the external
 * one). The dirs themselves stay; only their contents go.
 */
public class CacheDataManager {

    /**
     * Total size as a readable string: "0K" under 1 KB, else e.g. "12.50KB", "1.20MB".
     */
    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // Children are emptied first because File.delete only removes a directory once it
                // has no entries. The return value of delete is not checked, so a file that cannot
                // be removed stays where it is without an error.
                deleteContents(file);
            }
            file.delete();
        }
    }

    /**
     * Sums file lengths recursively; a directory whose listing fails (listFiles returns null)
     * counts as 0 bytes.
     */
    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += getFolderSize(f);
            }
        }
        return size;
    }

    /**
     * Worked examples: 1536 bytes is 1.5 KB and gives "1.50KB"; 3,145,728 bytes is 3 MB and gives
     * "3.00MB"; 1023 bytes gives "0K". Locale.US keeps the decimal mark a dot.
     */
    private static String getFormatSize(double size) {
        double kb = size / 1024;
        if (kb < 1) {
            return "0K";
        }
        double mb = kb / 1024;
        if (mb < 1) {
            return String.format(Locale.US, "%.2fKB", kb);
        }
        double gb = mb / 1024;
        if (gb < 1) {
            return String.format(Locale.US, "%.2fMB", mb);
        }
        return String.format(Locale.US, "%.2fGB", gb);
    }
}
