/*
 * Shows a share board listing the platforms that JShareInterface.getPlatformList returns. When the
 * user picks one, it builds ShareParams from the url, image path, title and text given to the
 * constructor and passes them to JShareInterface.share. shwoShare must run first, because it
 * creates the progress dialog that the board's click listener shows. The SDK's result callbacks
 * post a message to handler, whose only job is to dismiss that dialog. onStop and onDestroy tidy
 * up the dialog and any pending messages.
 */
package calsalio.jingjiren.com.tool;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.android.utils.Logger;
import cn.jiguang.share.qqmodel.QQ;
import cn.jiguang.share.qqmodel.QZone;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatFavorite;
import cn.jiguang.share.wechat.WechatMoments;
import cn.jiguang.share.weibo.SinaWeibo;
import cn.jiguang.share.weibo.SinaWeiboMessage;

import java.util.HashMap;
import java.util.List;

import calsalio.jingjiren.com.share.ShareBoard;
import calsalio.jingjiren.com.share.ShareBoardlistener;
import calsalio.jingjiren.com.share.SnsPlatform;

public class AllShare {
    /**
     * Stays null until shwoShare runs, and each call replaces it with a new dialog, so the dismiss
     * paths check it for null.
     */
    private ProgressDialog progressDialog;
    private String url;
    private String imagePath;
    private String title;
    private String text;
    private Activity context;
    private ShareBoard mShareBoard;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs AllShare, so
     * messages sent from the SDK callbacks are handled there. handleMessage ignores msg.obj and
     * only dismisses the progress dialog if it is showing.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    };

    /**
     * The click listener shares only while this equals 9, its initial value; no method in this
     * class assigns it.
     */
    private int mAction = 9;

    private ShareBoardlistener mShareBoardlistener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, String platform) {
            if (mAction == 9) {
                // progressDialog is non-null here because the board is shown only through
                // shwoShare, which creates the dialog first.
                progressDialog.show();
                ShareParams shareParams = new ShareParams();
                // TextUtils.isEmpty treats null and "" alike. A url sets title, text, url and
                // share type 3.
                if (!TextUtils.isEmpty(url)) {
                    shareParams.setTitle(title);
                    shareParams.setText(text);
                    shareParams.setShareType(3);
                    shareParams.setUrl(url);
                }

                // A non-empty imagePath sets type 2 after the url block, so when both are given
                // the type ends as 2 while title, text and url stay set. With neither, the params
                // carry no type or content.
                if (!TextUtils.isEmpty(imagePath)) {
                    shareParams.setShareType(2);
                    shareParams.setImagePath(imagePath);
                }


                // The outcome arrives through mShareListener, and each of its three callbacks ends
                // by dismissing the dialog via handler.
                JShareInterface.share(platform, shareParams, mShareListener);
            }
        }
    };

    /**
     * Every callback checks handler because onDestroy sets it to null. After that, onComplete
     * shows no toast, while onError still logs and toasts the numeric error code.
     */
    private PlatActionListener mShareListener = new PlatActionListener() {
        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> data) {

            if (handler != null) {
                Message msg = handler.obtainMessage();
                msg.obj = "分享成功";
                handler.sendMessage(msg);
                ToastUtil.show(context, "分享成功");
            }
        }

        @Override
        public void onError(Platform platform, int action, int errorCode, Throwable error) {
            Logger.e("ContentValues", "error:" + errorCode + "," + "msg:" + error);
            ToastUtil.show(context, errorCode + "");
            if (handler != null) {
                Message msg = handler.obtainMessage();
                msg.obj = "分享失败:" + error.getMessage();
                handler.sendMessage(msg);
            }
        }

        @Override
        public void onCancel(Platform platform, int action) {
            if (handler != null) {
                Message msg = handler.obtainMessage();
                msg.obj = "分享取消";
                handler.sendMessage(msg);
            }
        }
    };

    public AllShare(Activity context, String url, String imagePath, String title, String text) {
        this.context = context;
        this.url = url;
        this.imagePath = imagePath;
        this.title = title;
        this.text = text;
    }

    /**
     * Makes a fresh ProgressDialog on each call, dropping any earlier one, and then shows the
     * board.
     */
    public void shwoShare() {
        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle("请稍候");
        showBroadView();
    }

    private void showBroadView() {
        // The board and its entries are built only on the first call and reused afterwards, so the
        // SDK's platform list is read once.
        if (mShareBoard == null) {
            mShareBoard = new ShareBoard(context);
            List<String> list = JShareInterface.getPlatformList();
            // A null list still yields a board, shown with no platform entries.
            if (list != null) {
                for (String str : list) {
                    SnsPlatform snsPlatform = createSnsPlatform(str);
                    mShareBoard.addPlatform(snsPlatform);
                }
            }

            // Wiring the listener here means picks reach the share logic above with the SDK's
            // platform name string.
            mShareBoard.setShareboardclickCallback(mShareBoardlistener);
        }

        mShareBoard.show();
    }

    /**
     * Maps a known SDK platform name to fixed strings passed as imageName, title and textName. The
     * two SinaWeibo names share imageName and title and differ only in textName. An unrecognised
     * name keeps empty imageName and title and is reused as textName. platfromname must be
     * non-null, since equals is called on it.
     */
    public static SnsPlatform createSnsPlatform(String platfromname) {
        String title = "";
        String imageName = "";
        String textName = "";
        if (platfromname.equals(Wechat.Name)) {
            imageName = "jiguang_socialize_wechat";
            title = "jiguang_socialize_wechat";
            textName = "jiguang_socialize_text_weixin_key";
        } else if (platfromname.equals(WechatMoments.Name)) {
            imageName = "jiguang_socialize_wxcircle";
            title = "jiguang_socialize_wxcircle";
            textName = "jiguang_socialize_text_weixin_circle_key";
        } else if (platfromname.equals(WechatFavorite.Name)) {
            imageName = "jiguang_socialize_wxfavorite";
            title = "jiguang_socialize_wxfavorite";
            textName = "jiguang_socialize_text_weixin_favorite_key";
        } else if (platfromname.equals(SinaWeibo.Name)) {
            imageName = "jiguang_socialize_sina";
            title = "jiguang_socialize_sina";
            textName = "jiguang_socialize_text_sina_key";
        } else if (platfromname.equals(SinaWeiboMessage.Name)) {
            imageName = "jiguang_socialize_sina";
            title = "jiguang_socialize_sina";
            textName = "jiguang_socialize_text_sina_msg_key";
        } else if (platfromname.equals(QQ.Name)) {
            imageName = "jiguang_socialize_qq";
            title = "jiguang_socialize_qq";
            textName = "jiguang_socialize_text_qq_key";
        } else if (platfromname.equals(QZone.Name)) {
            imageName = "jiguang_socialize_qzone";
            title = "jiguang_socialize_qzone";
            textName = "jiguang_socialize_text_qq_zone_key";
        } else {
            textName = platfromname;
        }
        return ShareBoard.createSnsPlatform(textName, platfromname, imageName, title, 0);
    }

    /**
     * Hides the dialog if the screen stops while a share is pending; a later callback's dismiss
     * then finds it not showing and does nothing.
     */
    public void onStop() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Drops queued dismiss messages and nulls handler. After this, the SDK callbacks send nothing,
     * so call it only when the dialog no longer matters.
     */
    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }
}
