/*
 * Holds a user's profile as plain public fields. Static nested classes carry the chat-room hall,
 * the IM account and token, and the rich and charm levels. Every class here implements
 * Serializable, so a whole UserInfoModel with its nested level objects can go through Java
 * serialization.
 */
package com.cysabex.socialize.commmon.yunxin.model;

import java.io.Serializable;

public class UserInfoModel implements Serializable {
    /**
     * Each key constant's value is its own name as a string.
     */
    public static final String USERINFOMODEL = "USERINFOMODEL";
    public static final String USERINFOMODEL_TOKENMODEL = "USERINFOMODEL_TOKENMODEL";

    public static class ChatRoomHallModel implements Serializable {
        public String name;
        public String roomId;
    }

    public static class IMConfigModel implements Serializable {
        public ChatRoomHallModel chatRoomHall;
        public String imAccount;
        public String imToken;
    }

    public static class LevelModel implements Serializable {
        public String id;
        public String name;
        public int level;
    }
    public static class LevelsModel implements Serializable {
        public LevelModel rich;
        public LevelModel charm;
    }

    public int gender;
    public String id;
    public String nickname;
    public String avatar;
    public boolean certified;
    public boolean idCardAuthed;
    public String userIdCardNo;
    public String userRealName;
    public boolean infoCompleted;
    public String userMobile;
    public int registerStepRemained;
    public double balance = 0d;
    public double balanceIncome = 0d;

    public LevelModel level;
    public LevelsModel levels;
    public boolean youthMode;
    /**
     * Starts as an empty string, so a new instance never has a null action.
     */
    public String action = "";
}
