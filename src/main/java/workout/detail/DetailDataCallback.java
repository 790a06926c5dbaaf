/*
 * Handles a successfully loaded workout detail for DetailActivity. It stores the bean on the
 * activity and rebuilds the activity's action list without repeated action ids. It then reports
 * the start, loads the preview, fills the list adapter and records the local file paths to fetch.
 * DownloadProgressTask later divides by the size of this deduplicated actionLists to turn download
 * successes into a percentage.
 */
package workout.detail;

import android.text.TextUtils;
import android.view.ViewGroup;

import com.health.xtoolbodybuilding.main.bean.DetailBean;
import com.health.xtoolbodybuilding.main.view.DetailHeaderView;
import com.health.xtoolbodybuilding.main.work.DetailActivity;

import app.detail.DetailContract;

import java.util.ArrayList;
import java.util.List;

public class DetailDataCallback extends DetailContract.DetailListenerAdapter{

    public final DetailActivity activity;

    public DetailDataCallback(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(DetailBean bean) {
        super.onSuccess(bean);

        // A null bean stops here after the superclass hook, leaving the activity's earlier state
        // unchanged.
        if (bean == null) {
            return;
        }
        DetailActivity.setWorkoutBean(activity, bean);

        //更新动作去重
        activity.actionLists = new ArrayList<>();
        // Keeps the first action for each non-empty id, in list order, and drops actions with an
        // empty id: ids a, b, a give two actions, a and b.
        List<String> removeRepeatActionIds = new ArrayList<>();
        for (int i = 0 ; i < DetailActivity.getWorkoutBean(activity).getActionList().size() ; i++) {
            String id = DetailActivity.getWorkoutBean(activity).getActionList().get(i).getActionId();
            if (!TextUtils.isEmpty(id)) {
                if (!removeRepeatActionIds.contains(id)) {
                    removeRepeatActionIds.add(id);
                    activity.actionLists.add(DetailActivity.getWorkoutBean(activity).getActionList().get(i));
                }
            }
        }
        activity.trackWorkoutStart(bean);

        activity.loadPreviewImage(bean);

        // The header is created and bound only when the adapter has none, so later successes keep
        // one header with its first binding.
        if (!DetailActivity.getDetailAdapter(activity).hasHeader()) {
            DetailHeaderView detailHeaderView = new DetailHeaderView(activity);
            // The header takes the list's full width.
            detailHeaderView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            detailHeaderView.bindDetail(DetailActivity.getWorkoutBean(activity));

            DetailActivity.getDetailAdapter(activity).setHeaderView(detailHeaderView);
        }
        // The adapter gets the full action list, repeats included; only actionLists is
        // deduplicated.
        DetailActivity.getDetailAdapter(activity).replaceAll(bean.getActionList());

        DetailActivity.setPendingFiles(activity, DetailActivity.getWorkoutDownloader(activity).collectLocalPaths(bean, activity));
    }
}
