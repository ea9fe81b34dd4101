package com.netease.nimlib.sdk.auth;

import java.io.Serializable;

/** Stand-in for the NetEase NIM SDK (not served; native):  the account and token of an IM login. */
public class LoginInfo implements Serializable {
    private final String account;
    private final String token;
    private final int authType;
    private final String loginExt;

    /**
     * Private in this stub, so only the builder makes one; the NIM SDK also offers a public
     * LoginInfo(account, token).
     */
    private LoginInfo(String account, String token, int authType, String loginExt) {
        this.account = account;
        this.token = token;
        this.authType = authType;
        this.loginExt = loginExt;
    }

    public String getAccount() {
        return account;
    }

    public String getToken() {
        return token;
    }

    public int getAuthType() {
        return authType;
    }

    public String getLoginExt() {
        return loginExt;
    }

    public static class LoginInfoBuilder {
        private final LoginInfo info;

        public LoginInfoBuilder(String account, String token, int authType, String loginExt) {
            info = new LoginInfo(account, token, authType, loginExt);
        }

        public LoginInfo build() {
            return info;
        }
    }
}
