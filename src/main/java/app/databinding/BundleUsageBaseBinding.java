/*
 * Holds the views of the postpaid usage screen as public final fields, several of them under more
 * than one name. The constructor takes fourteen views and assigns each to its own field; eight of
 * them also go to one or two alias fields, giving twenty-five fields in all. Code using either
 * name acts on the same view, so a visibility or text set through one name is seen through the
 * others.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import splash.duapp.lanmetec.customviews.DuButton;

/**
 * Binding of the postpaid usage details, fragment_postpaid_detail (bound by BundleUsageBinding): the\nbundle list, the add-bundle button and the pink top bar.
 */
public abstract class BundleUsageBaseBinding extends ViewDataBinding {
    public final DuButton bAddBundle;
    public final DuButton buyButton;
    public final DuButton addBundleButton;
    public final ConstraintLayout clParent;
    public final CardView cvBundle;
    public final CardView contentContainer;
    public final CardView cvUsageProgress;
    public final CardView listContainer;
    public final Guideline leftGuideline;
    public final LinearLayout llProgress;
    public final LinearLayout stateView;
    public final LinearLayout llProgressContainer;
    public final LinearLayout headerView;
    public final LinearLayout usageHeader;
    public final RecyclerView rcvUsage;
    public final RecyclerView bundleList;
    public final Guideline rightGuideline;
    public final NestedScrollView svParentScroll;
    public final TopBarBinding mtopBar;
    public final TopBarBinding toolbar;
    public final AppCompatTextView tvNote;
    public final AppCompatTextView summaryView;
    public final AppCompatTextView usageSummary;
    public final View vSeparator;
    public final View vSeparator0;

    /**
     * Fourteen views arrive by position. cvBundle and cvUsageProgress are both CardView and the
     * two guidelines are both Guideline, so a swap in the caller compiles but exchanges the views
     * behind each name and its aliases.
     */
    public BundleUsageBaseBinding(Object bindingComponent, View root, int localFieldCount,
            DuButton bAddBundle,
            ConstraintLayout clParent,
            CardView cvBundle,
            CardView cvUsageProgress,
            Guideline leftGuideline,
            LinearLayout llProgress,
            LinearLayout llProgressContainer,
            RecyclerView rcvUsage,
            Guideline rightGuideline,
            NestedScrollView svParentScroll,
            TopBarBinding mtopBar,
            AppCompatTextView tvNote,
            View vSeparator,
            View vSeparator0) {
        super(bindingComponent, root, localFieldCount);
        this.bAddBundle = bAddBundle;
        // buyButton and addBundleButton are the same DuButton as bAddBundle. A click listener set
        // through one name replaces one set through another, since a View keeps a single
        // OnClickListener.
        this.buyButton = bAddBundle;
        this.addBundleButton = bAddBundle;
        this.clParent = clParent;
        this.cvBundle = cvBundle;
        this.contentContainer = cvBundle;
        this.cvUsageProgress = cvUsageProgress;
        this.listContainer = cvUsageProgress;
        this.leftGuideline = leftGuideline;
        this.llProgress = llProgress;
        this.stateView = llProgress;
        this.llProgressContainer = llProgressContainer;
        // Both are aliases of llProgressContainer, so hiding headerView also hides usageHeader.
        this.headerView = llProgressContainer;
        this.usageHeader = llProgressContainer;
        this.rcvUsage = rcvUsage;
        this.bundleList = rcvUsage;
        this.rightGuideline = rightGuideline;
        this.svParentScroll = svParentScroll;
        this.mtopBar = mtopBar;
        // toolbar is the same TopBarBinding as mtopBar, not a second include.
        this.toolbar = mtopBar;
        this.tvNote = tvNote;
        this.summaryView = tvNote;
        this.usageSummary = tvNote;
        this.vSeparator = vSeparator;
        this.vSeparator0 = vSeparator0;
    }
}
