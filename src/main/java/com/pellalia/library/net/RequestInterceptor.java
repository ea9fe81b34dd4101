/*
 * Adds fixed headers to each request through this OkHttp interceptor: the bearer access token from
 * AppPreferences, app version, device model, OS version, Android ID, the CHANNEL metadata and
 * constant values.
 */
package com.pellalia.library.net;

import com.pellalia.library.util.AppPreferences;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.MetaDataUtils;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

public class RequestInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request original = chain.request();
        // Values are read on every call, so a newly stored token goes out with the next request;
        // addHeader appends, so an existing header of the same name is kept alongside.
        Request.Builder newRequest = original.newBuilder()
                .addHeader("Authorization", "Bearer " + AppPreferences.INSTANCE.getToken().getAccessToken())
                .addHeader("AppVersion", AppUtils.getAppVersionName())
                .addHeader("DeviceName", DeviceUtils.getModel())
                .addHeader("OsVersion", DeviceUtils.getSDKVersionName())
                .addHeader("device-id", DeviceUtils.getAndroidID())
                .addHeader("terminal", "31")
                .addHeader("appkey", "YOUR_APP_KEY")
                .addHeader("tag", "${HOSTNAME}")
                .addHeader("Channel", MetaDataUtils.getMetaDataInApp("CHANNEL"));
        // The response comes back unchanged.
        return chain.proceed(newRequest.build()).newBuilder().build();
    }
}
