package com.tencent.imsdk.v2;

/** Stand-in for Tencent IM's V2TIMUserFullInfo (not served): an IM user's profile. */
public class V2TIMUserFullInfo {
    private String nickName;
    private String faceUrl;

    public String getNickname() {
        return nickName;
    }

    public void setNickname(String nickName) {
        this.nickName = nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }
}
