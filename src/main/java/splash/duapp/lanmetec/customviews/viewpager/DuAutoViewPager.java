package splash.duapp.lanmetec.customviews.viewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * A pager of banners: a ViewPager that its callers fill and that, once started, turns to the
 * next page (after the last, the first) every few seconds.
 */
public class DuAutoViewPager extends ViewPager {
    private static final long AUTO_SCROLL_DELAY = 4000;

    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            int count = getAdapter() == null ? 0 : getAdapter().getCount();
            if (count > 0) {
                setCurrentItem((getCurrentItem() + 1) % count, true);
            }
            postDelayed(this, AUTO_SCROLL_DELAY);
        }
    };

    public DuAutoViewPager(Context context) {
        super(context);
    }

    public DuAutoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAutoScroll() {
        removeCallbacks(nextPage);
        postDelayed(nextPage, AUTO_SCROLL_DELAY);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(nextPage);
        super.onDetachedFromWindow();
    }
}
