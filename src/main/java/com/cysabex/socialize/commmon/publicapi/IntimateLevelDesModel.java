/*
 * Serializable record of one level's number, name, remark and integer value, with no behavior.
 */
package com.cysabex.socialize.commmon.publicapi;

import java.io.Serializable;

/**
 * 亲密度等级描述model
 */
public class IntimateLevelDesModel implements Serializable {

    public int level;
    public String name;
    public String remark;
    public int value;
}
