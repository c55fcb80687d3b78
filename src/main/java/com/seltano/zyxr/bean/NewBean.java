/*
 * One article as it appears inside article lists. It is a plain read-only holder whose fields are
 * filled only by parsing, with no constructor or setters.
 */
package com.seltano.zyxr.bean;

/**
 * 文章
 */
public class NewBean {

    private String id;
    private String title;
    private String publishDate;
    private String smallImage;
    private String webUrl;
    private String p0;
    private String sm4Type;
    private String content;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public String getSmallImage() {
        return smallImage;
    }

    /**
     * webUrl stays null when the response omits it; nothing here supplies a default.
     */
    public String getWebUrl() {
        return webUrl;
    }

    public String getP0() {
        return p0;
    }

    public String getSm4Type() {
        return sm4Type;
    }

    public String getContent() {
        return content;
    }
}
