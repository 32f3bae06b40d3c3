/*
 * Abstract data-binding base holding typed references to a screen's views: a card, a
 * DynamicSeekBarView and its holder layout, start and end date labels, filter, sort and load-more
 * texts, a RecyclerView, a NestedScrollView, separators and an included top bar. It declares no
 * variables or inflate helpers; a generated subclass looks up each view and passes it to the
 * constructor, after which the final references never change.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import splash.duapp.lanmetec.customviews.seekbar.DynamicSeekBarView;

/**
 * Base binding of the fragment_un_billed_usage_break_down_layout layout. The fields are set once,
 * in the order FilterSortBinding passes them.
 */
public abstract class FilterSortBindingBase extends ViewDataBinding {

    public final CardView cardView;
    public final DynamicSeekBarView dynamicSeekbar;
    public final AppCompatTextView endDate;
    public final TextView filterTV;
    public final LinearLayoutCompat headerView;
    public final TextView loadMoreTV;
    public final NestedScrollView parentScroll;
    public final RecyclerView rcvItems;
    public final ConstraintLayout seekBarHolderLayout;
    public final TextView sortTV;
    public final AppCompatTextView startDate;
    /**
     * The binding of an included layout rather than a View; the include's own views are reached
     * through this object.
     */
    public final TopBarBinding topBar;
    public final LinearLayoutCompat topConstraintLayout;
    public final View vSeparator0;
    public final View vSeparator1;

    /**
     * Argument order must match the subclass's call exactly: several neighbours share a type, such
     * as the TextViews and the two separator Views, so a swapped pair would compile yet wire the
     * wrong view.
     */
    public FilterSortBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardView,
            DynamicSeekBarView dynamicSeekbar,
            AppCompatTextView endDate,
            TextView filterTV,
            LinearLayoutCompat headerView,
            TextView loadMoreTV,
            NestedScrollView parentScroll,
            RecyclerView rcvItems,
            ConstraintLayout seekBarHolderLayout,
            TextView sortTV,
            AppCompatTextView startDate,
            TopBarBinding topBar,
            LinearLayoutCompat topConstraintLayout,
            View vSeparator0,
            View vSeparator1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.dynamicSeekbar = dynamicSeekbar;
        this.endDate = endDate;
        this.filterTV = filterTV;
        this.headerView = headerView;
        this.loadMoreTV = loadMoreTV;
        this.parentScroll = parentScroll;
        this.rcvItems = rcvItems;
        this.seekBarHolderLayout = seekBarHolderLayout;
        this.sortTV = sortTV;
        this.startDate = startDate;
        this.topBar = topBar;
        this.topConstraintLayout = topConstraintLayout;
        this.vSeparator0 = vSeparator0;
        this.vSeparator1 = vSeparator1;
    }
}
