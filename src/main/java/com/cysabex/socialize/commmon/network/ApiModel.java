package com.cysabex.socialize.commmon.network;

import java.io.Serializable;

/**
 * The server's reply envelope: code, msg and the payload in data. SUCCESS is the code of a
 * request that went through.
 */
public class ApiModel<T> implements Serializable {

    public static final int SUCCESS = 200;

    public int code;
    public String msg;
    public T data;

    public ApiModel(int code, String msg, T data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == SUCCESS;
    }
}
