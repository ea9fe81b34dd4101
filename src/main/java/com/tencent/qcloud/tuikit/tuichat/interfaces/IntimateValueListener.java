package com.tencent.qcloud.tuikit.tuichat.interfaces;

/**
 * Callback that receives a user id and a new integer value.
 */
public interface IntimateValueListener {

    void onIntimateValueChanged(String userId, int value);
}
