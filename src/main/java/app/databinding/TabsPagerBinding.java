/*
 * Abstract binding base that pairs a TabLayout with a ViewPager2 beside an included top bar, with
 * a HomeServiceRequestViewModel field that subclasses fill through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import homeservice.HomeServiceRequestViewModel;

public abstract class TabsPagerBinding extends ViewDataBinding {

    public HomeServiceRequestViewModel mViewModel;
    public final TabLayout tabs;
    public final ViewPager2 pager;
    public final TopBarBinding toolbar;

    public TabsPagerBinding(Object obj, View view, int i, TabLayout tabLayout, ViewPager2 viewPager2, TopBarBinding topBarBinding) {
        super(obj, view, i);
        this.tabs = tabLayout;
        this.pager = viewPager2;
        this.toolbar = topBarBinding;
    }

    /**
     * Each subclass decides how the model is stored and whether a rebind follows.
     */
    public abstract void setViewModel(HomeServiceRequestViewModel viewModel);
}
