/*
 * Holds the twenty-four views of a card layout in public final fields, set once by the constructor
 * from a subclass's arguments after the binding component, root view and observed-field count. The
 * class declares no variable, setter or inflate method. An instance therefore comes from a
 * subclass constructor, and its views are filled by code that reads these fields. The field
 * references cannot be replaced after construction, but the views they point to remain mutable.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import io.supercharge.shimmerlayout.ShimmerLayout;
import splash.duapp.duleaf.customviews.voicespampolicy.VoiceSpamBlackPointsView;
import splash.duapp.duleaf.customviews.voicespampolicy.VoiceSpamPolicyView;

/**
 * Base binding. The fields are set once, in the order NortaTorCardBinding passes them.
 */
public abstract class NortaTorCardBindingBase extends ViewDataBinding {

    public final ConstraintLayout clHidden;
    public final ConstraintLayout clNortaTor;
    public final CardView cardView;
    public final LinearLayoutCompat nortaTorInfoLayout;
    public final AppCompatImageView icMoreMenu;
    public final AppCompatImageView ivDown;
    public final AppCompatImageView ivIcon;
    public final LinearLayout llDummyTextContainer;
    public final LinearLayout llTextContainer;
    /**
     * A ShimmerLayout from the shimmerlayout library, which draws a moving shimmer over its
     * children while its animation runs. llDummyTextContainer and llTextContainer are separate
     * fields, so each can be shown or hidden on its own.
     */
    public final ShimmerLayout shimmerViewContainer;
    public final TextView tvBroadband;
    public final TextView tvBundleItem;
    public final TextView tvLimitVal;
    public final TextView tvPlanName;
    public final TextView tvRemainingLabel;
    public final TextView tvRemainingVal;
    public final TextView tvSpeedTitle;
    public final TextView tvTitle;
    public final TextView tvWiFiTitle;
    public final View vMainSeparator;
    public final View vSeparator;
    /**
     * These custom views from the voicespampolicy package are typed as their own classes, so their
     * methods can be called without a cast.
     */
    public final VoiceSpamBlackPointsView voiceSpamBlackPointsView;
    public final VoiceSpamPolicyView voiceSpamContainer;
    public final LinearLayoutCompat workUnderProgress;

    /**
     * The arguments are positional. Nine TextViews, three AppCompatImageViews, and two each of
     * ConstraintLayout, LinearLayout, LinearLayoutCompat and plain View share types, so swapping
     * two arguments of one type compiles but binds the wrong view. Adding a view means adding a
     * parameter, a field and an assignment here, and passing the view in the same position from
     * the subclass.
     */
    public NortaTorCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clHidden,
            ConstraintLayout clNortaTor,
            CardView cardView,
            LinearLayoutCompat nortaTorInfoLayout,
            AppCompatImageView icMoreMenu,
            AppCompatImageView ivDown,
            AppCompatImageView ivIcon,
            LinearLayout llDummyTextContainer,
            LinearLayout llTextContainer,
            ShimmerLayout shimmerViewContainer,
            TextView tvBroadband,
            TextView tvBundleItem,
            TextView tvLimitVal,
            TextView tvPlanName,
            TextView tvRemainingLabel,
            TextView tvRemainingVal,
            TextView tvSpeedTitle,
            TextView tvTitle,
            TextView tvWiFiTitle,
            View vMainSeparator,
            View vSeparator,
            VoiceSpamBlackPointsView voiceSpamBlackPointsView,
            VoiceSpamPolicyView voiceSpamContainer,
            LinearLayoutCompat workUnderProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clHidden = clHidden;
        this.clNortaTor = clNortaTor;
        this.cardView = cardView;
        this.nortaTorInfoLayout = nortaTorInfoLayout;
        this.icMoreMenu = icMoreMenu;
        this.ivDown = ivDown;
        this.ivIcon = ivIcon;
        this.llDummyTextContainer = llDummyTextContainer;
        this.llTextContainer = llTextContainer;
        this.shimmerViewContainer = shimmerViewContainer;
        this.tvBroadband = tvBroadband;
        this.tvBundleItem = tvBundleItem;
        this.tvLimitVal = tvLimitVal;
        this.tvPlanName = tvPlanName;
        this.tvRemainingLabel = tvRemainingLabel;
        this.tvRemainingVal = tvRemainingVal;
        this.tvSpeedTitle = tvSpeedTitle;
        this.tvTitle = tvTitle;
        this.tvWiFiTitle = tvWiFiTitle;
        this.vMainSeparator = vMainSeparator;
        this.vSeparator = vSeparator;
        this.voiceSpamBlackPointsView = voiceSpamBlackPointsView;
        this.voiceSpamContainer = voiceSpamContainer;
        this.workUnderProgress = workUnderProgress;
    }
}
