/*
 * Response shape for one city-life detail: BaseBean's code and msg plus a data object holding the
 * title, day, content, phone and a list of ImgsBean images.
 */
package com.seltano.zyxr.bean;

import java.util.List;

/**
 * 城市生活详情
 */
public class CityLIfeDetailBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ImgsBean> images;
        private String title;
        private String day;
        private String content;
        private String phone;

        /**
         * Nothing initializes images, so it is null when the response lacks the field.
         */
        public List<ImgsBean> getImages() {
            return images;
        }

        public String getTitle() {
            return title;
        }

        public String getDay() {
            return day;
        }

        public String getContent() {
            return content;
        }

        public String getPhone() {
            return phone;
        }
    }
}
