// Stand-in for the base module's BaseApplication (com.ralvidex.basemodule): keeps the app context for the utils.
package com.ralvidex.basemodule;

import android.app.Application;
import android.content.Context;

public class BaseApplication extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    /**
     * The application context, set in onCreate; the utils (toasts, preferences, ...) use it.
     */
    public static Context getContext() {
        return context;
    }
}
