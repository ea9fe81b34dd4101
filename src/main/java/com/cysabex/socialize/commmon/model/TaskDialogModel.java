/*
 * Holds a message with a type, a body and an ext JSON string. getTaskDialogModel parses the outer
 * JSON, then parses ext a second time into extObj, so one call fills both.
 */
package com.cysabex.socialize.commmon.model;

import com.cysabex.socialize.commmon.util.JsonUtil;

import java.io.Serializable;

public class TaskDialogModel implements Serializable {
    public String msgType;
    public String body;

    public String ext;

    /**
     * Overwritten by the second parse of ext, whatever the outer JSON held.
     */
    public TaskExtModel extObj;

    public static TaskDialogModel getTaskDialogModel(String json) {
        TaskDialogModel taskDialogModel = JsonUtil.fromJson(json, TaskDialogModel.class);
        taskDialogModel.extObj = JsonUtil.fromJson(taskDialogModel.ext, TaskExtModel.class);
        return taskDialogModel;
    }

    public static class TaskExtModel implements Serializable {
        public String title;
        public int taskType;
        public String reward;
        public String rewardType;
        public String unit;
        public boolean manual;//是否需要手动领取
    }
}
