/*
 * Holds a screen's primary button, root layout, a RecyclerView named supporterList, four text
 * views and a nullable AccountLinkingPresenter slot. The constructor stores the seven views once.
 * The presenter field is public and mutable, so it can be assigned directly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.accountlinking.AccountLinkingPresenter;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class OffersListBinding extends ViewDataBinding {
    @NonNull
    public final DuButton primaryButton;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView supporterList;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView amountText;

    @NonNull
    public final AppCompatTextView statusText;

    /**
     * Named viewModel but typed AccountLinkingPresenter, and null until something assigns it.
     */
    @Nullable
    public AccountLinkingPresenter viewModel;

    /**
     * Four AppCompatTextView parameters come in a row: title, subtitle, amount, status. Any swap
     * among them compiles but shows values in the wrong view.
     */
    public OffersListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DuButton primaryButton, ConstraintLayout rootLayout, RecyclerView supporterList,
            AppCompatTextView titleText, AppCompatTextView subtitleText,
            AppCompatTextView amountText, AppCompatTextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.rootLayout = rootLayout;
        this.supporterList = supporterList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.statusText = statusText;
    }

}
