/*
 * Inflates the item_du_tv_ott_package_child layout and exposes its check box, spacer, five text
 * views and three dividers as typed fields. The static inflate overloads pick the default
 * data-binding component and delegate to inflateInternal, which creates the concrete subclass for
 * that layout. The constructor forwards the component, root and field count to ViewDataBinding and
 * then stores each view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public abstract class OttPackageChildBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox checkBox;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView descriptionText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView footerText;
    /**
     * A Space from androidx.legacy takes up room in the layout but draws nothing.
     */
    @NonNull
    public final androidx.legacy.widget.Space spacer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView priceText;
    /**
     * This divider and the next two are plain Views, so only view-level properties such as
     * visibility can be set on them.
     */
    @NonNull
    public final android.view.View topDivider;
    @NonNull
    public final android.view.View bottomDivider;
    @NonNull
    public final android.view.View endDivider;

    /**
     * The parameter order (check box, spacer, title, price, subtitle, description, footer, then
     * top, bottom and end dividers) differs from the field declarations, so a subclass must pass
     * views in this order.
     */
    public OttPackageChildBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatCheckBox checkBox
        , androidx.legacy.widget.Space spacer
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView priceText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , androidx.appcompat.widget.AppCompatTextView descriptionText
        , androidx.appcompat.widget.AppCompatTextView footerText
        , android.view.View topDivider
        , android.view.View bottomDivider
        , android.view.View endDivider
        ) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.descriptionText = descriptionText;
        this.footerText = footerText;
        this.spacer = spacer;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.priceText = priceText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.endDivider = endDivider;
    }

    @NonNull
    public static OttPackageChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered through DataBindingUtil, which may be null if none
        // was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OttPackageChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout parameters and the inflated view is
        // not added to it.
        return inflateInternal(inflater, R.layout.item_du_tv_ott_package_child, root, attachToRoot, component);
    }
}
