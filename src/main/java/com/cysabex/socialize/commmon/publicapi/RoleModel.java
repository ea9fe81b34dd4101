/*
 * Serializable record naming a payer and a gainer by string and holding two nested user records.
 * getDes builds a one-line summary from otherUserInfo only and ignores userInfo.
 */
package com.cysabex.socialize.commmon.publicapi;

import com.cysabex.socialize.commmon.util.StringUtils2;

import java.io.Serializable;

public class RoleModel implements Serializable {

    public String gainer;
    public OtherUserInfoModel otherUserInfo;
    public String payer;
    public OtherUserInfoModel userInfo;

    /**
     * 此处是得到其他玩家的信息描述
     */
    public String getDes(){
        // With no other-user record there is nothing to describe, so an empty string is returned
        // rather than null.
        if(otherUserInfo == null)
            return "";

        // Each present part gets a trailing separator except distance. Age "25", occupation
        // "Teacher" and distance "3km" give "25岁 | Teacher | 3km". With distance empty, the result
        // ends in " | ".
        StringBuffer descBuffer = new StringBuffer("");

        if(!StringUtils2.isEmpty(otherUserInfo.age)){
            descBuffer.append(otherUserInfo.age);
            descBuffer.append("岁");
            descBuffer.append(" | ");
        }
        if(!StringUtils2.isEmpty(otherUserInfo.occupation)){
            descBuffer.append(otherUserInfo.occupation);
            descBuffer.append(" | ");
        }
        if(!StringUtils2.isEmpty(otherUserInfo.distance)){
            descBuffer.append(otherUserInfo.distance);
        }
        return descBuffer.toString();
    }

    public static class OtherUserInfoModel implements Serializable{

        public String age;
        public String avatar;
        public String distance;
        public int gender;
        public String id;
        public String nickname;
        public String occupation;
        public String status;
    }
}
