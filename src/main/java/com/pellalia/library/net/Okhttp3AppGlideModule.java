/*
 * Replaces Glide's loader for GlideUrl-to-InputStream loads with an OkHttp-backed one. The client
 * uses the socket factory, trust manager and hostname verifier from SslUtils, with 20-second
 * connect, read and write timeouts.
 */
package com.pellalia.library.net;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;

import okhttp3.OkHttpClient;

public class Okhttp3AppGlideModule extends AppGlideModule {

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        SSLSocketFactory sslSocketFactory = SslUtils.createSslSocketFactory();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.sslSocketFactory(sslSocketFactory, SslUtils.createTrustManager());
        builder.hostnameVerifier(SslUtils.createHostnameVerifier());
        TimeUnit timeUnit = TimeUnit.SECONDS;
        builder.connectTimeout(20, timeUnit);
        builder.readTimeout(20, timeUnit);
        builder.writeTimeout(20, timeUnit);
        // replace discards loaders previously registered for this model and data pair, so such
        // loads go only through this client.
        registry.replace(GlideUrl.class, InputStream.class,
                new OkHttpUrlLoader.Factory(builder.build()));
    }
}
