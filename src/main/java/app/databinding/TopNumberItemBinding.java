/*
 * Holds an icon, a RoundCornerProgressBar, two text views and a divider from the top_number_item
 * layout, and creates the binding by inflation. The constructor sets up ViewDataBinding with the
 * component, root view and local field count, then stores the five views. The three-argument
 * inflate takes the default component from DataBindingUtil and delegates to the four-argument
 * version. That version passes the layout id to inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import splash.duapp.duleaf.customviews.progress.RoundCornerProgressBar;

import lanmetec.duapp.splash.R;

public abstract class TopNumberItemBinding extends ViewDataBinding {
    @NonNull public final AppCompatImageView icon;

    /**
     * Imported from splash.duapp.duleaf, not from the splash.duapp.lanmetec package the other
     * custom views use.
     */
    @NonNull public final RoundCornerProgressBar progressBar;

    @NonNull public final AppCompatTextView titleText;

    @NonNull public final AppCompatTextView valueText;

    @NonNull public final View divider;

    public TopNumberItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView icon, RoundCornerProgressBar progressBar, AppCompatTextView titleText,
        AppCompatTextView valueText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.valueText = valueText;
        this.divider = divider;
    }

    @NonNull
    public static TopNumberItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent()
    );
    }

    @NonNull
    @Deprecated
    public static TopNumberItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TopNumberItemBinding>inflateInternal(inflater, R.layout.top_number_item, root, attachToRoot, component
    );
    }
}
