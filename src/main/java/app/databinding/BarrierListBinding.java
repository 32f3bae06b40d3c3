/*
 * Keeps typed references to seven parts of an offers screen, plus the OffersViewModel they are
 * bound to. These are a LinearLayoutCompat, a ConstraintLayout, an image, a Barrier, an included
 * progress dialog binding, a message text and a RecyclerView. A subclass finds them, passes them
 * in parameter order and implements setViewModel.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import splash.duapp.lanmetec.customviews.databinding.ProgressDialogWhiteBinding;

/**
 * Base binding of the fragment_special_offer layout. The fields are set once, in the order
 * OffersLoadingBinding passes them.
 */
public abstract class BarrierListBinding extends ViewDataBinding {

    public final LinearLayoutCompat buttonContainer;
    public final ConstraintLayout emptyView;
    public final AppCompatImageView image;
    /**
     * A ConstraintLayout Barrier draws nothing itself. It only gives other constrained views a
     * position to align to.
     */
    public final Barrier loadingLayout;
    /**
     * An included layout's binding rather than a View; its views are reached through it, starting
     * from getRoot.
     */
    public final ProgressDialogWhiteBinding progressDialog;
    public final AppCompatTextView message;
    public final RecyclerView rvOffers;

    /**
     * Never assigned here, so it stays null until the subclass's setViewModel stores a model.
     */
    protected offers.OffersViewModel mViewModel;

    public BarrierListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayoutCompat buttonContainer,
            ConstraintLayout emptyView,
            AppCompatImageView image,
            Barrier loadingLayout,
            ProgressDialogWhiteBinding progressDialog,
            AppCompatTextView message,
            RecyclerView rvOffers) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonContainer = buttonContainer;
        this.emptyView = emptyView;
        this.image = image;
        this.loadingLayout = loadingLayout;
        this.progressDialog = progressDialog;
        this.message = message;
        this.rvOffers = rvOffers;
    }

    public abstract void setViewModel(offers.OffersViewModel viewModel);
}
