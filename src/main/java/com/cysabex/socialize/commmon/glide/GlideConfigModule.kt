/*
 * Sets up Glide for the whole app: the in-memory resource cache gets a fixed size, and every load
 * from a GlideUrl to an InputStream goes through an OkHttp client built by HttpClientFactory with
 * an HttpInterceptor. Glide does not scan the manifest for older modules.
 */
package com.cysabex.socialize.commmon.glide

import android.content.Context

import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import com.cysabex.socialize.commmon.network.HttpClientFactory
import com.cysabex.socialize.commmon.network.retrofit.HttpInterceptor

import java.io.InputStream

@GlideModule
class GlideConfigModule: AppGlideModule() {
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // 10 * 1024 * 1024 = 10,485,760 bytes, so the LRU memory cache holds up to 10 MiB.
        builder.setMemoryCache(LruResourceCache(10 * 1024 * 1024))

    }
    override fun isManifestParsingEnabled(): Boolean {
        return false
    }
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // Using replace rather than append removes Glide's default loaders for this model and data
        // pair, so network images go only through this OkHttp client.
        registry.replace(
            GlideUrl::class.java,
            InputStream::class.java,
            OkHttpUrlLoader.Factory(HttpClientFactory.createOkHttpClient(HttpInterceptor()))
        )
    }
}
