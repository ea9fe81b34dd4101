package com.mobile.auth.gatewayauth;

import android.content.Intent;

/** Stand-in for the one-key login SDK's ActivityResultListener (Aliyun number auth, not served). */
public interface ActivityResultListener {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
