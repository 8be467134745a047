/*
 * Registers an OkHttp-backed loader so Glide fetches every GlideUrl image through a plain
 * OkHttpClient with default settings, replacing Glide's built-in URL loader.
 */
package com.lorrelix.checklist.net.wrs.net;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

import okhttp3.OkHttpClient;

@GlideModule
public class UnsafeOkHttpGlideModule extends AppGlideModule {

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // This is a separate client from the API one, so none of its interceptors or timeouts
        // apply to image loads.
        OkHttpClient okHttpClient  = new OkHttpClient();

        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(okHttpClient));
    }
}
