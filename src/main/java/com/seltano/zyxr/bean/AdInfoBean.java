/*
 * Response shape for the banner images: BaseBean's code and msg plus a list of entries that each
 * hold one image string.
 */
package com.seltano.zyxr.bean;

import java.util.List;

/**
 * 广告轮播图
 */
public class AdInfoBean extends BaseBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String image;

        public String getImage() {
            return image;
        }
    }
}
