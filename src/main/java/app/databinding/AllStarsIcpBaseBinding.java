/*
 * Holds typed references to twelve views, ten TextViews, one ConstraintLayout and one ImageButton,
 * plus the SplashViewModel they are bound to. It only stores what its constructor receives.
 * Finding the views, binding the model and implementing setViewModel are left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.splash.SplashViewModel;

/**
 * Base binding of the all_stars_icp_fragment layout. The fields are set once, in the order
 * AllStarsIcpFragmentBinding passes them.
 */
public abstract class AllStarsIcpBaseBinding extends ViewDataBinding {

    public final TextView benefits1;
    public final TextView benefits2;
    public final TextView benefits3;
    public final TextView benefits4;
    public final TextView benefitsTitle;
    public final TextView benefitsTitle2;
    public final TextView benefitsTitle3;
    public final ConstraintLayout cDataLayout;
    public final ImageButton closeBt;
    public final TextView subTitle;
    public final TextView textView15;
    public final TextView title;

    /**
     * Protected so the subclass's setViewModel can store the model. This class never assigns it,
     * so it stays null until the subclass sets it.
     */
    protected SplashViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
     * subclass tracks. No view is checked for null here.
     */
    public AllStarsIcpBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView benefits1,
            TextView benefits2,
            TextView benefits3,
            TextView benefits4,
            TextView benefitsTitle,
            TextView benefitsTitle2,
            TextView benefitsTitle3,
            ConstraintLayout cDataLayout,
            ImageButton closeBt,
            TextView subTitle,
            TextView textView15,
            TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.benefits1 = benefits1;
        this.benefits2 = benefits2;
        this.benefits3 = benefits3;
        this.benefits4 = benefits4;
        this.benefitsTitle = benefitsTitle;
        this.benefitsTitle2 = benefitsTitle2;
        this.benefitsTitle3 = benefitsTitle3;
        this.cDataLayout = cDataLayout;
        this.closeBt = closeBt;
        this.subTitle = subTitle;
        this.textView15 = textView15;
        this.title = title;
    }

    public abstract void setViewModel(SplashViewModel viewModel);
}
