/*
 * Response shape for a paged coupon list: BaseBean's code and msg, the entries in data rather than
 * list, and paging info in page.
 */
package com.seltano.zyxr.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 优惠券列表
 */
public class FoodBean extends BaseBean {

    private List<DataBean> data;
    private PageBean page;

    public List<DataBean> getData() {
        return data;
    }

    public PageBean getPage() {
        return page;
    }

    /**
     * Serializable, so a single coupon can be put in a Bundle with putSerializable and handed to
     * another screen.
     */
    public static class DataBean implements Serializable {
        private int id;
        private String preferentialImg;
        private String storeName;
        private String storeProduct;
        private String describe;
        private String startDate;
        private String offDate;
        //0 未领取  1 已领取
        private int receiveStatus;

        /**
         * id is an int here, unlike the ids of the other beans, which are strings.
         */
        public int getId() {
            return id;
        }

        public String getPreferentialImg() {
            return preferentialImg;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getStoreProduct() {
            return storeProduct;
        }

        public String getDescribe() {
            return describe;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getOffDate() {
            return offDate;
        }

        /**
         * receiveStatus is a primitive int, so an absent value reads as 0.
         */
        public int getReceiveStatus() {
            return receiveStatus;
        }
    }
}
