/*
 * Overrides each listed method of h2.f_2 to forward its arguments to super and cast the returned
 * object to NetRequestOptions, so a sequence of option calls keeps this type. The class is final
 * and declares no fields, so all its state lives in the superclass. NetRequestManager.t turns any
 * other f_2 into an instance of it.
 */
package com.pellalia.library.net;

import android.content.res.Resources;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import q1.h_2;

/**
 * Request options whose overrides return this type so that calls can be chained.
 */

public final class NetRequestOptions extends h2.f_2 {

    /**
     * Each cast throws ClassCastException if the superclass returns an object other than a
     * NetRequestOptions; none of these overrides adds checks or changes arguments.
     */
    @Override
    public NetRequestOptions m(DecodeFormat decodeFormat) {
        return (NetRequestOptions) super.m(decodeFormat);
    }

    @Override
    public NetRequestOptions l() {
        return (NetRequestOptions) super.l();
    }

    @Override
    public NetRequestOptions k(int resourceId) {
        return (NetRequestOptions) super.k(resourceId);
    }

    @Override
    public NetRequestOptions j(DownsampleStrategy downsampleStrategy) {
        return (NetRequestOptions) super.j(downsampleStrategy);
    }

    @Override
    public NetRequestOptions l0(boolean flag) {
        return (NetRequestOptions) super.l0(flag);
    }

    @Override
    public NetRequestOptions p0(h_2 transformation) {
        return (NetRequestOptions) super.p0(transformation);
    }

    @Override
    public NetRequestOptions s0(boolean flag) {
        return (NetRequestOptions) super.s0(flag);
    }

    @Override
    public NetRequestOptions c0(Priority priority) {
        return (NetRequestOptions) super.c0(priority);
    }

    @Override
    public NetRequestOptions a0(int width, int height) {
        // Width and height go through unchanged; no check is made here.
        return (NetRequestOptions) super.a0(width, height);
    }

    @Override
    public NetRequestOptions b0(int value) {
        return (NetRequestOptions) super.b0(value);
    }

    @Override
    public NetRequestOptions W() {
        return (NetRequestOptions) super.W();
    }

    @Override
    public NetRequestOptions V() {
        return (NetRequestOptions) super.V();
    }

    @Override
    public NetRequestOptions i0(q1.d_2 option, Object value) {
        // option and value are forwarded as a pair; since value is typed Object, this override
        // does not check that they match.
        return (NetRequestOptions) super.i0(option, value);
    }

    @Override
    public NetRequestOptions U() {
        return (NetRequestOptions) super.U();
    }

    @Override
    public NetRequestOptions X() {
        return (NetRequestOptions) super.X();
    }

    @Override
    public NetRequestOptions j0(q1.b key) {
        return (NetRequestOptions) super.j0(key);
    }

    @Override
    public NetRequestOptions k0(float sizeMultiplier) {
        return (NetRequestOptions) super.k0(sizeMultiplier);
    }

    @Override
    public NetRequestOptions m0(Resources.Theme theme) {
        return (NetRequestOptions) super.m0(theme);
    }

    @Override
    public NetRequestOptions g(Class resourceClass) {
        return (NetRequestOptions) super.g(resourceClass);
    }

    @Override
    public NetRequestOptions h(s1.c_2 strategy) {
        return (NetRequestOptions) super.h(strategy);
    }

    @Override
    public NetRequestOptions i() {
        return (NetRequestOptions) super.i();
    }

    @Override
    public NetRequestOptions a(h2.a_2 other) {
        // NetRequestManager.t calls this on a fresh instance to turn a plain f_2 into this type.
        return (NetRequestOptions) super.a(other);
    }

    @Override
    public NetRequestOptions clone() {
        // The cast relies on super.clone() returning an object of this runtime class; it fails if
        // the superclass returns another type.
        return (NetRequestOptions) super.clone();
    }

    @Override
    public NetRequestOptions b() {
        return (NetRequestOptions) super.b();
    }

    @Override
    public NetRequestOptions c() {
        return (NetRequestOptions) super.c();
    }
}
