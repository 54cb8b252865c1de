package com.ralvidex.basemodule.mode;

/**
 * Stands in for the maker's base module class com.ralvidex.basemodule.mode.HttpResult: the
 * envelope of every server answer, {"code":200,"msg":"...","data":...}. Code 200 is success;
 * any other code is a failure described by msg.
 */
public class HttpResult<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
