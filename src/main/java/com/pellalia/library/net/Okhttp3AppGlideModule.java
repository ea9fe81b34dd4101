package com.pellalia.library.net;

import android.content.Context;

import com.bumptech.glide.Registry;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;

import okhttp3.x_2;

import w1.h_2;

public class Okhttp3AppGlideModule extends f2.a_2 {

    @Override
    public void b(Context context, com.bumptech.glide.c_2 glide, Registry registry) {
        // Each call builds a new client with the platform-default trust setup from SslUtils; all
        // three 20-second settings use TimeUnit.SECONDS.
        SSLSocketFactory sslSocketFactory = SslUtils.createSslSocketFactory();
        x_2.a_2 builder = new x_2.a_2();
        builder.r0(sslSocketFactory, SslUtils.createTrustManager());
        builder.R(SslUtils.createHostnameVerifier());
        TimeUnit timeUnit = TimeUnit.SECONDS;
        builder.f(20, timeUnit);
        builder.V(20, timeUnit);
        builder.s0(20, timeUnit);
        registry.r(h_2.class, InputStream.class,
                new com.bumptech.glide.integration.okhttp3.b.a_2(builder.c()));
    }
}
