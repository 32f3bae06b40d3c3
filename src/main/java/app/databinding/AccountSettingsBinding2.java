/*
 * Holds direct references to the views of an account settings layout, so callers can use them
 * without looking them up by id. A concrete subclass finds the views and passes them to the
 * constructor. The constructor hands the binding component, root view and observed-field count to
 * ViewDataBinding, then stores each view in a final field. The top bar arrives as a nested binding
 * rather than a view, so its own views are reached one level down.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import splash.duapp.lanmetec.customviews.DuButton;

/**
 * Abstract because it declares only the view fields; tracking dirty state, accepting variables and
 * running bindings are left to a subclass.
 */
public abstract class AccountSettingsBinding2 extends ViewDataBinding {

    public final DuButton actionButton;

    public final LinearLayoutCompat actionsRow;

    public final AppCompatTextView captionText;

    public final ConstraintLayout detailsLayout;

    public final AppCompatImageView iconView;

    public final AppCompatTextView hintText;

    /**
     * A binding object for an included top bar layout, not a View, so its own fields and
     * invalidation are reached through this reference.
     */
    public final TopBarBinding includedBar;

    public final AppCompatTextView infoText;

    public final AppCompatTextView noteText;

    public final AppCompatTextView priceText;

    public final ConstraintLayout rootLayout;

    public final AppCompatTextView statusText;

    public final SwitchCompat toggleSwitch;

    public final AppCompatTextView footerTextOne;

    public final AppCompatTextView footerTextTwo;

    public final AppCompatTextView footerTextThree;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView titleText;

    public final AppCompatTextView valueText;

    /**
     * The parameter order differs from the field order, so a caller must follow this signature.
     * Two views of the same type passed in swapped positions still compile but land in the wrong
     * fields. _localFieldCount tells the base class how many observable fields to track.
     */
    public AccountSettingsBinding2(final Object _bindingComponent,
                                      final View _root,
                                      final int _localFieldCount,
                                      final AppCompatTextView captionText,
                                      final AppCompatTextView hintText,
                                      final AppCompatTextView infoText,
                                      final AppCompatTextView noteText,
                                      final AppCompatTextView priceText,
                                      final ConstraintLayout detailsLayout,
                                      final ConstraintLayout rootLayout,
                                      final AppCompatImageView iconView,
                                      final DuButton actionButton,
                                      final SwitchCompat toggleSwitch,
                                      final AppCompatTextView statusText,
                                      final LinearLayoutCompat actionsRow,
                                      final AppCompatTextView footerTextOne,
                                      final AppCompatTextView footerTextTwo,
                                      final AppCompatTextView footerTextThree,
                                      final TopBarBinding includedBar,
                                      final AppCompatTextView subtitleText,
                                      final AppCompatTextView titleText,
                                      final AppCompatTextView valueText) {
        // The base constructor must run first; it keeps the component and root and sizes its
        // listener table from _localFieldCount before any field here is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.actionsRow = actionsRow;
        this.captionText = captionText;
        this.detailsLayout = detailsLayout;
        this.iconView = iconView;
        this.hintText = hintText;
        this.includedBar = includedBar;
        this.infoText = infoText;
        this.noteText = noteText;
        this.priceText = priceText;
        this.rootLayout = rootLayout;
        this.statusText = statusText;
        this.toggleSwitch = toggleSwitch;
        this.footerTextOne = footerTextOne;
        this.footerTextTwo = footerTextTwo;
        this.footerTextThree = footerTextThree;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.valueText = valueText;
    }
}
