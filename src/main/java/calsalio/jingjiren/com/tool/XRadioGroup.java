/*
 * Keeps one checked RadioButton across a whole view subtree. HierarchyTracker watches this layout
 * and every nested ViewGroup, so attach wires each RadioButton added at any depth to
 * CheckedStateTracker and detach unwires removed ones. The checked id lives only in mCheckedId.
 * Both check and a user tap go through setCheckedStateForView to uncheck the previous button, and
 * through setCheckedId to notify the listener.
 */
package calsalio.jingjiren.com.tool;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * A RadioGroup that may lay its RadioButtons out in nested layouts (e.g. rows of buttons): every
 * RadioButton anywhere inside it belongs to the group, and checking one unchecks the others.
 */
public class XRadioGroup extends LinearLayout {
    /**
     * -1 means no button is checked; detach resets it to -1 without notifying the listener.
     */
    private int mCheckedId = -1;
    /**
     * True only while this group calls setChecked itself, so CheckedStateTracker ignores the
     * change it causes.
     */
    private boolean mProtectFromCheckedChange = false;
    private OnCheckedChangeListener mOnCheckedChangeListener;
    private final CompoundButton.OnCheckedChangeListener mChildOnCheckedChangeListener = new CheckedStateTracker();
    private final OnHierarchyChangeListener mHierarchyTracker = new HierarchyTracker();
    /**
     * The caller's listener; the tracker stays installed on super and forwards to it.
     */
    private OnHierarchyChangeListener mOnHierarchyChangeListener;

    public XRadioGroup(Context context) {
        super(context);
        init();
    }

    public XRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public XRadioGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Calls super because the override below stores the caller's listener instead of replacing
        // the tracker.
        super.setOnHierarchyChangeListener(mHierarchyTracker);
    }

    @Override
    public void setOnHierarchyChangeListener(OnHierarchyChangeListener listener) {
        mOnHierarchyChangeListener = listener;
    }

    /**
     * Checks the RadioButton with this id and unchecks the one checked before; -1 clears the
     * selection.
     */
    public void check(int id) {
        // Re-checking the checked id is a no-op, but check(-1) with nothing checked still reaches
        // setCheckedId and notifies the listener with -1.
        if (id != -1 && id == mCheckedId) {
            return;
        }
        if (mCheckedId != -1) {
            setCheckedStateForView(mCheckedId, false);
        }
        if (id != -1) {
            setCheckedStateForView(id, true);
        }
        setCheckedId(id);
    }

    /**
     * Id of the checked RadioButton, or -1 when none is checked.
     */
    public int getCheckedRadioButtonId() {
        return mCheckedId;
    }

    public void clearCheck() {
        check(-1);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mOnCheckedChangeListener = listener;
    }

    private void setCheckedId(int id) {
        mCheckedId = id;
        if (mOnCheckedChangeListener != null) {
            mOnCheckedChangeListener.onCheckedChanged(this, mCheckedId);
        }
    }

    private void setCheckedStateForView(int viewId, boolean checked) {
        // findViewById searches the whole subtree, so nested buttons are found; an id that is
        // missing or not a RadioButton changes nothing.
        View checkedView = findViewById(viewId);
        if (checkedView instanceof RadioButton) {
            // Without the flag the tracker would react to this setChecked and the listener would
            // be notified a second time.
            mProtectFromCheckedChange = true;
            ((RadioButton) checkedView).setChecked(checked);
            mProtectFromCheckedChange = false;
        }
    }

    /**
     * Joins every RadioButton in the subtree of view to the group, and keeps watching nested
     * layouts for buttons added to them later.
     */
    private void attach(View view) {
        if (view instanceof RadioButton) {
            RadioButton button = (RadioButton) view;
            // Buttons without an id get a generated one, since the group tracks buttons only by
            // id.
            if (button.getId() == View.NO_ID) {
                button.setId(View.generateViewId());
            }
            button.setOnCheckedChangeListener(mChildOnCheckedChangeListener);
            // A button inflated as checked becomes the group's checked button.
            if (button.isChecked() && button.getId() != mCheckedId) {
                if (mCheckedId != -1) {
                    setCheckedStateForView(mCheckedId, false);
                }
                setCheckedId(button.getId());
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Nested layouts get the same tracker, so buttons added to them later are attached
            // too.
            group.setOnHierarchyChangeListener(mHierarchyTracker);
            for (int i = 0; i < group.getChildCount(); i++) {
                attach(group.getChildAt(i));
            }
        }
    }

    private void detach(View view) {
        if (view instanceof RadioButton) {
            ((RadioButton) view).setOnCheckedChangeListener(null);
            // Removing the checked button clears the selection without notifying the listener.
            if (view.getId() == mCheckedId) {
                mCheckedId = -1;
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            group.setOnHierarchyChangeListener(null);
            for (int i = 0; i < group.getChildCount(); i++) {
                detach(group.getChildAt(i));
            }
        }
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(XRadioGroup group, int checkedId);
    }

    private class CheckedStateTracker implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (mProtectFromCheckedChange) {
                return;
            }
            int id = buttonView.getId();
            if (isChecked) {
                // A tap on another button unchecks the previous one first; with id 5 checked,
                // checking 7 unchecks 5 and the listener gets 7.
                if (mCheckedId != -1 && mCheckedId != id) {
                    setCheckedStateForView(mCheckedId, false);
                }
                setCheckedId(id);
            } else if (id == mCheckedId) {
                setCheckedId(-1);
            }
        }
    }

    private class HierarchyTracker implements OnHierarchyChangeListener {
        @Override
        public void onChildViewAdded(View parent, View child) {
            attach(child);
            // The caller's listener hears only about direct children, though nested changes are
            // tracked too.
            if (parent == XRadioGroup.this && mOnHierarchyChangeListener != null) {
                mOnHierarchyChangeListener.onChildViewAdded(parent, child);
            }
        }

        @Override
        public void onChildViewRemoved(View parent, View child) {
            detach(child);
            if (parent == XRadioGroup.this && mOnHierarchyChangeListener != null) {
                mOnHierarchyChangeListener.onChildViewRemoved(parent, child);
            }
        }
    }
}
