/*
 * Shows the certification state, ID photos and bank details from the cached login, then again from
 * a fresh user-info request, and lets the user replace the photos and resubmit. Picking a photo
 * runs through activity results in a row: album or camera, then the crop, whose output file is
 * decoded and uploaded, and the returned path is stored for the side held in pic. tempFile links
 * the camera launch to its result, and getPath links the crop launch to its result, so each result
 * depends on its launch having set them first. Submitting needs both paths and both bank fields;
 * on success the user info is refetched and cached before the activity closes.
 */
package calsalio.jingjiren.com.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.ByteArrayOutputStream;
import java.io.File;

import okhttp3.HttpUrl;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;

import calsalio.jingjiren.com.R;
import calsalio.jingjiren.com.bean.ChangeBaseToUrlBean;
import calsalio.jingjiren.com.bean.MyAouthResultBean;
import calsalio.jingjiren.com.bean.UserInfo;
import calsalio.jingjiren.com.event.ShenHeEvent;
import calsalio.jingjiren.com.network.NetWorks;
import calsalio.jingjiren.com.network.RetrofitUtils;
import calsalio.jingjiren.com.tool.LoginSPUtil;
import calsalio.jingjiren.com.tool.MerchantBankDialog;
import calsalio.jingjiren.com.tool.NetWorkToast;
import calsalio.jingjiren.com.tool.ToastUtil;

/**
 * The broker's certification: its review state, the two ID photos (camera or album, cropped,
 * uploaded as Base64) and the bank account. Submitting patches app/broker/authentication, which
 * puts the review back to 审核中; ShenHeEvent "shenhe" makes the me tab reload its state.
 */
public class MyCertification extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.back_lay)
    RelativeLayout backLay;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.revise_card_front)
    SimpleDraweeView reviseCardFront;
    @BindView(R.id.delete_one)
    ImageView deleteOne;
    @BindView(R.id.revise_card_back)
    SimpleDraweeView reviseCardBack;
    @BindView(R.id.delete_two)
    ImageView deleteTwo;
    @BindView(R.id.bank_text)
    TextView bankText;
    @BindView(R.id.bank_text_vuale)
    EditText bankTextVuale;
    @BindView(R.id.bank_numbertext)
    TextView bankNumbertext;
    @BindView(R.id.bank_number_vuale)
    EditText bankNumberVuale;
    @BindView(R.id.sure_btn)
    Button sureBtn;
    @BindView(R.id.stuta)
    TextView stuta;

    /**
     * Request codes that onActivityResult uses to tell the album, camera and crop results apart;
     * they only need to differ from each other.
     */
    private final static int ALBUM_REQUEST_CODE = 1;
    private final static int CAMERA_REQUEST_CODE = 2;
    private final static int CROP_SMALL_PICTURE = 3;

    /**
     * "front" or "back": the ID side the photo being picked belongs to.
     */
    private String pic = "front";
    /**
     * Server paths of the ID photos, from the stored certification or from an upload.
     */
    private String cardFrontPathStr = "";
    private String cardBehindPathStr = "";
    /**
     * Bottom sheet offering camera, album or cancel; built once in onCreate and reused for both ID
     * sides.
     */
    private PopupWindow popupWindow;
    /**
     * Camera output file, made fresh on each camera launch and read again when the camera result
     * arrives, to build the crop input.
     */
    private File tempFile;
    /**
     * Crop output path, built lazily by getPath; it never changes, so each crop overwrites the
     * last one.
     */
    private String mFile;
    /**
     * Progress dialog shown while a submit or upload request runs and dismissed when that request
     * returns or fails.
     */
    MerchantBankDialog dialog;
    NetWorkToast netWorkToast = new NetWorkToast();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_certification);
        ButterKnife.bind(this);
        titleText.setText("我的认证");
        dialog = MerchantBankDialog.createDialog(this);
        initPopWindow();
        // The cached JSON is shown at once; showInfo returns on a null result or null data, so a
        // missing cache leaves the views as laid out.
        showInfo(LoginSPUtil.parseObject((String) LoginSPUtil.get(this, "loginBean", ""), UserInfo.class));
        // The review may have moved on since the login, so the state is fetched again.
        NetWorks.getUserInfoMsg(new Observer<UserInfo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(UserInfo info) {
                // Only a response with code 10000 replaces the cache and the views; an error or
                // any other code leaves the cached state on screen with no message.
                if (10000 == info.getCode()) {
                    LoginSPUtil.put(MyCertification.this, "loginBean", JSON.toJSONString(info));
                    showInfo(info);
                }
            }
        });
    }

    private void showInfo(UserInfo userInfo) {
        if (userInfo == null || userInfo.getData() == null) {
            return;
        }
        UserInfo.DataBean data = userInfo.getData();
        // checkType: 0 under review, 1 refused (checkDes says why), 2 passed; any other state is
        // told by checkDes alone.
        stuta.setText(data.getCheckDes());
        if (0 == data.getCheckType()) {
            stuta.setTextColor(getResources().getColor(R.color.bule_one));
            stuta.setText("审核中...");
        }
        if (1 == data.getCheckType()) {
            stuta.setTextColor(getResources().getColor(R.color.red_cancle));
            stuta.setText(TextUtils.isEmpty(data.getCheckDes()) ? "审核失败" : "审核失败：" + data.getCheckDes());
        }
        if (2 == data.getCheckType()) {
            stuta.setTextColor(getResources().getColor(R.color.success_color));
            stuta.setText("审核通过");
        }
        // A path is taken only when it is non-empty, so an empty server value does not clear a
        // photo already set on this page.
        if (!TextUtils.isEmpty(data.getCardFrontPath())) {
            cardFrontPathStr = data.getCardFrontPath();
            reviseCardFront.setImageURI(imageUrl(cardFrontPathStr));
        }
        if (!TextUtils.isEmpty(data.getCardBehindPath())) {
            cardBehindPathStr = data.getCardBehindPath();
            reviseCardBack.setImageURI(imageUrl(cardBehindPathStr));
        }
        // The bank fields are set unconditionally, so if this response arrives after the user
        // began typing, the server values replace the typed text.
        bankTextVuale.setText(data.getBankName());
        bankNumberVuale.setText(data.getBankNum());
    }

    /**
     * The stored paths start at "/attach" on the backend's host.
     */
    private String imageUrl(String path) {
        // Resolving a path that begins with "/" replaces the base URL's whole path and keeps only
        // its scheme, host and port: a base ending in /api/ with the path /attach/a.png gives the
        // host root followed by /attach/a.png. HttpUrl.get throws on a malformed base, and resolve
        // returns null when no valid URL results, in which case the raw path is used.
        HttpUrl url = HttpUrl.get(RetrofitUtils.getRetrofit().baseUrl().toString()).resolve(path);
        return url == null ? path : url.toString();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_lay:
                finish();
                break;
            case R.id.revise_card_front:
                // pic is set before the popup opens because the crop result, several activity
                // results later, reads it to decide which side the upload fills.
                pic = "front";
                popupWindow.showAtLocation(reviseCardFront, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.revise_card_back:
                pic = "back";
                popupWindow.showAtLocation(reviseCardBack, Gravity.BOTTOM, 0, 0);
                break;
            // Clearing the path, not only the image, makes submit refuse until a new photo of that
            // side has been uploaded.
            case R.id.delete_one:
                cardFrontPathStr = "";
                reviseCardFront.setImageURI((Uri) null);
                break;
            case R.id.delete_two:
                cardBehindPathStr = "";
                reviseCardBack.setImageURI((Uri) null);
                break;
            case R.id.sure_btn:
                submit();
                break;
            default:
                break;
        }
    }

    private void submit() {
        // The checks run in this order and stop at the first gap, so one tap shows one toast;
        // TextUtils.isEmpty does not trim, so bank fields holding only spaces pass.
        if (TextUtils.isEmpty(cardFrontPathStr)) {
            ToastUtil.show(this, "请上传身份证正面照");
            return;
        }
        if (TextUtils.isEmpty(cardBehindPathStr)) {
            ToastUtil.show(this, "请上传身份证反面照");
            return;
        }
        if (TextUtils.isEmpty(bankTextVuale.getText().toString())) {
            ToastUtil.show(this, "请输入开户行");
            return;
        }
        if (TextUtils.isEmpty(bankNumberVuale.getText().toString())) {
            ToastUtil.show(this, "请输入银行账号");
            return;
        }
        dialog.show();
        NetWorks.myAouther(cardFrontPathStr, cardBehindPathStr, bankTextVuale.getText().toString(),
                bankNumberVuale.getText().toString(), new Observer<MyAouthResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        netWorkToast.setNetWorkErr(MyCertification.this, e);
                    }

                    @Override
                    public void onNext(MyAouthResultBean bean) {
                        // The server message is toasted for success and failure alike; on failure
                        // the dialog closes and the page stays open for another try.
                        ToastUtil.show(MyCertification.this, bean.getMsg());
                        if (10000 != bean.getCode()) {
                            dialog.dismiss();
                            return;
                        }
                        // The submit changes the review state on the server, so the user info is
                        // fetched again to update the cache and the status line before the page
                        // closes.
                        NetWorks.getUserInfoMsg(new Observer<UserInfo>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                // If this refetch fails, the dialog closes but the page stays
                                // open, and neither the event nor finish below runs.
                                dialog.dismiss();
                            }

                            @Override
                            public void onNext(UserInfo info) {
                                dialog.dismiss();
                                if (10000 == info.getCode()) {
                                    LoginSPUtil.put(MyCertification.this, "loginBean", JSON.toJSONString(info));
                                    showInfo(info);
                                }
                                // The event is posted and the page finishes even when the refetch
                                // returns a code other than 10000, that is, when the cache was not
                                // updated.
                                ShenHeEvent event = new ShenHeEvent();
                                event.setOk("shenhe");
                                EventBus.getDefault().post(event);
                                finish();
                            }
                        });
                    }
                });
    }

    // 选择图片来源的弹窗
    @SuppressLint("InflateParams")
    private void initPopWindow() {
        // InflateParams is the lint warning for inflating with a null parent; the popup's width
        // and height come from the PopupWindow constructor instead.
        View view = getLayoutInflater().inflate(R.layout.pop_btn, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ((Button) view.findViewById(R.id.pop_img)).setOnClickListener(this);
        ((Button) view.findViewById(R.id.pop_file)).setOnClickListener(this);
        ((Button) view.findViewById(R.id.pop_cancle)).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pop_cancle:
                popupWindow.dismiss();
                break;
            case R.id.pop_file:
                popupWindow.dismiss();
                Intent album = new Intent(Intent.ACTION_PICK);
                album.setType("image/*");
                startActivityForResult(album, ALBUM_REQUEST_CODE);
                break;
            case R.id.pop_img:
                popupWindow.dismiss();
                // The photo goes to the root of external storage, named with the current time in
                // milliseconds, so each capture gets its own file; nothing here deletes these
                // files.
                tempFile = new File(Environment.getExternalStorageDirectory().getPath(), System.currentTimeMillis() + ".png");
                Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    camera.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    camera.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getPackageName() + ".provider", tempFile));
                } else {
                    camera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
                }
                startActivityForResult(camera, CAMERA_REQUEST_CODE);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case ALBUM_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    // The picked image's URI goes straight to the crop.
                    startPhotoZoom(data.getData());
                }
                break;
            case CAMERA_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // The URI is rebuilt from tempFile the same way it was handed to the
                        // camera.
                        startPhotoZoom(FileProvider.getUriForFile(this, getPackageName() + ".provider", tempFile));
                    } else {
                        startPhotoZoom(Uri.fromFile(tempFile));
                    }
                }
                break;
            case CROP_SMALL_PICTURE:
                // The crop writes to the EXTRA_OUTPUT file (return-data is false).
                if (data != null) {
                    // The bitmap is read from the fixed crop path, not from the Intent; pic, set
                    // when the popup opened, names the side it fills.
                    Bitmap bitmap = BitmapFactory.decodeFile(getPath());
                    if (bitmap != null) {
                        sendPic(bitmap, pic);
                    }
                }
                break;
        }
    }

    private void startPhotoZoom(Uri uri) {
        // Asks a crop activity for a 200 by 200 image written to getPath's file, granting read and
        // write access to the source URI so a content URI can be opened.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("outputX", 200);
        intent.putExtra("outputY", 200);
        intent.putExtra("return-data", false);
        // The folder is created first so the crop output file has a folder to be written into.
        File file = new File(getPath());
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        startActivityForResult(intent, CROP_SMALL_PICTURE);
    }

    public String getPath() {
        if (mFile == null) {
            // The folder and the file name are fixed, so every crop reuses this one file.
            mFile = Environment.getExternalStorageDirectory() + "/wode/" + "outtemp.png";
        }
        return mFile;
    }

    /**
     * Uploads the cropped photo as Base64; the returned address, from "/attach" on, becomes the
     * path of the side it was picked for.
     */
    private void sendPic(Bitmap bitmap, final String side) {
        dialog.show();
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality of 100 has no effect; the encoded bytes are then turned
        // into one Base64 line, because NO_WRAP leaves out line breaks.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
        byte[] fileByte = bos.toByteArray();
        String photo = Base64.encodeToString(fileByte, 0, fileByte.length, Base64.NO_WRAP);
        // side was copied from pic when this upload started, so tapping the other side's photo
        // while the upload runs does not redirect this result.
        NetWorks.postBaseToUrl("/avatar", photo, new Observer<ChangeBaseToUrlBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                dialog.dismiss();
                netWorkToast.setNetWorkErr(MyCertification.this, e);
            }

            @Override
            public void onNext(ChangeBaseToUrlBean bean) {
                dialog.dismiss();
                // A result counts only with code 10000, data present and "/attach" somewhere in
                // the address; otherwise the server message is shown and no path changes.
                if (10000 != bean.getCode() || bean.getData() == null
                        || bean.getData().getUrl().indexOf("/attach") < 0) {
                    ToastUtil.show(MyCertification.this, bean.getMsg());
                    return;
                }
                String url = bean.getData().getUrl();
                if ("front".equals(side)) {
                    // The path is cut from the first "/attach" onward, so an address ending in
                    // /attach/ab.png stores /attach/ab.png, which imageUrl later resolves against
                    // the base URL; the view shows the full address.
                    cardFrontPathStr = url.substring(url.indexOf("/attach"));
                    reviseCardFront.setImageURI(url);
                }
                if ("back".equals(side)) {
                    cardBehindPathStr = url.substring(url.indexOf("/attach"));
                    reviseCardBack.setImageURI(url);
                }
            }
        });
    }
}
