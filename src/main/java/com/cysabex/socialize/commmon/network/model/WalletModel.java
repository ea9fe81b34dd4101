/*
 * One wallet of a user; balance is a double, while the other amounts stay Strings.
 */
package com.cysabex.socialize.commmon.network.model;

import java.io.Serializable;

public class WalletModel implements Serializable {
    public String userId;
    public String userWalletId;//钱包ID
    public int walletTypeId;
    public String walletTypeName;
    public String walletTypeIcon;
    public double  balance;
    public String  freezeAmount;//冻结金额
    public String  totalSpending;//总消费
    public String  totalRecharge;//总充值
    /**
     * The three permission flags are boxed Booleans, so each may be null as well as true or false.
     */
    public Boolean allowRecharge;//是否允许充值
    public Boolean allowExchange;//是否允许兑换
    public Boolean  allowCashOut;//是否允许提现
}
