/*
 * Response shape for the special-topic carousel on the home page. When an entry is tapped, its id,
 * title and smallImage are forwarded to ImgColumnActivity.
 */
package com.seltano.zyxr.bean;

import java.util.List;

/**
 * 专题列表，id 为专题的栏目 id
 */
public class SpecialBean extends BaseBean {

    private List<SpecialData> list;

    public List<SpecialData> getList() {
        return list;
    }

    public static class SpecialData {
        private String id;
        private String title;
        private String smallImage;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getSmallImage() {
            return smallImage;
        }
    }
}
