/*
 * Background task that reads detail/<id>.json from the app assets and parses it with Gson into a
 * DetailBean stored on the repository. It then attaches the recorded progress and notifies the
 * repository's listeners. doInBackground fills repository.detail and onPostExecute reads it, so
 * the two steps share that field rather than passing a return value.
 */
package app.detail;

import android.content.Context;
import android.os.Message;

import com.google.gson.Gson;

import core.lib.arch.api.BaseTask;

import util.AssetUtils;

import java.lang.reflect.Type;

/**
 * 详情页面加载
 */
public class DetailLoadTask extends BaseTask {
    public final DetailRepository repository;
    public final Context context;
    public final String detailId;

    public DetailLoadTask(DetailRepository repository, Context context, String detailId) {
        this.repository = repository;
        this.context = context;
        this.detailId = detailId;
    }

    @Override
    public void handleMessage(Message message) {
    }

    @Override
    public void doInBackground() {
        String detailJson = AssetUtils.readAssetText(context, "detail/" + detailId + ".json");
        Gson gson = new Gson();
        Type detailBeanType = new DetailTypeToken(this).getType();
        // Gson returns null for null or empty JSON, and onPostExecute reports that as error -1.
        repository.detail = gson.fromJson(detailJson, detailBeanType);
        if (repository.detail != null) {
            // Progress comes from the state store's record for the same id, and this step is
            // skipped when parsing produced nothing.
            repository.detail.setProgress(repository.stateStore.getRecordValue(detailId));
        }
    }

    @Override
    public void onPostExecute() {
        if (repository.detail == null) {
            repository.notifyListeners(listener -> listener.onError(-1, null));
        } else {
            repository.notifyListeners(listener -> listener.onSuccess(repository.detail));
        }
    }
}
