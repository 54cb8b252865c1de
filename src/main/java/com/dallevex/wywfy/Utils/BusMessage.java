package com.dallevex.wywfy.Utils;

/**
 * EventBus message: a code saying what happened and an optional payload.
 */
public class BusMessage {
    // 登录成功
    public static final int CODE_LOGIN = 1001;

    private int code;
    private Object data;

    /**
     * The type of data is not checked here. It varies with code and may be null.
     */
    public BusMessage(int code, Object data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }
}
