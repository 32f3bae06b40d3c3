/*
 * Binds a list item for delinking an account: a card, a delete button, an outer FrameLayout, an
 * inner LinearLayout and a title are kept as final fields. Instances come from the
 * delink_account_item layout through two static inflate methods, where the three-argument form
 * supplies the default binding component and the four-argument form does the inflating through
 * ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class DelinkAccountItemBinding extends ViewDataBinding {
    public final CardView card;

    public final DuButton deleteButton;

    public final FrameLayout container;

    public final LinearLayout content;

    public final TextView title;

    public DelinkAccountItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView card, DuButton deleteButton, FrameLayout container, LinearLayout content,
            TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.deleteButton = deleteButton;
        this.container = container;
        this.content = content;
        this.title = title;
    }

    /**
     * Pass attachToRoot false when the parent, such as a RecyclerView, adds the view itself; root
     * then only supplies layout parameters.
     */
    @NonNull
    public static DelinkAccountItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload; a null component is accepted and passed on unchanged.
     */
    @NonNull
    @Deprecated
    public static DelinkAccountItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.delink_account_item, root, attachToRoot, component);
    }
}
