package splash.duapp.lanmetec.customviews.viewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * A pager of banners: a ViewPager that its callers fill.
 */
public class DuAutoViewPager extends ViewPager {

    public DuAutoViewPager(Context context) {
        super(context);
    }

    public DuAutoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
