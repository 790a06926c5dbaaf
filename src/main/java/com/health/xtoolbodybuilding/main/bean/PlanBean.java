/*
 * Model of a multi-day training plan whose trainingList string holds one workout id per day.
 * getDayPlanList turns that string into DayPlanBean rows: days before mCurrentWorkoutIndex are
 * marked finished, the day at that index is marked partly done with workoutProgress, and later
 * days are marked not done.
 */
package com.health.xtoolbodybuilding.main.bean;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class PlanBean {
    public String pid;
    public String name;
    public String image;
    public String coverimg;
    public int during;
    public int level; //难度等级
    public String secondName;
    public String trainingList; //comma-separated workout ids, one per day
    public int mCurrentWorkoutIndex;
    public float workoutProgress;
    public List<DayPlanBean> mList;

    public int getCurrentWorkoutIndex() {
        return mCurrentWorkoutIndex;
    }

    /**
     * Replaces mList with a new list on each call. Example: trainingList "a,b,c", index 1 and
     * progress 0.4 give day 1 state 0, day 2 state 1 with progress 0.4, and day 3 state 2 with
     * progress 0.
     */
    public List<DayPlanBean> getDayPlanList() {
        mList = new ArrayList<>();

        // Null or empty text gives an empty list, not null.
        if (TextUtils.isEmpty(trainingList)) {
            return mList;
        }

        // String.split drops trailing empty entries, so "a,b," yields two days.
        String[] split = trainingList.split(",");
        for (int i = 0; i < split.length; i++) {
            DayPlanBean bean = new DayPlanBean();
            bean.setDay(i + 1);
            // An index at or beyond the day count marks every day as finished.
            if (i < mCurrentWorkoutIndex) {
                bean.setState(0);
            } else if (i == mCurrentWorkoutIndex) {
                bean.setState(1);
                bean.setProgress(getWorkoutProgress());

            } else {
                bean.setState(2);
            }
            bean.setWid(split[i]);
            mList.add(bean);
        }
        return mList;
    }


    public int getDuring() {
        return during;
    }

    public String getImage() {
        return image;
    }

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public String getPid() {
        return pid;
    }

    public String getSecondName() {
        return secondName;
    }

    public float getWorkoutProgress() {
        return workoutProgress;
    }

    public void setCurrentWorkoutIndex(int currentWorkoutIndex) {
        mCurrentWorkoutIndex = currentWorkoutIndex;
    }

    public void setWorkoutProgress(float workoutProgress) {
        this.workoutProgress = workoutProgress;
    }
}
