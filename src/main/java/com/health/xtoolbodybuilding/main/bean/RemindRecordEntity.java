/*
 * ObjectBox entity for one reminder: when it was created, when it should fire, whether it is
 * switched on, and whether it belongs to a plan, identified by planName and pid.
 * RemindRecordEntityCursor reads the getters when it writes a row, then stores the returned key
 * back into the public id field.
 */
package com.health.xtoolbodybuilding.main.bean;

import io.objectbox.annotation.Entity;

@Entity
public class RemindRecordEntity {
    /**
     * Store key, with no setter. RemindRecordEntityCursor.put assigns it directly from the key the
     * store returns. A new object keeps 0 until then.
     */
    public long id;

    public long createTime;

    public long remindTime;

    public boolean isOpenRemind;

    public boolean isPlan;

    public String planName;

    public String pid;

    public long getCreateTime() {
        return this.createTime;
    }

    public long getId() {
        return this.id;
    }

    public String getPid() {
        return this.pid;
    }

    public String getPlanName() {
        return this.planName;
    }

    public long getRemindTime() {
        return this.remindTime;
    }

    public boolean isOpenRemind() {
        return this.isOpenRemind;
    }

    public boolean isPlan() {
        return this.isPlan;
    }

    /**
     * Leaves id at 0, so the first put of this object inserts a new row and receives a fresh key.
     */
    public RemindRecordEntity(long createTime, long remindTime, boolean isPlan,
                              String planName, boolean isOpenRemind, String pid) {
        this.createTime = createTime;
        this.remindTime = remindTime;
        this.isPlan = isPlan;
        this.planName = planName;
        this.isOpenRemind = isOpenRemind;
        this.pid = pid;
    }

    /**
     * Every field keeps its Java default: id and both times 0, both flags false, planName and pid
     * null.
     */
    public RemindRecordEntity() {
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setRemindTime(long remindTime) {
        this.remindTime = remindTime;
    }

    public void setIsOpenRemind(boolean isOpenRemind) {
        this.isOpenRemind = isOpenRemind;
    }

    public void setIsPlan(boolean isPlan) {
        this.isPlan = isPlan;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }
}
