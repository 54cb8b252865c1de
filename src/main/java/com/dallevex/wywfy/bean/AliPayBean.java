package com.dallevex.wywfy.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Alipay order response: the order string handed to the Alipay SDK and the server's order id,
 * which is later used to query the payment state.
 */
public class AliPayBean {

    /**
     * This is an order string for the Alipay SDK. It is passed on as is, not opened as a web
     * address.
     */
    @SerializedName("orderUrl")
    private String orderUrl;
    @SerializedName("orderId")
    private String orderId;

    public String getOrderUrl() {
        return orderUrl;
    }

    public void setOrderUrl(String orderUrl) {
        this.orderUrl = orderUrl;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
