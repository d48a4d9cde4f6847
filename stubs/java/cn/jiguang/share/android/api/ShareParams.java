// Stand-in for the share service's ShareParams: what to share (a link with title and text, or a
// local image) and how (the share type).
package cn.jiguang.share.android.api;

public class ShareParams {

    String title;
    String text;
    int shareType;
    String url;
    String imagePath;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * 2 shares the local image at imagePath, 3 shares the link at url.
     */
    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
