/*
 * Exposes the two buttons and the root layout of a card section as fixed fields; a subclass passes
 * the views to the constructor, which stores each one once, and nothing here inflates the layout
 * or binds data.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class CardSectionOneBinding extends ViewDataBinding {

    @NonNull
    public final DuButton positiveButton;
    @NonNull
    public final DuButton negativeButton;
    @NonNull
    public final ConstraintLayout rootLayout;

    public CardSectionOneBinding(Object _bindingComponent, View _root, int _localFieldCount, DuButton positiveButton, DuButton negativeButton, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.rootLayout = rootLayout;
    }

}
