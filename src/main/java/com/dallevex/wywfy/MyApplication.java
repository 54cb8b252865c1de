/*
 * Application subclass that keeps a static reference to itself and pre-initializes UMConfigure
 * with logging off in onCreate; full initialization waits until initSdk is called.
 */
package com.dallevex.wywfy;

import com.umeng.commonsdk.UMConfigure;
import com.ralvidex.basemodule.BaseApplication;

public class MyApplication extends BaseApplication {
    private static MyApplication mApp;
    public static String macAddress = "";
    public static boolean startAnimal = true;


    @Override
    public void onCreate() {
        super.onCreate();
        mApp = this;
        UMConfigure.setLogEnabled(false);
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", "xiaomi");
    }


    public static void initSdk() {
        UMConfigure.init(getApp(), "YOUR_UMENG_APP_KEY", "xiaomi", UMConfigure.DEVICE_TYPE_PHONE, "");
    }


    /**
     * Returns null until onCreate has run.
     */
    public static MyApplication getApp() {
        return mApp;
    }
}
