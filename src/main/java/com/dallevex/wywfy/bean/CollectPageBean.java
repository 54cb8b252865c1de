/*
 * Carries one page of collected entries as parsed by Gson: whether a next page exists, a total
 * count and the entries. Each entry has ids, a time, a delete flag, an int type and two nested
 * records. One record holds learning text with author and int grade and semester codes, the other
 * an original and a translated text with double type codes. Gson fills fields by reflection
 * through the SerializedName keys, not through the setters, and leaves any absent key at its
 * default of null, 0 or false. The isSelect flag is extra state that callers flip through
 * setSelect.
 */
package com.dallevex.wywfy.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CollectPageBean {

    /**
     * Tells callers whether more pages can be loaded; it reads as false when the key is absent.
     */
    @SerializedName("hasNextPage")
    private boolean hasNextPage;
    /**
     * Count sent with the page; nothing here ties it to the size of list.
     */
    @SerializedName("total")
    private int total;
    /**
     * Entries of this page; null, not empty, when the key is missing from the JSON.
     */
    @SerializedName("list")
    private List<ListDTO> list;

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    /**
     * One collected entry; nothing here checks which of learn and translate is filled for a given
     * type.
     */
    public static class ListDTO {

        @SerializedName("addTime")
        private String addTime;
        /**
         * collectId appears in the entry and again in both nested records; nothing here keeps the
         * copies equal.
         */
        @SerializedName("collectId")
        private String collectId;
        @SerializedName("favoritesId")
        private String favoritesId;
        /**
         * Primitive flag, so an absent key reads as false; its getter is named isIsDelete.
         */
        @SerializedName("isDelete")
        private boolean isDelete;
        /**
         * learn and translate are each null when their key is absent, so read them only after a
         * null check.
         */
        @SerializedName("learn")
        private LearnDTO learn;
        @SerializedName("recordId")
        private String recordId;
        /**
         * Plain int key; a JSON value with a fraction would make Gson fail to parse the page.
         */
        @SerializedName("type")
        private int type;
        @SerializedName("translate")
        private TranslateDTO translate;

        //是否选中
        private boolean isSelect;

        /**
         * isSelect has no SerializedName, so Gson still maps it under its own field name; it
         * starts false for every parsed entry unless the JSON holds that key.
         */
        public boolean isSelect() {
            return isSelect;
        }

        /**
         * setSelect only changes this object; a list that shows the entry needs a refresh by its
         * caller to show the new state.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public String getCollectId() {
            return collectId;
        }

        public void setCollectId(String collectId) {
            this.collectId = collectId;
        }

        public String getFavoritesId() {
            return favoritesId;
        }

        public void setFavoritesId(String favoritesId) {
            this.favoritesId = favoritesId;
        }

        public boolean isIsDelete() {
            return isDelete;
        }

        public void setIsDelete(boolean isDelete) {
            this.isDelete = isDelete;
        }

        public String getRecordId() {
            return recordId;
        }

        public void setRecordId(String recordId) {
            this.recordId = recordId;
        }

        public TranslateDTO getTranslate() {
            return translate;
        }

        public void setTranslate(TranslateDTO translate) {
            this.translate = translate;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public LearnDTO getLearn() {
            return learn;
        }

        public void setLearn(LearnDTO learn) {
            this.learn = learn;
        }

        /**
         * Learning record nested in an entry; its ids and times stay as strings exactly as the
         * JSON sends them.
         */
        public static class LearnDTO {

            /**
             * Each SerializedName fixes the JSON key, so a field can be renamed without breaking
             * parsing, but the key text must match the incoming JSON exactly.
             */
            @SerializedName("addTime")
            private String addTime;
            @SerializedName("author")
            private String author;
            @SerializedName("chaodai")
            private String chaodai;
            @SerializedName("collectId")
            private String collectId;
            @SerializedName("collectTime")
            private String collectTime;
            /**
             * gradeCode and semesterCode are ints, so absent keys give 0 and fractional values
             * fail the parse.
             */
            @SerializedName("gradeCode")
            private int gradeCode;
            /**
             * Primitive flag, false when absent; read through isIsccollect.
             */
            @SerializedName("isccollect")
            private boolean isccollect;
            @SerializedName("learnId")
            private String learnId;
            @SerializedName("originalText")
            private String originalText;
            @SerializedName("title")
            private String title;

            @SerializedName("semesterCode")
            private int semesterCode;

            public String getAddTime() {
                return addTime;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public String getAuthor() {
                return author;
            }

            public void setAuthor(String author) {
                this.author = author;
            }

            public String getChaodai() {
                return chaodai;
            }

            public void setChaodai(String chaodai) {
                this.chaodai = chaodai;
            }

            public String getCollectId() {
                return collectId;
            }

            public void setCollectId(String collectId) {
                this.collectId = collectId;
            }

            public String getCollectTime() {
                return collectTime;
            }

            public void setCollectTime(String collectTime) {
                this.collectTime = collectTime;
            }

            public int getGradeCode() {
                return gradeCode;
            }

            public void setGradeCode(int gradeCode) {
                this.gradeCode = gradeCode;
            }

            public boolean isIsccollect() {
                return isccollect;
            }

            public void setIsccollect(boolean isccollect) {
                this.isccollect = isccollect;
            }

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

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getSemesterCode() {
                return semesterCode;
            }

            public void setSemesterCode(int semesterCode) {
                this.semesterCode = semesterCode;
            }
        }

        /**
         * Translation record nested in an entry; its three type codes are doubles, so Gson accepts
         * fractional numbers here and an integer 2 reads back as 2.0.
         */
        public static class TranslateDTO {

            @SerializedName("addTime")
            private String addTime;
            @SerializedName("collectId")
            private String collectId;
            @SerializedName("collectTime")
            private String collectTime;
            @SerializedName("isccollect")
            private boolean isccollect;
            @SerializedName("originalText")
            private String originalText;
            @SerializedName("originalTextType")
            private double originalTextType;
            @SerializedName("translateId")
            private String translateId;
            @SerializedName("translateText")
            private String translateText;
            /**
             * translateTextType and translateType are doubles as well and hold 0.0 when their key
             * is absent.
             */
            @SerializedName("translateTextType")
            private double translateTextType;
            @SerializedName("translateType")
            private double translateType;

            public String getTranslateId() {
                return translateId;
            }

            public void setTranslateId(String translateId) {
                this.translateId = translateId;
            }

            public String getOriginalText() {
                return originalText;
            }

            public void setOriginalText(String originalText) {
                this.originalText = originalText;
            }

            public String getCollectTime() {
                return collectTime;
            }

            public void setCollectTime(String collectTime) {
                this.collectTime = collectTime;
            }

            public String getAddTime() {
                return addTime;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public String getCollectId() {
                return collectId;
            }

            public void setCollectId(String collectId) {
                this.collectId = collectId;
            }


            public double getTranslateTextType() {
                return translateTextType;
            }

            public void setTranslateTextType(double translateTextType) {
                this.translateTextType = translateTextType;
            }

            public double getOriginalTextType() {
                return originalTextType;
            }

            public void setOriginalTextType(double originalTextType) {
                this.originalTextType = originalTextType;
            }

            public String getTranslateText() {
                return translateText;
            }

            public void setTranslateText(String translateText) {
                this.translateText = translateText;
            }


            public boolean isIsccollect() {
                return isccollect;
            }

            public void setIsccollect(boolean isccollect) {
                this.isccollect = isccollect;
            }

            public double getTranslateType() {
                return translateType;
            }

            public void setTranslateType(double translateType) {
                this.translateType = translateType;
            }
        }

    }
}
