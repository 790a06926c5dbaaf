/*
 * onViewCreated sets up the list and then subscribes to the WorkoutView from the app registry
 * before asking it to load. The listener's onWorkoutsLoaded passes each result to the adapter.
 * onDestroyView unsubscribes, so a WorkoutView that outlives this view stops calling into it. Each
 * bound card looks up its cover drawable by name and opens DetailActivity with the workout's id
 * when tapped.
 */
package com.health.xtoolbodybuilding.main;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.health.xtoolbodybuilding.HApplication;
import com.health.xtoolbodybuilding.main.bean.WorkItemBean;
import com.health.xtoolbodybuilding.main.work.DetailActivity;
import com.wood.app.women.workout.fitness.R;

import app.base.LazyFragment;
import app.base.adapter.HeaderRecyclerAdapter;
import app.base.adapter.ItemViewHolder;
import app.store.AppRegistry;
import app.ui.listener.WorkoutItemDecoration;
import app.workout.player.WorkoutView;
import util.DensityUtils;

import java.util.List;

/**
 * Second main tab: the workouts of json/workoutList.json as cards; a tap opens the workout detail.
 */
public class WorkoutFragment extends LazyFragment {

    public RecyclerView recyclerView;
    /**
     * This is 12 dp converted to pixels, for example 36 px at a density of 3.0. It is filled in
     * before the item decoration is created with this fragment.
     */
    public int mDividerHeight;
    public WorkoutView workoutView;
    public WorkoutAdapter workoutAdapter;
    public WorkoutView.WorkoutViewListener workoutListener;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_workout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recycler_view);
        mDividerHeight = DensityUtils.dpToPx(HApplication.getInstance(), 12.0F);
        workoutAdapter = new WorkoutAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new WorkoutItemDecoration(this));
        recyclerView.setAdapter(workoutAdapter);

        // The listener is added before loadWorkouts is called, so a result that arrives during
        // that call still reaches the adapter.
        workoutView = AppRegistry.getAppComponent().get(WorkoutView.class);
        workoutListener = new WorkoutView.WorkoutViewListener() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onWorkoutsLoaded(List<WorkItemBean> workouts) {
                workoutAdapter.replaceAll(workouts);
            }

            @Override
            public void onRecordUpdated(String uuid, float value) {
            }
        };
        workoutView.addListener(workoutListener);
        workoutView.loadWorkouts();
    }

    @Override
    public void onDestroyView() {
        // workoutView stays null if onViewCreated never reached the registry lookup, and this
        // guard keeps the removal from throwing in that case.
        if (workoutView != null) {
            // The listener holds this fragment's adapter. If it stayed registered, later loads
            // would keep updating a list whose view is gone.
            workoutView.removeListener(workoutListener);
        }
        super.onDestroyView();
    }

    /**
     * This is an inner, non-static class so that bindItem can use the fragment's getResources and
     * getContext.
     */
    class WorkoutAdapter extends HeaderRecyclerAdapter<WorkItemBean> {

        @Override
        public int getLayoutRes(int viewType) {
            // Every view type uses the same card layout.
            return R.layout.item_workout;
        }

        @Override
        public ItemViewHolder createViewHolder(View view) {
            return new ViewHolder(view);
        }

        @Override
        public void bindItem(ItemViewHolder holder, int position) {
            ViewHolder vh = (ViewHolder) holder;
            WorkItemBean bean = getItem(position);
            vh.tvTitle.setText(bean.getTitle());
            vh.tvSubtitle.setText(bean.getSubTitle());
            // The cover is a drawable named by coverimg; an unknown name leaves the plain background.
            int imageId = getResources().getIdentifier(bean.coverimg, "drawable",
                    HApplication.getInstance().getPackageName());
            // imageId treats coverimg as the full drawable name, unlike LevelUtils.toLevel, which
            // prefixes "cover".
            vh.ivImage.setImageResource(imageId);
            // Holders are reused, so the click listener is set again on every bind and captures
            // the bean for this position rather than an earlier one.
            vh.itemView.setOnClickListener(v -> DetailActivity.launch(getContext(), bean.getWid()));
        }
    }

    /**
     * Looks up the three child views once for each inflated card, so bindItem does not search the
     * view tree on every bind.
     */
    static class ViewHolder extends ItemViewHolder {
        public ImageView ivImage;
        public TextView tvTitle;
        public TextView tvSubtitle;

        public ViewHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_workout_image);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvSubtitle = itemView.findViewById(R.id.tv_subtitle);
        }
    }
}
