/*
 * Fills the form from the cached "loginBean" user info, lets the user pick a new avatar, and sends
 * the edited values. The avatar path is a chain of activity results: the popup's album or camera
 * button starts a picker, its result goes to the system crop action, and the crop result is
 * decoded from a fixed file, encoded and uploaded. The upload only replaces avatarStr. Nothing
 * reaches the profile until the save text is tapped, which sends avatarStr together with the name,
 * sex and birthday fields. A blocking dialog is shown around each request and dismissed on each
 * path that ends it.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lvfq.pickerview.TimePickerView;

import java.io.ByteArrayOutputStream;
import java.io.File;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;

import calsalio.jingjiren.com.R;
import calsalio.jingjiren.com.bean.ChangeBaseToUrlBean;
import calsalio.jingjiren.com.bean.PostCollectBean;
import calsalio.jingjiren.com.bean.UserInfo;
import calsalio.jingjiren.com.event.EditPersonEvent;
import calsalio.jingjiren.com.network.NetWorks;
import calsalio.jingjiren.com.tool.LoginSPUtil;
import calsalio.jingjiren.com.tool.MerchantBankDialog;
import calsalio.jingjiren.com.tool.NetWorkToast;
import calsalio.jingjiren.com.tool.ToastUtil;
import calsalio.jingjiren.com.util.Util;

/**
 * Edits the broker's profile: avatar (camera or album, cropped, uploaded as Base64), name, sex and
 * birthday. Saving patches app/broker, stores the fresh user info as "loginBean" and posts
 * EditPersonEvent "editFresh" so the me tab shows the new values.
 */
public class EditManMsg extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.back_lay)
    RelativeLayout backLay;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.circleImageView)
    SimpleDraweeView circleImageView;
    @BindView(R.id.mycard_name)
    EditText mycardName;
    @BindView(R.id.edit_phone)
    TextView editPhone;
    @BindView(R.id.sex_txt)
    TextView sexTxt;
    @BindView(R.id.woman)
    RadioButton woman;
    @BindView(R.id.man)
    RadioButton man;
    @BindView(R.id.sex_group)
    RadioGroup sexGroup;
    @BindView(R.id.brithday)
    TextView brithday;
    @BindView(R.id.birthday_lay)
    RelativeLayout birthdayLay;

    /**
     * Request codes that tell onActivityResult which of the three launched activities is reporting
     * back, so each must be distinct.
     */
    private final static int ALBUM_REQUEST_CODE = 1;
    private final static int CAMERA_REQUEST_CODE = 2;
    private final static int CROP_SMALL_PICTURE = 3;

    /**
     * Address of the avatar: the stored one, or the one the upload returned.
     */
    private String avatarStr;
    /**
     * Built once in onCreate by initPopWindow and reused for every avatar tap.
     */
    private PopupWindow popupWindow;
    /**
     * Set each time the camera button is tapped and read again in onActivityResult to build the
     * crop input, so it must not be replaced between those two steps.
     */
    private File tempFile;
    /**
     * Cached by getPath. Every crop writes to and is read from this one path, so each new crop
     * overwrites the last.
     */
    private String mFile;
    /**
     * Shown while a request runs, and each callback path dismisses it.
     */
    MerchantBankDialog dialog;
    NetWorkToast netWorkToast = new NetWorkToast();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_man_msg);
        ButterKnife.bind(this);
        titleText.setText("个人信息");
        rightText.setText("保存");
        dialog = MerchantBankDialog.createDialog(this);
        // LoginSPUtil.get falls back to "" when nothing is stored. If parsing gives null info or
        // null data, the form stays blank and avatarStr stays null.
        UserInfo userInfo = LoginSPUtil.parseObject((String) LoginSPUtil.get(this, "loginBean", ""), UserInfo.class);
        if (userInfo != null && userInfo.getData() != null) {
            avatarStr = userInfo.getData().getAvatar();
            // An empty avatar leaves the view's placeholder in place.
            if (!TextUtils.isEmpty(avatarStr)) {
                circleImageView.setImageURI(avatarStr);
            }
            mycardName.setText(userInfo.getData().getName());
            editPhone.setText(userInfo.getData().getPhone());
            // Sex is "1" for man and "0" for woman, as registration sends it.
            if ("1".equals(userInfo.getData().getSex())) {
                man.setChecked(true);
            }
            // Any other sex value checks neither button, so save sends null for sex unless the
            // user picks one.
            if ("0".equals(userInfo.getData().getSex())) {
                woman.setChecked(true);
            }
            brithday.setText(userInfo.getData().getBirthday());
        }
        // Built before any tap so the avatar click can show it right away.
        initPopWindow();
    }

    /**
     * Dispatches by view id. Back closes without saving, the save text sends the form, the avatar
     * opens the source popup at the bottom, and the birthday row opens a date picker.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.right_text:
                save();
                break;
            case R.id.circleImageView:
                popupWindow.showAtLocation(circleImageView, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.birthday_lay:
                // The picker gives the date as yyyy-MM-dd, for example 1990-05-01, and only the
                // label changes. save reads the value back from the label.
                Util.alertTimerPicker(this, TimePickerView.Type.ALL, "yyyy-MM-dd", new Util.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String date) {
                        brithday.setText(date);
                    }
                });
                break;
            default:
                break;
        }
    }

    private void save() {
        // Only the name is required; sex, birthday and avatar may be missing.
        final String name = mycardName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.show(this, "请输入姓名");
            return;
        }
        // Stays null when neither radio button is checked.
        String sex = null;
        if (man.isChecked()) {
            sex = "1";
        }
        if (woman.isChecked()) {
            sex = "0";
        }
        // An empty label becomes null, so an unset birthday is sent as null rather than as an
        // empty string.
        String birthday = TextUtils.isEmpty(brithday.getText().toString()) ? null : brithday.getText().toString();
        dialog.show();
        // The avatar sent is whatever avatarStr holds: the cached one, or the last successful
        // upload. An empty value is sent as null.
        NetWorks.eidtPersonMsg(TextUtils.isEmpty(avatarStr) ? null : avatarStr, sex, birthday, name, new Observer<PostCollectBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                dialog.dismiss();
                netWorkToast.setNetWorkErr(EditManMsg.this, e);
            }

            @Override
            public void onNext(PostCollectBean bean) {
                ToastUtil.show(EditManMsg.this, bean.getMsg());
                // Any code other than 10000 counts as a failure. The message has already been
                // shown, and the screen stays open for another try.
                if (10000 != bean.getCode()) {
                    dialog.dismiss();
                    return;
                }
                // The me tab reads the profile from the cache, so the cache is refreshed before
                // the event is posted.
                NetWorks.getUserInfoMsg(new Observer<UserInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        netWorkToast.setNetWorkErr(EditManMsg.this, e);
                    }

                    @Override
                    public void onNext(UserInfo info) {
                        // The event is posted and the screen closes whatever code the user info
                        // returns. The cache is replaced only on 10000; otherwise the old cached
                        // values stay.
                        dialog.dismiss();
                        if (10000 == info.getCode()) {
                            LoginSPUtil.put(EditManMsg.this, "loginBean", JSON.toJSONString(info));
                        }
                        EditPersonEvent event = new EditPersonEvent();
                        event.setOk("editFresh");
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
        // Inflated with a null parent, hence the lint suppression. The popup's own width and
        // height are used instead of any layout params.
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
        // Each choice dismisses the popup first so it doesn't stay over the picker or camera.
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
                // A new file in the external storage root for each shot, named by the current time
                // in milliseconds plus ".png".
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
        // Results with any other request code are ignored.
        switch (requestCode) {
            case ALBUM_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    // The picked image's URI comes from the result intent's data.
                    startPhotoZoom(data.getData());
                }
                break;
            case CAMERA_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // The URI is rebuilt from tempFile with the same version rule as at
                        // launch, because the camera may return no data when EXTRA_OUTPUT is
                        // given.
                        startPhotoZoom(FileProvider.getUriForFile(this, getPackageName() + ".provider", tempFile));
                    } else {
                        startPhotoZoom(Uri.fromFile(tempFile));
                    }
                }
                break;
            case CROP_SMALL_PICTURE:
                // The crop writes to the EXTRA_OUTPUT file (return-data is false).
                if (data != null) {
                    // A missing or unreadable file decodes to null, and then the upload is
                    // skipped.
                    Bitmap bitmap = BitmapFactory.decodeFile(getPath());
                    if (bitmap != null) {
                        sendPic(bitmap);
                    }
                }
                break;
        }
    }

    private void startPhotoZoom(Uri uri) {
        // The grant flags let the crop app read the source URI and write its output. outputX and
        // outputY ask for a 200x200 result.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("outputX", 200);
        intent.putExtra("outputY", 200);
        intent.putExtra("return-data", false);
        // The crop output goes to getPath(), and its parent folder is created first if absent.
        File file = new File(getPath());
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        startActivityForResult(intent, CROP_SMALL_PICTURE);
    }

    public String getPath() {
        // Built on the first call and reused, so the crop launch and the crop result use the same
        // path.
        if (mFile == null) {
            mFile = Environment.getExternalStorageDirectory() + "/wode/" + "outtemp.png";
        }
        return mFile;
    }

    /**
     * Uploads the cropped avatar as Base64 and keeps the returned address for saving.
     */
    private void sendPic(Bitmap bitmap) {
        // The dialog stays up through encoding and the upload, and each callback dismisses it.
        dialog.show();
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
        byte[] fileByte = bos.toByteArray();
        // NO_WRAP gives one line of Base64 with no line breaks.
        String photo = Base64.encodeToString(fileByte, 0, fileByte.length, Base64.NO_WRAP);
        NetWorks.postBaseToUrl("/avatar", photo, new Observer<ChangeBaseToUrlBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                dialog.dismiss();
                netWorkToast.setNetWorkErr(EditManMsg.this, e);
            }

            @Override
            public void onNext(ChangeBaseToUrlBean bean) {
                dialog.dismiss();
                // On success the new address replaces avatarStr and is shown at once, but it
                // reaches the profile only on a later save. On failure or error, avatarStr keeps
                // its previous value.
                if (10000 == bean.getCode() && bean.getData() != null) {
                    avatarStr = bean.getData().getUrl();
                    circleImageView.setImageURI(avatarStr);
                } else {
                    ToastUtil.show(EditManMsg.this, bean.getMsg());
                }
            }
        });
    }
}
