/*
 * Plain holder of string fields for one work item, with getters only and no ObjectBox mapping.
 * coverimg has no getter, so it is read through the public field.
 */
package com.health.xtoolbodybuilding.main.bean;

public class WorkItemBean {
    public String coverimg;
    public String title;
    public String subTitle;
    public String image;
    public String wid;
    public String type;

    public String getImage() {
        return image;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getWid() {
        return wid;
    }
}
