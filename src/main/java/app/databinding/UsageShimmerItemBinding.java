/*
 * Holds the eleven views of a usage row shown while data loads, and inflates
 * R.layout.usage_item_shimmer through the data binding runtime. That covers a ConstraintLayout
 * root, a custom loader, a LinearLayout container, two dividers, a ShimmerLayout, four TextViews
 * and a wave loading view. The constructor stores each resolved view in a final field after
 * ViewDataBinding takes the component, root and observed-field count. The three-argument inflate
 * adds the default component and delegates to the four-argument overload, which inflates the
 * layout and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public abstract class UsageShimmerItemBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final splash.duapp.lanmetec.customviews.loading.DuLoader loader;
    public final android.widget.LinearLayout container;
    public final android.view.View dividerView;
    public final io.supercharge.shimmerlayout.ShimmerLayout shimmerLayout;
    public final android.widget.TextView firstText;
    public final android.widget.TextView secondText;
    public final android.widget.TextView thirdText;
    public final android.widget.TextView fourthText;
    public final android.view.View bottomDivider;
    public final splash.duapp.lanmetec.customviews.waveloadingview.WaveLoadingView waveView;

    /**
     * Views are passed in already resolved and in a fixed order, so the text views map to
     * firstText through fourthText by position.
     */
    public UsageShimmerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout rootLayout,
        splash.duapp.lanmetec.customviews.loading.DuLoader loader,
        android.widget.LinearLayout container, android.view.View dividerView,
        io.supercharge.shimmerlayout.ShimmerLayout shimmerLayout, android.widget.TextView firstText,
        android.widget.TextView secondText, android.widget.TextView thirdText,
        android.widget.TextView fourthText, android.view.View bottomDivider,
        splash.duapp.lanmetec.customviews.waveloadingview.WaveLoadingView waveView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.loader = loader;
        this.container = container;
        this.dividerView = dividerView;
        this.shimmerLayout = shimmerLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.bottomDivider = bottomDivider;
        this.waveView = waveView;
    }

    public static UsageShimmerItemBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's current default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UsageShimmerItemBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // The cast assumes this layout id produces a UsageShimmerItemBinding; attachToRoot decides
        // whether the inflated row is added to root.
        return (UsageShimmerItemBinding)inflateInternal(inflater, R.layout.usage_item_shimmer, root, attachToRoot, component);
    }
}
