// Stand-in for Umeng share's BaseMediaObject (com.umeng.socialize.media), a share SDK no registry
// here serves: what is shared: its address, title and description.
package com.umeng.socialize.media;

public abstract class BaseMediaObject {
    protected final String url;
    protected String title;
    protected String description;

    protected BaseMediaObject(String url) {
        this.url = url;
    }

    public String toUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * 替身以文字分享，不带缩略图
     */
    public void setThumb(UMImage thumb) {
    }
}
