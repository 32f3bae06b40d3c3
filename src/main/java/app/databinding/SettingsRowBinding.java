/*
 * Gathers the views of a settings or confirmation row: seven text views, a constraint and a linear
 * container, a back image button, an icon, an action button and a switch. It also keeps two
 * separate ConfirmationViewModel slots. The constructor fills each final view field once, and the
 * model slots stay null until assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.plan.confirm.ConfirmationViewModel;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class SettingsRowBinding extends ViewDataBinding {
    /**
     * Seven AppCompatTextView arguments share a type. The first four map to labelOne, labelTwo,
     * labelThree and labelFour. The fifth maps to valueText, the sixth to subtitleText and the
     * seventh to footerText. Any reordering compiles but shows text in the wrong place.
     */
    public SettingsRowBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, ConstraintLayout constraintLayout, LinearLayout linearLayout, AppCompatTextView appCompatTextView5, ImageButton imageButton, AppCompatImageView appCompatImageView, DuButton duButton, SwitchCompat switchCompat, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7) {
        super(obj, view, i);
        this.labelOne = appCompatTextView;
        this.labelTwo = appCompatTextView2;
        this.labelThree = appCompatTextView3;
        this.labelFour = appCompatTextView4;
        this.rowContainer = constraintLayout;
        this.linearContainer = linearLayout;
        this.valueText = appCompatTextView5;
        this.backButton = imageButton;
        this.rowIcon = appCompatImageView;
        this.actionButton = duButton;
        this.toggleSwitch = switchCompat;
        this.subtitleText = appCompatTextView6;
        this.footerText = appCompatTextView7;
    }

    public final DuButton actionButton;
    public final ImageButton backButton;
    public final AppCompatTextView footerText;
    public final AppCompatTextView labelFour;
    public final AppCompatTextView labelOne;
    public final AppCompatTextView labelThree;
    public final AppCompatTextView labelTwo;
    public final LinearLayout linearContainer;
    public final ConstraintLayout rowContainer;
    public final AppCompatImageView rowIcon;
    public final AppCompatTextView subtitleText;
    public final SwitchCompat toggleSwitch;
    public final AppCompatTextView valueText;
    /**
     * Public and not final, set outside the constructor, so it starts null.
     */
    public ConfirmationViewModel viewModel;

    /**
     * A second model slot distinct from viewModel; writing one does not update the other.
     */
    protected app.plan.confirm.ConfirmationViewModel mViewModel;
}
