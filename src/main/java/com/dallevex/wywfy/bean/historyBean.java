/*
 * Holds one history entry of id, original text and translate text, with a flag for whether to
 * start an animation and a collection flag isColl.
 */
package com.dallevex.wywfy.bean;

public class historyBean {

    private String id;
    private String original;
    private String translate;
    private boolean isStartAnimal;//是否开启动画

    /**
     * The four-argument form leaves isColl at false; use the five-argument form to set it at
     * creation.
     */
    public historyBean(String id, String original, String translate, boolean isStartAnimal) {
        this.id = id;
        this.original = original;
        this.translate = translate;
        this.isStartAnimal = isStartAnimal;
    }

    /**
     * isColl is declared between the two constructors but belongs to every instance; only the
     * five-argument constructor and setColl change it.
     */
    private boolean isColl;

    public historyBean(String id, String original, String translate, boolean isStartAnimal, boolean isColl) {
        this.id = id;
        this.original = original;
        this.translate = translate;
        this.isStartAnimal = isStartAnimal;
        this.isColl = isColl;
    }

    public boolean isColl() {
        return isColl;
    }

    public void setColl(boolean coll) {
        isColl = coll;
    }

    public boolean isStartAnimal() {
        return isStartAnimal;
    }

    public void setStartAnimal(boolean startAnimal) {
        isStartAnimal = startAnimal;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOriginal() {
        return original;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    public String getTranslate() {
        return translate;
    }

    public void setTranslate(String translate) {
        this.translate = translate;
    }
}
