/*
 * Serializable record of one user's profile fields plus a selection flag, with no logic.
 */
package com.ralmerex.cysabex.socialize.network.model;

import java.io.Serializable;

public class AccostModel implements Serializable {
    public String id;
    public String nickname;
    public String avatar;
    public int gender;
    public long birthday;
    public boolean youthMode;
    public boolean online;
    public boolean certified;
    public boolean infoCompleted;
    public int age;
    /**
     * checked is initialised to true for each instance built through the constructor.
     */
    public boolean checked = true;
}
