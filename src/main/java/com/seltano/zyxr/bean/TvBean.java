/*
 * Group built locally for the TV page: a type name and its tvData rows, both fixed at construction
 * and never changed, since there are no setters.
 */
package com.seltano.zyxr.bean;

import java.util.List;

/**
 * 电视页的一个分组（本地数据）
 */
public class TvBean {

    private String typename;
    private List<tvData> list;

    /**
     * The arguments run type, typename, list, and only typename and list are read back through
     * getters.
     */
    public TvBean(String type, String typename, List<tvData> list) {
        this.typename = typename;
        this.list = list;
    }

    public String getTypename() {
        return typename;
    }

    public List<tvData> getList() {
        return list;
    }

    public static class tvData {
        private String tvname;
        private String time;
        private String title;

        /**
         * The argument order is img, tvname, time, title, type. Swapping time and title still
         * compiles because both are strings.
         */
        public tvData(String img, String tvname, String time, String title, String type) {
            this.tvname = tvname;
            this.time = time;
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public String getTvname() {
            return tvname;
        }

        public String getTime() {
            return time;
        }
    }
}
