/*
 * Describes one price plan with time text, pay price, old price, bottom text and corner label; its
 * text getters turn null into an empty string.
 */
package com.dallevex.wywfy.bean;

public class VipPrice {

    private int vipPriceId;
    private String timeMsg;  //支付时长信息
    private float price;  //支付价格
    private float oldPrice;  //原价
    private String bottomMsg;  //下方介绍
    private String leftTopMsg;  //角标

    /**
     * Prices come in as ints and are widened to float; vipPriceId is not set here, so it stays 0.
     */
    public VipPrice(String timeMsg, int price, int oldPrice, String bottomMsg, String leftTopMsg) {
        this.timeMsg = timeMsg;
        this.price = price;
        this.oldPrice = oldPrice;
        this.bottomMsg = bottomMsg;
        this.leftTopMsg = leftTopMsg;
    }


    public int getVipPriceId() {
        return vipPriceId;
    }

    public String getTimeMsg() {
        return timeMsg == null ? "" : timeMsg;
    }

    public float getPrice() {
        return price;
    }



    /**
     * Below 1 the price keeps its fraction, so 0.5 gives "0.5"; otherwise the fraction is cut, so
     * 9.9 gives "9".
     */
    public String getPriceInt() {
        if (price < 1) {
            return price + "";
        } else {
            return ((int) price) + "";
        }
    }

    /**
     * Converts to cents by truncation, so a price of 98 gives 9800.
     */
    public int getPayPrice() {
        return (int) (price * 100);
    }

    public float getOldPrice() {
        return oldPrice;
    }

    public String getOldPriceInt() {
        if (oldPrice < 1) {
            return oldPrice + "";
        } else {
            return ((int) oldPrice) + "";
        }
    }

    public String getBottomMsg() {
        return bottomMsg == null ? "" : bottomMsg;
    }

    public String getLeftTopMsg() {
        return leftTopMsg == null ? "" : leftTopMsg;
    }

    public void setPrice(int price) {
        this.price = price;
    }
}
