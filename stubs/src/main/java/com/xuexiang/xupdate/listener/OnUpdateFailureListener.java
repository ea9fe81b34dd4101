package com.xuexiang.xupdate.listener;

import com.xuexiang.xupdate.entity.UpdateError;

/** Stand-in for XUpdate's update-failure callback (not served). */
public interface OnUpdateFailureListener {
    void onFailure(UpdateError error);
}
