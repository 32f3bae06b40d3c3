/*
 * Exposes the root layout, a DuRadioButton and a label text view of the item_radio_option_list
 * layout, and inflates that layout into this binding type. The constructor sets up
 * ViewDataBinding, then stores the three views. The short inflate overload supplies the default
 * component and delegates to the long one, which passes the layout id to inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuRadioButton;

public abstract class ItemRadioOptionBinding extends ViewDataBinding {
    @NonNull public final ConstraintLayout root;

    @NonNull public final DuRadioButton radioButton;

    @NonNull public final AppCompatTextView labelText;

    public ItemRadioOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout root, DuRadioButton radioButton, AppCompatTextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.radioButton = radioButton;
        this.labelText = labelText;
    }

    @NonNull
    public static ItemRadioOptionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false and a non-null root, the parent only supplies layout parameters,
        // and the caller adds the view itself later.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent()
    );
    }

    @NonNull
    @Deprecated
    public static ItemRadioOptionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRadioOptionBinding>inflateInternal(inflater, R.layout.item_radio_option_list, root, attachToRoot, component
    );
    }
}
