// Stand-in for the base module's LogUtils (com.ralvidex.basemodule.utils).
package com.ralvidex.basemodule.utils;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "LogUtils";

    public static void showLog(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
