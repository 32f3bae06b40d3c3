/*
 * Holds the views of the family head choice screen as public final fields, each set once by the
 * constructor from views handed in by a subclass. The constructor takes seven views but fills
 * thirteen fields, so one button, one progress bar, one container and one list are each reachable
 * under two or three names. Because these aliases point at the same object, a change made through
 * one name, such as hiding progressBar, also shows through progress.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.lanmetec.customviews.singleaccountselectionview.SingleAccountSelectionRecyclerView;

/**
 * Binding of the family head choice, fragment_select_family_head (bound by SetAsHeadBinding).
 */
public abstract class FragmentSelectFamilyHeadBinding extends ViewDataBinding {
    public final DuButton btnSetAsHead;
    /**
     * btnSetAsHead, btnSetHead and submitButton all hold the same DuButton, so a click listener
     * set through one replaces any listener set through another.
     */
    public final DuButton btnSetHead;
    public final DuButton submitButton;
    public final ProgressBar progressBar;
    public final ProgressBar progress;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout accountSelectionContainer;
    public final SingleAccountSelectionRecyclerView rvHead;
    /**
     * rvHead, accountsListContainer and accountSelection are one list view, so data given to it
     * under one name is what the other two names show.
     */
    public final SingleAccountSelectionRecyclerView accountsListContainer;
    public final SingleAccountSelectionRecyclerView accountSelection;
    public final AppCompatTextView tvDesc;
    public final AppCompatTextView tvNote;
    public final AppCompatTextView tvTitle;

    /**
     * Parameters map to fields by position, and the aliases are copied inside, which is why there
     * are fewer parameters than fields.
     */
    public FragmentSelectFamilyHeadBinding(Object bindingComponent, View root, int localFieldCount,
            DuButton btnSetAsHead,
            ProgressBar progressBar,
            ConstraintLayout rootLayout,
            SingleAccountSelectionRecyclerView rvHead,
            AppCompatTextView tvDesc,
            AppCompatTextView tvNote,
            AppCompatTextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.btnSetAsHead = btnSetAsHead;
        this.btnSetHead = btnSetAsHead;
        this.submitButton = btnSetAsHead;
        this.progressBar = progressBar;
        this.progress = progressBar;
        this.rootLayout = rootLayout;
        this.accountSelectionContainer = rootLayout;
        this.rvHead = rvHead;
        this.accountsListContainer = rvHead;
        this.accountSelection = rvHead;
        this.tvDesc = tvDesc;
        this.tvNote = tvNote;
        this.tvTitle = tvTitle;
    }
}
