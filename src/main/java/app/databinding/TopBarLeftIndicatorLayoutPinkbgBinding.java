/*
 * Holds the views of the info-button top bar as final fields, each set once from the arguments a
 * subclass passes. Every alias field is assigned the same object as its source field, so a change
 * made through one name shows through all of them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the pink top bar with an info button, top_bar_left_indicator_layout_pinkbg (bound by\nToolbarInfoBinding). Screens reach its views under other names too (a and privacyButton the back\nbutton, g, titleText and privacyTitleText the title, userInfoText the subtitle).
 */
public abstract class TopBarLeftIndicatorLayoutPinkbgBinding extends ViewDataBinding {
    public final AppCompatImageView backButton;
    public final AppCompatImageView a;
    public final AppCompatImageView privacyButton;
    public final ConstraintLayout clBarParent;
    public final Guideline glStatusBar;
    public final AppCompatImageView infoButton;
    public final LinearLayout linearLayout;
    public final AppCompatTextView tvSubTitle;
    public final AppCompatTextView userInfoText;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView g;
    public final AppCompatTextView privacyTitleText;
    public final AppCompatTextView titleText;

    /**
     * The view arguments come in alphabetical order of their ids, and localFieldCount goes to
     * ViewDataBinding unchanged. A null view argument leaves that field and all its aliases null.
     */
    public TopBarLeftIndicatorLayoutPinkbgBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView backButton,
            ConstraintLayout clBarParent,
            Guideline glStatusBar,
            AppCompatImageView infoButton,
            LinearLayout linearLayout,
            AppCompatTextView tvSubTitle,
            AppCompatTextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        // No alias has a setter or a view of its own, so swapping a view means changing every
        // assignment that copies it.
        this.backButton = backButton;
        this.a = backButton;
        this.privacyButton = backButton;
        this.clBarParent = clBarParent;
        this.glStatusBar = glStatusBar;
        this.infoButton = infoButton;
        this.linearLayout = linearLayout;
        this.tvSubTitle = tvSubTitle;
        this.userInfoText = tvSubTitle;
        this.tvTitle = tvTitle;
        this.g = tvTitle;
        this.privacyTitleText = tvTitle;
        this.titleText = tvTitle;
    }
}
