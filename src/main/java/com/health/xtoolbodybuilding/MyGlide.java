package com.health.xtoolbodybuilding;

import android.content.Context;
import android.util.Log;

import e.c.a.c.a.d_2;
import e.c.a.d.b_2;
import e.c.a.d.c.l;
import e.c.a.e_2;
import e.c.a.f.a_2;
import e.c.a.f_2;
import e.c.a.k;
import e.i.a.D;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

/**
 * Registers the d_2.a_2 loader for l models, backed by the D client configured below, so those
 * models load through that client as InputStreams.
 */
public class MyGlide extends a_2 {

    @Override
    public void a(Context context, e_2 imageContext, k registry) {
        // 为网络图片注册使用自定义 HTTP 客户端的 loader
        D httpClient = new D();
        httpClient.a(10 * 1000, TimeUnit.SECONDS);
        httpClient.b(10 * 1000, TimeUnit.SECONDS);
        httpClient.c(10 * 1000, TimeUnit.SECONDS);
        registry.b(l.class, InputStream.class,new d_2.a_2(httpClient));

    }

    @Override
    public void a(Context context, f_2 builder) {
        super.a(context, builder);
        builder.a(3);
        // 默认以 RGB_565 格式解码图片
        builder.a(new e.c.a.h.f_2().a(b_2.PREFER_RGB_565));

    }

    @Override
    public boolean a() {
        Log.i("GlideDebug", "isManifestParsingEnabled: ");
        return false;
    }
}
