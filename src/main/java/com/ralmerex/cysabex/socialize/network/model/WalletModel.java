/*
 * Serializable wallet record; balance is the only numeric amount, and the three Boolean flags can
 * be null, which UserDetailModel's recharge lookups treat as false.
 */
package com.ralmerex.cysabex.socialize.network.model;

import java.io.Serializable;

public class WalletModel implements Serializable {

    public String userWalletId;
    public String userId;
    public int walletTypeId;
    public double balance;
    public String freezeAmount;
    public String walletTypeName;
    public String walletTypeIcon;

    public Boolean allowRecharge;
    public Boolean allowCashOut;
    public Boolean allowExchange;

    public String totalRecharge;
    public String totalSpending;

}
