package com.dallevex.wywfy.Utils.satusbar;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * Status bar text colour.
 */
public class StatusBarUtil {

    /**
     * dark true: dark icons/text on a light status bar. Returns false below API 23, where this
     * cannot be set.
     */
    public static boolean setStatusBarDarkTheme(Activity activity, boolean dark) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        View decor = activity.getWindow().getDecorView();
        // The current flags are read first so that other system UI flags survive. Only the
        // light-status-bar bit is changed.
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
        return true;
    }
}
