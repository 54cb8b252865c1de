// Stand-in for the base module's ToastUtil (com.ralvidex.basemodule.utils).
package com.ralvidex.basemodule.utils;

import android.widget.Toast;

import com.ralvidex.basemodule.BaseApplication;

public class ToastUtil {

    /**
     * A short toast on the application context; call it on the main thread.
     */
    public static void showToast(String msg) {
        Toast.makeText(BaseApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
