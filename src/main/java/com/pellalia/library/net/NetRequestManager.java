/*
 * Forwards builder-producing calls to the i_2 superclass and casts each result to
 * NetRequestBuilder, and overrides a(Class) to construct NetRequestBuilder directly. t narrows
 * every options object it receives to NetRequestOptions before passing it on.
 */
package com.pellalia.library.net;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.i_2;
import com.bumptech.glide.manager.l_2;
import com.bumptech.glide.manager.r_2;

/**
 * Request manager that hands out {@link NetRequestBuilder} and keeps its default
 * options as {@link NetRequestOptions}.
 */

public class NetRequestManager extends i_2 {

    public NetRequestManager(com.bumptech.glide.c_2 glide,
                        l_2 lifecycle,
                        r_2 treeNode,
                        Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public NetRequestBuilder b() {
        // The casts in this class throw ClassCastException if super returns a builder that is not
        // a NetRequestBuilder.
        return (NetRequestBuilder) super.b();
    }

    @Override
    public NetRequestBuilder c() {
        return (NetRequestBuilder) super.c();
    }

    @Override
    public NetRequestBuilder d() {
        return (NetRequestBuilder) super.d();
    }

    @Override
    public NetRequestBuilder o(String string) {
        return (NetRequestBuilder) super.o(string);
    }

    @Override
    public NetRequestBuilder l(Uri uri) {
        return (NetRequestBuilder) super.l(uri);
    }

    @Override
    public void t(h2.f_2 requestOptions) {
        // An options object that is already a NetRequestOptions goes to super as is. Any other
        // h2.f_2 is handed to a(...) on a new NetRequestOptions, and that result is passed
        // instead.
        if (requestOptions instanceof NetRequestOptions) {
            super.t(requestOptions);
        } else {
            super.t(new NetRequestOptions().a(requestOptions));
        }
    }

    @Override
    public NetRequestBuilder a(Class resourceClass) {
        // The inherited fields b and c fill the constructor's glide and context slots, and this
        // manager is passed as requestManager.
        return new NetRequestBuilder(b, this, resourceClass, c);
    }

    @Override
    public NetRequestBuilder g() {
        return (NetRequestBuilder) super.g();
    }

    @Override
    public NetRequestBuilder k(Bitmap bitmap) {
        return (NetRequestBuilder) super.k(bitmap);
    }

    @Override
    public NetRequestBuilder m(Integer resourceId) {
        return (NetRequestBuilder) super.m(resourceId);
    }

    @Override
    public NetRequestBuilder n(Object model) {
        return (NetRequestBuilder) super.n(model);
    }
}
