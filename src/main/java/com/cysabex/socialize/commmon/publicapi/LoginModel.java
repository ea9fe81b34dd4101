/*
 * Serializable record of two token strings, an expiry string and an integer user id, plus a public
 * string constant whose value equals its name.
 */
package com.cysabex.socialize.commmon.publicapi;

import java.io.Serializable;

/**
 * 用户登录成功后的数据model
 */
public class LoginModel implements Serializable {

    public static final String LOGINMODEL = "LOGINMODEL";

    public String accessToken;
    public String expiresTime;
    public String refreshToken;
    public int userId;
}
