// Stand-in for the share service's WechatMoments platform: its name, used to pick it as a share target.
package cn.jiguang.share.wechat;

import cn.jiguang.share.android.api.Platform;

public class WechatMoments extends Platform {

    public static final String Name = "WechatMoments";

    public WechatMoments() {
        super(Name);
    }
}
