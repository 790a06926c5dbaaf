/*
 * Declares the media preload component: gather remote URLs or local paths for a workout detail,
 * drop entries already on disk, download the rest, preload images, prepare the data directory and
 * produce playable video copies. Subscribers receive onSuccess or onFailure, which MediaPreloader
 * fires once per downloaded file.
 */
package app.preload;

import android.content.Context;

import com.health.xtoolbodybuilding.main.bean.DetailBean;

import lib.base.core.api.Component;
import lib.base.component.api.Subscription;

import java.util.List;

public interface MediaPreloadContract extends Component, Subscription<MediaPreloadContract.MediaPreloadListener> {
    interface MediaPreloadListener {
        void onFailure();

        void onSuccess();
    }

    /**
     * No-op listener, so subscribers can override only the callback they need.
     */
    class MediaPreloadListenerAdapter implements MediaPreloadListener {

        @Override
        public void onFailure() {

        }

        @Override
        public void onSuccess() {

        }
    }

    /**
     * 收集媒体地址
     */
    List<String> collectMediaUrls(DetailBean detailBean);

    /**
     * 排除本地文件
     */
    List<String> removeExisting(List<String> urls);

    /**
     * 图片预加载
     */
    void preloadImages(Context context);

    /**
     * 下载文件
     */
    void downloadFile(String url, Context context);

    /**
     * 解密视频文件，供播放
     */
    void encryptVideos(List<String> urls, Context context);

    /**
     * data目录准备
     */
    void preloadData(Context context);

    /**
     * 下载全部文件
     */
    void downloadAll(List<String> mediaUrls, Context context);

    /**
     * 收集本地地址
     */
    List<String> collectLocalPaths(DetailBean bean, Context context);

    /**
     * 文件是否存在
     */
    boolean fileExists(String url);

}
