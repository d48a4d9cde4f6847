/*
 * Shows the user's company in a list: onCreate binds the views, sets the title and starts a
 * network request whose callback fills the list. Back clicks finish the activity.
 */
package calsalio.jingjiren.com.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

import calsalio.jingjiren.com.R;
import calsalio.jingjiren.com.bean.MyCompanyBean;
import calsalio.jingjiren.com.adapter.MyCompayAdapter;
import calsalio.jingjiren.com.network.NetWorks;
import calsalio.jingjiren.com.tool.ToastUtil;

public class MyCompanyAct extends AppCompatActivity {

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.back_lay)
    RelativeLayout backLay;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.my_company_list)
    ListView myCompanyList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_company_act);
        ButterKnife.bind(this);
        titleText.setText("我的企业");
        initData();
    }

    MyCompayAdapter adapter;
    /**
     * Backing list for the adapter; the response carries one DataBean, which is appended here.
     */
    private List<MyCompanyBean.DataBean> dataList = new ArrayList<>();

    private void initData() {
        NetWorks.myCompanyList(new Observer<MyCompanyBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Network errors are shown as the exception's toString text.
                ToastUtil.show(MyCompanyAct.this, e.toString());
            }

            @Override
            public void onNext(MyCompanyBean data) {
                if (10000 == data.getCode()) {
                    if (data.getData() != null) {
                        // Each successful response appends one entry and builds a fresh adapter
                        // over the same list, so a repeated callback would show earlier entries
                        // too.
                        dataList.add(data.getData());
                        adapter = new MyCompayAdapter(MyCompanyAct.this, R.layout.my_company_item, dataList);
                        myCompanyList.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }
                }
                // The server message is toasted for every response, whether the code was 10000 or
                // not.
                ToastUtil.show(MyCompanyAct.this, data.getMsg());
            }
        });
    }

    @OnClick(R.id.back_lay)
    public void onViewClicked() {
        finish();
    }
}
