package app.preload;

import e.h.a.a_2;
import e.h.a.l;

/**
 * downloadFile attaches a fresh instance per file; only two callbacks reach listeners, and the
 * rest are ignored.
 */
public class DownloadListener extends l {
    public final MediaPreloader preloader;

    public DownloadListener(MediaPreloader preloader) {
        this.preloader = preloader;
    }

    @Override
    public void a(a_2 task, Throwable e) {
        // A failure of any single file notifies every listener.
        preloader.notifyListeners(MediaPreloadContract.MediaPreloadListener::onFailure);
    }

    @Override
    public void b(a_2 task) {
        // Fires once per finished file, not once per batch.
        preloader.notifyListeners(MediaPreloadContract.MediaPreloadListener::onSuccess);
    }

    @Override
    public void a(a_2 task) {

    }

    @Override
    public void a(a_2 task, int soFarBytes, int totalBytes) {

    }

    @Override
    public void a(a_2 task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {

    }

    @Override
    public void a(a_2 task, Throwable ex, int retryingTimes, int soFarBytes) {

    }

    @Override
    public void b(a_2 task, int soFarBytes, int totalBytes) {

    }

    @Override
    public void c(a_2 task, int soFarBytes, int totalBytes) {

    }

    @Override
    public void d(a_2 task) {

    }
}
