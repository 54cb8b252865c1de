/*
 * Gson model of one page of texts and its paging flag, filled by reflection from the keys named in
 * the SerializedName annotations.
 */
package com.dallevex.wywfy.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of classical texts of a dynasty, same shape as CollectPageBean; a page past the end
 * has an empty list.
 */
public class LearnPageBean {

    /**
     * Read by the caller to decide whether another page exists; it stays false when the key is
     * absent.
     */
    @SerializedName("hasNextPage")
    private boolean hasNextPage;
    @SerializedName("total")
    private int total;
    /**
     * Stays null rather than empty if the response has no list key, since Gson only sets fields
     * whose keys appear.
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
     * One text; isccollect tells whether the user has collected it (the key keeps the server's
     * spelling).
     */
    public static class ListDTO {

        /**
         * Field names mirror the JSON keys, but it is the annotations that bind them. A field can
         * be renamed safely as long as its annotation keeps the server's key.
         */
        @SerializedName("learnId")
        private String learnId;
        @SerializedName("title")
        private String title;
        @SerializedName("author")
        private String author;
        @SerializedName("chaodai")
        private String chaodai;
        @SerializedName("originalText")
        private String originalText;
        @SerializedName("isccollect")
        private boolean isccollect;

        public String getLearnId() {
            return learnId;
        }

        public void setLearnId(String learnId) {
            this.learnId = learnId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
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

        public String getOriginalText() {
            return originalText;
        }

        public void setOriginalText(String originalText) {
            this.originalText = originalText;
        }

        /**
         * The getter gets an extra "is" in front of the field name, following the JavaBean boolean
         * prefix; an absent key leaves the value false.
         */
        public boolean isIsccollect() {
            return isccollect;
        }

        public void setIsccollect(boolean isccollect) {
            this.isccollect = isccollect;
        }
    }
}
