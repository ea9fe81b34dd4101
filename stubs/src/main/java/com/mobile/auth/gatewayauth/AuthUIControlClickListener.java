package com.mobile.auth.gatewayauth;

import android.content.Context;

/** Stand-in for the one-key login SDK's AuthUIControlClickListener (Aliyun number auth, not served). */
public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}
