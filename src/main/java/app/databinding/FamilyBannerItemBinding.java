/*
 * Holds the three views of a banner item (a description, a heading and an icon) and offers inflate
 * factories that build the binding from the layout resource. The short inflate passes
 * DataBindingUtil's default component to the deprecated overload, which calls inflateInternal with
 * the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the create_family_banner_item_layout layout. The fields are set once, in the
 * order CreateFamilyBannerItemLayoutBinding passes them.
 */
public abstract class FamilyBannerItemBinding extends ViewDataBinding {

    public final AppCompatTextView bannerDesc;
    public final AppCompatTextView bannerHeadding;
    public final AppCompatImageView bannerIcon;

    public FamilyBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView bannerDesc,
            AppCompatTextView bannerHeadding,
            AppCompatImageView bannerIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerDesc = bannerDesc;
        this.bannerHeadding = bannerHeadding;
        this.bannerIcon = bannerIcon;
    }

    /**
     * attachToRoot follows LayoutInflater: true adds the inflated view to root, while false only
     * uses root for layout parameters.
     */
    public static FamilyBannerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FamilyBannerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The return type comes from the generic type argument; the layout id picks which layout
        // is inflated and bound.
        return ViewDataBinding.<FamilyBannerItemBinding>inflateInternal(inflater, lanmetec.duapp.splash.R.layout.create_family_banner_item_layout, root, attachToRoot, component);
    }
}
