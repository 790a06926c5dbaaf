/*
 * Background task that makes sure the data directory exists under the app files dir and, only if
 * it exists or could be created, copies the bundled encrypted assets into it.
 */
package app.preload;

import android.content.Context;

import core.lib.arch.api.BaseTask;

public class ExtractAssetsTask extends BaseTask {
    public final Context context;
    public final MediaPreloader preloader;

    public ExtractAssetsTask(MediaPreloader preloader, Context context) {
        this.preloader = preloader;
        this.context = context;
    }

    @Override
    public void doInBackground() {
        String target = context.getFilesDir().getAbsolutePath() + "/BodyBuilding/data/";
        if (preloader.ensureDirectory(target)) {
            preloader.copyEncryptedAssets(context);
        }
    }

}
