/*
 * Holds a TabLayout with a ViewPager2 inside a constraint root, plus a frame container and a
 * nested TopBarBinding. All five references are final, set once in the constructor, and callers
 * use them to connect the tabs and the pager.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerFrameBinding extends ViewDataBinding {
    /**
     * The nested TopBarBinding comes last and becomes innerBinding, whose own fields give its
     * views.
     */
    public TabPagerFrameBinding(Object obj, View view, int i, TabLayout tabLayout, ViewPager2 viewPager2, FrameLayout frameLayout, ConstraintLayout constraintLayout, TopBarBinding topBarBinding) {
        super(obj, view, i);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager2;
        this.frameContainer = frameLayout;
        this.rootLayout = constraintLayout;
        this.innerBinding = topBarBinding;
    }

    public final FrameLayout frameContainer;
    public final TopBarBinding innerBinding;
    public final TabLayout tabLayout;
    public final ConstraintLayout rootLayout;
    public final ViewPager2 viewPager;
}
