/*
 * Pairs a numeric eCode with a message text; the no-argument constructor leaves eCode 0 and msg
 * null, and toString prints both on one line.
 */
package com.cysabex.socialize.commmon.network;

import java.io.Serializable;

public class NetWorkMsgEntity implements Serializable {
    public int eCode;
    public String msg;

    public NetWorkMsgEntity() {
    }

    @Override
    public String toString() {
        return "NetWorkMsgEntity{" +
                "eCode=" + eCode +
                ", msg='" + msg + '\'' +
                '}';
    }

    public NetWorkMsgEntity(int eCode, String msg) {
        this.eCode = eCode;
        this.msg = msg;
    }
}
