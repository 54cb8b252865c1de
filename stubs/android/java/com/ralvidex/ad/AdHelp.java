// Stand-in for the ad library's AdHelp (com.ralvidex.ad): shows no ad and calls the close callback at once.
package com.ralvidex.ad;

import android.app.Activity;

public class AdHelp {

    public interface ICloseCallback {
        void close();
    }

    /**
     * Interstitial ad: nothing is shown; the callback runs at once as if the ad was closed.
     */
    public static void showCp(Activity activity, ICloseCallback callback) {
        if (callback != null) {
            callback.close();
        }
    }
}
