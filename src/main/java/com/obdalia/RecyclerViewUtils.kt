/*
 * Sets up a MyRecyclerView, and optionally its MySwipeRefreshLayout, with a linear or grid layout
 * manager, a fade-in item animation, a material load-more spinner and matching progress colours.
 * After each page load, notifyDataSetChanged settles the list. It stops the refresh and load-more
 * indicators, marks the end of the data when a page falls short of limit, and switches between an
 * empty view and a network-error view. The view fields are nullable vars, so each method guards or
 * safe-calls them before use.
 */
package com.obdalia

import android.content.Context
import android.support.v4.widget.NestedScrollView
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.OrientationHelper
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.obdalia.MyRecyclerview.MyBaseAdapter
import com.obdalia.MyRecyclerview.MyRecyclerView
import com.obdalia.MyRecyclerview.MySwipeRefreshLayout
import com.obdalia.MyRecyclerview.ProgressStyle

open class RecyclerViewUtils(context: Context, mSwipeRefreshLayout: MySwipeRefreshLayout?, mRecyclerView: MyRecyclerView, mAdapter: MyBaseAdapter) {
    /**
     * Page size: a page with fewer than limit items counts as the last one, so a count of 7 with a
     * limit of 10 leads to noMoreLoading.
     */
    var limit = 10
    var advanceLoad = 2//列表预加载
    var context: Context? = context
    var mSwipeRefreshLayout: MySwipeRefreshLayout? = mSwipeRefreshLayout
    var mRecyclerView: MyRecyclerView? = mRecyclerView
    var mAdapter: MyBaseAdapter? = mAdapter

    /**
     * This runs after the property initializers, so the view gets the value 2. A later change to
     * advanceLoad is not passed on to the view.
     */
    init {
        mRecyclerView.advanceLoad = advanceLoad
    }

    fun getContentView(): ViewGroup? {
        return mSwipeRefreshLayout
    }

    /**
     * Default setup: a vertical list with a black spinner colour.
     */
    fun setRecyclerView() {
        setRecyclerView(LinearLayoutManager.VERTICAL, android.R.color.black)
    }
    /**
     * Linear setup that leaves the swipe layout untouched. Passing true turns off the list's
     * nested scrolling, for when an enclosing NestedScrollView does the scrolling.
     */
    fun setRecyclerView(isNestedScrollView:Boolean,orientation: Int, color: Int) {
        if (mRecyclerView == null) return
        val manager = LinearLayoutManager(context)
        manager.orientation = orientation
        manager.isSmoothScrollbarEnabled = true
        mRecyclerView?.layoutManager = manager
        mRecyclerView?.setHasFixedSize(true)
        mRecyclerView?.isNestedScrollingEnabled=!isNestedScrollView
        mRecyclerView?.itemAnimator = MyRecyclerView.ItemType.FadeInLeft
        mRecyclerView?.setLoadingMoreProgressStyle(ProgressStyle.MaterialProgress)
        if (mRecyclerView!=null&&mRecyclerView?.materialProgressView!=null)
            mRecyclerView?.materialProgressView?.setColorSchemeResources(color)
        mRecyclerView?.isLoadingMoreEnabled=true
    }
    /**
     * Linear setup that also styles the swipe layout. Its spinner starts 40dp above the top and
     * comes to rest 60dp down, converted to pixels by DensityUtil.
     */
    fun setRecyclerView(orientation: Int, color: Int) {
        if (mRecyclerView == null) return

        val manager = LinearLayoutManager(context)
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout?.setColorSchemeResources(color)//设置进度动画的颜色
            mSwipeRefreshLayout?.size = MySwipeRefreshLayout.DEFAULT
            mSwipeRefreshLayout?.setProgressBackgroundColor(android.R.color.white)
            mSwipeRefreshLayout?.setProgressViewOffset(false, -DensityUtil.dip2px(context, 40f), DensityUtil.dip2px(context, 60f))
            mSwipeRefreshLayout?.setProgressViewEndTarget(false, DensityUtil.dip2px(context, 60f))
        }
        //布局方向
        manager.orientation = orientation
        manager.isSmoothScrollbarEnabled = true
        manager.isAutoMeasureEnabled = true
        mRecyclerView?.layoutManager = manager
        mRecyclerView?.setHasFixedSize(true)
        mRecyclerView?.itemAnimator = MyRecyclerView.ItemType.FadeInLeft//item更新时,动画
        mRecyclerView?.setLoadingMoreProgressStyle(ProgressStyle.MaterialProgress)
        if (mRecyclerView!=null&&mRecyclerView?.materialProgressView!=null)
            mRecyclerView?.materialProgressView?.setColorSchemeResources(color)
        // Any exception from linking the swipe layout to the list is dropped, so load-more is
        // still enabled below.
        try {
            if (mSwipeRefreshLayout != null)
                mRecyclerView?.setGoogleRefresh(true, mSwipeRefreshLayout)
        } catch (e: Exception) {
        }
        mRecyclerView?.isLoadingMoreEnabled = true//开启加载更多
    }

    /**
     * Grid variant: it does nothing unless both the swipe layout and the list exist, and the grid
     * always scrolls vertically.
     */
    fun setRecyclerViewGrid(spanCount: Int, color: Int) {
        if (mSwipeRefreshLayout == null || mRecyclerView == null) return

        val manager = GridLayoutManager(context, spanCount)
        mSwipeRefreshLayout?.setColorSchemeResources(color)//设置进度动画的颜色
        mSwipeRefreshLayout?.size = MySwipeRefreshLayout.DEFAULT
        mSwipeRefreshLayout?.setProgressBackgroundColor(android.R.color.white)
        mSwipeRefreshLayout?.setProgressViewOffset(false, -DensityUtil.dip2px(context, 40f), DensityUtil.dip2px(context, 60f))
        mSwipeRefreshLayout?.setProgressViewEndTarget(false, DensityUtil.dip2px(context, 60f))
        //垂直布局
        manager.orientation = OrientationHelper.VERTICAL
        manager.isSmoothScrollbarEnabled = true
        manager.isAutoMeasureEnabled = true
        mRecyclerView?.layoutManager = manager
        mRecyclerView?.setHasFixedSize(true)
        mRecyclerView?.itemAnimator = MyRecyclerView.ItemType.FadeInLeft
        mRecyclerView?.setLoadingMoreProgressStyle(ProgressStyle.MaterialProgress)
        if (mRecyclerView!=null&&mRecyclerView?.materialProgressView!=null)
            mRecyclerView?.materialProgressView?.setColorSchemeResources(color)
        mRecyclerView?.setGoogleRefresh(true, mSwipeRefreshLayout)
        mRecyclerView?.isLoadingMoreEnabled = true
    }


    /**
     * Both indicators are cleared before the adapter is notified. On a timeout noMoreLoading is
     * skipped, so loading more stays possible after a failed request.
     */
    fun notifyDataSetChanged(count: Int, nomore: String, timeout: Boolean, emptyView: View?, emptyView_network: View?) {
        mRecyclerView?.refreshComplete()
        mSwipeRefreshLayout?.setRefreshing(false,500)
        mRecyclerView?.loadMoreComplete()
        if (count < limit && !timeout)
            mRecyclerView?.noMoreLoading(nomore)
        mAdapter?.notifyDataSetChanged()
        if (timeout) {
            setEmptyView(emptyView_network)
            // A click on the network-error view starts refreshing again, but a NestedScrollView
            // gets no listener.
            if (emptyView_network !is NestedScrollView)
                emptyView_network?.setOnClickListener {
                    if (mSwipeRefreshLayout != null) {
                        mSwipeRefreshLayout?.setRefreshing(true)
                    }
                }

            emptyView?.visibility=View.GONE
        } else {
            setEmptyView(emptyView)
            emptyView_network?.visibility = View.GONE
        }
    }

    /**
     * A null view is ignored. The view is shown only when the adapter reports zero items,
     * otherwise it is hidden, which includes the case of a null adapter.
     */
    fun setEmptyView(v: View?) {
        if (v != null) {
            if (mAdapter?.itemCount == 0) {
                v.visibility = View.VISIBLE
                // The view is pushed below the header views by their summed height, so headers of
                // 120 and 80 px give a top margin of 200. The cast needs RelativeLayout layout
                // params.
                val headersHeight = mRecyclerView?.headerViews?.sumBy { it.height }
                (v.layoutParams as RelativeLayout.LayoutParams).topMargin = headersHeight?:0
            } else {
                v.visibility = View.GONE
            }
        }
    }
}
