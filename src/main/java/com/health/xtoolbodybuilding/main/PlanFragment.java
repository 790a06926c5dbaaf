/*
 * Shows the current plan as a list of day rows, with a drink-guide banner above it and, for the
 * current plan, an ad row after the current day. onViewCreated fetches the services, registers a
 * PlanLoadCallback before starting the plan loads, builds the adapter and prepares the ad
 * container. updatePlanList turns currentPlan into rows, inserts the ad row and scrolls. The
 * static accessors let outside code read and set the plan state and trigger that refresh.
 * onDestroyView removes both listeners before the view is torn down.
 */
package com.health.xtoolbodybuilding.main;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.health.xtoolbodybuilding.HApplication;
import com.health.xtoolbodybuilding.main.bean.DayPlanBean;
import com.health.xtoolbodybuilding.main.bean.PlanBean;
import com.health.xtoolbodybuilding.main.drink.DrinkMainActivity;
import com.health.xtoolbodybuilding.main.view.XViewPager;
import com.health.xtoolbodybuilding.main.work.DetailActivity;
import com.wood.app.women.workout.fitness.R;

import lib.base.AppContext;
import lib.core.timer.impl.TimerOptions;
import base.service.core.util.CountdownTimer;
import util.DensityUtils;

import app.ads.AdManager;
import ads.mediation.api.MediationApi;
import ads.mediation.api.MediationListener;

import app.store.AppRegistry;
import app.analytics.AdShowEvents;
import app.analytics.PlanEvents;
import app.plan.PlanService;
import app.settings.UserSettings;
import app.ui.listener.PlanEventListener;
import app.ui.listener.PlanLoadCallback;
import app.ui.listener.SpaceItemDecoration;
import app.base.LazyFragment;
import app.base.adapter.HeaderRecyclerAdapter;
import app.base.adapter.ItemViewHolder;
import app.ui.CircleProgressDrawable;

import java.util.Collection;
import java.util.List;

public class PlanFragment extends LazyFragment {

    public CountdownTimer router;

    /**
     * Plan service. It gets the load listener and is asked to load the plans and their progress.
     */
    public PlanService planManager;
    /**
     * Settings holding whether the drink guide has been closed.
     */
    public UserSettings drinkConfig;


    public XViewPager viewPager;
    public ImageView ivDrinkClose;
    public LinearLayout llGuideDrink;
    public TextView tvPlanTitle;
    public RecyclerView recyclerView;

    /**
     * All loaded plans, set from outside through setPlans.
     */
    public List<PlanBean> plans;
    public List<DayPlanBean> dayPlans;
    /**
     * Plan whose days are listed. updatePlanList does nothing while it is null.
     */
    public PlanBean currentPlan;
    /**
     * Compared with the plan's pid minus one to decide whether the ad row is inserted.
     */
    public int currentDay;
    /**
     * Loaded once in onViewCreated and reused as the icon of every unfinished rest day.
     */
    public Drawable restDrawable;
    public MediationApi adManager;
    public MediationListener adListener;
    /**
     * Holds the ad view. It is created before any plan data exists so updatePlanList can attach
     * it, and later moved into a banner row.
     */
    public FrameLayout adContainer;
    /**
     * Set to true only when showAd succeeded at view creation.
     */
    public boolean adDisplayed;
    /**
     * Stays null until onViewCreated, which is why onDestroyView checks it.
     */
    public PlanService.PlanListener planListener = null;
    public PlanAdapter planAdapter;
    public LinearLayoutManager layoutManager;

    /**
     * Static accessors giving code outside this class, such as the listeners given this fragment,
     * access to its state.
     */
    public static List<PlanBean> getPlans(PlanFragment fragment) {
        return fragment.plans;
    }

    public static void setPlans(PlanFragment fragment, List<PlanBean> plans) {
        fragment.plans = plans;
    }

    public static void setDayPlans(PlanFragment fragment, List<DayPlanBean> dayPlans) {
        fragment.dayPlans = dayPlans;
    }

    public static PlanBean getCurrentPlan(PlanFragment fragment) {
        return fragment.currentPlan;
    }

    public static void setCurrentPlan(PlanFragment fragment, PlanBean plan) {
        fragment.currentPlan = plan;
    }

    public static int getCurrentDay(PlanFragment fragment) {
        return fragment.currentDay;
    }

    public static void setCurrentDay(PlanFragment fragment, int day) {
        fragment.currentDay = day;
    }

    public static UserSettings getDrinkConfig(PlanFragment fragment) {
        return fragment.drinkConfig;
    }

    public static void refreshPlanList(PlanFragment fragment) {
        fragment.updatePlanList();
    }

    public static MediationApi getAdManager(PlanFragment fragment) {
        return fragment.adManager;
    }

    public static FrameLayout getAdContainer(PlanFragment fragment) {
        return fragment.adContainer;
    }

    public static boolean isAdDisplayed(PlanFragment fragment) {
        return fragment.adDisplayed;
    }

    public static void setAdDisplayed(PlanFragment fragment, boolean displayed) {
        fragment.adDisplayed = displayed;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_plan;
    }

    // called once the fragment view has been created
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Resolved once here so binding rows does not reload the drawable.
        restDrawable = ContextCompat.getDrawable(view.getContext(), R.drawable.ic_rest_coffe);
        router = AppContext.getInstance().get(CountdownTimer.class, TimerOptions.class);
        planManager = AppRegistry.getAppComponent().get(PlanService.class);
        drinkConfig = AppRegistry.getAppComponent().get(UserSettings.class);
        // ivDrinkClose only gets a click listener while the guide is shown. Tapping it hides the
        // guide and calls closeGuideDrink.
        if (drinkConfig.isGuideDrinkClosed()) {
            // 关闭了
            llGuideDrink.setVisibility(View.GONE);
        } else {
            llGuideDrink.setVisibility(View.VISIBLE);
            ivDrinkClose.setOnClickListener(v -> {
                llGuideDrink.setVisibility(View.GONE);
                drinkConfig.closeGuideDrink();
            });
        }

        // Tapping the guide itself leads to the same drink screen as the breath entry below.
        llGuideDrink.setOnClickListener(v -> openDrinkActivity());

        // The listener is kept so onDestroyView() can remove it. It is registered before the loads so a
        // result delivered during them still arrives.
        planManager.addListener(planListener = new PlanLoadCallback(this));
        planManager.loadPlans();
        planManager.loadPlanProgress();
        final HApplication application = HApplication.getInstance();
        RelativeLayout rl = view.findViewById(R.id.iv_breath_entry);
        rl.setOnClickListener(v -> {
            openDrinkActivity();
        });

        planAdapter = new PlanAdapter();
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // Row spacing is converted from 8 dp to pixels, for example 16 px at a density of 2.0.
        int margin = DensityUtils.dpToPx(application, 8.0F);
        recyclerView.addItemDecoration(new SpaceItemDecoration(this, margin));
        recyclerView.setAdapter(planAdapter);

        // The container exists whether or not an ad is ever shown, so attachAdView always receives
        // a view.
        adContainer = new FrameLayout(view.getContext());
        adManager = AdManager.getInstance().get(MediationApi.class);
        adDisplayed = false;
        // The show attempt is logged before availability is checked, so it is counted even when no
        // ad is ready.
        AdShowEvents.trackAdShow("view_plan_item");
        // A ready ad is shown into the container at once. adDisplayed only becomes true if showAd
        // reports success.
        if (adManager.hasPendingAd("view_plan_item")) {
            if (adManager.showAd("view_plan_item", adContainer)) {
                adDisplayed = true;
            }
        } else {
            // With no ad ready, a later one is awaited through this listener, which onDestroyView() removes.
            adListener = new PlanEventListener(this);
            adManager.addListener(adListener);
        }

    }

    /**
     * Used by both the guide and the breath entry. Either way the guide is hidden and marked
     * closed before DrinkMainActivity starts with the extra from=plan.
     */
    public final void openDrinkActivity() {
        llGuideDrink.setVisibility(View.GONE);
        tvPlanTitle.setElevation(4);
        drinkConfig.closeGuideDrink();
        Intent intent = new Intent(getActivity(), DrinkMainActivity.class);
        intent.putExtra("from", "plan");
        startActivity(intent);
    }

    // releases the ad and plan listeners when the view goes away
    @Override
    public void onDestroyView() {
        // Listeners are dropped before super.onDestroyView() so no callback reaches this fragment after its
        // view is gone.
        adManager.removeListener(adListener);
        if (planListener != null && planManager != null) {
            planManager.removeListener(planListener);
        }
        super.onDestroyView();
    }

    /**
     * Rebuilds the rows from currentPlan.getDayPlanList() and returns early if the plan or its
     * list is null. The target index is the plan's current workout index, capped at the last day:
     * with 4 days and an index of 5, it becomes 3. The pid is parsed and reduced by one, so "2"
     * gives 1. A pid that does not parse leaves -1. When that value equals currentDay, the ad row
     * goes right after the target day. The ad is inserted after replaceAll, which would otherwise
     * clear it.
     */
    public final void updatePlanList() {
        if (currentPlan == null) {
            return;
        }
        dayPlans = currentPlan.getDayPlanList();
        if (dayPlans == null) {
            return;
        }

        planAdapter.replaceAll(dayPlans);

        int targetIndex = currentPlan.getCurrentWorkoutIndex();
        if (targetIndex > dayPlans.size() - 1) {
            targetIndex = dayPlans.size() - 1;
        }
        int pid = -1;
        try {
            pid = (Integer.parseInt(currentPlan.getPid())) - 1;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        boolean isCurrentPlan = pid == currentDay;
        if (isCurrentPlan) {
            planAdapter.attachAdView(targetIndex + 1, 1, adContainer);
        }

        // keep the day before the current one visible at the top
        if (targetIndex > 0) {
            --targetIndex;
        }
        layoutManager.scrollToPositionWithOffset(targetIndex, 0);

        // Sets a 900 ms fade on the list, from 0.1 opacity to fully opaque.
        AlphaAnimation aa = new AlphaAnimation(0.1f,1.0f);
        aa.setDuration(900);
        recyclerView.setAnimation(aa);
    }

    /**
     * Adapter of day rows plus ad rows. viewTypes and adViews are keyed by adapter position and
     * hold entries only for inserted ads. replaceAll clears them so positions from an earlier list
     * do not survive a reload.
     */
    class PlanAdapter extends HeaderRecyclerAdapter<DayPlanBean> {
        public SparseIntArray viewTypes = new SparseIntArray();
        public SparseArray<View> adViews = new SparseArray<>();

        public PlanAdapter() {
        }

        /**
         * Records type and view for the index, then detaches the view from any parent, since a
         * view can have only one parent. It then inserts a null item at that index, so later day
         * rows shift down by one. A null view adds nothing.
         */
        public void attachAdView(int index, int type, View adView) {
            if (adView == null) {
                return;
            }

            viewTypes.put(index, type);
            adViews.put(index, adView);

            ViewParent parent = adView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(adView);
            }

            addItem(index, null);
        }

        @Override
        public void replaceAll(Collection<DayPlanBean> items) {
            viewTypes.clear();
            adViews.clear();
            super.replaceAll(items);
        }

        // view type of a position; positions holding an ad keep their own type
        @Override
        public int getItemViewType(int position) {
            // -1 marks a position with no recorded ad, so the base adapter's type is used.
            int viewType = viewTypes.get(position, -1);
            if (viewType != -1) {
                return viewType;
            }
            return super.getItemViewType(position);
        }

        @Override
        public int getLayoutRes(int viewType) {
            // Only day rows use this layout. Type 1 is inflated in onCreateViewHolder.
            return R.layout.item_training;
        }

        // creates the holder for a view type; type 1 is the ad banner
        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Type 1 gets the banner layout. All other types go to the base adapter, which ends up
            // in createViewHolder.
            if (viewType == 1) {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner, parent, false);
                return new BannerViewHolder(v);
            }
            return super.onCreateViewHolder(parent, viewType);
        }

        @Override
        public ItemViewHolder createViewHolder(View view) {
            return new ViewHolder(view);
        }

        // item count
        @Override
        public int getItemCount() {
            return super.getItemCount();
        }

        // binds the row at the given position
        @Override
        public void bindItem(ItemViewHolder holder, int position) {
            // For a banner row, the holder's container is emptied first. Then every view is
            // removed from the ad's current parent, which may be another holder's container. Only
            // after that can the ad be added here.
            int viewType = getItemViewType(position);
            if (viewType == 1) {
                BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
                bannerViewHolder.adContainer.removeAllViews();
                final View adView = adViews.get(position);
                final ViewGroup parent = (ViewGroup) adView.getParent();
                if (parent != null) {
                    parent.removeAllViews();
                }
                bannerViewHolder.adContainer.addView(adView);
                return;
            }
            // Day rows only: banner positions hold a null item and return above.
            DayPlanBean dayPlanBean = getItem(position);

            final ViewHolder itemViewHolder = (ViewHolder) holder;

            final int day = dayPlanBean.getDay();
            itemViewHolder.tvDay.setText(PlanFragment.this.getString(R.string.format_days, new Object[]{day}));
            final String wid = dayPlanBean.getWid();
            // A day counts as a rest day when its workout id is empty or "0".
            final boolean isRest = TextUtils.isEmpty(wid) || TextUtils.equals("0", wid);

            int status = dayPlanBean.getState();
            final HApplication application = HApplication.getInstance();
            // Status 1 gets the gradient background and every other status the plain one. Status 0
            // then replaces it with the completed background below.
            itemViewHolder.mLinearLayout.setBackgroundResource(status == 1 ? R.drawable.bg_gradient : R.drawable.bg_item);

            if (status == 0) {
                // 0 finish
                int textColor = ContextCompat.getColor(application, R.color.white1);
                itemViewHolder.tvDay.setTextColor(textColor);
                itemViewHolder.ivProgress.setImageResource(R.drawable.ic_check_circle);
                itemViewHolder.mLinearLayout.setBackgroundResource(R.drawable.bg_gradient_complete);

                // A finished day reopens the rest screen or the workout detail, and reports the
                // click either way.
                itemViewHolder.itemView.setOnClickListener(v -> {
                    if (isRest || TextUtils.isEmpty(wid) || TextUtils.equals("0", wid)) {
                        RestDayActivity.start(PlanFragment.this.getActivity(), currentPlan.getPid(), false);
                        saveDayProgress(day);
                    } else {
                        saveDayProgress(day);
                        DetailActivity.launch(PlanFragment.this.getContext(), wid);
                    }
                });

            } else if (status == 1) {
                // 1 unfinish but unlocked
                int textColor = ContextCompat.getColor(application, R.color.colorWhite);
                itemViewHolder.tvDay.setTextColor(textColor);

                if (isRest) {
                    itemViewHolder.ivProgress.setImageDrawable(restDrawable);
                } else {
                    // 显示进度
                    CircleProgressDrawable drawable = new CircleProgressDrawable();
                    // The progress fraction becomes a whole percent, for example 0.456 gives 46.
                    int progress = Math.round(dayPlanBean.getProgress() * 100);
                    drawable.setProgress(progress);
                    itemViewHolder.ivProgress.setImageDrawable(drawable);
                }

                // A rest day opens the rest screen, flagged when this day is the plan's current
                // workout (index 2 matches day 3). Otherwise the pid is parsed with
                // Integer.valueOf, which throws NumberFormatException on a non-numeric pid. It is
                // not caught here.
                itemViewHolder.itemView.setOnClickListener(v -> {
                    if (isRest) {
                        saveDayProgress(day);
                        RestDayActivity.start(PlanFragment.this.getActivity(), currentPlan.getPid(),
                                currentPlan.getCurrentWorkoutIndex() == day - 1);
                    } else {
                        saveDayProgress(day);
                        int index = Integer.valueOf(currentPlan.getPid());
                        DetailActivity.launchFromPlan(PlanFragment.this.getContext(), wid, day, index, currentPlan.getPid());
                    }
                });

            } else if (status == 2) {
                // 2 locked
                int textColor = ContextCompat.getColor(application, R.color.colorTextColorUnSelect);
                itemViewHolder.ivProgress.setImageResource(R.drawable.ic_lock);
                itemViewHolder.tvDay.setTextColor(textColor);

                // Locked days only show a toast and open nothing.
                itemViewHolder.itemView.setOnClickListener(v -> {
                    Toast.makeText(PlanFragment.this.getActivity(), "Please finish the previous challenge date first.", Toast.LENGTH_SHORT).show();
                });

            }

        }

        /**
         * Holder of an ad row. Its fl_ad_container receives the ad view in bindItem.
         */
        class BannerViewHolder extends ItemViewHolder {
            public FrameLayout adContainer;

            public BannerViewHolder(View itemView) {
                super(itemView);
                adContainer = itemView.findViewById(R.id.fl_ad_container);
            }
        }
    }

    /**
     * Only reports a plan-click event with the plan id and day. Nothing is stored in this method.
     */
    public final void saveDayProgress(int day) {
        String planId = currentPlan.getPid();
        PlanEvents.trackPlanClick(planId, day);
    }

    /**
     * ButterKnife.bind fills the three fields through PlanFragment$ViewHolder_ViewBinding.
     */
    static class ViewHolder extends ItemViewHolder {
        public TextView tvDay;
        public ImageView ivProgress;
        public LinearLayout mLinearLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
