// Stand-in for the share service's SinaWeibo platform: its name, used to pick it as a share target.
package cn.jiguang.share.weibo;

import cn.jiguang.share.android.api.Platform;

public class SinaWeibo extends Platform {

    public static final String Name = "SinaWeibo";

    public SinaWeibo() {
        super(Name);
    }
}
