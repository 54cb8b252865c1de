// Stand-in for the base module's SharedPrefUtil (com.ralvidex.basemodule.utils).
package com.ralvidex.basemodule.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.ralvidex.basemodule.BaseApplication;
import com.ralvidex.basemodule.mode.LoginBean;

/**
 * The app's settings in one SharedPreferences file ("base_sp"); the login is kept there as JSON.
 */
public class SharedPrefUtil {
    private static final String NAME = "base_sp";
    private static final String KEY_LOGIN = "loginInfo";
    private static final Gson GSON = new Gson();

    private static SharedPreferences sp() {
        return BaseApplication.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void saveString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    /** "" when not saved. */
    public static String getString(String key) {
        return getString(key, "");
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static void saveBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    /** false when not saved. */
    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    /** The history list as the JSON text the caller made. */
    public static void saveHistory(String key, String json) {
        saveString(key, json);
    }

    /** "" when there is no history. */
    public static String getHistory(String key) {
        return getString(key);
    }

    public static void saveLoginInfo(LoginBean loginBean) {
        sp().edit().putString(KEY_LOGIN, GSON.toJson(loginBean)).apply();
    }

    /**
     * The saved login; never null: a new, logged-out LoginBean when none is saved.
     */
    public static LoginBean getLoginInfo() {
        String json = sp().getString(KEY_LOGIN, "");
        LoginBean bean = TextUtils.isEmpty(json) ? null : GSON.fromJson(json, LoginBean.class);
        return bean == null ? new LoginBean() : bean;
    }

    /** Forgets the saved login. */
    public static void outLogin() {
        sp().edit().remove(KEY_LOGIN).apply();
    }
}
