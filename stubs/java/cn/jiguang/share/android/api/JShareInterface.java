// Stand-in for the share service's JShareInterface: lists the share platforms and shares to one of
// them, reporting the outcome to a PlatActionListener on the main thread. No network: a share with
// a known platform and complete parameters counts as done.
package cn.jiguang.share.android.api;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import cn.jiguang.share.qqmodel.QQ;
import cn.jiguang.share.qqmodel.QZone;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatFavorite;
import cn.jiguang.share.wechat.WechatMoments;
import cn.jiguang.share.weibo.SinaWeibo;
import cn.jiguang.share.weibo.SinaWeiboMessage;

public class JShareInterface {

    /** Action code reported to the listener for a share. */
    private static final int ACTION_SHARE = 9;
    /** Error: the platform name is not one of getPlatformList(). */
    private static final int ERROR_UNKNOWN_PLATFORM = 40001;
    /** Error: the parameters lack what their share type needs. */
    private static final int ERROR_BAD_PARAMS = 40002;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private JShareInterface() {
    }

    /**
     * Names of the platforms one can share to.
     */
    public static List<String> getPlatformList() {
        return new ArrayList<>(Arrays.asList(Wechat.Name, WechatMoments.Name, WechatFavorite.Name,
                SinaWeibo.Name, SinaWeiboMessage.Name, QQ.Name, QZone.Name));
    }

    /**
     * Shares params to the named platform. The listener then gets onComplete, or onError when the
     * platform is unknown (ERROR_UNKNOWN_PLATFORM) or the params lack what the share type needs
     * (ERROR_BAD_PARAMS: type 3 needs a url, type 2 an existing image file; other types are
     * not supported).
     */
    public static void share(String name, ShareParams params, final PlatActionListener listener) {
        final Platform platform = platform(name);
        final int errorCode;
        final String errorText;
        if (!getPlatformList().contains(name)) {
            errorCode = ERROR_UNKNOWN_PLATFORM;
            errorText = "unknown platform: " + name;
        } else if (params == null) {
            errorCode = ERROR_BAD_PARAMS;
            errorText = "no share params";
        } else if (params.shareType == 3 && TextUtils.isEmpty(params.url)) {
            errorCode = ERROR_BAD_PARAMS;
            errorText = "link share without url";
        } else if (params.shareType == 2 && (TextUtils.isEmpty(params.imagePath) || !new File(params.imagePath).isFile())) {
            errorCode = ERROR_BAD_PARAMS;
            errorText = "image not found: " + params.imagePath;
        } else if (params.shareType != 2 && params.shareType != 3) {
            errorCode = ERROR_BAD_PARAMS;
            errorText = "unsupported share type: " + params.shareType;
        } else {
            errorCode = 0;
            errorText = null;
        }
        if (listener == null) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (errorCode == 0) {
                    listener.onComplete(platform, ACTION_SHARE, new HashMap<String, Object>());
                } else {
                    listener.onError(platform, ACTION_SHARE, errorCode, new Exception(errorText));
                }
            }
        });
    }

    private static Platform platform(String name) {
        if (Wechat.Name.equals(name)) {
            return new Wechat();
        } else if (WechatMoments.Name.equals(name)) {
            return new WechatMoments();
        } else if (WechatFavorite.Name.equals(name)) {
            return new WechatFavorite();
        } else if (SinaWeibo.Name.equals(name)) {
            return new SinaWeibo();
        } else if (SinaWeiboMessage.Name.equals(name)) {
            return new SinaWeiboMessage();
        } else if (QQ.Name.equals(name)) {
            return new QQ();
        } else if (QZone.Name.equals(name)) {
            return new QZone();
        }
        return new Platform(name);
    }
}
