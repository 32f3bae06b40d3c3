/*
 * Holds the views of a pool-limit panel: national and roaming seek-bar sections, each grouped by a
 * ConstraintLayout Group, an unlimited switch, expand and title icons, separators and a set-limit
 * button. The constructor takes fourteen views but fills twenty fields, storing six of them under
 * a second name, so each alias pair refers to one object for the life of the binding.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.lanmetec.customviews.DuTextView;

/**
 * Binding of the family circle's pool allocation, family_circle_share_pool_allocation (bound by\nPoolLimitSetBinding): the national and roaming seek bars, the unlimited switch and the save button.
 */
public abstract class AbstractPoolLimitSetBinding extends ViewDataBinding {
    /**
     * Same object as saveLimitButton; a listener or state set through either name acts on the one
     * button.
     */
    public final DuButton btnSetLimit;
    public final DuButton saveLimitButton;
    public final ConstraintLayout rootLayout;
    /**
     * Setting visibility on a Group applies it to every view the layout lists in it, so hiding
     * nationalLimitGroup is the same call as hiding groupNationalSeekItems.
     */
    public final Group groupNationalSeekItems;
    public final Group nationalLimitGroup;
    public final Group groupRoamingSeekItems;
    public final Group roamingLimitGroup;
    /**
     * Nested bindings of an included seek-bar layout; seekBarOne and includeNationalSeekbar are
     * one instance, as are seekBarTwo and includeRoamingSeekbar.
     */
    public final SeekBarTextBinding seekBarOne;
    public final SeekBarTextBinding includeNationalSeekbar;
    public final SeekBarTextBinding seekBarTwo;
    public final SeekBarTextBinding includeRoamingSeekbar;
    public final AppCompatImageView ivPoolLimitSet;
    public final AppCompatImageView ivPoolLimitSetExpand;
    /**
     * Plain View references, used here only as views in the layout; no behaviour is attached to
     * them in this class.
     */
    public final View seperator;
    public final View seperator2;
    /**
     * Same object as unlimitedSwitch, so reading the checked state through either name gives the
     * same value.
     */
    public final SwitchCompat swUnlimitedBundle;
    public final SwitchCompat unlimitedSwitch;
    public final DuTextView tvPoolLimitSetDesc;
    public final DuTextView tvPoolLimitSetTitle;
    public final AppCompatTextView tvUnlimitedBundleText;

    /**
     * Fourteen views fill twenty fields. The alias assignments copy references and create no
     * second view, and because every field is final each pair stays the same object.
     */
    public AbstractPoolLimitSetBinding(Object bindingComponent, View root, int localFieldCount,
            DuButton btnSetLimit,
            ConstraintLayout rootLayout,
            Group groupNationalSeekItems,
            Group groupRoamingSeekItems,
            SeekBarTextBinding seekBarOne,
            SeekBarTextBinding seekBarTwo,
            AppCompatImageView ivPoolLimitSet,
            AppCompatImageView ivPoolLimitSetExpand,
            View seperator,
            View seperator2,
            SwitchCompat swUnlimitedBundle,
            DuTextView tvPoolLimitSetDesc,
            DuTextView tvPoolLimitSetTitle,
            AppCompatTextView tvUnlimitedBundleText) {
        // The base class is set up with the root view and the observable field count before any
        // view field is stored.
        super(bindingComponent, root, localFieldCount);
        this.btnSetLimit = btnSetLimit;
        this.saveLimitButton = btnSetLimit;
        this.rootLayout = rootLayout;
        this.groupNationalSeekItems = groupNationalSeekItems;
        this.nationalLimitGroup = groupNationalSeekItems;
        this.groupRoamingSeekItems = groupRoamingSeekItems;
        this.roamingLimitGroup = groupRoamingSeekItems;
        this.seekBarOne = seekBarOne;
        this.includeNationalSeekbar = seekBarOne;
        this.seekBarTwo = seekBarTwo;
        this.includeRoamingSeekbar = seekBarTwo;
        this.ivPoolLimitSet = ivPoolLimitSet;
        this.ivPoolLimitSetExpand = ivPoolLimitSetExpand;
        this.seperator = seperator;
        this.seperator2 = seperator2;
        this.swUnlimitedBundle = swUnlimitedBundle;
        this.unlimitedSwitch = swUnlimitedBundle;
        this.tvPoolLimitSetDesc = tvPoolLimitSetDesc;
        this.tvPoolLimitSetTitle = tvPoolLimitSetTitle;
        this.tvUnlimitedBundleText = tvUnlimitedBundleText;
    }
}
