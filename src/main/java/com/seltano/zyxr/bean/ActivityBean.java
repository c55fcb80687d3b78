/*
 * Response shape for a paged activity list: BaseBean's code and msg, a list of ActivityData
 * entries, and paging info in page.
 */
package com.seltano.zyxr.bean;

import java.util.List;

/**
 * 活动列表
 */
public class ActivityBean extends BaseBean {

    private List<ActivityData> list;
    private PageBean page;

    public List<ActivityData> getList() {
        return list;
    }

    public PageBean getPage() {
        return page;
    }

    /**
     * One entry in the list. It has no constructor and no setters, so its values only arrive
     * through reflective population such as JSON parsing.
     */
    public static class ActivityData {
        private String id;
        private String theme;
        private int applyNum;
        private int totalNum;
        private String addressShort;
        private String createTime;
        private String activityUrl;
        //0 正在报名  1 已结束  2 暂未开始
        private String status;

        public String getId() {
            return id;
        }

        public String getTheme() {
            return theme;
        }

        public int getApplyNum() {
            return applyNum;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public String getAddressShort() {
            return addressShort;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getActivityUrl() {
            return activityUrl;
        }

        /**
         * status is a string code, so it must be compared against "0", "1" or "2" as strings, not
         * as ints.
         */
        public String getStatus() {
            return status;
        }
    }
}
