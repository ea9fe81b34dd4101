/*
 * Serializable recharge result record. balance and actualAmount are doubles, while the other
 * amounts, and walletTypeId, are held as strings.
 */
package com.ralmerex.cysabex.socialize.network.model;

import java.io.Serializable;

public class RechargeVerificationModel implements Serializable {
    public String rechargeNo;
    public String rechargePackageId;
    public double balance;
    public String userId;
    public String createTime;
    public String rechargeStatus;
    public double actualAmount;
    public String walletTypeId;
    public String rechargePlatform;
    public String id;
    public String rechargeMoney;
    public String userWalletId;
    public String rechargeAmount;
    public String givenAmount;
}
