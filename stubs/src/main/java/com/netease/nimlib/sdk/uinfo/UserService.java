package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import java.util.List;

/** Stand-in for the NetEase NIM SDK (not served; native): user profiles. */
public interface UserService {
    InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts);

    /** The profile already known (fetched or set), else null. */
    NimUserInfo getUserInfo(String account);
}
