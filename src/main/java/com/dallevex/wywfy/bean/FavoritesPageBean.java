package com.dallevex.wywfy.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the user's favourite folders, same shape as CollectPageBean; a page past the end
 * has an empty list.
 */
public class FavoritesPageBean {

    /**
     * Missing boolean and int keys stay false and 0, and a missing list stays null, so null should
     * be handled like an empty page.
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
     * One folder; total is the number of items collected in it, defaultFlag is 1 for the
     * default folder and 0 otherwise.
     */
    public static class ListDTO {

        @SerializedName("favoritesId")
        private String favoritesId;
        @SerializedName("favoritesName")
        private String favoritesName;
        /**
         * This is an int flag, not a boolean. Compare it with 1 to find the default folder.
         */
        @SerializedName("defaultFlag")
        private int defaultFlag;
        /**
         * This is the item count of this one folder, separate from the page-level total.
         */
        @SerializedName("total")
        private int total;

        public String getFavoritesId() {
            return favoritesId;
        }

        public void setFavoritesId(String favoritesId) {
            this.favoritesId = favoritesId;
        }

        public String getFavoritesName() {
            return favoritesName;
        }

        public void setFavoritesName(String favoritesName) {
            this.favoritesName = favoritesName;
        }

        public int getDefaultFlag() {
            return defaultFlag;
        }

        public void setDefaultFlag(int defaultFlag) {
            this.defaultFlag = defaultFlag;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
