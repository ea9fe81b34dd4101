/*
 * Serializable pair of an integer value and a nested level record with icon, id, level number and
 * name; the nested reference may be null.
 */
package com.cysabex.socialize.commmon.publicapi;

import java.io.Serializable;

/**
 * 亲密度model
 */
public class IntimateModel implements Serializable {

    public IntimateLevelModel intimateLevel;
    public int intimateValue;


    public static class IntimateLevelModel implements Serializable {

        public String icon;
        public String id;
        public int level;
        public String name;
    }

}
