package com.dallevex.wywfy.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of translation examples for a grade and semester, same shape as CollectPageBean; a
 * page past the end has an empty list.
 */
public class TranslateExampleBean {

    /**
     * Absent keys stay false and 0, and a missing list stays null. A null list should be treated
     * like an empty page.
     */
    @SerializedName("hasNextPage")
    private boolean hasNextPage;
    @SerializedName("total")
    private int total;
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
     * One example: a classical text (learnId, collected as type 2) with its modern translation;
     * isccollect tells whether the user has collected it.
     */
    public static class ListDTO {

        @SerializedName("learnId")
        private String learnId;
        @SerializedName("originalText")
        private String originalText;
        @SerializedName("translateText")
        private String translateText;
        /**
         * If this key is missing it stays false, which shows the example as not collected.
         */
        @SerializedName("isccollect")
        private boolean isccollect;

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

        public boolean isIsccollect() {
            return isccollect;
        }

        public void setIsccollect(boolean isccollect) {
            this.isccollect = isccollect;
        }
    }
}
