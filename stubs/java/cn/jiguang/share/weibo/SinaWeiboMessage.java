// Stand-in for the share service's SinaWeiboMessage platform: its name, used to pick it as a share target.
package cn.jiguang.share.weibo;

import cn.jiguang.share.android.api.Platform;

public class SinaWeiboMessage extends Platform {

    public static final String Name = "SinaWeiboMessage";

    public SinaWeiboMessage() {
        super(Name);
    }
}
