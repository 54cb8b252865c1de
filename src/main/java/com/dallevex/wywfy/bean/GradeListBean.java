package com.dallevex.wywfy.bean;

/**
 * One grade chip of the grade picker, made on the app side from the grade names resource;
 * selected marks the chosen grade.
 */
public class GradeListBean {

    /**
     * These beans are built locally, not parsed, so there is no SerializedName. selected starts
     * false.
     */
    private String name;
    //是否选中
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
