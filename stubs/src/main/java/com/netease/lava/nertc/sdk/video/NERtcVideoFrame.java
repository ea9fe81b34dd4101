package com.netease.lava.nertc.sdk.video;

/** Stand-in for the NetEase NERTC SDK (not served; native): a camera frame. */
public class NERtcVideoFrame {
    public enum Format { I420, TEXTURE_OES, TEXTURE_RGB }

    public int width, height, rotation, textureId;
    public Format format = Format.I420;
    public byte[] data = new byte[0];
}
