/*
 * Forwards the outcome of each FileDownloader task to the preloader's subscribers: an error
 * triggers onFailure and completion triggers onSuccess, and every other download event is ignored.
 * downloadFile creates one listener per file, so a batch from downloadAll yields one callback per
 * file, not one for the whole batch.
 */
package app.preload;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;

public class DownloadListener extends FileDownloadListener {
    public final MediaPreloader preloader;

    public DownloadListener(MediaPreloader preloader) {
        this.preloader = preloader;
    }

    @Override
    public void error(BaseDownloadTask task, Throwable e) {
        // The task and the exception are dropped, so listeners learn only that some download
        // failed.
        preloader.notifyListeners(MediaPreloadContract.MediaPreloadListener::onFailure);
    }

    @Override
    public void completed(BaseDownloadTask task) {
        preloader.notifyListeners(MediaPreloadContract.MediaPreloadListener::onSuccess);
    }

    @Override
    public void blockComplete(BaseDownloadTask task) {

    }

    @Override
    public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

    }

    @Override
    public void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {

    }

    @Override
    public void retry(BaseDownloadTask task, Throwable ex, int retryingTimes, int soFarBytes) {

    }

    @Override
    public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

    }

    @Override
    public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {

    }

    @Override
    public void warn(BaseDownloadTask task) {

    }
}
