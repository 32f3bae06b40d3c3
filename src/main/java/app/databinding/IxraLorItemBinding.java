/*
 * Binds a list item showing a name and an avatar inside a ConstraintLayout, built from the
 * friends_family_item layout. The three-argument inflate fills in the default binding component
 * and defers to the four-argument form, which inflates through ViewDataBinding and returns the
 * typed binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public abstract class IxraLorItemBinding extends ViewDataBinding {
    public final AppCompatTextView name;

    public final ConstraintLayout root;

    public final AppCompatImageView avatar;

    public IxraLorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView name, ConstraintLayout root, AppCompatImageView avatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.root = root;
        this.avatar = avatar;
    }

    /**
     * Pass attachToRoot false when the parent, such as a RecyclerView, adds the view itself; root
     * then only supplies layout parameters.
     */
    @NonNull
    public static IxraLorItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload; a null component is passed on unchanged.
     */
    @NonNull
    @Deprecated
    public static IxraLorItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.friends_family_item, root, attachToRoot, component);
    }
}
