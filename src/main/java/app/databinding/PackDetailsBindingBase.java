/*
 * Holds, as public final fields, the views of a pack details screen, handed in by a subclass
 * constructor that has already found each view. The class finds no views and updates none. Its
 * constructor passes the binding component, root view and local field count to ViewDataBinding,
 * then stores each remaining argument in the field of the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import splash.duapp.lanmetec.customviews.DuButton;

/**
 * Base binding. The fields are set once, in the order PackDetailsBinding passes them.
 */
public abstract class PackDetailsBindingBase extends ViewDataBinding {

    public final DuButton btnUnsubscribe;
    public final DuButton buyBundle;
    public final CardView cardHolder;
    public final ConstraintLayout clBottom;
    public final ConstraintLayout mainLayout;
    public final ConstraintLayout clPackInfo;
    public final View expandView;
    /**
     * A ConstraintLayout Group: changing its visibility changes the visibility of each view it
     * references in the layout, so a visibility set directly on one of those views can be
     * overridden by the group.
     */
    public final Group groupIcp;
    /**
     * checkmarkList, genericSuccess and topBar hold bindings of included layouts, not views, so
     * the views inside those layouts are reached through these objects rather than as fields of
     * this class.
     */
    public final GenericCheckmarkListBinding checkmarkList;
    public final SpacerRowBinding genericSuccess;
    public final AppCompatImageView ivPlus;
    public final NestedScrollView nestScv;
    public final View separator;
    public final View separator2;
    public final SwitchCompat swTerms;
    public final AppCompatTextView terms;
    public final TopBarBinding topBar;
    public final AppCompatTextView tvAddonValidity;
    public final AppCompatTextView tvFree;
    public final AppCompatTextView tvPayment;
    public final AppCompatTextView tvRenewsOnLabel;
    public final AppCompatTextView tvRenewsOnValue;
    public final AppCompatTextView tvSubscribeInfo;
    public final TextView tvTitle;
    public final AppCompatTextView tvTtkLabel;
    public final AppCompatTextView tvValidity;
    public final AppCompatTextView tvYouCanMake;

    /**
     * Arguments must come in exactly this order because the subclass passes them by position. Each
     * is stored unchanged and unchecked, so a null argument leaves its final field null for the
     * binding's lifetime.
     */
    public PackDetailsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            DuButton btnUnsubscribe,
            DuButton buyBundle,
            CardView cardHolder,
            ConstraintLayout clBottom,
            ConstraintLayout mainLayout,
            ConstraintLayout clPackInfo,
            View expandView,
            Group groupIcp,
            GenericCheckmarkListBinding checkmarkList,
            SpacerRowBinding genericSuccess,
            AppCompatImageView ivPlus,
            NestedScrollView nestScv,
            View separator,
            View separator2,
            SwitchCompat swTerms,
            AppCompatTextView terms,
            TopBarBinding topBar,
            AppCompatTextView tvAddonValidity,
            AppCompatTextView tvFree,
            AppCompatTextView tvPayment,
            AppCompatTextView tvRenewsOnLabel,
            AppCompatTextView tvRenewsOnValue,
            AppCompatTextView tvSubscribeInfo,
            TextView tvTitle,
            AppCompatTextView tvTtkLabel,
            AppCompatTextView tvValidity,
            AppCompatTextView tvYouCanMake) {
        // Java requires the superclass call first, so ViewDataBinding records the component, root
        // and local field count before any field here is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUnsubscribe = btnUnsubscribe;
        this.buyBundle = buyBundle;
        this.cardHolder = cardHolder;
        this.clBottom = clBottom;
        this.mainLayout = mainLayout;
        this.clPackInfo = clPackInfo;
        this.expandView = expandView;
        this.groupIcp = groupIcp;
        this.checkmarkList = checkmarkList;
        this.genericSuccess = genericSuccess;
        this.ivPlus = ivPlus;
        this.nestScv = nestScv;
        this.separator = separator;
        this.separator2 = separator2;
        this.swTerms = swTerms;
        this.terms = terms;
        this.topBar = topBar;
        this.tvAddonValidity = tvAddonValidity;
        this.tvFree = tvFree;
        this.tvPayment = tvPayment;
        this.tvRenewsOnLabel = tvRenewsOnLabel;
        this.tvRenewsOnValue = tvRenewsOnValue;
        this.tvSubscribeInfo = tvSubscribeInfo;
        this.tvTitle = tvTitle;
        this.tvTtkLabel = tvTtkLabel;
        this.tvValidity = tvValidity;
        this.tvYouCanMake = tvYouCanMake;
    }
}
