/*
 * Holds one text keyed by learnId, with its original text and its translate, annotate and
 * appreciate texts, all as strings that Gson fills through the SerializedName keys.
 */
package com.dallevex.wywfy.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Gson sets the fields by reflection, so a key missing from the JSON leaves its field null, and
 * any getter may return null.
 */
public class LearnContentBean {

    @SerializedName("learnId")
    private String learnId;
    @SerializedName("originalText")
    private String originalText;
    @SerializedName("translateText")
    private String translateText;
    @SerializedName("annotateText")
    private String annotateText;
    @SerializedName("appreciateText")
    private String appreciateText;

    public String getLearnId() {
        return learnId;
    }

    public void setLearnId(String learnId) {
        this.learnId = learnId;
    }

    public String getOriginalText() {
        return originalText;
    }

    public void setOriginalText(String originalText) {
        this.originalText = originalText;
    }

    public String getTranslateText() {
        return translateText;
    }

    public void setTranslateText(String translateText) {
        this.translateText = translateText;
    }

    public String getAnnotateText() {
        return annotateText;
    }

    public void setAnnotateText(String annotateText) {
        this.annotateText = annotateText;
    }

    public String getAppreciateText() {
        return appreciateText;
    }

    public void setAppreciateText(String appreciateText) {
        this.appreciateText = appreciateText;
    }
}
