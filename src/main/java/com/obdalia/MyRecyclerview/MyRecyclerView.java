package com.obdalia.MyRecyclerview;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.obdalia.DensityUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A RecyclerView with header views above the adapter's items and a loading-more footer below
 * them. When the list is scrolled to within advanceLoad items of its last item, the footer shows
 * a spinner and LoadingListener.onLoadMore is called once; loadMoreComplete hides the footer
 * again, noMoreLoading shows a text there and stops further loads until refreshComplete.
 * With setGoogleRefresh a MySwipeRefreshLayout does the pull-to-refresh and its refresh calls
 * LoadingListener.onRefresh.
 * <p>
 * Header and footer views are built in code: the R of this package does not match the app's
 * resources.
 */
public class MyRecyclerView extends RecyclerView {
    private static final int TYPE_FOOTER = -1000;
    /**
     * Header i has view type TYPE_HEADER_BASE - i.
     */
    private static final int TYPE_HEADER_BASE = -2000;

    private static final int STATE_LOADING = 0;
    private static final int STATE_COMPLETE = 1;
    private static final int STATE_NOMORE = 2;

    private final List<View> mHeaderViews = new ArrayList<>();
    private WrapAdapter mWrapAdapter;
    private LoadingListener mLoadingListener;

    private boolean loadingMoreEnabled = true;
    private boolean isLoadingData = false;
    private boolean isNoMore = false;
    /**
     * How many items before the last one a load more starts.
     */
    private int advanceLoad = 0;

    private LinearLayout mFootView;
    private View mFootProgress;
    private TextView mFootText;
    private MaterialProgressView mMaterialProgressView;

    private MySwipeRefreshLayout mSwipeRefreshLayout;
    private MySwipeRefreshLayout.OnMyRefreshListener mRefreshForwarder;

    public MyRecyclerView(Context context) {
        this(context, null);
    }

    public MyRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initFootView();
    }

    private void initFootView() {
        mFootView = new LinearLayout(getContext());
        mFootView.setOrientation(LinearLayout.HORIZONTAL);
        mFootView.setGravity(Gravity.CENTER);
        int padding = DensityUtil.dip2px(getContext(), 10);
        mFootView.setPadding(padding, padding, padding, padding);
        mFootView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mFootText = new TextView(getContext());
        mFootText.setTextColor(Color.GRAY);
        mFootText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.leftMargin = padding;
        mFootView.addView(mFootText, textParams);

        setLoadingMoreProgressStyle(ProgressStyle.SysProgress);
        setFootState(STATE_COMPLETE, null);
    }

    /**
     * Chooses the footer's spinner: ProgressStyle.MaterialProgress gives a MaterialProgressView
     * (then returned by getMaterialProgressView), any other value the platform's small
     * ProgressBar.
     */
    public void setLoadingMoreProgressStyle(int style) {
        if (mFootProgress != null) {
            mFootView.removeView(mFootProgress);
        }
        if (style == ProgressStyle.MaterialProgress) {
            mMaterialProgressView = new MaterialProgressView(getContext());
            mFootProgress = mMaterialProgressView;
        } else {
            mMaterialProgressView = null;
            mFootProgress = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleSmall);
        }
        int size = DensityUtil.dip2px(getContext(), 24);
        mFootView.addView(mFootProgress, 0, new LinearLayout.LayoutParams(size, size));
        mFootProgress.setVisibility(isLoadingData ? VISIBLE : GONE);
    }

    /**
     * The footer's material spinner, or null unless the style is ProgressStyle.MaterialProgress.
     */
    public MaterialProgressView getMaterialProgressView() {
        return mMaterialProgressView;
    }

    private void setFootState(int state, String text) {
        switch (state) {
            case STATE_LOADING:
                mFootProgress.setVisibility(VISIBLE);
                mFootText.setText("正在加载...");
                mFootView.setVisibility(VISIBLE);
                break;
            case STATE_NOMORE:
                mFootProgress.setVisibility(GONE);
                mFootText.setText(text);
                mFootView.setVisibility(VISIBLE);
                break;
            default:
                mFootProgress.setVisibility(GONE);
                mFootView.setVisibility(GONE);
                break;
        }
    }

    public boolean isLoadingMoreEnabled() {
        return loadingMoreEnabled;
    }

    /**
     * With false there is no footer row and no load more.
     */
    public void setLoadingMoreEnabled(boolean enabled) {
        if (loadingMoreEnabled == enabled) {
            return;
        }
        loadingMoreEnabled = enabled;
        if (!enabled) {
            setFootState(STATE_COMPLETE, null);
        }
        if (mWrapAdapter != null) {
            mWrapAdapter.notifyDataSetChanged();
        }
    }

    public int getAdvanceLoad() {
        return advanceLoad;
    }

    public void setAdvanceLoad(int advanceLoad) {
        this.advanceLoad = advanceLoad;
    }

    public void setLoadingListener(LoadingListener listener) {
        this.mLoadingListener = listener;
    }

    /**
     * With true, refreshLayout does the pull-to-refresh: its refresh (a swipe, or
     * setRefreshing(true) from code) calls LoadingListener.onRefresh, and no load more starts
     * while it is refreshing. With false the link is dropped.
     */
    public void setGoogleRefresh(boolean googleRefresh, MySwipeRefreshLayout refreshLayout) {
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.mOnMyRefreshListener == mRefreshForwarder) {
            mSwipeRefreshLayout.mOnMyRefreshListener = null;
        }
        mSwipeRefreshLayout = googleRefresh ? refreshLayout : null;
        if (mSwipeRefreshLayout != null) {
            mRefreshForwarder = new MySwipeRefreshLayout.OnMyRefreshListener() {
                @Override
                public void onRefresh() {
                    if (mLoadingListener != null) {
                        mLoadingListener.onRefresh();
                    }
                }
            };
            mSwipeRefreshLayout.setOnMyRefreshListener(mRefreshForwarder);
        }
    }

    /**
     * Ends a refresh: the list may load more again (a no-more state is cleared).
     */
    public void refreshComplete() {
        isNoMore = false;
        if (!isLoadingData) {
            setFootState(STATE_COMPLETE, null);
        }
    }

    /**
     * Ends a load more: the footer is hidden unless it shows the no-more text.
     */
    public void loadMoreComplete() {
        isLoadingData = false;
        if (!isNoMore) {
            setFootState(STATE_COMPLETE, null);
        }
    }

    /**
     * Shows text in the footer and starts no more loads until refreshComplete.
     */
    public void noMoreLoading(String text) {
        isLoadingData = false;
        isNoMore = true;
        setFootState(STATE_NOMORE, text);
    }

    public void addHeaderView(View view) {
        mHeaderViews.add(view);
        if (mWrapAdapter != null) {
            mWrapAdapter.notifyDataSetChanged();
        }
    }

    public List<View> getHeaderViews() {
        return mHeaderViews;
    }

    /**
     * The adapter is shown between the header views and the footer.
     */
    @Override
    public void setAdapter(Adapter adapter) {
        if (mWrapAdapter != null) {
            mWrapAdapter.release();
        }
        mWrapAdapter = adapter == null ? null : new WrapAdapter(adapter);
        super.setAdapter(mWrapAdapter);
    }

    /**
     * In a grid, headers and the footer take a whole row.
     */
    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        if (layout instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) layout;
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return mWrapAdapter != null && !mWrapAdapter.isItem(position) ? grid.getSpanCount() : 1;
                }
            });
        }
    }

    /**
     * ItemType.FadeInLeft is replaced by an animator of this view's own, since an animator
     * serves one RecyclerView.
     */
    @Override
    public void setItemAnimator(ItemAnimator animator) {
        if (animator == ItemType.FadeInLeft) {
            animator = new FadeInLeftAnimator();
        }
        super.setItemAnimator(animator);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (dx > 0 || dy > 0) {
            checkLoadMore();
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            checkLoadMore();
        }
    }

    private void checkLoadMore() {
        if (mLoadingListener == null || !loadingMoreEnabled || isLoadingData || isNoMore || mWrapAdapter == null) {
            return;
        }
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
            return;
        }
        int itemCount = mWrapAdapter.adapter.getItemCount();
        if (itemCount == 0) {
            return;
        }
        int lastItemPosition = mHeaderViews.size() + itemCount - 1;
        if (findLastVisiblePosition() >= lastItemPosition - advanceLoad) {
            isLoadingData = true;
            setFootState(STATE_LOADING, null);
            mLoadingListener.onLoadMore();
        }
    }

    private int findLastVisiblePosition() {
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }
        int last = -1;
        for (int i = 0; i < getChildCount(); i++) {
            last = Math.max(last, getChildAdapterPosition(getChildAt(i)));
        }
        return last;
    }

    /**
     * Pull-to-refresh (through setGoogleRefresh) and load-more calls.
     */
    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    /**
     * Item animators for setItemAnimator.
     */
    public static final class ItemType {
        /**
         * Added items fade in while sliding in from the left; other changes as DefaultItemAnimator.
         */
        public static final ItemAnimator FadeInLeft = new FadeInLeftAnimator();

        private ItemType() {
        }
    }

    /**
     * DefaultItemAnimator fades added items in; this also slides them in from a third of their
     * width to the left.
     */
    private static class FadeInLeftAnimator extends DefaultItemAnimator {
        private final Map<ViewHolder, ObjectAnimator> mSlides = new HashMap<>();

        @Override
        public boolean animateAdd(ViewHolder holder) {
            holder.itemView.setTranslationX(-holder.itemView.getWidth() / 3f);
            return super.animateAdd(holder);
        }

        @Override
        public void onAddStarting(ViewHolder item) {
            ObjectAnimator slide = ObjectAnimator.ofFloat(item.itemView, View.TRANSLATION_X, item.itemView.getTranslationX(), 0f);
            slide.setDuration(getAddDuration());
            mSlides.put(item, slide);
            slide.start();
        }

        /**
         * Called however the add ends (finished, ended early or cancelled).
         */
        @Override
        public void onAddFinished(ViewHolder item) {
            ObjectAnimator slide = mSlides.remove(item);
            if (slide != null) {
                slide.cancel();
            }
            item.itemView.setTranslationX(0f);
        }
    }

    /**
     * The user's adapter between the header views and the footer.
     */
    private class WrapAdapter extends Adapter<ViewHolder> {
        private final Adapter adapter;
        private final AdapterDataObserver observer = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + mHeaderViews.size(), itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart + mHeaderViews.size(), itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + mHeaderViews.size(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + mHeaderViews.size(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // Adapters report moves one item at a time.
                notifyItemMoved(fromPosition + mHeaderViews.size(), toPosition + mHeaderViews.size());
            }
        };

        WrapAdapter(Adapter adapter) {
            this.adapter = adapter;
            adapter.registerAdapterDataObserver(observer);
        }

        void release() {
            adapter.unregisterAdapterDataObserver(observer);
        }

        boolean isItem(int position) {
            return position >= mHeaderViews.size() && position < mHeaderViews.size() + adapter.getItemCount();
        }

        private boolean isItemType(int viewType) {
            return viewType != TYPE_FOOTER && (viewType > TYPE_HEADER_BASE || viewType <= TYPE_HEADER_BASE - mHeaderViews.size());
        }

        @Override
        public int getItemCount() {
            return mHeaderViews.size() + adapter.getItemCount() + (loadingMoreEnabled ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            if (position < mHeaderViews.size()) {
                return TYPE_HEADER_BASE - position;
            }
            if (isItem(position)) {
                return adapter.getItemViewType(position - mHeaderViews.size());
            }
            return TYPE_FOOTER;
        }

        @Override
        public long getItemId(int position) {
            if (isItem(position)) {
                return adapter.getItemId(position - mHeaderViews.size());
            }
            return NO_ID;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_FOOTER) {
                return new SimpleViewHolder(mFootView);
            }
            if (!isItemType(viewType)) {
                return new SimpleViewHolder(mHeaderViews.get(TYPE_HEADER_BASE - viewType));
            }
            return adapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (isItem(position)) {
                adapter.onBindViewHolder(holder, position - mHeaderViews.size());
            }
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
            if (isItem(position)) {
                adapter.onBindViewHolder(holder, position - mHeaderViews.size(), payloads);
            }
        }

        @Override
        public void onViewAttachedToWindow(ViewHolder holder) {
            if (isItemType(holder.getItemViewType())) {
                adapter.onViewAttachedToWindow(holder);
            }
        }

        @Override
        public void onViewDetachedFromWindow(ViewHolder holder) {
            if (isItemType(holder.getItemViewType())) {
                adapter.onViewDetachedFromWindow(holder);
            }
        }

        @Override
        public void onViewRecycled(ViewHolder holder) {
            if (isItemType(holder.getItemViewType())) {
                adapter.onViewRecycled(holder);
            }
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            adapter.onAttachedToRecyclerView(recyclerView);
        }

        @Override
        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
            adapter.onDetachedFromRecyclerView(recyclerView);
        }
    }

    private static class SimpleViewHolder extends ViewHolder {
        SimpleViewHolder(View itemView) {
            super(itemView);
        }
    }
}
