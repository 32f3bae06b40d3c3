/*
 * Gathers a dialog scaffold's header and footer parts, a spacer, a content container, two action
 * buttons, a scrolling body and a guideline, plus an optional PaymentCardViewModel. The header and
 * footer fields are typed HeaderPanelBinding and CardCompoundViewFrontBinding, types from this
 * package, rather than a view class from the imports. The Space here is
 * androidx.legacy.widget.Space, not android.widget.Space.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import app.cardpayment2.PaymentCardViewModel;

import splash.duapp.lanmetec.customviews.DuButton;

/**
 * Binding class for the dialog scaffold.
 */
public abstract class DialogScaffoldBinding extends ViewDataBinding {

    /**
     * Header panel binding used by the dialog.
     */
    @NonNull
    public final HeaderPanelBinding headerPanel;

    /**
     * Footer panel binding.
     */
    @NonNull
    public final CardCompoundViewFrontBinding footerPanel;

    /**
     * Spacer view.
     */
    @NonNull
    public final Space spacer;

    /**
     * Container view for the dialog content.
     */
    @NonNull
    public final FrameLayout contentContainer;

    /**
     * Primary action button.
     */
    @NonNull
    public final DuButton positiveButton;

    /**
     * Secondary action button.
     */
    @NonNull
    public final DuButton negativeButton;

    /**
     * Vertically scrollable body container.
     */
    @NonNull
    public final ScrollView bodyScroll;

    /**
     * Layout guideline.
     */
    @NonNull
    public final Guideline guideline;

    /**
     * Not final and left unset by the constructor, so it is null until assigned, and anything that
     * reads it must cope with that.
     */
    @Nullable
    public PaymentCardViewModel viewModel;

    /**
     * Parameter order is the contract with the caller. positiveButton and negativeButton share a
     * type, so swapping them compiles but reverses the two buttons.
     */
    public DialogScaffoldBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount,
                                    @NonNull HeaderPanelBinding headerPanel,
                                    @NonNull CardCompoundViewFrontBinding footerPanel,
                                    @NonNull Space spacer,
                                    @NonNull FrameLayout contentContainer,
                                    @NonNull DuButton positiveButton,
                                    @NonNull DuButton negativeButton,
                                    @NonNull ScrollView bodyScroll,
                                    @NonNull Guideline guideline) {
        // The superclass call comes first, as Java requires, and then each of the eight final
        // fields is assigned once.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerPanel = headerPanel;
        this.footerPanel = footerPanel;
        this.spacer = spacer;
        this.contentContainer = contentContainer;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.bodyScroll = bodyScroll;
        this.guideline = guideline;
    }
}
