/*
 * Wraps a version description in the shared ApiModel response and derives update flags from its
 * updateStatus.
 */
package com.ralmerex.cysabex.socialize.network.model;

import com.cysabex.socialize.commmon.network.ApiModel;

public class VersionModel extends ApiModel<VersionDesModel> {

    public VersionModel(int code, String msg, VersionDesModel model) {
        super(code, msg, model);
    }

    //是否需要更新
    public boolean getHasUpdate(){
        // Each getter reads getData().updateStatus, so data must be non-null. Status 0 means no
        // update, 2 forced, and any other value optional; getIgnorable is also true for 0.
        return this.getData().updateStatus != 0;
    }

    // 是否是强制更新
    public boolean getForce() {
        return this.getData().updateStatus == 2;
    }

    //是否可以忽略
    public boolean getIgnorable() {
        return this.getData().updateStatus != 2;
    }
}
