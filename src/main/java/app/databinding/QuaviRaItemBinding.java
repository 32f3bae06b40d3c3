/*
 * Inflates the preferred_number_item layout and exposes a label, two icons and top and bottom
 * dividers as typed fields. The two static inflate methods choose the data-binding component and
 * delegate to inflateInternal, which builds the concrete subclass. The constructor hands the
 * component, root and field count to ViewDataBinding before storing the views.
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

public abstract class QuaviRaItemBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelText;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final View topDivider;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView leftIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView rightIcon;

    /**
     * labelText comes last here but is declared first among the fields, so a subclass must follow
     * this parameter order, not the field order.
     */
    public QuaviRaItemBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , View bottomDivider
        , View topDivider
        , androidx.appcompat.widget.AppCompatImageView leftIcon
        , androidx.appcompat.widget.AppCompatImageView rightIcon
        , androidx.appcompat.widget.AppCompatTextView labelText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.labelText = labelText;
        this.bottomDivider = bottomDivider;
        this.topDivider = topDivider;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }

    @NonNull
    public static QuaviRaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component from DataBindingUtil, which may be null when none
        // was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static QuaviRaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root supplies only layout parameters and the new view stays
        // detached.
        return inflateInternal(inflater, R.layout.preferred_number_item, root, attachToRoot, component);
    }
}
