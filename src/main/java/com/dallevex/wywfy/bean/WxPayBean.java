/*
 * Holds an orderId and a WxOrderResult, which Gson fills from the keys orderId and orderResult; a
 * missing key leaves its field null.
 */
package com.dallevex.wywfy.bean;

import com.google.gson.annotations.SerializedName;
import com.pay.wx.utils.WxOrderResult;

public class WxPayBean {

    @SerializedName("orderResult")
    private WxOrderResult orderResult;
    @SerializedName("orderId")
    private String orderId;

    public WxOrderResult getOrderResult() {
        return orderResult;
    }

    public void setOrderResult(WxOrderResult orderResult) {
        this.orderResult = orderResult;
    }


    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }


}
