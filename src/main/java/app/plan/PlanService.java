/*
 * Defines loading workout plans and tracking progress through them. Results go to subscribed
 * PlanListener objects rather than being returned, except for getPlans and findPlan, which answer
 * directly.
 */
package app.plan;

import com.health.xtoolbodybuilding.main.bean.PlanBean;

import lib.base.core.api.Component;
import lib.base.component.api.Subscription;

import java.util.List;

/**
 * 获取计划列表数据的 Service。
 */
public interface PlanService extends Component, Subscription<PlanService.PlanListener> {

    void unregister();

    void loadPlans();

    /**
     * Follows workout progress from now on, so a finished day moves its plan on.
     */
    void loadPlanProgress();

    /**
     * Reports through onPlanAt, or through onError when no list could be parsed.
     */
    void loadPlanAt(int mPlanFormIndex);

    /**
     * Moves the plan to its next day and reports it through onPlanUpdated.
     */
    void advanceProgress(String planId);

    PlanBean findPlan(String planId);

    List<PlanBean> getPlans();

    interface PlanListener {
        void onPlansLoaded(List<PlanBean> data);// 一次性加载所有计划

        void onEmpty(int code, String msg);

        void onPlanUpdated(PlanBean part);// 加载所有计划后，进度更新时单独更新 1 个计划

        void onError(int code, String msg);

        void onPlanAt(PlanBean item);//加载 1 个计划
    }

    /**
     * Gives no-op implementations, so a listener overrides only the callbacks it needs.
     */
    class PlanListenerAdapter implements PlanListener {
        @Override
        public void onPlansLoaded(List<PlanBean> data) {

        }

        @Override
        public void onEmpty(int code, String msg) {

        }

        @Override
        public void onPlanUpdated(PlanBean part) {

        }

        @Override
        public void onError(int code, String msg) {

        }

        @Override
        public void onPlanAt(PlanBean item) {

        }
    }
}
