/*
 * Plain data for one price plan row; VipPriceListAdapter reads its name, bottom message, price and
 * old price.
 */
package com.dallevex.wywfy.bean;

public class VipList {

  /**
   * Prices are floats, so a value such as 0.01 is held only approximately, though String.valueOf
   * still prints it as 0.01.
   */
  private float price;  //支付价格
  private float  oldPrice;  //原价
  private int vipPriceId;
  private String timeMsg;
  private String bottomMsg;
  private String leftTopMsg;


  /**
   * Sets every field; the last argument pos is stored in a field declared below the constructor,
   * which Java allows.
   */
  public VipList(float price, float oldPrice,
                 int vipPriceId, String timeMsg, String bottomMsg, String leftTopMsg, int pos) {
    this.price = price;
    this.oldPrice = oldPrice;
    this.vipPriceId = vipPriceId;
    this.timeMsg = timeMsg;
    this.bottomMsg = bottomMsg;
    this.leftTopMsg = leftTopMsg;
    this.pos = pos;
  }

  /**
   * pos is kept with the item, but the adapter takes row positions from the RecyclerView instead
   * of reading it.
   */
  private int pos;

  public int getPos() {
    return pos;
  }

  public void setPos(int pos) {
    this.pos = pos;
  }

  public float getPrice() {
    return price;
  }

  public void setPrice(float price) {
    this.price = price;
  }

  public float getOldPrice() {
    return oldPrice;
  }

  public void setOldPrice(float oldPrice) {
    this.oldPrice = oldPrice;
  }

  public int getVipPriceId() {
    return vipPriceId;
  }

  public void setVipPriceId(int vipPriceId) {
    this.vipPriceId = vipPriceId;
  }

  public String getTimeMsg() {
    return timeMsg;
  }

  public void setTimeMsg(String timeMsg) {
    this.timeMsg = timeMsg;
  }

  public String getBottomMsg() {
    return bottomMsg;
  }

  public void setBottomMsg(String bottomMsg) {
    this.bottomMsg = bottomMsg;
  }

  public String getLeftTopMsg() {
    return leftTopMsg;
  }

  public void setLeftTopMsg(String leftTopMsg) {
    this.leftTopMsg = leftTopMsg;
  }
}
