/*
 * Response shape for one activity's detail: BaseBean's code and msg plus a single data object
 * whose fields Java code can only read, never set.
 */
package com.seltano.zyxr.bean;

/**
 * 活动详情
 */
public class ActivityDetailsBean extends BaseBean {

    private ActivityDetailsData data;

    public ActivityDetailsData getData() {
        return data;
    }

    /**
     * Detail counterpart of ActivityBean.ActivityData, adding start and stop times, the apply way,
     * the organization, contact fields, the type and the content.
     */
    public static class ActivityDetailsData {
        //0 正在报名  1 已结束  2 暂未开始
        private String status;
        private String theme;
        private String startTime;
        private String stopTime;
        private String applyWay;
        private String addressShort;
        private String organization;
        private String contactPersion;
        private String phone;
        private String activityType;
        private String activityContent;
        private int applyNum;
        private int totalNum;
        private String activityUrl;

        /**
         * Uses the same three string codes as the list entry. An absent field stays null, so
         * compare with "0".equals(status) rather than calling status.equals.
         */
        public String getStatus() {
            return status;
        }

        public String getTheme() {
            return theme;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getStopTime() {
            return stopTime;
        }

        public String getApplyWay() {
            return applyWay;
        }

        public String getAddressShort() {
            return addressShort;
        }

        public String getOrganization() {
            return organization;
        }

        /**
         * The getter keeps the field's spelling, so the incoming key has to be contactPersion for
         * this field to be filled.
         */
        public String getContactPersion() {
            return contactPersion;
        }

        public String getPhone() {
            return phone;
        }

        public String getActivityType() {
            return activityType;
        }

        public String getActivityContent() {
            return activityContent;
        }

        /**
         * applyNum and totalNum are primitive ints, so an absent value leaves 0 rather than null.
         */
        public int getApplyNum() {
            return applyNum;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public String getActivityUrl() {
            return activityUrl;
        }
    }
}
