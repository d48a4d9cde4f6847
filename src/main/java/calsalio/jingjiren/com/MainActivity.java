/*
 * Runs the app's main screen: four bottom tabs share one fragment container, R.id.fl, and a
 * draggable calculator icon opens the mortgage calculator. On a tab change, one transaction hides
 * every fragment the activity knows about, then adds the chosen one the first time or shows it
 * again later. Fragments are found by tag in initView, so after the activity is recreated the
 * restored fragments are reused instead of added twice. The customer and "me" tabs read the saved
 * login record and open LoginActivity when it is missing. Pushed messages come in as local
 * broadcasts and are shown as a toast. Extras passed to onNewIntent switch tabs. Back must be
 * pressed twice within 3000 ms to exit.
 */
package calsalio.jingjiren.com;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import calsalio.jingjiren.com.activity.LoginActivity;
import calsalio.jingjiren.com.activity.MortgageCalculationAct;
import calsalio.jingjiren.com.bean.UserInfo;
import calsalio.jingjiren.com.event.EventBusList;
import calsalio.jingjiren.com.event.EventBusOut;
import calsalio.jingjiren.com.fragment.CustomerFragment;
import calsalio.jingjiren.com.fragment.HomeFragment;
import calsalio.jingjiren.com.fragment.HouseResourceFragment;
import calsalio.jingjiren.com.fragment.MyFragment;
import calsalio.jingjiren.com.jupush.ExampleUtil;
import android.support.v4.content.LocalBroadcastManager;
import calsalio.jingjiren.com.tool.DragView;
import calsalio.jingjiren.com.tool.LoginSPUtil;
import calsalio.jingjiren.com.tool.ToastUtil;

public class MainActivity extends AppCompatActivity implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {
    private RadioGroup mRadioButtonRg;
    private RadioButton rd_me, rd_analysis, rd_educationadmin, rd_finance;
    private DragView jisuanqi;
    private FragmentManager fm;
    /**
     * Static reference to the most recently created instance, assigned in onCreate.
     */
    public static MainActivity instance = null;
    private List<Fragment> mFragments = new ArrayList<Fragment>();
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";
    /**
     * MessageReceiver only reacts to local broadcasts carrying this action.
     */
    public static final String MESSAGE_RECEIVED_ACTION = "calsalio.jingjiren.com.MESSAGE_RECEIVED_ACTION";
    private MessageReceiver mMessageReceiver;
    /**
     * True between onResume and onPause, so other code can check it without holding a reference to
     * the activity.
     */
    public static boolean isForeground = false;
    FragmentTransaction transaction;
    private FragmentTransaction tabTransaction;
    private HomeFragment homeFragment;
    private HouseResourceFragment houseResourceFragment; // 楼盘
    private CustomerFragment customerFragment;// 客户
    private MyFragment mMeFragment;
    /**
     * Tag of the home fragment, shared by onCreate's first replace, initView's lookup and the tab
     * switch, so all three refer to the same fragment.
     */
    private static String homepage = "mAnalysisFragment";
    /**
     * Time of the last back press that showed the exit toast; 0 means there has been none yet.
     */
    private long lastClickTime = 0;
    /**
     * Starts as "0" and becomes "1" after an "out" intent; from then on every switch to the
     * customer or "me" tab posts an EventBusOut with "home".
     */
    private String homerefrush = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        instance = this;
        // initView runs before the first fragment is added, so on a fresh start its tag lookups
        // return null and homeFragment is set just below.
        initView();
        registerMessageReceiver(); // used for receive msg
        JPushInterface.init(getApplicationContext());

        // Only on a fresh start; after recreation the fragment manager restores the fragments
        // itself and initView picks them up by tag.
        if (savedInstanceState == null) {
            FragmentManager manager = this.getSupportFragmentManager();
            homeFragment = new HomeFragment();
            manager.beginTransaction().replace(R.id.fl, homeFragment, homepage).commit();
        }

        JPushInterface.getRegistrationID(getApplicationContext()).isEmpty();
    }

    /**
     * Login record, parsed again from shared preferences on each customer or "me" tab switch and
     * on an "out" intent.
     */
    UserInfo userInfo; // 客户 我的登录弹框
    /**
     * 初始化View
     */
    private void initView() {
        rd_analysis = (RadioButton) findViewById(R.id.rd_analysis);
        rd_me = (RadioButton) findViewById(R.id.rd_me);
        rd_educationadmin = (RadioButton) findViewById(R.id.rd_educationadmin);
        rd_finance = (RadioButton) findViewById(R.id.rd_finance);
        jisuanqi = (DragView) findViewById(R.id.jisuanqi);
        jisuanqi.setImageResource(R.mipmap.jisuan_icon);
        jisuanqi.setOnClickListener(this);
        mRadioButtonRg = (RadioGroup) findViewById(R.id.rg_oper);
        mRadioButtonRg.setOnCheckedChangeListener(this);
        fm = getSupportFragmentManager();
        transaction = fm.beginTransaction();

        // These tags must match the ones onCheckedChanged uses when it adds each fragment, or
        // restored fragments would be missed and duplicates added.
        homeFragment = (HomeFragment) fm.findFragmentByTag(homepage);
        houseResourceFragment = (HouseResourceFragment) fm
                .findFragmentByTag("mEducationalAdminFragment");
        customerFragment = (CustomerFragment) fm
                .findFragmentByTag("mFinanceFragment");
        mMeFragment = (MyFragment) fm.findFragmentByTag("mMeFragment");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.jisuanqi) { // 房贷计算器
            Intent i = new Intent();
            i.setClass(this, MortgageCalculationAct.class);
            startActivity(i);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Hiding every known fragment first leaves only the selected tab visible once this
        // transaction commits.
        tabTransaction = fm.beginTransaction();
        if (homeFragment != null)
            tabTransaction.hide(homeFragment);
        if (houseResourceFragment != null)
            tabTransaction.hide(houseResourceFragment);
        if (customerFragment != null)
            tabTransaction.hide(customerFragment);
        if (mMeFragment != null)
            tabTransaction.hide(mMeFragment);
        if (checkedId == R.id.rd_analysis) {
            // First visit adds the fragment; a later visit posts an EventBusList with "home" so
            // subscribers can react before the fragment is shown again.
            if (homeFragment == null) {
                homeFragment = new HomeFragment();
                tabTransaction.add(R.id.fl, homeFragment, homepage);
            } else {
                EventBusList event = new EventBusList();
                event.setOk("home");
                EventBus.getDefault().post(event);
                tabTransaction.show(homeFragment);
            }
        } else if (checkedId == R.id.rd_educationadmin) {
            if (houseResourceFragment == null) {
                houseResourceFragment = new HouseResourceFragment();
                tabTransaction.add(R.id.fl, houseResourceFragment,
                        "mEducationalAdminFragment");

            } else {
                EventBusList event = new EventBusList();
                // The event text "buliding" is kept exactly as written, since any subscriber
                // compares against this string.
                event.setOk("buliding");
                EventBus.getDefault().post(event);
                tabTransaction.show(houseResourceFragment);
            }
        } else if (checkedId == R.id.rd_finance) {
            // Only after an "out" intent has set homerefrush to "1".
            if (homerefrush.equals("1")) {
                EventBusOut event = new EventBusOut();
                event.setOk("home");
                EventBus.getDefault().post(event);
            }
            userInfo = new UserInfo();
            // Reads the "loginBean" string, defaulting to "", and parses it into UserInfo; the new
            // UserInfo on the previous line is simply replaced.
            userInfo = LoginSPUtil.parseObject((String) LoginSPUtil.get(this,
                    "loginBean", "") , UserInfo.class);
            if (customerFragment == null) {
                customerFragment = new CustomerFragment();
                tabTransaction.add(R.id.fl, customerFragment,
                        "mFinanceFragment");
            } else {
                tabTransaction.show(customerFragment);
            }
            // The login screen opens when parsing gives null or the record has no data; its "cst"
            // extra is the same value onNewIntent maps back to this tab.
            if (userInfo != null) {
                if (userInfo.getData() == null) {
                        Intent loginIntent = new Intent();
                        loginIntent.setClass(this, LoginActivity.class);
                        loginIntent.putExtra("tag" ,"cst");
                        startActivity(loginIntent);
                }
            } else {
                        Intent loginIntent = new Intent();
                        loginIntent.setClass(this, LoginActivity.class);
                        loginIntent.putExtra("tag" ,"cst");
                        startActivity(loginIntent);
            }
        } else if (checkedId == R.id.rd_me) {
            if (homerefrush.equals("1")) {
                EventBusOut event = new EventBusOut();
                event.setOk("home");
                EventBus.getDefault().post(event);
            }
            userInfo = new UserInfo();
            userInfo = LoginSPUtil.parseObject((String) LoginSPUtil.get(this,
                    "loginBean", "") , UserInfo.class);
            if (mMeFragment == null) {
                mMeFragment = new MyFragment();
                tabTransaction.add(R.id.fl, mMeFragment,
                        "mMeFragment");
            } else {
                tabTransaction.show(mMeFragment);
            }
            // Same login check as the customer tab, but with the "my" extra, which onNewIntent
            // maps to the "me" tab.
            if (userInfo != null) {
                if (userInfo.getData() == null) {
                    Intent loginIntent = new Intent();
                    loginIntent.setClass(this, LoginActivity.class);
                    loginIntent.putExtra("tag" ,"my");
                    startActivity(loginIntent);
                }
            } else {
                Intent loginIntent = new Intent();
                loginIntent.setClass(this, LoginActivity.class);
                loginIntent.putExtra("tag" ,"my");
                startActivity(loginIntent);
            }
        }
        // One commit applies every hide together with the single add or show.
        tabTransaction.commit();
    }

    @Override
    public void onBackPressed() {
        // First press, or a press more than 3000 ms after the last one, only shows the toast and
        // records the time. For example, presses at t and t+2500 exit, while presses at t and
        // t+4000 just start the timer again.
        if (lastClickTime <= 0) {
            Toast.makeText(this, "再点击一下，退出应用", Toast.LENGTH_SHORT).show();
            lastClickTime = System.currentTimeMillis();
        } else if (System.currentTimeMillis() - lastClickTime > 3000) {
            Toast.makeText(this, "再点击一下，退出应用", Toast.LENGTH_SHORT).show();
            lastClickTime = System.currentTimeMillis();
        } else {
            // Ends the whole process, not just this activity.
            System.exit(0);
        }
    }

    /**
     * Builds "message : <text>" plus an "extras" line when extras are present, and shows it as a
     * toast; any exception while doing so is ignored.
     */
    public class MessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                    String message = intent.getStringExtra(KEY_MESSAGE);
                    String extras = intent.getStringExtra(KEY_EXTRAS);
                    StringBuilder showMsg = new StringBuilder();
                    showMsg.append(KEY_MESSAGE + " : " + message + "\n");
                    if (!ExampleUtil.isEmpty(extras)) {
                        showMsg.append(KEY_EXTRAS + " : " + extras + "\n");
                    }
                    ToastUtil.show(MainActivity.this, showMsg.toString());
                }
            } catch (Exception e){
            }
        }
    }
        public void registerMessageReceiver() {
            mMessageReceiver = new MessageReceiver();
            IntentFilter filter = new IntentFilter();
            filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
            filter.addAction(MESSAGE_RECEIVED_ACTION);
            // Registered with LocalBroadcastManager, so only broadcasts sent inside this process
            // arrive; onDestroy unregisters the same receiver.
            LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, filter);
        }

        @Override
        protected void onResume() {
            isForeground = true;
            super.onResume();
        }

        @Override
        protected void onPause() {
            isForeground = false;
            super.onPause();
        }
        @Override
        protected void onDestroy() {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
            EventBus.getDefault().unregister(this);
            super.onDestroy();
        }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // "out" goes back to the home tab, reloads the login record, sets homerefrush so later
        // customer and "me" switches post EventBusOut, and posts one EventBusOut now.
        if ("out".equals(intent.getStringExtra("out"))) {
            rd_analysis.setChecked(true);
            userInfo = new UserInfo();
            userInfo = LoginSPUtil.parseObject((String) LoginSPUtil.get(this,
                    "loginBean", "") , UserInfo.class);
            homerefrush ="1";

                EventBusOut event = new EventBusOut();
                event.setOk("home");
                EventBus.getDefault().post(event);
        }

        // Switches to the customer tab and sets the static flag chooseEd to 1; nothing in this
        // class resets it.
        if ("chooseMan".equals(intent.getStringExtra("out"))) {
            rd_finance.setChecked(true);
            chooseEd = 1;
            }
        // setChecked fires onCheckedChanged only if this button was not already checked, so an
        // already selected tab is not refreshed.
        if ("cst".equals(intent.getStringExtra("out"))) {
            rd_finance.setChecked(true);
        }
        if ("my".equals(intent.getStringExtra("out"))) {
            rd_me.setChecked(true);
        }
    }

    /**
     * Checking through the group runs onCheckedChanged the same way a user tap does.
     */
    public void setCurrentItem(){
        mRadioButtonRg.check(R.id.rd_educationadmin);
    }

    /**
     * Public static flag; 0 until a "chooseMan" intent arrives.
     */
    public static int chooseEd;
}
