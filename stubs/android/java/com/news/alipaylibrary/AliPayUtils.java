// Stand-in for com.news.alipaylibrary.AliPayUtils (Alipay). There is no Alipay: every payment answers
// at once not paid (resultStatus "6001", cancelled), unless a test called setNextPayResult(true) before.
package com.news.alipaylibrary;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AliPayUtils {
    private static boolean nextPayResult;

    public interface PayResultListener {
        void parResult(boolean success, String resultInfo, Map<String, String> resultInfoMap);
    }

    public static void pay(Activity activity, String orderInfo, PayResultListener listener) {
        boolean paid = nextPayResult;
        nextPayResult = false;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paid ? "9000" : "6001");
        listener.parResult(paid, paid ? "支付成功" : "用户取消", result);
    }

    /**
     * For tests only (the app never calls it): the next pay reports Alipay's answer "paid"
     * ("9000"). Whether the order is paid is still decided by the server.
     */
    public static void setNextPayResult(boolean paid) {
        nextPayResult = paid;
    }
}
