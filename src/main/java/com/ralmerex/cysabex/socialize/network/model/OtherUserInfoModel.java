/*
 * Serializable profile of another user that also formats some fields for display. Age gets a
 * suffix. City, distance and height each become either an empty string or the value joined with a
 * " | " separator, so empty fields leave no stray separator.
 */
package com.ralmerex.cysabex.socialize.network.model;

import com.netease.yunxin.kit.common.utils.StringUtils;
import com.cysabex.socialize.commmon.enums.EditAttributeEnum;
import com.cysabex.socialize.commmon.network.model.TagGroupModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class OtherUserInfoModel implements Serializable {
    public String id;
    public String avatar;
    public String nickname;
    public int age;
    public int gender;
    public String city;
    public String distance;
    public boolean certified;
    //用户标签
    public ArrayList<TagGroupModel.TagModel> tags;
    public HashMap<String,String> attrs;

    public String birthday;
    public String loginCity;
    public String mobile;
    public String label;
    public boolean online;

    public OtherUserInfoModel() {

    }

    public OtherUserInfoModel(String id, String nickname, int gender) {
        this.id = id;
        this.nickname = nickname;
        this.gender = gender;
    }

    public String getAge(){
        return age + "岁";
    }

    /**
     * Returns "" when attrs is null, but null when the map exists and lacks the key, so callers
     * can still receive null.
     */
    public String getAttrs(String key){
        if(attrs == null){
            return "";
        }
        return attrs.get(key);
    }

    public String getCity() {
        // For city "Hangzhou" the result is "Hangzhou | ".
        return StringUtils.isEmpty(city)? "" :city + " | ";
    }

    public String getDistance() {
        // For distance "3.2" the result is "3.2km | ".
        return StringUtils.isEmpty(distance)? "" : distance + "km | ";
    }


    public String getHeight() {
        // Here the separator comes before the value, unlike city and distance: a height attribute
        // of "175" yields " | 175". The attribute is read twice, once for the check and once for
        // the text.
        return StringUtils.isEmpty(getAttrs(EditAttributeEnum.HEIGHT.getAttributeKey())) ? "" : " | " + getAttrs(EditAttributeEnum.HEIGHT.getAttributeKey());
    }
}
