/*
 * Drops a two-level picker popup below an anchor view: a root list, plus a sub list that stays
 * invisible until a root row is tapped. Subclasses decide what a tap does through the two abstract
 * hooks. The constructor builds and shows the popup at once, offset by -5 and 5 pixels. show()
 * reopens it later without those offsets, and the notify methods swap in new data for either list.
 */
package calsalio.jingjiren.com.tool;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.List;

import calsalio.jingjiren.com.R;
import calsalio.jingjiren.com.adapter.RootListViewAdapter;
import calsalio.jingjiren.com.adapter.SubListViewAdapter;

public abstract class DoubleListPopViewUtil {

    private Context context;
    private View view;
    private List<String> roots;
    private List<List<String>> sub_items;

    private PopupWindow areaPopupWindow;
    private ListView listView;
    private RootListViewAdapter rootAdapter;
    private SubListViewAdapter subAdapter;

    public DoubleListPopViewUtil(Context context, View view, List<String> roots, List<List<String>> sub_items) {
        this.context = context;
        this.view = view;
        this.roots = roots;
        this.sub_items = sub_items;
        init();
    }

    private void init() {
        // Inflating with a null parent means the popup's own width and height settings, below,
        // decide its size.
        LinearLayout areaLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.area_popupwindow_layout, null, false);
        final FrameLayout subAreaLayout = (FrameLayout) areaLayout.findViewById(R.id.sub_popupwindow);
        FrameLayout rootAreaLayout = (FrameLayout) areaLayout.findViewById(R.id.root_popupwindow);
        rootAreaLayout.setBackgroundResource(R.color.white_bg);
        ListView root_listview = (ListView) areaLayout.findViewById(R.id.root_listview);
        ListView sub_listview = (ListView) areaLayout.findViewById(R.id.sub_listview);

        rootAdapter = new RootListViewAdapter(context);
        rootAdapter.setItems(roots);
        root_listview.setAdapter(rootAdapter);

        // The sub adapter receives the whole nested list, and each root tap passes it the tapped
        // index through setRoot_position.
        subAdapter = new SubListViewAdapter(context, sub_items);
        sub_listview.setAdapter(subAdapter);

        // INVISIBLE rather than GONE keeps the sub panel's space in the layout before any root is
        // tapped.
        subAreaLayout.setVisibility(View.INVISIBLE);

        // The final true makes the popup focusable. The empty BitmapDrawable background is what
        // lets outside touches and the back key dismiss it on older Android versions.
        areaPopupWindow = new PopupWindow(areaLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        areaPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        areaPopupWindow.showAsDropDown(view, -5, 5);
        areaPopupWindow.update();
        areaPopupWindow.setFocusable(true);
        areaPopupWindow.setOutsideTouchable(true);
        root_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row is highlighted, the sub adapter is pointed at the same index and
                // refreshed, and the panel is revealed before the hook runs, so the subclass sees
                // the sub list already updated.
                rootAdapter.setSelectedPosition(position);
                rootAdapter.notifyDataSetInvalidated();
                subAdapter.setRoot_position(position);
                subAdapter.notifyDataSetChanged();
                subAreaLayout.setVisibility(View.VISIBLE);
                onRootListviewOnClick(view, position);
            }
        });
        sub_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the sub list as shown; the root index is not passed, so a
                // subclass that needs it must keep it from onRootListviewOnClick.
                onSubListviewOnClick(view, position);
            }
        });
    }

    /**
     * Only the root data changes here; sub_items and the sub adapter keep their current contents.
     */
    public void notifyDataSetChangedRoots(List<String> roots) {
        this.roots = roots;
        rootAdapter.setItems(roots);
        rootAdapter.notifyDataSetChanged();
    }
    public void notifyDataSetChangedSubItem(List<List<String>> sub_items) {
        this.sub_items = sub_items;
        subAdapter.setItems(sub_items);
        subAdapter.notifyDataSetChanged();
    }

    /**
     * Anchors at the view's bottom-left corner with no offset.
     */
    public void show() {
        areaPopupWindow.showAsDropDown(view);
    }

    /**
     * Calling this while the popup is already hidden does nothing.
     */
    public void dismiss() {
        if (areaPopupWindow != null && areaPopupWindow.isShowing()) {
            areaPopupWindow.dismiss();
        }
    }

    public abstract void onRootListviewOnClick(View view, int position);

    public abstract void onSubListviewOnClick(View view, int position);
}
