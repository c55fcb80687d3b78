/*
 * Response shape for a paged article list: BaseBean's code and msg, the NewBean entries, and
 * page.total.
 */
package com.seltano.zyxr.bean;

import java.util.List;

/**
 * 文章列表（分页）
 */
public class NewData extends BaseBean {

    private List<NewBean> list;
    private PageBean page;

    public List<NewBean> getList() {
        return list;
    }

    public PageBean getPage() {
        return page;
    }
}
