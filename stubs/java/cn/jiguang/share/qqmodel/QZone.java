// Stand-in for the share service's QZone platform: its name, used to pick it as a share target.
package cn.jiguang.share.qqmodel;

import cn.jiguang.share.android.api.Platform;

public class QZone extends Platform {

    public static final String Name = "QZone";

    public QZone() {
        super(Name);
    }
}
