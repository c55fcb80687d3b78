/*
 * Response shape for a paged newspaper list: BaseBean's code and msg, entries with id, name, cover
 * and video strings, and paging info in page.
 */
package com.seltano.zyxr.bean;

import java.util.List;

/**
 * 报纸列表
 */
public class PaperBean extends BaseBean {

    private List<ListBean> list;
    private PageBean page;

    public List<ListBean> getList() {
        return list;
    }

    public PageBean getPage() {
        return page;
    }

    public static class ListBean {
        private String id;
        private String name;
        private String cover;
        private String video;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCover() {
            return cover;
        }

        /**
         * video is a plain string and stays null when the response lacks it.
         */
        public String getVideo() {
            return video;
        }
    }
}
