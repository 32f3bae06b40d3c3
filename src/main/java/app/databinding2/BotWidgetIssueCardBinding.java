/*
 * Holds the eight child views of the issue card layout, from the state icon and progress bar to
 * the title, subtitle and description text. It inflates bot_widget_issue_card through the
 * data-binding library. It declares no binding variables; the views are exposed as public final
 * fields.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class BotWidgetIssueCardBinding extends ViewDataBinding {

    public final MaterialTextView checkingTv;

    public final MaterialTextView descTv;

    public final View divider;

    public final ConstraintLayout layout;

    public final ProgressBar progressBar;

    public final ShapeableImageView stateIcon;

    public final MaterialTextView subTitleTv;

    public final MaterialTextView titleTv;

    /**
     * Each parameter is assigned to its field. The concrete constructor supplies them from its
     * bindings array in this parameter order, not in slot order.
     */
    public BotWidgetIssueCardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialTextView checkingTv
            , MaterialTextView descTv
            , View divider
            , ConstraintLayout layout
            , ProgressBar progressBar
            , ShapeableImageView stateIcon
            , MaterialTextView subTitleTv
            , MaterialTextView titleTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkingTv = checkingTv;
        this.descTv = descTv;
        this.divider = divider;
        this.layout = layout;
        this.progressBar = progressBar;
        this.stateIcon = stateIcon;
        this.subTitleTv = subTitleTv;
        this.titleTv = titleTv;

    }
    public static BotWidgetIssueCardBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; the overload taking an explicit component is
        // marked deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BotWidgetIssueCardBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns the concrete binding for this layout, cast to the abstract type.
        return (BotWidgetIssueCardBinding) ViewDataBinding.inflateInternal(inflater
                , LayoutIds.bot_widget_issue_card, root, attachToRoot, component);
    }

}
