/*
 * Serializable task record whose fields, reward value and target count included, are all kept as
 * strings.
 */
package com.ralmerex.cysabex.socialize.network.model;

import java.io.Serializable;

public class TaskModel implements Serializable {


    public String id;
    public String rewardValue;
    public String title;
    public String status;
    //奖励类型
    public String rewardType;
    //任务类型
    public String taskType;
    public String rewardWalletTypeId;
    public String targetNum;
    public String unit;

}
