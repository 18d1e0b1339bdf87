package com.company.tianxingzhe.bean;

/**
 * One row of the category detail list: a group title or an item; tag is the index of its group.
 */
public class RightBean {
    private boolean title;
    private String name;
    private String imgsrc;
    private String tag;

    public RightBean(boolean title, String name, String imgsrc, String tag) {
        this.title = title;
        this.name = name;
        this.imgsrc = imgsrc;
        this.tag = tag;
    }

    public boolean isTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getImgsrc() {
        return imgsrc;
    }

    public String getTag() {
        return tag;
    }
}
