/*
 * Collects company registration input, gates a code-request countdown and a confirm step on
 * non-empty checks, and lets the user attach an image shown in yingye_img by picking or
 * photographing one and then cropping it. initView wires the views and routes their clicks to
 * onClick. The image path runs through three activity results: a pick or a camera shot leads to
 * cutImage, which starts a crop request, and the cropped bitmap ends up in setImageToView. The
 * confirm step stores a serialized UserInfo and a login flag in preferences, then opens
 * MainActivity.
 */
package calsalio.jingjiren.com.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import java.io.File;

import calsalio.jingjiren.com.MainActivity;
import calsalio.jingjiren.com.R;
import calsalio.jingjiren.com.bean.UserInfo;
import calsalio.jingjiren.com.tool.CountDownTimerUtils;
import calsalio.jingjiren.com.tool.LoginSPUtil;
import calsalio.jingjiren.com.tool.SharedPreferencesHelper;
import calsalio.jingjiren.com.tool.ToastUtil;

public class BusinessRegistActivity extends AppCompatActivity implements View.OnClickListener {

    private RelativeLayout back_lay;
    private TextView title_text, get_msg_code;

    private ImageView yingye_img;
    private EditText company_vuale, company_address_vuale, fuzren_vuale, fuzren_dianhua_vuale, man_phone_vuale,
            phone_code_vuale;
    private Bitmap mBitmap;

    private RadioButton i_read;
    private Button sure_btn;


    /**
     * Request codes passed to startActivityForResult. onActivityResult switches on them to tell
     * the pick, camera and crop results apart, so each value must stay distinct.
     */
    protected static final int CHOOSE_PICTURE = 0;
    protected static final int TAKE_PICTURE = 1;
    private static final int CROP_SMALL_PICTURE = 2;
    /**
     * Static, so it is shared by every instance of this activity. Before the shot it holds the
     * camera output file, and afterwards the image being cropped.
     */
    protected static Uri tempUri;

    SharedPreferencesHelper sharedPreferencesHelper;

    CountDownTimerUtils countDownTimer;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.business_regist);
        initView();
    }

    UserInfo userInfo=new UserInfo();

    private void initView() {
        title_text = (TextView) findViewById(R.id.title_text);

        // The preferences file that receives the login flag on confirm.
        sharedPreferencesHelper = new SharedPreferencesHelper(this, "anhua");
        title_text.setText("企业注册");
        company_vuale = (EditText) findViewById(R.id.company_vuale);
        company_address_vuale = (EditText) findViewById(R.id.company_address_vuale);
        fuzren_vuale = (EditText) findViewById(R.id.fuzren_vuale);
        fuzren_dianhua_vuale = (EditText) findViewById(R.id.fuzren_dianhua_vuale);
        get_msg_code = (TextView) findViewById(R.id.get_msg_code);
        get_msg_code.setOnClickListener(this);
        man_phone_vuale = (EditText) findViewById(R.id.man_phone_vuale);
        phone_code_vuale = (EditText) findViewById(R.id.phone_code_vuale);
        yingye_img = (ImageView) findViewById(R.id.yingye_img);
        i_read = (RadioButton) findViewById(R.id.i_read);
        sure_btn = (Button) findViewById(R.id.sure_btn);
        sure_btn.setOnClickListener(this);

        back_lay = (RelativeLayout) findViewById(R.id.back_lay);
        back_lay.setOnClickListener(this);
        yingye_img.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_lay:
                finish();
                break;
            case R.id.get_msg_code:
                // The countdown starts only when the phone field is non-empty. An empty field
                // shows a toast and leaves the label untouched.
                if(TextUtils.isEmpty(man_phone_vuale.getText().toString())){
                    ToastUtil.show(this,"请输入本人手机号");
                    return;
                }
                 // Each accepted click creates a new CountDownTimerUtils that replaces any earlier
                 // one. It is given the get_msg_code label, a 23000 ms total and a 1000 ms step.
                 countDownTimer = new CountDownTimerUtils(this, get_msg_code, 23000, 1000);
                countDownTimer.start();
                break;
            case R.id.sure_btn:
                // The checks run in this order: agreement, then phone, then code. The first
                // failure shows its toast and returns, so nothing is stored.
                if(!i_read.isChecked()){
                    ToastUtil.show(this,"请同意协议");
                    return;
                }
                if(TextUtils.isEmpty(man_phone_vuale.getText().toString())){
                    ToastUtil.show(this,"请输入本人手机号");
                    return;
                }
                if(TextUtils.isEmpty(phone_code_vuale.getText().toString())){
                    ToastUtil.show(this,"请输入验证码");
                    return;
                }
                // The login bean is written before the flag, and both are written before
                // MainActivity starts. This activity is not finished here, so it stays on the back
                // stack.
                LoginSPUtil.put(BusinessRegistActivity.this, "loginBean", JSON.toJSONString(userInfo));
                sharedPreferencesHelper.put("login","1");
                Intent intent = new Intent();
                intent.setClass(this, MainActivity.class);
                startActivity(intent);
                break;
            case R.id.yingye_img:
                pictureSelect();
                break;
        }

    }

    private void pictureSelect() {
        AlertDialog.Builder builder = new AlertDialog.Builder(BusinessRegistActivity.this);
        // Index 0 picks from the gallery and index 1 opens the camera; the dialog's switch depends
        // on this order.
        String names[] = {"选择本地照片", "拍照"};

        builder.setNegativeButton("取消", null);
        builder.setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                switch (i) {
                    case 0:
                        // 选择本地照片

                        Intent openAlbumIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(openAlbumIntent, CHOOSE_PICTURE);
                        break;
                    case 1:
                        //拍照
                        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // The camera writes the full image to this file instead of returning it,
                        // so the TAKE_PICTURE result is read through tempUri, not through the
                        // result intent.
                        tempUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "temp_image.jpg"));

                        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, tempUri);
                        startActivityForResult(openCameraIntent, TAKE_PICTURE);
                        break;
                }
            }
        });
        builder.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Cancelled or failed results are ignored for all three requests.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CHOOSE_PICTURE:
                    // For a gallery pick, the uri of the chosen image arrives in the result
                    // intent.
                    cutImage(intent.getData());
                    break;

                case TAKE_PICTURE:
                    cutImage(tempUri);
                    break;
                case CROP_SMALL_PICTURE:
                    // The crop result carries the image in the intent's extras, so a null intent
                    // is skipped.
                    if (intent != null) {
                        setImageToView(intent);
                    }
                    break;
            }
        }
    }

    protected void cutImage(Uri uri) {
        if (uri == null) {
            Log.i("alanjet", "The uri is not exist.");
        }
        tempUri = uri;
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");// 可裁剪
        // Asks the crop activity for a 200 by 200 output and, through return-data, for the bitmap
        // inside the result intent rather than in a file.
        intent.putExtra("outputX", 200);
        intent.putExtra("outputY", 200);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, CROP_SMALL_PICTURE);
    }

    protected void setImageToView(Intent data) {
        Bundle extras = data.getExtras();
        if (extras != null) {
            // Reads the bitmap under the data key that return-data requested, keeps it in mBitmap
            // and shows it in yingye_img. When there are no extras, the image is left unchanged.
            mBitmap = extras.getParcelable("data");
            yingye_img.setImageBitmap(mBitmap);// 显示图片
        }
    }
}
