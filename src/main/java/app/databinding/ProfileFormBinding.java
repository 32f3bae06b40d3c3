/*
 * Base binding type for a profile-style form. It exposes five text views, a label, a footer, an
 * icon, a button, two containers and the binding of an included top bar, each a final field set in
 * the constructor. Through includedBinding, code reaches the top bar's own views by their fields
 * rather than by id lookup.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class ProfileFormBinding extends ViewDataBinding {

    // view binding fields

    public final AppCompatTextView textOne;
    public final AppCompatTextView textTwo;
    public final AppCompatTextView textThree;
    public final AppCompatTextView textFour;
    public final AppCompatTextView textFive;
    public final ConstraintLayout container;
    public final AppCompatTextView labelText;
    public final AppCompatImageView iconView;
    public final LinearLayout listContainer;
    public final DuButton actionButton;
    public final AppCompatTextView footerText;
    /**
     * A whole nested binding rather than a view; its views are reached through its own fields.
     */
    public final TopBarBinding includedBinding;

    public ProfileFormBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatTextView textOne
            , AppCompatTextView textTwo
            , AppCompatTextView textThree
            , AppCompatTextView textFour
            , AppCompatTextView textFive
            , ConstraintLayout container
            , AppCompatTextView labelText
            , AppCompatImageView iconView
            , LinearLayout listContainer
            , DuButton actionButton
            , AppCompatTextView footerText
            , TopBarBinding includedBinding
    ) {
        // The five text views share one type, so the argument order alone decides which view lands
        // in each of textOne to textFive.
        super(bindingComponent, root, localFieldCount);
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.container = container;
        this.labelText = labelText;
        this.iconView = iconView;
        this.listContainer = listContainer;
        this.actionButton = actionButton;
        this.footerText = footerText;
        this.includedBinding = includedBinding;
    }

}
