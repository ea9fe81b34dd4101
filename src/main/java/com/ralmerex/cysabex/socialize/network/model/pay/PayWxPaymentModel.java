/*
 * A serializable holder of string payment fields with no logic, so every field stays null until
 * something assigns it.
 */
package com.ralmerex.cysabex.socialize.network.model.pay;

import java.io.Serializable;

public class PayWxPaymentModel implements Serializable {

    public String rechargeNo;
    public String appid;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String timestamp;
    public String noncestr;
    public String sign;
}
