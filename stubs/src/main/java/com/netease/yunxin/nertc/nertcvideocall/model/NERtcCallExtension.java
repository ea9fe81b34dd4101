package com.netease.yunxin.nertc.nertcvideocall.model;

/** Stand-in for NERtcCallKit (not served): hooks a call runs before joining its channel. */
public class NERtcCallExtension {
    public void configVideoConfigBeforeJoin() {
    }
}
