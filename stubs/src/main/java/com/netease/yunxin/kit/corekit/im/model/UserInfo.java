/*
 * Holds an account's name, avatar and numeric gender; the display name falls back to the account
 * when the name is null or empty.
 */
package com.netease.yunxin.kit.corekit.im.model;

import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import java.io.Serializable;

/** Stand-in for the NetEase IM UIKit (not served):  a user's IM profile. */
public class UserInfo implements Serializable {
    private final String account;
    private String name;
    private String avatar;
    private Integer gender;

    public UserInfo(String account, String name, String avatar) {
        this.account = account;
        this.name = name;
        this.avatar = avatar;
    }

    public String getAccount() {
        return account;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    /** The name when set, else the account. */
    public String getUserInfoName() {
        return name == null || name.isEmpty() ? account : name;
    }

    public GenderEnum getGenderEnum() {
        return gender == null ? null : GenderEnum.typeOfValue(gender);
    }
}
