/*
 * Keeps one checked id in step with three entry points: check and clearCheck from code, a child
 * toggling itself through CheckedStateTracker, and a child that is added already checked. The
 * hierarchy listener installed in setupView registers each direct DuCaldaDorRadioButton child by
 * giving it an id and the tracker and caching it by id. Any outside hierarchy listener is chained
 * behind it. While the group unchecks the previous button, mProtectFromCheckedChange is raised so
 * the tracker ignores that child's callback. The group listener gets the checked view from the
 * cache, which is null for id -1.
 */
package splash.duapp.lanmetec.customviews.autorechargeradiobutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.LinearLayout;

import java.util.HashMap;

/**
 * LinearLayout acting as a radio group for DuCaldaDorRadioButton children. At most one child
 * is meant to be checked, tracked by id in mCheckedId, where -1 means none.
 */
public class DuCaldaDorRadioGroup extends LinearLayout {

    private int mCheckedId = -1;
    private OnCheckedChangeListener mOnCheckedChangeListener;
    private PassThroughHierarchyChangeListener mPassThroughListener;
    /**
     * True only for the span in which the group itself unchecks or rechecks a child.
     */
    private boolean mProtectFromCheckedChange = false;
    /**
     * Filled when children are added and on lookup misses, and emptied when they are removed.
     */
    private HashMap<Integer, View> mChildViewsMap = new HashMap<>();
    private DuCaldaDorRadioButton.OnCheckedChangeListener mChildOnCheckedChangeListener;

    public DuCaldaDorRadioGroup(Context context) {
        super(context);
        setupView();
    }

    public DuCaldaDorRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        parseAttributes(attrs);
        setupView();
    }

    public DuCaldaDorRadioGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        parseAttributes(attrs);
        setupView();
    }

    public DuCaldaDorRadioGroup(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        parseAttributes(attrs);
        setupView();
    }

    /**
     * Notifies even when the id is unchanged, and every caller here passes fromUser as true.
     */
    private void setCheckedId(int id, boolean fromUser) {
        mCheckedId = id;
        if (null != mOnCheckedChangeListener) {
            mOnCheckedChangeListener.onCheckedChanged(this, mChildViewsMap.get(mCheckedId), fromUser, mCheckedId);
        }
    }

    private void setCheckedStateForView(int viewId, boolean checked) {
        View checkedView = mChildViewsMap.get(viewId);
        if (null == checkedView) {
            // Falls back to a tree search and caches the hit. Only DuCaldaDorRadioButton views
            // get their state changed.
            checkedView = findViewById(viewId);
            if (null != checkedView) {
                mChildViewsMap.put(viewId, checkedView);
            }
        }
        if (null != checkedView && checkedView instanceof DuCaldaDorRadioButton) {
            ((Checkable)checkedView).setChecked(checked);
        }
    }

    private void parseAttributes(AttributeSet attrs) {
    }


    private void setupView() {
        mChildOnCheckedChangeListener = new CheckedStateTracker();
        mPassThroughListener = new PassThroughHierarchyChangeListener();
        // Calls super directly because this class's override only stores the listener inside the
        // pass-through.
        super.setOnHierarchyChangeListener(mPassThroughListener);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof Checkable) {
            // The id is read before super.addView, so before onChildViewAdded has had a chance to
            // generate one.
            if (((Checkable)child).isChecked()) {
                // Raised so the old button's callback reaching the tracker is ignored.
                mProtectFromCheckedChange = true;
                if (mCheckedId != -1) {
                    setCheckedStateForView(mCheckedId, false);
                }
                mProtectFromCheckedChange = false;
                setCheckedId(child.getId(), true);
            }
        }
        super.addView(child, index, params);
    }

    public void check(int id) {

        // Rechecking the current id returns early, but check(-1) with nothing checked still
        // notifies with -1.
        if (id != -1 && (id == mCheckedId)) {
            return;
        }
        if (mCheckedId != -1) {
            // No protection flag here, so the tracker reacts. Example: with A checked, check(B)
            // notifies -1 as A unchecks itself, then B as B checks itself, then B again below.
            setCheckedStateForView(mCheckedId, false);
        }
        if (id != -1) {
            setCheckedStateForView(id, true);
        }
        setCheckedId(id, true);
    }

    @Override
    public boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Only LinearLayout params are accepted for children.
        return p instanceof LinearLayout.LayoutParams;
    }

    public void clearCheck() {
        check(-1);
    }

    @Override
    public LinearLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LinearLayout.LayoutParams(getContext(), attrs);
    }


    public DuCaldaDorRadioGroup.OnCheckedChangeListener getOnCheckedChangeListener() {
        return mOnCheckedChangeListener;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // mCheckedId can already be set here by addView when an inflated child arrived checked.
        // The button is checked again under protection and the listener is told.
        if (mCheckedId != -1) {
            mProtectFromCheckedChange = true;
            setCheckedStateForView(mCheckedId, true);
            mProtectFromCheckedChange = false;
            setCheckedId(mCheckedId, true);
        }

    }

    public void setOnCheckedChangeListener(DuCaldaDorRadioGroup.OnCheckedChangeListener listener) {
        mOnCheckedChangeListener = listener;
    }

    @Override
    public void setOnHierarchyChangeListener(OnHierarchyChangeListener listener) {
        // Keeps the pass-through installed; the caller's listener is chained behind it.
        mPassThroughListener.mOnHierarchyChangeListener = listener;
    }

    public interface OnCheckedChangeListener {

        void onCheckedChanged(View group, View checkedButton, boolean fromUserViewId, int checkedId);
    }


    public class CheckedStateTracker implements DuCaldaDorRadioButton.OnCheckedChangeListener {
        private CheckedStateTracker() {
        }

        @Override
        public void onCheckedChanged(DuCaldaDorRadioButton buttonView, boolean isChecked) {
            // prevents from infinite recursion
            if (mProtectFromCheckedChange) {
                return;
            }

            // Unchecking a button other than the tracked one changes nothing.
            if (!isChecked) {
                if (buttonView.getId() == mCheckedId) {
                    setCheckedId(-1, true);
                }
                return;
            }

            // Protects against the uncheck callback of the previously checked button.
            mProtectFromCheckedChange = true;
            if (mCheckedId != -1) {
                setCheckedStateForView(mCheckedId, false);
            }
            mProtectFromCheckedChange = false;

            int id = buttonView.getId();
            setCheckedId(id, true);
        }
    }

    public class PassThroughHierarchyChangeListener implements
            ViewGroup.OnHierarchyChangeListener {
        private ViewGroup.OnHierarchyChangeListener mOnHierarchyChangeListener;

        private PassThroughHierarchyChangeListener() {
        }

        @Override
        public void onChildViewAdded(View parent, View child) {
            // Only direct button children get the tracker and a cache entry.
            if (parent == DuCaldaDorRadioGroup.this && child instanceof DuCaldaDorRadioButton) {
                int id = child.getId();
                // generates an id if it's missing
                if (id == View.NO_ID) {
                    // The cache and check() need a real id to find the button.
                    id = View.generateViewId();
                    child.setId(id);
                }
                ((DuCaldaDorRadioButton) child).setOnCheckedChangeListener(
                        mChildOnCheckedChangeListener);

                // Caches under the generated id when the button had none.
                mChildViewsMap.put(id, child);
            }

            if (mOnHierarchyChangeListener != null) {
                mOnHierarchyChangeListener.onChildViewAdded(parent, child);
            }
        }

        @Override
        public void onChildViewRemoved(View parent, View child) {
            if (parent == DuCaldaDorRadioGroup.this && child instanceof DuCaldaDorRadioButton) {
                ((DuCaldaDorRadioButton) child).removeListener();
            }
            // Runs for any removed child, whatever its type.
            DuCaldaDorRadioGroup.this.mChildViewsMap.remove(Integer.valueOf(child.getId()));
            if (mOnHierarchyChangeListener != null) {
                mOnHierarchyChangeListener.onChildViewRemoved(parent, child);
            }
        }
    }
}
