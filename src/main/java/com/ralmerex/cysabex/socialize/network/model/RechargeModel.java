/*
 * Serializable recharge package record with a selection flag. Amounts are strings, and isChecked
 * starts false for each new instance.
 */
package com.ralmerex.cysabex.socialize.network.model;

import java.io.Serializable;

public class RechargeModel implements Serializable {

    public boolean isChecked = false;

    public int walletTypeId ;
    public String title ;
    public String id ;
    public String rechargeAmount ;
    public String receiveAmount ;
    public String rewardAmount ;
    public boolean firstRecharge ;
    public int sort ;
    public int recommend ;
    public String createTime ;
    public String remark ;
    public int type ;

}
