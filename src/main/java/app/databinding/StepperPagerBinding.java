/*
 * Abstract binding base that stores five references from a subclass constructor: two layout
 * containers, the stepper indicator, the pager and one nested binding.
 */
package app.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import splash.duapp.duleaf.customviews.stepper.StepperIndicator2;

/**
 * Binding of the family-circle creation pager, create_family_parent_fragment (bound by
 * StepperPagerBinding2): the stepper, the pager, and the included black top bar held as viewModel.
 */
public abstract class StepperPagerBinding extends ViewDataBinding {
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final StepperIndicator2 stepperIndicator;
    public final ToolbarBinding viewModel;
    public final ViewPager2 viewPager;

    public StepperPagerBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout contentLayout,
            ConstraintLayout footerLayout,
            StepperIndicator2 stepperIndicator,
            ToolbarBinding viewModel,
            ViewPager2 viewPager) {
        // localFieldCount sizes ViewDataBinding's table of observed fields.
        super(bindingComponent, root, localFieldCount);
        // contentLayout and footerLayout share a type, so the subclass's argument order alone
        // decides which container each field gets.
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.stepperIndicator = stepperIndicator;
        this.viewModel = viewModel;
        this.viewPager = viewPager;
    }
}
