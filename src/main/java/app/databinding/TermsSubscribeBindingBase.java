/*
 * Abstract binding base that stores fifteen references from a subclass constructor: twelve views
 * and three bindings of included layouts. It declares no variables and runs no binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import splash.duapp.lanmetec.customviews.DuButton;

/**
 * Base binding. The fields are set once, in the order TermsSubscribeBinding passes them.
 */
public abstract class TermsSubscribeBindingBase extends ViewDataBinding {

    public final AppCompatTextView knowTitle;
    public final DuButton btnSubscribe;
    public final ConstraintLayout clBottombtn;
    public final AppCompatImageView image;
    /**
     * genericEdittextTitle and genericEdittextTitleSecond are two TextInputBinding instances of
     * included layouts; only argument order tells them apart, and their inner views are reached
     * through each binding.
     */
    public final TextInputBinding genericEdittextTitle;
    public final TextInputBinding genericEdittextTitleSecond;
    public final LinearLayout llThingTk;
    /**
     * This class sets no adapter on the list.
     */
    public final RecyclerView rvThingsToKnow;
    /**
     * This class attaches no listener to the switch, so reading its checked state is left to
     * callers.
     */
    public final SwitchCompat swtchTerms;
    public final AppCompatTextView terms;
    public final AppCompatTextView title;
    public final TopBarBinding topBar;
    public final AppCompatTextView tvInfoGrey;
    public final AppCompatTextView tvPasswordHint;
    public final AppCompatTextView tvSubTitle;

    /**
     * Six AppCompatTextView parameters share a type, so a subclass passing them out of order
     * compiles and binds the wrong views.
     */
    public TermsSubscribeBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView knowTitle,
            DuButton btnSubscribe,
            ConstraintLayout clBottombtn,
            AppCompatImageView image,
            TextInputBinding genericEdittextTitle,
            TextInputBinding genericEdittextTitleSecond,
            LinearLayout llThingTk,
            RecyclerView rvThingsToKnow,
            SwitchCompat swtchTerms,
            AppCompatTextView terms,
            AppCompatTextView title,
            TopBarBinding topBar,
            AppCompatTextView tvInfoGrey,
            AppCompatTextView tvPasswordHint,
            AppCompatTextView tvSubTitle) {
        // _localFieldCount sizes ViewDataBinding's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.knowTitle = knowTitle;
        this.btnSubscribe = btnSubscribe;
        this.clBottombtn = clBottombtn;
        this.image = image;
        this.genericEdittextTitle = genericEdittextTitle;
        this.genericEdittextTitleSecond = genericEdittextTitleSecond;
        this.llThingTk = llThingTk;
        this.rvThingsToKnow = rvThingsToKnow;
        this.swtchTerms = swtchTerms;
        this.terms = terms;
        this.title = title;
        // topBar is also a nested binding; the bar's views are reached through it.
        this.topBar = topBar;
        this.tvInfoGrey = tvInfoGrey;
        this.tvPasswordHint = tvPasswordHint;
        this.tvSubTitle = tvSubTitle;
    }
}
