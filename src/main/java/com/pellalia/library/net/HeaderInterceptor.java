package com.pellalia.library.net;

import com.pellalia.library.util.AppPreferences;
import com.blankj.utilcode.util.h_2;
import com.blankj.utilcode.util.p_2;

import okhttp3.a0_2;
import okhttp3.u_2;
import okhttp3.y_2;

public class HeaderInterceptor implements u_2 {
    @Override
    public a0_2 intercept(u_2.a_2 chain) {
        // Header values are read each time intercept runs, so a changed access token applies to
        // the next call.
        y_2 original = chain.D();
        // Headers are added on top of the original request's headers.
        y_2.a_2 newRequest = original.h()
                .a("Authorization", "Bearer " + AppPreferences.INSTANCE.getToken().getAccessToken())
                .a("AppVersion", com.blankj.utilcode.util.d_2.d())
                .a("DeviceName", h_2.c())
                .a("OsVersion", h_2.d())
                .a("device-id", h_2.f())
                .a("terminal", "31")
                .a("appkey", "YOUR_APP_KEY")
                .a("tag", "${HOSTNAME}")
                .a("Channel", p_2.a("CHANNEL"));
        return chain.a(newRequest.b()).a0().c();
    }
}
