/*
 * Response shape for the convenience-service groups. Each ListBean has a group name and
 * infoDtoList, the group's articles as NewBean entries.
 */
package com.seltano.zyxr.bean;

import java.util.List;

/**
 * 便民服务分组
 */
public class ConvenienceBean extends BaseBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String name;
        private List<NewBean> infoDtoList;

        public String getName() {
            return name;
        }

        public List<NewBean> getInfoDtoList() {
            return infoDtoList;
        }
    }
}
