/*
 * For example, with 25 items loaded and a total of 40, 15 remain to fetch.
 */
package com.seltano.zyxr.bean;

/**
 * 列表分页信息，total 为总条数。
 */
public class PageBean {

    private int total;

    public int getTotal() {
        return total;
    }
}
