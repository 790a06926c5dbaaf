/*
 * Fetches and prepares the media a workout detail needs. Remote URLs come from a configurable base
 * address and local paths from the files directory, and both follow one pattern per action: name
 * audio and tip audio as mp3, video as mp4. Downloads run through FileDownloader into the data
 * directory and report to subscribers via DownloadListener. Bundled encrypted assets can be copied
 * there on the task runner, and mp4 files are then decrypted into the encryption directory.
 */
package app.preload;

import android.content.Context;
import android.content.res.AssetManager;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.health.xtoolbodybuilding.main.bean.ActionList;
import com.health.xtoolbodybuilding.main.bean.DetailBean;

import lib.base.AppContext;
import lib.base.component.api.ReminderQuery;
import lib.base.core.impl.SubscriptionImpl;

import app.core.util.AppInfo;
import lib.base.util.CryptoUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Local media sits under getFilesDir()/BodyBuilding/data/ (videos as the media server keeps them,
 * encrypted), and the playable copies of the videos go under getFilesDir()/BodyBuilding/encryption/.
 */
public class MediaPreloader extends SubscriptionImpl<MediaPreloadContract.MediaPreloadListener> implements MediaPreloadContract {
    /**
     * 配置图片
     */
    public String[] imageUrls = {"1", "2", "10", "13", "21", "24", "28", "29", "53"};

    /**
     * Base address of the media server: the setting media_base_url (default preferences), else
     * https://media.example/fitness.
     */
    public static String getMediaBaseUrl(Context context) {
        // Read on every call, so a changed setting applies to the next URL built.
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getString("media_base_url", "https://media.example/fitness");
    }


    @Override
    public void downloadFile(String url, Context context) {
        // Null or empty URLs are ignored without any listener callback.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        String target = context.getFilesDir().getAbsolutePath() + "/BodyBuilding/data/";
        // The file name is the text after the last slash, so .../video/v7.mp4 is saved as
        // data/v7.mp4; a URL without a slash keeps its whole text.
        String fileName = url.substring(url.lastIndexOf("/") + 1);
        BaseDownloadTask downloadTask = FileDownloader.getImpl().create(url);

        // The data directory is where collectLocalPaths expects the file; this method does not
        // create that directory.
        downloadTask.setPath(target + fileName);
        downloadTask.setListener(new DownloadListener(this));
        downloadTask.start();
    }

    /**
     * 解密视频文件，供播放
     */
    @Override
    public void encryptVideos(List<String> mediaLocalPaths, Context context) {
        // A null list, which collectLocalPaths returns for a null bean, does nothing.
        if (mediaLocalPaths == null) {
            return;
        }

        String destDir = context.getFilesDir().getAbsolutePath() + "/BodyBuilding/encryption/";
        for (int i = 0; i < mediaLocalPaths.size(); i++) {
            String type = mediaLocalPaths.get(i).substring(mediaLocalPaths.get(i).lastIndexOf(".") + 1);
            // Only paths whose text after the last dot is exactly mp4 are decrypted for the player;
            // others, including MP4, are skipped.
            if (!type.equals("mp4")) {
                continue;
            }
            // The directory check runs for each mp4 file; if the directory cannot be created, that
            // file is skipped silently and the loop goes on.
            boolean success = ensureDirectory(destDir);
            if (!success) {
                continue;
            }
            String fileName = mediaLocalPaths.get(i).substring(mediaLocalPaths.get(i).lastIndexOf("/") + 1);
            // The output keeps the source file name, so data/x.mp4 decrypts to encryption/x.mp4.
            CryptoUtils.decryptFile(mediaLocalPaths.get(i), destDir + fileName, "YOUR_VIDEO_FILE_PASSWORD");
        }
    }

    /**
     * Returns true when the path already exists or mkdirs created it along with any missing
     * parents, and false only when creation failed; a plain file at that path also counts as
     * existing.
     */
    public boolean ensureDirectory(String dir) {
        File file = new File(dir);
        if (!file.exists()) {
            boolean mkdir = file.mkdirs();
            return !mkdir ? false : true;
        } else {
            return true;
        }
    }

    @Override
    public List<String> collectLocalPaths(DetailBean bean, Context context) {
        // A null bean gives null, while a bean without an action list gives an empty list.
        if (bean == null) {
            return null;
        }

        String targetPath = context.getFilesDir().getAbsolutePath() + "/BodyBuilding/data/";
        List<String> mediaLocalPaths = new ArrayList<>();
        List<ActionList> actionLists = bean.getActionList();
        if (actionLists == null) {
            return mediaLocalPaths;
        }

        // Each non-null action adds three paths in the order name audio, tip audio, video, with no
        // duplicate removal, unlike collectMediaUrls; a null getter value becomes the text null in
        // the path.
        for (int i = 0, len = actionLists.size(); i < len; i++) {
            ActionList actionList = actionLists.get(i);
            if (actionList != null) {
                mediaLocalPaths.add(targetPath + actionList.getActionNameAudio() + ".mp3");
                mediaLocalPaths.add(targetPath + actionList.getActionTipAudio() + ".mp3");
                mediaLocalPaths.add(targetPath + actionList.getActionVideo() + ".mp4");
            }
        }

        return mediaLocalPaths;
    }

    /**
     * 存在判断
     */
    @Override
    public boolean fileExists(String filePath) {
        // Any exception from File, such as one from a null path, is reported as missing instead of
        // being thrown.
        try {
            File desFile = new File(filePath);
            boolean exist = desFile.exists();
            if (!exist) {
                return false;
            }

            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void preloadImages(Context context) {
        // Each configured id becomes an image URL, for example 10 gives <base>/image/a10.jpg, and
        // is preloaded with DiskCacheStrategy.ALL so the result is kept in Glide's disk cache.
        for (int i = 0; i < imageUrls.length; i++) {
            String imageUrl = buildImageUrl(imageUrls[i]);
            Glide
                    .with(context)
                    .load(imageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .preload();
        }
    }

    @Override
    public void preloadData(Context context) {
        // Queues ExtractAssetsTask on the shared ReminderQuery runner instead of copying inline.
        AppContext
                .getInstance()
                .get(ReminderQuery.class)
                .execute(new ExtractAssetsTask(this, context));
    }

    /**
     * 收集媒体地址
     */
    @Override
    public List<String> collectMediaUrls(DetailBean bean) {
        if (bean == null) {
            return null;
        }

        List<String> mediaUrls = new ArrayList<>();
        List<ActionList> actionLists = bean.getActionList();
        if (actionLists == null) {
            return mediaUrls;
        }

        for (int i = 0, len = actionLists.size(); i < len; i++) {
            ActionList actionList = actionLists.get(i);
            if (actionList != null) {
                // With base B, name audio n1, tip audio t1 and video v1, the action yields
                // B/audio/n1.mp3, B/audio/t1.mp3 and B/video/v1.mp4.
                String musicUrl = getMediaBaseUrl(AppContext.getContext()) + "/audio/" + actionList.getActionNameAudio() + ".mp3";
                String tipsUrl = getMediaBaseUrl(AppContext.getContext()) + "/audio/" + actionList.getActionTipAudio() + ".mp3";
                String videoUrl = getMediaBaseUrl(AppContext.getContext()) + "/video/" + actionList.getActionVideo() + ".mp4";
                // The contains checks drop a URL that an earlier action already added, so the
                // result keeps first-seen order without repeats.
                if (!TextUtils.isEmpty(musicUrl) && !mediaUrls.contains(musicUrl)) {
                    mediaUrls.add(musicUrl);
                }
                if (!TextUtils.isEmpty(tipsUrl) && !mediaUrls.contains(tipsUrl)) {
                    mediaUrls.add(tipsUrl);
                }
                if (!TextUtils.isEmpty(videoUrl) && !mediaUrls.contains(videoUrl)) {
                    mediaUrls.add(videoUrl);
                }
            }
        }

        return mediaUrls;
    }

    public final String buildImageUrl(String id) {
        return getMediaBaseUrl(AppContext.getContext()) + "/image/a" + id + ".jpg";
    }


    /**
     * 移除本地已经存在的文件的地址
     *
     * @param urls media urls
     */
    @Override
    public List<String> removeExisting(List<String> urls) {
        // Changes the given list in place and returns the same list; a null list is returned as
        // null.
        if (urls == null) {
            return urls;
        }

        // Removing through the iterator lets entries be dropped during the walk without a
        // ConcurrentModificationException; the list must support removal.
        Iterator<String> iterator = urls.iterator();
        while (iterator.hasNext()) {
            String mediaUrl = iterator.next();
            if (fileExists(mediaUrl)) {
                iterator.remove();
            }
        }

        return urls;
    }


    @Override
    public void downloadAll(List<String> mediaUrls, Context context) {
        if (mediaUrls == null) {
            return;
        }

        // Starts one download per entry; each one reports to subscribers on its own, and
        // downloadFile skips empty entries.
        for (int i = 0, len = mediaUrls.size(); i < len; i++) {
            downloadFile(mediaUrls.get(i), context);
        }
    }


    /**
     * 从assets目录获取数据
     */
    public final void copyEncryptedAssets(Context context) {
        // Files keep their asset names, so assets/encryption/x lands as data/x and replaces any
        // file of that name.
        String outDir = context.getFilesDir().getAbsolutePath() + "/BodyBuilding/data/";

        AssetManager assetManager = context.getAssets();
        String[] fileNames = null;
        try {
            // If listing fails, fileNames stays null and the method returns without copying
            // anything.
            fileNames = assetManager.list("encryption");
        } catch (IOException e) {
        }

        if (fileNames == null) {
            return;
        }

        int len = fileNames.length;
        // Each file is copied on its own: an open, read or write error is printed and the loop
        // moves on, which may leave a partial file under that name.
        for (int i = 0; i < len; i++) {
            String fileName = fileNames[i];
            InputStream is = null;
            FileOutputStream fos = null;
            try {
                is = assetManager.open("encryption/" + fileName);
                fos = new FileOutputStream(new File(outDir + fileName));
                int byteCount;
                byte[] buffer = new byte[AppInfo.BUFFER_SIZE];
                // Copies in chunks of AppInfo.BUFFER_SIZE until read returns -1 at the end of the
                // asset.
                while ((byteCount = is.read(buffer, 0, AppInfo.BUFFER_SIZE)) != -1) {
                    fos.write(buffer, 0, byteCount);
                }
                fos.flush();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (is != null)
                        is.close();
                    if (fos != null)
                        fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
