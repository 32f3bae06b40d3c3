/*
 * Holds a header icon, a title, a divider, a TabLayout and a ViewPager2 for a tabbed pager screen.
 * The tab strip and pager are kept as final references so that callers can connect them.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import splash.duapp.lanmetec.customviews.DuTextView;

public abstract class TabPagerBinding extends ViewDataBinding {
    /**
     * The single plain View argument is stored as divider; the DuTextView fills titleText.
     */
    public TabPagerBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, TabLayout tabLayout, DuTextView duTextView, View view2, ViewPager2 viewPager2) {
        super(obj, view, i);
        this.headerIcon = appCompatImageView;
        this.tabLayout = tabLayout;
        this.titleText = duTextView;
        this.divider = view2;
        this.viewPager = viewPager2;
    }

    public final View divider;
    public final AppCompatImageView headerIcon;
    public final TabLayout tabLayout;
    public final DuTextView titleText;
    public final ViewPager2 viewPager;
}
