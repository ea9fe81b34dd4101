/*
 * A single task entry as plain fields. Numeric-looking values such as rewardValue and targetNum
 * are Strings that callers must parse, while taskType is an int.
 */
package com.cysabex.socialize.commmon.network.model;

import java.io.Serializable;

public class TaskModel implements Serializable {
    public  String id;
    public  String title;
    public  String rewardValue;
    public  String rewardType;
    public  String unit;
    public  String status;
    public  String period;
    public  String targetNum;
    public  String rewardWalletTypeId;
    public  int    taskType;
    public  String subTitle;
    public  String remark;
    public  boolean finished;
    public  boolean manual;
}
