/*
 * Response shape for the leaders list shown in HomeFragment's grid. Each ListBean is passed whole,
 * under the "bean" key, to the detail screen.
 */
package com.seltano.zyxr.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 领导之窗
 */
public class OfficalBean extends BaseBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * HomeFragment's putSerializable call compiles only because this class implements
     * Serializable.
     */
    public static class ListBean implements Serializable {
        private String url;
        private String nickname;
        private String brief;
        private String responsibility;
        private String resume;
        private String name;

        public String getUrl() {
            return url;
        }

        public String getNickname() {
            return nickname;
        }

        public String getBrief() {
            return brief;
        }

        public String getResponsibility() {
            return responsibility;
        }

        public String getResume() {
            return resume;
        }

        public String getName() {
            return name;
        }
    }
}
