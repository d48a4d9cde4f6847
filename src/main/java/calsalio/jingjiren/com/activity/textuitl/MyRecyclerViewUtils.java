/*
 * Extends a shared RecyclerView helper with shorter refresh calls. Each call looks up this app's
 * empty-state views and passes them, with a fixed text, to the parent's five-argument
 * notifyDataSetChanged.
 */
package calsalio.jingjiren.com.activity.textuitl;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.obdalia.MyRecyclerview.MyBaseAdapter;
import com.obdalia.MyRecyclerview.MyRecyclerView;
import com.obdalia.MyRecyclerview.MySwipeRefreshLayout;
import com.obdalia.RecyclerViewUtils;

import calsalio.jingjiren.com.R;

public class MyRecyclerViewUtils extends RecyclerViewUtils {

    public MyRecyclerViewUtils(Context mcontext, MySwipeRefreshLayout mSwipeRefreshLayout, MyRecyclerView mRecyclerView, MyBaseAdapter mtRecyclerViewAdapter) {
        super(mcontext,mSwipeRefreshLayout,mRecyclerView,mtRecyclerViewAdapter);
    }

    public void notifyDataSetChanged(int size, boolean canLoadMore) {
        // Each lookup is wrapped so that a missing content view, a missing id, or a view that is
        // not a LinearLayout leaves the value null instead of throwing. The parent then receives
        // null for that view.
        LinearLayout networkview = null;
        try {
            networkview = (LinearLayout) getContentView().findViewById(R.id.emptyview_network);
        } catch (Exception e) {
        }
        LinearLayout emptyview = null;
        try {
            // The empty-data view is searched under the swipe layout, while the network view is
            // searched from the content view.
            emptyview = (LinearLayout) getMSwipeRefreshLayout().findViewById(R.id.empty_data);
        } catch (Exception e) {
        }
        super.notifyDataSetChanged(size, "没有更多了", canLoadMore, emptyview, networkview);

    }

    /**
     * Lets the caller supply its own empty view of any View type. The network view is still looked
     * up the same way as in the other overload.
     */
    public void notifyDataSetChanged(int size, boolean canLoadMore, View emptyview) {
        LinearLayout networkview = null;
        try {
            networkview = (LinearLayout) getContentView().findViewById(R.id.emptyview_network);
        } catch (Exception e) {
        }
        super.notifyDataSetChanged(size, "没有更多了", canLoadMore, emptyview, networkview);

    }
}
