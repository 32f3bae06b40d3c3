/*
 * Keeps typed references to a screen's views, among them the rvCommitments RecyclerView, the
 * emptyView layout, the giveFeedback button and the top bar's included binding; a subclass sets
 * them once through the constructor, and nothing here switches views or binds data.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import splash.duapp.lanmetec.customviews.DuButton;

/**
 * Base binding. The fields are set once, in the order CommitmentsBinding passes them.
 */
public abstract class CommitmentsBindingBase extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    /**
     * Shares the ConstraintLayout type with rootLayout, so only the argument position tells them
     * apart.
     */
    public final ConstraintLayout emptyView;
    public final DuButton giveFeedback;
    public final AppCompatImageView image;
    public final AppCompatTextView emptyMessage;
    public final RecyclerView rvCommitments;
    /**
     * The binding of an included layout, not a view.
     */
    public final TopBarBinding topBarLayout;
    public final TextView tvInfo;

    /**
     * Arguments are stored by position, so their order must match the subclass's casts; a swapped
     * pair of the same type still compiles and runs.
     */
    public CommitmentsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout,
            ConstraintLayout emptyView,
            DuButton giveFeedback,
            AppCompatImageView image,
            AppCompatTextView emptyMessage,
            RecyclerView rvCommitments,
            TopBarBinding topBarLayout,
            TextView tvInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.emptyView = emptyView;
        this.giveFeedback = giveFeedback;
        this.image = image;
        this.emptyMessage = emptyMessage;
        this.rvCommitments = rvCommitments;
        this.topBarLayout = topBarLayout;
        this.tvInfo = tvInfo;
    }
}
