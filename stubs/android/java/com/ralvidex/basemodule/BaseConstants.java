// Stand-in for the base module's BaseConstants (com.ralvidex.basemodule): the loaded app configuration.
package com.ralvidex.basemodule;

import android.text.TextUtils;

import com.ralvidex.basemodule.mode.BaseSetInfo;
import com.ralvidex.basemodule.request.HttpRetrofit;

public class BaseConstants {
    private static BaseSetInfo baseSetInfo;

    /** The configuration from the server, kept in memory; null until setBaseSetInfo. */
    public static BaseSetInfo getBaseSetInfo() {
        return baseSetInfo;
    }

    public static void setBaseSetInfo(BaseSetInfo info) {
        baseSetInfo = info;
    }

    /** The user agreement page: from the configuration, else the server's yhxy.html. */
    public static String getYHXY() {
        String url = baseSetInfo != null && baseSetInfo.getInfo() != null ? baseSetInfo.getInfo().getYhxy() : null;
        return TextUtils.isEmpty(url) ? HttpRetrofit.getBaseUrl() + "yhxy.html" : url;
    }

    /** The privacy policy page: from the configuration, else the server's yszc.html. */
    public static String getYSZC() {
        String url = baseSetInfo != null && baseSetInfo.getInfo() != null ? baseSetInfo.getInfo().getYszc() : null;
        return TextUtils.isEmpty(url) ? HttpRetrofit.getBaseUrl() + "yszc.html" : url;
    }
}
