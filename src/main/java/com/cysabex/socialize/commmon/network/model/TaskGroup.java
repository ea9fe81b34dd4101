/*
 * Splits tasks into two lists, one for one-time tasks and one for daily tasks.
 */
package com.cysabex.socialize.commmon.network.model;

import java.io.Serializable;
import java.util.ArrayList;

public class TaskGroup implements Serializable {
    public ArrayList<TaskModel> once;
    public ArrayList<TaskModel> daily;
}
