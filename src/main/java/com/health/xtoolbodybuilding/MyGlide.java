/*
 * Glide module that routes network image loads through an OkHttp client with fixed timeouts and
 * makes RGB_565 the default decode format. It also turns off manifest module scanning, so modules
 * declared in the manifest are not loaded alongside it.
 */
package com.health.xtoolbodybuilding;

import android.content.Context;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp.OkHttpUrlLoader;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;
import com.squareup.okhttp.OkHttpClient;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

/**
 * Registers the OkHttpUrlLoader.Factory loader for GlideUrl models, backed by the OkHttpClient configured below, so those
 * models load through that client as InputStreams.
 */
public class MyGlide extends AppGlideModule {

    @Override
    public void registerComponents(Context context, Glide imageContext, Registry registry) {
        // 为网络图片注册使用自定义 HTTP 客户端的 loader
        OkHttpClient httpClient = new OkHttpClient();
        httpClient.setConnectTimeout(10 * 1000, TimeUnit.SECONDS);
        httpClient.setReadTimeout(10 * 1000, TimeUnit.SECONDS);
        httpClient.setWriteTimeout(10 * 1000, TimeUnit.SECONDS);
        // replace drops the default GlideUrl-to-InputStream loaders and installs this one, so
        // every GlideUrl request goes through httpClient.
        registry.replace(GlideUrl.class, InputStream.class,new OkHttpUrlLoader.Factory(httpClient));

    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        super.applyOptions(context, builder);
        builder.setLogLevel(3);
        // 默认以 RGB_565 格式解码图片
        builder.setDefaultRequestOptions(new RequestOptions().format(DecodeFormat.PREFER_RGB_565));

    }

    @Override
    public boolean isManifestParsingEnabled() {
        Log.i("GlideDebug", "isManifestParsingEnabled: ");
        // Returning false stops Glide from scanning AndroidManifest.xml for module declarations;
        // the log line only marks when Glide asks.
        return false;
    }
}
