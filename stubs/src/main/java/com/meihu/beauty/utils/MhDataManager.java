package com.meihu.beauty.utils;

import android.content.Context;

/** Stand-in for the MeiHu beauty SDK's frame renderer (vendor AAR, not served): no GPU filter here, a frame's texture comes back as it is. */
public class MhDataManager {
    private static final MhDataManager INSTANCE = new MhDataManager();
    private Context context;

    public static MhDataManager getInstance() {
        return INSTANCE;
    }

    public void create(Context ctx) {
        context = ctx;
    }

    public int render(int textureId, int width, int height) {
        return textureId;
    }

    public void release() {
        context = null;
    }
}
