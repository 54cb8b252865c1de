// Stand-in for the base module's LazyUtils (com.ralvidex.basemodule.utils).
package com.ralvidex.basemodule.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class LazyUtils {

    /**
     * Puts the text on the clipboard.
     */
    public static void copy(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
