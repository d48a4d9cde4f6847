/*
 * Lays all adapter views out in one row and scrolls that row by moving the view's scrollX, kept
 * between 0 and mMaxScrollX. Adapter or data changes set mDataChanged and request a layout;
 * onMeasure then rebuilds the children through fillFromAdapter and adds up their widths, and
 * onLayout places them left to right, works out mMaxScrollX and applies a pending setSelection.
 * onInterceptTouchEvent takes the gesture from the children once it turns into a sideways drag.
 * onTouchEvent then scrolls with the finger, flings through the Scroller (stepped in
 * computeScroll), or treats a touch that never became a drag as a tap. Both touch paths share
 * mIsBeingDragged and the down coordinates.
 */
package calsalio.jingjiren.com.tool;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

/**
 * List that lays the views of its ListAdapter out in one row and scrolls sideways by drag and
 * fling. A tap on an item reports it to the OnItemClickListener; setSelection scrolls an item to
 * the left edge. The view for every item is kept, which suits the short lists it is used for
 * (house types, pictures).
 */
public class HorizontalListView extends AdapterView<ListAdapter> {
    private ListAdapter mAdapter;
    /**
     * Set by setAdapter and the data observer, and cleared only by fillFromAdapter, so children
     * are rebuilt once per change.
     */
    private boolean mDataChanged = true;
    /**
     * -1 means nothing is pending. onLayout uses the position and resets it only when it is below
     * the child count. A larger position stays pending until a layout has that many children.
     */
    private int mPendingSelection = -1;
    /**
     * Total child width minus visible width, or 0 when the row fits. Example: three 200 px items
     * in a 400 px wide inner area give 600 - 400 = 200.
     */
    private int mMaxScrollX;

    private Scroller mScroller;
    private VelocityTracker mVelocityTracker;
    private int mTouchSlop;
    private int mMinFlingVelocity;
    private int mMaxFlingVelocity;
    /**
     * Written by whichever of onInterceptTouchEvent and onTouchEvent sees ACTION_DOWN, and read by
     * startDragIfMoved.
     */
    private float mDownX;
    private float mDownY;
    private float mLastX;
    private boolean mIsBeingDragged;

    private final DataSetObserver mDataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            mDataChanged = true;
            requestLayout();
            invalidate();
        }

        @Override
        public void onInvalidated() {
            mDataChanged = true;
            requestLayout();
            invalidate();
        }
    };

    public HorizontalListView(Context context) {
        super(context);
        init(context);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HorizontalListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mScroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        setWillNotDraw(false);
    }

    @Override
    public ListAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Unregistering stops the old adapter from triggering layouts of this view.
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mDataObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mDataObserver);
        }
        // A running fling is stopped and the row goes back to the left edge, so new data never
        // opens mid-scroll.
        mScroller.forceFinished(true);
        scrollTo(0, 0);
        mDataChanged = true;
        requestLayout();
        invalidate();
    }

    @Override
    public int getCount() {
        return mAdapter == null ? 0 : mAdapter.getCount();
    }

    @Override
    public View getSelectedView() {
        // No selection state is kept; setSelection only scrolls.
        return null;
    }

    /**
     * Scrolls so that the item at position starts at the left edge (as far as the row allows).
     */
    @Override
    public void setSelection(int position) {
        mPendingSelection = position;
        // The scroll waits for onLayout, because child positions are known only there.
        requestLayout();
    }

    /**
     * Rebuilds the child views from the adapter after the adapter or its data changed.
     */
    private void fillFromAdapter() {
        if (!mDataChanged) {
            return;
        }
        mDataChanged = false;
        // The InLayout variants do not call requestLayout, so rebuilding during measure does not
        // schedule another layout.
        removeAllViewsInLayout();
        if (mAdapter == null) {
            return;
        }
        for (int i = 0; i < mAdapter.getCount(); i++) {
            // convertView is null, so each rebuild inflates a fresh view for every position.
            View child = mAdapter.getView(i, null, this);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            if (params == null) {
                params = generateDefaultLayoutParams();
            }
            addViewInLayout(child, -1, params, true);
        }
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        fillFromAdapter();
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int paddingH = getPaddingLeft() + getPaddingRight();
        int paddingV = getPaddingTop() + getPaddingBottom();
        int availableWidth = Math.max(0, widthSize - paddingH);
        int availableHeight = Math.max(0, heightSize - paddingV);

        int contentWidth = 0;
        int maxChildHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            int childWidthSpec;
            // A fixed width is exact. MATCH_PARENT takes the full inner width unless the parent is
            // unspecified. Everything else is measured unbounded, so items can together be wider
            // than the view, which is what leaves room to scroll.
            if (params.width >= 0) {
                childWidthSpec = MeasureSpec.makeMeasureSpec(params.width, MeasureSpec.EXACTLY);
            } else if (params.width == ViewGroup.LayoutParams.MATCH_PARENT && widthMode != MeasureSpec.UNSPECIFIED) {
                childWidthSpec = MeasureSpec.makeMeasureSpec(availableWidth, MeasureSpec.EXACTLY);
            } else {
                childWidthSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            }
            int childHeightSpec;
            // Height follows the parent: exact or capped by the inner height, or unbounded when
            // the parent gives no limit.
            if (params.height >= 0) {
                childHeightSpec = MeasureSpec.makeMeasureSpec(params.height, MeasureSpec.EXACTLY);
            } else if (heightMode == MeasureSpec.EXACTLY) {
                childHeightSpec = MeasureSpec.makeMeasureSpec(availableHeight,
                        params.height == ViewGroup.LayoutParams.MATCH_PARENT ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
            } else if (heightMode == MeasureSpec.AT_MOST) {
                childHeightSpec = MeasureSpec.makeMeasureSpec(availableHeight, MeasureSpec.AT_MOST);
            } else {
                childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            }
            child.measure(childWidthSpec, childHeightSpec);
            contentWidth += child.getMeasuredWidth();
            maxChildHeight = Math.max(maxChildHeight, child.getMeasuredHeight());
        }

        int width;
        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            // With AT_MOST the view shrinks to its content. Example: limit 500, content 300 plus
            // 20 padding gives 320.
            width = Math.min(widthSize, contentWidth + paddingH);
        } else {
            width = contentWidth + paddingH;
        }
        int height;
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            height = Math.min(heightSize, maxChildHeight + paddingV);
        } else {
            height = maxChildHeight + paddingV;
        }
        setMeasuredDimension(Math.max(width, getSuggestedMinimumWidth()), Math.max(height, getSuggestedMinimumHeight()));

        // Children that fill the height are measured again to the final height.
        int innerHeight = Math.max(0, getMeasuredHeight() - paddingV);
        // Example: under AT_MOST 400 with the tallest item at 120, the view becomes 120 plus
        // padding, and MATCH_PARENT items are measured again to exactly 120.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getLayoutParams().height == ViewGroup.LayoutParams.MATCH_PARENT && child.getMeasuredHeight() != innerHeight) {
                child.measure(MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (mDataChanged) {
            // The data changed after the last measure: build and measure the children now.
            measure(MeasureSpec.makeMeasureSpec(r - l, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(b - t, MeasureSpec.EXACTLY));
        }
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childWidth = child.getMeasuredWidth();
            child.layout(left, top, left + childWidth, top + child.getMeasuredHeight());
            left += childWidth;
        }
        // Example: r - l = 420 with 10 px padding each side gives 400; items ending at left = 610
        // give 600 - 400 = 200 for mMaxScrollX.
        int visibleWidth = (r - l) - getPaddingLeft() - getPaddingRight();
        mMaxScrollX = Math.max(0, (left - getPaddingLeft()) - visibleWidth);

        // The item's left minus the padding is the scrollX that puts it at the edge, clamped.
        // Example: an item at 610 with max 200 scrolls only to 200.
        if (mPendingSelection >= 0 && mPendingSelection < getChildCount()) {
            mScroller.forceFinished(true);
            scrollTo(clampScrollX(getChildAt(mPendingSelection).getLeft() - getPaddingLeft()), 0);
            mPendingSelection = -1;
        } else if (getScrollX() != clampScrollX(getScrollX())) {
            scrollTo(clampScrollX(getScrollX()), 0);
        }
    }

    private int clampScrollX(int x) {
        return Math.max(0, Math.min(x, mMaxScrollX));
    }

    @Override
    public void computeScroll() {
        // Runs during drawing. postInvalidate keeps frames coming until the fling ends, and each
        // step is clamped to the row.
        if (mScroller.computeScrollOffset()) {
            scrollTo(clampScrollX(mScroller.getCurrX()), 0);
            postInvalidate();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                // A down during a fling stops it and counts as a drag at once, so that touch does
                // not click a child.
                mIsBeingDragged = !mScroller.isFinished();
                mScroller.forceFinished(true);
                break;
            case MotionEvent.ACTION_MOVE:
                startDragIfMoved(ev);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsBeingDragged = false;
                break;
        }
        // Returning true takes the gesture from the child: the child gets ACTION_CANCEL and later
        // events go to onTouchEvent.
        return mIsBeingDragged;
    }

    /**
     * A move further sideways than the touch slop, and more sideways than up or down, starts a
     * drag; the parent may then no longer take the touch (e.g. a vertical ScrollView).
     */
    private void startDragIfMoved(MotionEvent ev) {
        if (mIsBeingDragged) {
            return;
        }
        float dx = Math.abs(ev.getX() - mDownX);
        float dy = Math.abs(ev.getY() - mDownY);
        if (dx > mTouchSlop && dx > dy) {
            mIsBeingDragged = true;
            mLastX = ev.getX();
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Obtained on the first event of a gesture and recycled in endTouch on up or cancel.
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached when no child took the down, so the drag state is set up here as well.
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                mIsBeingDragged = !mScroller.isFinished();
                mScroller.forceFinished(true);
                break;
            case MotionEvent.ACTION_MOVE:
                startDragIfMoved(ev);
                if (mIsBeingDragged) {
                    // Moving the finger left raises scrollX, so the content follows the finger.
                    // Example: mLastX 300, x 280 gives delta 20.
                    int delta = (int) (mLastX - ev.getX());
                    scrollTo(clampScrollX(getScrollX() + delta), 0);
                    mLastX = ev.getX();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mIsBeingDragged) {
                    // 1000 gives pixels per second, capped at the maximum fling velocity.
                    mVelocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
                    int velocityX = (int) mVelocityTracker.getXVelocity();
                    if (Math.abs(velocityX) > mMinFlingVelocity) {
                        // The velocity is negated, so a rightward flick lowers scrollX; the fling
                        // is bounded to 0..mMaxScrollX.
                        mScroller.fling(getScrollX(), 0, -velocityX, 0, 0, mMaxScrollX, 0, 0);
                        postInvalidate();
                    }
                } else {
                    // Only a touch that never passed the slop, and did not start during a fling,
                    // reaches the tap.
                    performTap(ev.getX(), ev.getY());
                }
                endTouch();
                break;
            case MotionEvent.ACTION_CANCEL:
                endTouch();
                break;
        }
        return true;
    }

    private void endTouch() {
        mIsBeingDragged = false;
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    /**
     * Reports the item under the tap (x and y in view coordinates) as clicked.
     */
    private void performTap(float x, float y) {
        Rect rect = new Rect();
        // Hit rects use the children's layout positions, so the scroll offset is added. Example: x
        // 50 with scrollX 200 gives 250, inside an item spanning 200..400.
        int contentX = (int) x + getScrollX();
        int contentY = (int) y + getScrollY();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.getHitRect(rect);
            if (rect.contains(contentX, contentY)) {
                // Reaches the OnItemClickListener through AdapterView; only the first item hit is
                // reported.
                performItemClick(child, i, mAdapter.getItemId(i));
                return;
            }
        }
    }
}
