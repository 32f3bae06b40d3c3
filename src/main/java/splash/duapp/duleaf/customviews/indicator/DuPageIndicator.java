/*
 * Builds page dots for one source. setRecyclerView hooks a scroll listener and setViewPager a
 * page-change listener, and both then rebuild the dots through forceUpdateItemCount. Each dot is a
 * plain View whose background select() repaints. The field selected remembers the filled index, so
 * repeated scroll events at the same position do nothing. When a ViewPager is set, its item count
 * and current item take precedence over those of a RecyclerView.
 */
package splash.duapp.duleaf.customviews.indicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of dots under a horizontally paged RecyclerView or a ViewPager: one dot per item, the one
 * of the item in view filled. It follows the list's scrolling or the pager's page changes and,
 * once told with forceUpdateItemCount, a changed number of items.
 */
public class DuPageIndicator extends LinearLayout {
    private RecyclerView recyclerView;
    private ViewPager viewPager;
    /**
     * -1 means no dot is filled yet, so the first select() of any position from 0 upward paints.
     */
    private int selected = -1;

    /**
     * A single listener instance, so it can be removed from an earlier RecyclerView when a new one
     * is set.
     */
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
            select(currentPosition());
        }
    };

    public DuPageIndicator(Context context) {
        this(context, null);
    }

    public DuPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        // Detaching from the previous list first keeps that list's scrolling from moving these
        // dots.
        if (this.recyclerView != null) {
            this.recyclerView.removeOnScrollListener(scrollListener);
        }
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(scrollListener);
        forceUpdateItemCount();
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        forceUpdateItemCount();
    }

    public void forceUpdateItemCount() {
        // The new dots have no background, so selected must be reset; otherwise select() would
        // skip the current position and leave every dot blank.
        removeAllViews();
        selected = -1;
        RecyclerView.Adapter<?> adapter = recyclerView == null ? null : recyclerView.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        // With both sources set, the pager's count replaces the list's: a list of 5 and a pager of
        // 3 give 3 dots.
        if (viewPager != null && viewPager.getAdapter() != null) {
            count = viewPager.getAdapter().getCount();
        }
        // 8 dp in pixels; at density 2.0 each dot is 16 px wide with 8 px margins on each side,
        // which leaves 16 px between dots.
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            dot.setLayoutParams(params);
            addView(dot);
        }
        // currentPosition can return NO_POSITION when nothing is laid out; clamping it to 0 fills
        // the first dot.
        select(Math.max(0, currentPosition()));
    }

    private int currentPosition() {
        if (viewPager != null) {
            return viewPager.getCurrentItem();
        }
        if (recyclerView != null && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // Prefers the first fully visible item. Midway between two pages none is fully
            // visible, so it falls back to the first partly visible one.
            int position = manager.findFirstCompletelyVisibleItemPosition();
            return position == RecyclerView.NO_POSITION ? manager.findFirstVisibleItemPosition() : position;
        }
        return 0;
    }

    private void select(int position) {
        // Negative positions, such as NO_POSITION from an empty list, are ignored and leave the
        // current dot filled.
        if (position == selected || position < 0) {
            return;
        }
        selected = position;
        for (int i = 0; i < getChildCount(); i++) {
            // Every dot gets a new oval background, not just the old and new ones; the dot at
            // position takes the fill colour and the rest light grey.
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i == position ? Color.rgb(0xE6, 0x00, 0x7E) : Color.LTGRAY);
            getChildAt(i).setBackground(shape);
        }
    }
}
