/*
 * Forwards each overridden call unchanged to the h_2 superclass and casts its return value to
 * NetRequestBuilder, so the compile-time type stays NetRequestBuilder across a sequence of calls.
 * NetRequestManager creates instances through its a(Class) override. applyCenterCrop is the one
 * added method and wraps the inherited l() under a new name.
 */
package com.pellalia.library.net;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.Priority;
import com.bumptech.glide.h_2;
import com.bumptech.glide.i_2;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * Request builder whose overrides return this type so that calls can be chained.
 */

public class NetRequestBuilder extends h_2 {
    /**
     * The four arguments go to the superclass constructor in the same order; NetRequestManager.a
     * passes its own fields and itself here.
     */
    public NetRequestBuilder(com.bumptech.glide.c_2 glide,
                      i_2 requestManager,
                      Class resourceClass,
                      Context context) {
        super(glide, requestManager, resourceClass, context);
    }

    @Override
    public NetRequestBuilder h(s1.c_2 strategy) {
        // Each cast in this class throws ClassCastException if the superclass method returns an
        // object that is not a NetRequestBuilder; no override adds logic of its own.
        return (NetRequestBuilder) super.h(strategy);
    }

    @Override
    public NetRequestBuilder k(int resourceId) {
        return (NetRequestBuilder) super.k(resourceId);
    }

    /**
     * Not an override: l() stays inherited, so calling l() directly returns the superclass's
     * declared type and needs a cast before the methods declared here can be called on it.
     */
    public NetRequestBuilder applyCenterCrop() {
        return (NetRequestBuilder) super.l();
    }

    @Override
    public NetRequestBuilder j(DownsampleStrategy downsampleStrategy) {
        return (NetRequestBuilder) super.j(downsampleStrategy);
    }

    @Override
    public NetRequestBuilder I0(h2.e_2 requestListener) {
        return (NetRequestBuilder) super.I0(requestListener);
    }

    @Override
    public NetRequestBuilder t0(h2.e_2 requestListener) {
        return (NetRequestBuilder) super.t0(requestListener);
    }

    @Override
    public NetRequestBuilder J0(Bitmap bitmap) {
        // J0 through N0 each take a different source type, namely Bitmap, Uri, Integer, Object and
        // String, and forward it unchanged.
        return (NetRequestBuilder) super.J0(bitmap);
    }

    @Override
    public NetRequestBuilder K0(Uri uri) {
        return (NetRequestBuilder) super.K0(uri);
    }

    @Override
    public NetRequestBuilder L0(Integer resourceId) {
        return (NetRequestBuilder) super.L0(resourceId);
    }

    @Override
    public NetRequestBuilder M0(Object model) {
        return (NetRequestBuilder) super.M0(model);
    }

    @Override
    public NetRequestBuilder N0(String string) {
        return (NetRequestBuilder) super.N0(string);
    }

    @Override
    public NetRequestBuilder l0(boolean flag) {
        return (NetRequestBuilder) super.l0(flag);
    }

    @Override
    public NetRequestBuilder W() {
        return (NetRequestBuilder) super.W();
    }

    @Override
    public NetRequestBuilder V() {
        return (NetRequestBuilder) super.V();
    }

    @Override
    public NetRequestBuilder U() {
        return (NetRequestBuilder) super.U();
    }

    @Override
    public NetRequestBuilder X() {
        return (NetRequestBuilder) super.X();
    }

    @Override
    public NetRequestBuilder e() {
        return (NetRequestBuilder) super.e();
    }

    @Override
    public NetRequestBuilder b0(int value) {
        return (NetRequestBuilder) super.b0(value);
    }

    @Override
    public NetRequestBuilder c0(Priority priority) {
        return (NetRequestBuilder) super.c0(priority);
    }

    @Override
    public NetRequestBuilder a0(int width, int height) {
        // Width and height are passed through as given; no range check is made here.
        return (NetRequestBuilder) super.a0(width, height);
    }

    @Override
    public NetRequestBuilder i0(q1.d_2 option, Object value) {
        return (NetRequestBuilder) super.i0(option, value);
    }

    @Override
    public NetRequestBuilder j0(q1.b key) {
        return (NetRequestBuilder) super.j0(key);
    }

    @Override
    public NetRequestBuilder k0(float sizeMultiplier) {
        return (NetRequestBuilder) super.k0(sizeMultiplier);
    }

    @Override
    public NetRequestBuilder m0(Resources.Theme theme) {
        return (NetRequestBuilder) super.m0(theme);
    }

    @Override
    public NetRequestBuilder r0(q1.h_2... transformations) {
        // The varargs array is forwarded as one array rather than re-spread, so a call with no
        // arguments passes a zero-length array.
        return (NetRequestBuilder) super.r0(transformations);
    }

    @Override
    public NetRequestBuilder p0(q1.h_2 transformation) {
        return (NetRequestBuilder) super.p0(transformation);
    }

    @Override
    public NetRequestBuilder s0(boolean flag) {
        return (NetRequestBuilder) super.s0(flag);
    }

    @Override
    public NetRequestBuilder g(Class resourceClass) {
        return (NetRequestBuilder) super.g(resourceClass);
    }

    @Override
    public NetRequestBuilder a(h2.a_2 requestOptions) {
        return (NetRequestBuilder) super.a(requestOptions);
    }

    @Override
    public NetRequestBuilder c() {
        return (NetRequestBuilder) super.c();
    }

    @Override
    public NetRequestBuilder clone() {
        // super.clone() is cast like the other results, so this works only while the superclass
        // clone yields an object of this runtime class.
        return (NetRequestBuilder) super.clone();
    }
}
