/*
 * Holds the root LinearLayout, a RecyclerView and two text views of the
 * sheet_bottom_generic_icon_lock layout, and inflates that layout into this binding type. The
 * constructor initialises ViewDataBinding with the component, root view and field count before
 * storing the four views. The short inflate passes DataBindingUtil's default component to the long
 * one. That one calls inflateInternal with the layout id and returns the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.splash.R;

public abstract class SheetBottomGenericIconLockBinding extends ViewDataBinding {
    @NonNull public final LinearLayout root;

    /**
     * Only the view is exposed; an adapter and a layout manager must be attached by other code
     * before it shows any items.
     */
    @NonNull public final RecyclerView recyclerView;

    @NonNull public final AppCompatTextView titleText;

    @NonNull public final AppCompatTextView subtitleText;

    public SheetBottomGenericIconLockBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout root, RecyclerView recyclerView,
        AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static SheetBottomGenericIconLockBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent()
    );
    }

    @NonNull
    @Deprecated
    public static SheetBottomGenericIconLockBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SheetBottomGenericIconLockBinding>inflateInternal(inflater, R.layout.sheet_bottom_generic_icon_lock, root, attachToRoot, component
    );
    }
}
