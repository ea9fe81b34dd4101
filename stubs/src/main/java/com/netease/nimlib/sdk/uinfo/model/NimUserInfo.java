/*
 * A class built from five fields, unlike the SDK, where NimUserInfo is an interface.
 */
package com.netease.nimlib.sdk.uinfo.model;

import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import java.io.Serializable;
import java.util.Map;

/** Stand-in for the NetEase NIM SDK (not served; native): a user's profile as the app server set it. */
public class NimUserInfo implements Serializable {
    private final String account, name, avatar;
    private final GenderEnum genderEnum;
    private final Map<String, Object> extensionMap;

    public NimUserInfo(String account, String name, String avatar, GenderEnum genderEnum, Map<String, Object> extensionMap) {
        this.account = account;
        this.name = name;
        this.avatar = avatar;
        this.genderEnum = genderEnum;
        this.extensionMap = extensionMap;
    }

    public String getAccount() { return account; }

    public String getName() { return name; }

    public String getAvatar() { return avatar; }

    public GenderEnum getGenderEnum() { return genderEnum; }

    public Map<String, Object> getExtensionMap() { return extensionMap; }
}
