// Stand-in for the share service's WechatFavorite platform: its name, used to pick it as a share target.
package cn.jiguang.share.wechat;

import cn.jiguang.share.android.api.Platform;

public class WechatFavorite extends Platform {

    public static final String Name = "WechatFavorite";

    public WechatFavorite() {
        super(Name);
    }
}
