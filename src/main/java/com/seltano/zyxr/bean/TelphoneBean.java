/*
 * Response shape for a paged phone directory. Each TelData pairs a display name with a number,
 * read through getPhoneName and getPhoneNumm.
 */
package com.seltano.zyxr.bean;

import java.util.List;

/**
 * 办事电话
 */
public class TelphoneBean extends BaseBean {

    private List<TelData> list;
    private PageBean page;

    public List<TelData> getList() {
        return list;
    }

    public PageBean getPage() {
        return page;
    }

    public static class TelData {
        private String phoneName;
        private String phoneNumm;

        public String getPhoneName() {
            return phoneName;
        }

        public String getPhoneNumm() {
            return phoneNumm;
        }
    }
}
