// Stand-in for com.pay.wx.WxHelp (WeChat sign-in and pay). There is no WeChat: sign-in answers at once
// with the identity from System properties "wywfy.wx.openid", "wywfy.wx.nickname", "wywfy.wx.headimgurl";
// every payment answers not paid (cancelled), unless a test called setNextPayResult(true) before.
package com.pay.wx;

import android.app.Activity;
import android.content.Context;

import com.pay.wx.utils.WxOrderResult;
import com.pay.wx.utils.WxPayResultActivity;
import com.pay.wx.utils.WxUserInfo;
import com.ralvidex.basemodule.mode.BaseSetInfo;

public class WxHelp {
    private static boolean nextPayResult;

    public interface LoginListener {
        void loginResultSuccess(WxUserInfo wxUserInfo);

        void loginResultFail(String err);
    }

    /** The app registration with WeChat; the stand-in needs none. */
    public static void init(Context context, BaseSetInfo.WxInfo wxInfo) {
    }

    /** Answers at once with the stand-in identity. */
    public static void wxLogin(Activity activity, LoginListener listener) {
        listener.loginResultSuccess(new WxUserInfo(
                System.getProperty("wywfy.wx.openid", "stub-openid-0001"),
                System.getProperty("wywfy.wx.nickname", "微信用户"),
                System.getProperty("wywfy.wx.headimgurl", "")));
    }

    /** Answers at once: not paid (cancelled), unless a test asked for a reported payment. */
    public static void wxPay(Activity activity, WxOrderResult orderResult, WxPayResultActivity.IPayResult payResult) {
        boolean paid = nextPayResult;
        nextPayResult = false;
        payResult.payResult(paid, paid ? "支付成功" : "支付取消");
    }

    /**
     * For tests only (the app never calls it): the next wxPay reports the payment app's answer
     * "paid". Whether the order is paid is still decided by the server.
     */
    public static void setNextPayResult(boolean paid) {
        nextPayResult = paid;
    }
}
