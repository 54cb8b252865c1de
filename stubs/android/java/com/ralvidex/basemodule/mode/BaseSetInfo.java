package com.ralvidex.basemodule.mode;

/**
 * Stands in for the maker's base module class com.ralvidex.basemodule.mode.BaseSetInfo: the app
 * configuration from api/configAll/getConfigAll.
 * {"paySwitch":true,"info":{"yhxy":url,"yszc":url},"payInfo":{"wxInfo":{"appId":...}}}
 */
public class BaseSetInfo {

    private boolean paySwitch;
    private Info info;
    private PayInfo payInfo;

    /**
     * Whether paying (VIP, account screens) is offered.
     */
    public boolean isPaySwitch() {
        return paySwitch;
    }

    public Info getInfo() {
        return info;
    }

    public PayInfo getPayInfo() {
        return payInfo;
    }

    /**
     * The addresses of the user agreement (yhxy) and privacy policy (yszc) pages.
     */
    public static class Info {

        private String yhxy;
        private String yszc;

        public String getYhxy() {
            return yhxy;
        }

        public String getYszc() {
            return yszc;
        }
    }

    /**
     * Payment settings; wxInfo configures WeChat sign-in and pay.
     */
    public static class PayInfo {

        private WxInfo wxInfo;

        public WxInfo getWxInfo() {
            return wxInfo;
        }
    }

    /**
     * The WeChat app registration (its appId), handed to WxHelp.init as it is.
     */
    public static class WxInfo {

        private String appId;
    }
}
