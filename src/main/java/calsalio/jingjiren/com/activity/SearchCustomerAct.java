/*
 * Searches customers as the user types. Each non-empty edit requests page 1 with a page size of
 * 2000 for the typed keyword. On success, the results become SortModels carrying a pinyin first
 * letter, are sorted by PinyinComparator and are shown in a RecyclerView; tapping a row opens
 * CustomernDeailAct with the customer's id, phone, name and sex. Up to ten past search strings are
 * stored under one key, shown newest first as tappable chips at startup, and removed by the delete
 * button. onCreate must set the layout and bind the views before initView, because initView
 * attaches listeners to those bound views and fills them.
 */
package calsalio.jingjiren.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observer;

import calsalio.jingjiren.com.R;
import calsalio.jingjiren.com.bean.CustomerBean;
import calsalio.jingjiren.com.customertool.PinyinComparator;
import calsalio.jingjiren.com.customertool.PinyinUtils;
import calsalio.jingjiren.com.customertool.SortAdapter;
import calsalio.jingjiren.com.customertool.SortModel;
import calsalio.jingjiren.com.network.NetWorks;
import calsalio.jingjiren.com.tool.MerchantBankDialog;
import calsalio.jingjiren.com.tool.NetWorkToast;
import calsalio.jingjiren.com.network.StorageListSPUtils;
import calsalio.jingjiren.com.tool.ToastUtil;
import calsalio.jingjiren.com.widget.FlowLayout;

public class SearchCustomerAct
  extends AppCompatActivity
{
  /**
   * The most entries processAction keeps in the history.
   */
  private static final int DEFAULT_SEARCH_HISTORY_COUNT = 10;
  /**
   * Passed to StorageListSPUtils when initView creates it.
   */
  private static final String TAG = "SearchCustomerAct";
  /**
   * The key the history is loaded, saved and cleared under. It must stay unchanged for
   * stored history to be found.
   */
  private static final String TAG_SEARCH_HISTORY = "customerSearchHistory";
  private SortAdapter adapter;
  @BindView(R.id.building_search_edit)
  EditText buildingSearchEdit;
  @BindView(R.id.canle)
  TextView canle;
  @BindView(R.id.customer_search)
  LinearLayout customerSearch;
  /**
   * Shown at the start of every request and dismissed in both onError and onNext.
   */
  MerchantBankDialog dialogShwo;
  /**
   * History in memory, oldest first; processAction reloads it from storage before changing it.
   */
  private List<String> mSearchHistoryLists;
  @BindView(R.id.search_history_layout)
  LinearLayout mSearchListLayout;
  private StorageListSPUtils mStorageListSPUtils;
  LinearLayoutManager manager;
  private PinyinComparator pinyinComparator;
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.search_delete_history)
  ImageView searchDeleteHistory;
  @BindView(R.id.search_history_fl)
  FlowLayout searchHistoryFl;
  @BindView(R.id.search_history_tv)
  TextView searchHistoryTv;
  @BindView(R.id.search_labe_img)
  TextView searchLabeImg;
  /**
   * Holds the last non-empty text that a request was started for.
   */
  private String searchStr = "";
  @BindView(R.id.swipeLayout)
  SwipeRefreshLayout swipeLayout;
  NetWorkToast netWorkToast = new NetWorkToast();
  /**
   * Reset to 1 on every text change, so each search fetches the first page.
   */
  int page = 1;
  /**
   * Replaced by a new list on each non-empty success; the item-click handler reads this field when
   * the click happens.
   */
  private List<SortModel> SourceDateList = new ArrayList<>();
  int size = 2000;
  /**
   * Sent unchanged as the sort argument of every request.
   */
  private String sort = "";
  
  // Copies the models and assigns each the upper-case first pinyin letter of its name, or "#"
  private List<SortModel> filledData(List<SortModel> list)
  {
    ArrayList<SortModel> result = new ArrayList<>();
    int i = 0;
    while (i < list.size())
    {
      SortModel model = new SortModel();
      model.setName(list.get(i).getName());
      model.setId(list.get(i).getId());
      model.setPhone(list.get(i).getPhone());
      model.setStatus(list.get(i).getStatus());
      // If getPingYin returns an empty string, substring(0, 1) throws; a pinyin starting with "z"
      // gives "Z", while a first character such as "1" fails the [A-Z] test and becomes "#".
      String letter = PinyinUtils.getPingYin(list.get(i).getName()).substring(0, 1).toUpperCase();
      if (letter.matches("[A-Z]")) {
        model.setLetters(letter.toUpperCase());
      } else {
        model.setLetters("#");
      }
      result.add(model);
      i += 1;
    }
    return result;
  }
  
  private void initData(int pageNo, int pageSize, String sort, String keyword)
  {
    this.dialogShwo.show();
    NetWorks.customerList(pageNo, pageSize, sort, keyword, new Observer<CustomerBean>()
    {
      public void onCompleted() {}
      
      public void onError(Throwable e)
      {
        SearchCustomerAct.this.netWorkToast.setNetWorkErr(SearchCustomerAct.this, e);
        SearchCustomerAct.this.dialogShwo.dismiss();
      }
      
      public void onNext(CustomerBean bean)
      {
        // Only code 10000 counts as success; any other code leaves the current list on screen and
        // only dismisses the dialog.
        if (10000 == bean.getCode())
        {
          if (bean.getList().size() != 0)
          {
            SearchCustomerAct.this.SourceDateList = new ArrayList<>();
            int i = 0;
            while (i < bean.getList().size())
            {
              SortModel model = new SortModel();
              model.setId(bean.getList().get(i).getClientId());
              model.setName(bean.getList().get(i).getName());
              model.setPhone(bean.getList().get(i).getPhone());
              // Sex from the response is kept in the status slot, which the click handler later
              // sends as the "sex" extra.
              model.setStatus(bean.getList().get(i).getSex());
              // This placeholder letter is replaced when filledData runs just below.
              model.setLetters("A");
              SearchCustomerAct.this.SourceDateList.add(model);
              i += 1;
            }
            // filledData returns copies carrying the real section letters; sorting happens after
            // that, so the adapter and the click handler share one sorted list.
            SearchCustomerAct.this.SourceDateList = SearchCustomerAct.this.filledData(SearchCustomerAct.this.SourceDateList);
            Collections.sort(SearchCustomerAct.this.SourceDateList, SearchCustomerAct.this.pinyinComparator);
            SearchCustomerAct.this.manager = new LinearLayoutManager(SearchCustomerAct.this);
            SearchCustomerAct.this.manager.setOrientation(LinearLayoutManager.VERTICAL);
            SearchCustomerAct.this.recyclerView.setLayoutManager(SearchCustomerAct.this.manager);
            SearchCustomerAct.this.adapter = new SortAdapter(SearchCustomerAct.this, SearchCustomerAct.this.SourceDateList);
            SearchCustomerAct.this.recyclerView.setAdapter(SearchCustomerAct.this.adapter);
            SearchCustomerAct.this.adapter.setOnItemClickListener(new SortAdapter.OnItemClickListener()
            {
              public void onItemClick(View view, int position)
              {
                Intent intent = new Intent();
                intent.setClass(SearchCustomerAct.this, CustomernDeailAct.class);
                // position indexes SourceDateList, and it matches the adapter's row while both
                // hold the same list object.
                intent.putExtra("id", SearchCustomerAct.this.SourceDateList.get(position).getId());
                intent.putExtra("phone", SearchCustomerAct.this.SourceDateList.get(position).getPhone());
                intent.putExtra("name", SearchCustomerAct.this.SourceDateList.get(position).getName());
                intent.putExtra("sex", SearchCustomerAct.this.SourceDateList.get(position).getStatus());
                SearchCustomerAct.this.startActivity(intent);
              }
            });
            // A result swaps the history panel for the list; an empty result hides the list but
            // does not bring the history back.
            SearchCustomerAct.this.swipeLayout.setVisibility(View.VISIBLE);
            SearchCustomerAct.this.mSearchListLayout.setVisibility(View.GONE);
          }
          else
          {
            ToastUtil.show(SearchCustomerAct.this, "找不到相关结果");
            SearchCustomerAct.this.swipeLayout.setVisibility(View.GONE);
          }
        }
        // Runs for every response, whatever its code.
        SearchCustomerAct.this.dialogShwo.dismiss();
      }
    });
  }
  
  private void initView()
  {
    this.pinyinComparator = new PinyinComparator();
    this.dialogShwo = MerchantBankDialog.createDialog(this);
    this.mSearchHistoryLists = new ArrayList<>();
    // This store holds the search history for this screen.
    this.mStorageListSPUtils = new StorageListSPUtils(this, TAG);
    this.buildingSearchEdit.addTextChangedListener(new TextWatcher()
    {
      public void afterTextChanged(Editable editable)
      {
        // Clearing the field starts no request and leaves the previous results shown.
        if (!TextUtils.isEmpty(editable.toString()))
        {
          SearchCustomerAct.this.page = 1;
          SearchCustomerAct.this.initData(SearchCustomerAct.this.page, SearchCustomerAct.this.size, SearchCustomerAct.this.sort, editable.toString());
          SearchCustomerAct.this.searchStr = editable.toString();
          SearchCustomerAct.this.canle.setVisibility(View.VISIBLE);
          // processAction trims the text, so whitespace-only input still sends a request but shows
          // the empty-input toast and saves nothing.
          SearchCustomerAct.this.processAction();
        }
      }
      
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
      
      public void onTextChanged(CharSequence s, int start, int before, int count) {}
    });
    LayoutInflater inflater = LayoutInflater.from(this);
    // Replaces the empty list created above with whatever is stored under the history key.
    this.mSearchHistoryLists = this.mStorageListSPUtils.loadDataList(TAG_SEARCH_HISTORY);
    if (this.mSearchHistoryLists.size() != 0)
    {
      this.mSearchListLayout.setVisibility(View.VISIBLE);
      // Newest entries are stored last, so show them first
      int i = this.mSearchHistoryLists.size() - 1;
      // For the stored list [a, b, c], the chips are added as c, b, a.
      while (i >= 0)
      {
        // Inflated with attachToRoot false and then added explicitly with addView.
        TextView historyView = (TextView)inflater.inflate(R.layout.search_history_tv, this.searchHistoryFl, false);
        final String historyStr = this.mSearchHistoryLists.get(i);
        historyView.setText(historyStr);
        historyView.setOnClickListener(new View.OnClickListener()
        {
          public void onClick(View view)
          {
            // setText fires afterTextChanged, so tapping a chip runs a new search and also moves
            // that entry to the end of the history.
            SearchCustomerAct.this.buildingSearchEdit.setText(historyStr);
            SearchCustomerAct.this.buildingSearchEdit.setSelection(historyStr.length());
          }
        });
        this.searchHistoryFl.addView(historyView);
        i -= 1;
      }
    }
  }
  
  // Saves the current input to the search history, moving a repeated entry to the end
  private void processAction()
  {
    // Trimmed, so "  abc " is stored as "abc".
    String input = this.buildingSearchEdit.getText().toString().trim();
    if (TextUtils.isEmpty(input))
    {
      Toast.makeText(this, getResources().getString(R.string.app_search_input_empty), Toast.LENGTH_SHORT).show();
      return;
    }
    // If storage holds entries, they replace the list in memory; if it is empty, the list in
    // memory is kept as it is.
    List<String> stored = this.mStorageListSPUtils.loadDataList(TAG_SEARCH_HISTORY);
    if (stored.size() != 0)
    {
      this.mSearchHistoryLists.clear();
      this.mSearchHistoryLists.addAll(stored);
    }
    if (!this.mSearchHistoryLists.contains(input))
    {
      // With ten entries [q1..q10], a new q11 removes q1 and is appended, so the list still has
      // ten.
      if (this.mSearchHistoryLists.size() >= DEFAULT_SEARCH_HISTORY_COUNT)
      {
        this.mSearchHistoryLists.remove(0);
        this.mSearchHistoryLists.add(this.mSearchHistoryLists.size(), input);
      }
      else
      {
        this.mSearchHistoryLists.add(input);
      }
    }
    else
    {
      int index = -1;
      int j = 0;
      // contains returned true, so index always ends on a real position; for [a, b, c] and input
      // a, index is 0 and the list becomes [b, c, a].
      for (;;)
      {
        if (j >= this.mSearchHistoryLists.size()) {
          break;
        }
        if (input.equals(this.mSearchHistoryLists.get(j))) {
          index = j;
        }
        j += 1;
      }
      this.mSearchHistoryLists.remove(index);
      this.mSearchHistoryLists.add(this.mSearchHistoryLists.size(), input);
    }
    // The whole list is written back, overwriting what was stored under the key.
    this.mStorageListSPUtils.saveDataList(TAG_SEARCH_HISTORY, this.mSearchHistoryLists);
  }
  
  @OnClick({R.id.canle, R.id.search_delete_history})
  public void onViewClicked(View view)
  {
    int id = view.getId();
    if (id != R.id.canle)
    {
      if (id == R.id.search_delete_history)
      {
        this.mStorageListSPUtils.removeDateList(TAG_SEARCH_HISTORY);
        this.mSearchHistoryLists.clear();
        this.searchHistoryFl.removeAllViews();
        this.mSearchListLayout.setVisibility(View.GONE);
      }
      return;
    }
    finish();
  }
  
  protected void onCreate(@Nullable Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.search_costomer);
    ButterKnife.bind(this);
    initView();
  }
}
