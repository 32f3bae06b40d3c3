/*
 * Holds a two-button, two-text dialog layout's views together with a RenmeLixViewModel reference.
 * It has no inflate helpers, so an instance comes only from a subclass constructor call.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.elretro.RenmeLixViewModel;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class DialogActionsBinding extends ViewDataBinding {
    /**
     * The first DuButton becomes primaryButton and the second becomes secondaryButton. The first
     * text view becomes titleText, and the second becomes subtitleText.
     */
    public DialogActionsBinding(Object obj, View view, int i, DuButton duButton, DuButton duButton2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(obj, view, i);
        this.primaryButton = duButton;
        this.secondaryButton = duButton2;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
    }

    public final DuButton primaryButton;
    public final DuButton secondaryButton;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    /**
     * Not final. It stays null until a RenmeLixViewModel is assigned, so readers must handle
     * null.
     */
    public RenmeLixViewModel dataModel;

    /**
     * A separate slot from dataModel; assigning one leaves the other unchanged.
     */
    protected app.elretro.RenmeLixViewModel mViewModel;
}
