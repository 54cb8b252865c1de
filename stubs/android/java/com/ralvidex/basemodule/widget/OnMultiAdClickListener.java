// Stand-in for the base module's OnMultiAdClickListener (com.ralvidex.basemodule.widget); ads are not shown.
package com.ralvidex.basemodule.widget;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that ignores a click coming within 500 ms of the last one it passed on.
 */
public abstract class OnMultiAdClickListener implements View.OnClickListener {
    private static final long MIN_INTERVAL_MS = 500;

    private long lastClickTime = -1;

    /**
     * @param activity the screen (the real listener showed ads on it; nothing is shown here)
     */
    public OnMultiAdClickListener(Activity activity) {
    }

    @Override
    public final void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime >= 0 && now - lastClickTime < MIN_INTERVAL_MS) {
            return;
        }
        lastClickTime = now;
        onMultiClick(view);
    }

    public abstract void onMultiClick(View view);
}
