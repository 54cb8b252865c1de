package com.dallevex.wywfy.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One semester from the server's dictionary: dictName is the label (上学期, 下学期), dictValue
 * the code sent as semesterCode. selected is local state of the picker.
 */
public class SemesterListBean {

    @SerializedName("dictName")
    private String dictName;
    /**
     * This is the numeric code sent as semesterCode, not the label. Keep it an int.
     */
    @SerializedName("dictValue")
    private int dictValue;

    //是否选中
    private boolean selected;

    public String getDictName() {
        return dictName;
    }

    public void setDictName(String dictName) {
        this.dictName = dictName;
    }

    public int getDictValue() {
        return dictValue;
    }

    public void setDictValue(int dictValue) {
        this.dictValue = dictValue;
    }

    /**
     * This is not part of the server JSON, so every parsed list starts with nothing selected.
     */
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
