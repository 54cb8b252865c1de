// Stand-in for com.pay.wx.utils.WxPayResultActivity, the screen receiving WeChat Pay's answer;
// the pay stand-in answers directly, so only the result interface is kept.
package com.pay.wx.utils;

public class WxPayResultActivity {

    public interface IPayResult {
        /**
         * @param result    true when the payment app reported the payment done
         * @param resultStr a message for the user
         */
        void payResult(boolean result, String resultStr);
    }
}
