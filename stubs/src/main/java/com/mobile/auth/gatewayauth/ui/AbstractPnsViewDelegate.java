package com.mobile.auth.gatewayauth.ui;

import android.view.View;

/**
 * Stand-in for the one-key login SDK's AbstractPnsViewDelegate (Aliyun number auth, not served):
 * told when the app's own layout on the SDK's login page has been inflated.
 */
public abstract class AbstractPnsViewDelegate {
    public abstract void onViewCreated(View view);
}
