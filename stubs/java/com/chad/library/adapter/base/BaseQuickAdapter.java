// Stand-in for the quick-adapter library's BaseQuickAdapter (1.x API): a RecyclerView adapter that
// inflates one row layout per item, hands each row to convert(), reports row and row-child taps,
// animates rows as they appear, and asks its listener for the next page when the last row is shown.
package com.chad.library.adapter.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Context of the RecyclerView the rows are made for; set before the first convert call.
     */
    protected Context mContext;
    protected int mLayoutResId;
    protected List<T> mData;

    /** Page size given to openLoadMore; -1 while load-more was never opened. */
    private int pageSize = -1;
    private boolean loadMoreOpen;
    private boolean nextLoadEnable;
    private boolean loadingMore;
    private RequestLoadMoreListener requestLoadMoreListener;

    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;
    private OnRecyclerViewItemChildClickListener onRecyclerViewItemChildClickListener;

    /** 0 = no animation; see openLoadAnimation for the other values. */
    private int animationType;
    private boolean firstOnly = true;
    private int lastAnimatedPosition = -1;
    private static final long ANIMATION_DURATION = 300;

    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * @param layoutResId layout inflated for every row
     * @param data        the rows; kept (not copied), so later changes to it show after a notify
     */
    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.mLayoutResId = layoutResId;
        this.mData = data == null ? new ArrayList<T>() : data;
    }

    /**
     * Fills one row's views from its item.
     */
    protected abstract void convert(BaseViewHolder helper, T item);

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mContext = recyclerView.getContext();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(mLayoutResId, parent, false);
        final BaseViewHolder holder = new BaseViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getLayoutPosition();
                if (onRecyclerViewItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    onRecyclerViewItemClickListener.onItemClick(v, position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        convert(holder, mData.get(position));
        animate(holder.itemView, position);
        if (position == getItemCount() - 1) {
            requestLoadMoreIfOpen();
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Replaces all rows (a fresh first page): load-more opens again if openLoadMore opened it.
     */
    public void setNewData(List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        this.loadingMore = false;
        this.nextLoadEnable = loadMoreOpen;
        this.lastAnimatedPosition = -1;
        notifyDataSetChanged();
    }

    /**
     * Turns paging on or off. With it on, showing the last row asks the RequestLoadMoreListener for
     * the next page, as long as the list holds at least one full page (a shorter list is complete).
     *
     * @param pageSize rows per page, the same size the caller asks the server for
     */
    public void openLoadMore(int pageSize, boolean enable) {
        this.pageSize = pageSize;
        this.loadMoreOpen = enable;
        this.nextLoadEnable = enable;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener requestLoadMoreListener) {
        this.requestLoadMoreListener = requestLoadMoreListener;
    }

    /**
     * Ends a load-more round that brought no rows.
     *
     * @param isNextLoad false once there are no more pages: no further page is asked for
     */
    public void notifyDataChangedAfterLoadMore(boolean isNextLoad) {
        loadingMore = false;
        nextLoadEnable = isNextLoad;
        notifyDataSetChanged();
    }

    /**
     * Ends a load-more round: appends the page's rows and shows them. Passing the adapter's own
     * list (already holding the new rows) only refreshes it.
     */
    public void notifyDataChangedAfterLoadMore(List<T> data, boolean isNextLoad) {
        if (data != null && data != mData) {
            mData.addAll(data);
        }
        notifyDataChangedAfterLoadMore(isNextLoad);
    }

    /**
     * Animates rows as they are shown: 1 fades in, 2 scales in, 3 slides in from the bottom,
     * 4 from the left, 5 from the right; any other value shows rows without animation.
     */
    public void openLoadAnimation(int animationType) {
        this.animationType = animationType;
    }

    /**
     * true: each row animates only the first time it is shown; false: every time it is shown.
     */
    public void isFirstOnly(boolean firstOnly) {
        this.firstOnly = firstOnly;
    }

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    public void setOnRecyclerViewItemChildClickListener(OnRecyclerViewItemChildClickListener onRecyclerViewItemChildClickListener) {
        this.onRecyclerViewItemChildClickListener = onRecyclerViewItemChildClickListener;
    }

    private void requestLoadMoreIfOpen() {
        if (requestLoadMoreListener == null || !nextLoadEnable || loadingMore
                || pageSize <= 0 || mData.size() < pageSize) {
            return;
        }
        loadingMore = true;
        // Posted, so the listener may change the data outside of the RecyclerView's layout pass.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (requestLoadMoreListener != null) {
                    requestLoadMoreListener.onLoadMoreRequested();
                }
            }
        });
    }

    private void animate(View view, int position) {
        if (animationType < 1 || animationType > 5) {
            return;
        }
        view.animate().cancel();
        view.setAlpha(1f);
        view.setScaleX(1f);
        view.setScaleY(1f);
        view.setTranslationX(0f);
        view.setTranslationY(0f);
        if (firstOnly && position <= lastAnimatedPosition) {
            return;
        }
        lastAnimatedPosition = Math.max(lastAnimatedPosition, position);
        int screenWidth = view.getResources().getDisplayMetrics().widthPixels;
        int screenHeight = view.getResources().getDisplayMetrics().heightPixels;
        switch (animationType) {
            case 1:
                view.setAlpha(0f);
                view.animate().alpha(1f).setDuration(ANIMATION_DURATION).start();
                break;
            case 2:
                view.setScaleX(0.5f);
                view.setScaleY(0.5f);
                view.animate().scaleX(1f).scaleY(1f).setDuration(ANIMATION_DURATION).start();
                break;
            case 3:
                view.setTranslationY(screenHeight / 4f);
                view.animate().translationY(0f).setDuration(ANIMATION_DURATION).start();
                break;
            case 4:
                view.setTranslationX(-screenWidth);
                view.animate().translationX(0f).setDuration(ANIMATION_DURATION).start();
                break;
            default:
                view.setTranslationX(screenWidth);
                view.animate().translationX(0f).setDuration(ANIMATION_DURATION).start();
                break;
        }
    }

    /**
     * Click listener for views inside a row (set with BaseViewHolder.setOnClickListener): reports
     * the tapped view and its row to the OnRecyclerViewItemChildClickListener.
     */
    public class OnItemChildClickListener implements View.OnClickListener {
        private BaseViewHolder holder;

        void setHolder(BaseViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onClick(View v) {
            if (onRecyclerViewItemChildClickListener == null || holder == null) {
                return;
            }
            int position = holder.getLayoutPosition();
            if (position != RecyclerView.NO_POSITION) {
                onRecyclerViewItemChildClickListener.onItemChildClick(BaseQuickAdapter.this, v, position);
            }
        }
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnRecyclerViewItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }
}
