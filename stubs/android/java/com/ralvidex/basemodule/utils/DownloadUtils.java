// Stand-in for the base module's DownloadUtils (com.ralvidex.basemodule.utils).
package com.ralvidex.basemodule.utils;

import android.content.Context;
import android.os.Environment;

import com.ralvidex.basemodule.BaseApplication;

import java.io.File;

public class DownloadUtils {

    /**
     * The app's own external folder of the given type (e.g. Environment.DIRECTORY_DOWNLOADS), which
     * needs no storage permission; the app's internal files folder when there is no external one.
     * Before the application exists, the shared external folder of that type.
     */
    public static String getExternalStorageDirectory(String type) {
        Context context = BaseApplication.getContext();
        if (context == null) {
            return Environment.getExternalStoragePublicDirectory(type).getAbsolutePath();
        }
        File dir = context.getExternalFilesDir(type);
        if (dir == null) {
            dir = new File(context.getFilesDir(), type);
        }
        return dir.getAbsolutePath();
    }
}
