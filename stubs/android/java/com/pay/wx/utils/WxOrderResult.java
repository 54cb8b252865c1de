// Stand-in for com.pay.wx.utils.WxOrderResult: the WeChat Pay order parameters from the server.
// The pay stand-in never hands them to WeChat, so no field is read; unknown JSON fields are ignored.
package com.pay.wx.utils;

public class WxOrderResult {
}
