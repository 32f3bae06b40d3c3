/*
 * Binds the add-friend screen layout. A static table gives each view found by id a slot, and the
 * constructor maps the inflated tree into a 19-slot array. It passes those views to the superclass
 * in that constructor's parameter order and keeps slot 0 as the root layout. Only the
 * FriendsViewModel variable, id 21, is accepted, and storing it touches no flags. executeBindings
 * pushes no values into views and only clears the flag that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import lanmetec.duapp.splash.R;

import app.friends.FriendsViewModel;

import me.zhanghai.android.materialedittext.MaterialTextInputLayout;

import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.lanmetec.customviews.DuInputBox;

public class AddFriendBinding extends SearchBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps layout ids to slots in the bindings array. Slot 0 is kept for the root, so the entries
     * run from 1 to 18. The size of 19 passed to mapBindings must stay one above the highest slot.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.glStatusBar, 1);
        viewIndexes.put(R.id.topBar, 2);
        viewIndexes.put(R.id.backButton, 3);
        viewIndexes.put(org.xms.R.id.header_title, 4);
        viewIndexes.put(R.id.svParentScroll, 5);
        viewIndexes.put(R.id.top_outer_guideline, 6);
        viewIndexes.put(R.id.headerLogoGuideLine, 7);
        viewIndexes.put(R.id.headerTextGuideLine, 8);
        viewIndexes.put(R.id.descriptionGuideLine, 9);
        viewIndexes.put(R.id.ivFriend, 10);
        viewIndexes.put(R.id.titleView, 11);
        viewIndexes.put(R.id.descriptionView, 12);
        viewIndexes.put(R.id.tilAccount, 13);
        viewIndexes.put(R.id.etAccount, 14);
        viewIndexes.put(R.id.bProceed, 15);
        viewIndexes.put(R.id.tvChoseContact, 16);
        viewIndexes.put(R.id.tvSavedFriendlbl, 17);
        viewIndexes.put(R.id.rcvFriends, 18);
    }

    // views
    public final ConstraintLayout rootLayout;

    public AddFriendBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and fills an array of 19 slots. Each view
        // listed in viewIndexes goes to its slot, and the root goes to slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includes, viewIndexes));
    }

    public AddFriendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not the slot numbers. Each cast
        // must match the view type in the layout, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0

                , (DuButton) bindings[15]
                , (AppCompatImageView) bindings[3]
                , (Guideline) bindings[9]
                , (AppCompatTextView) bindings[12]
                , (DuInputBox) bindings[14]
                , (Guideline) bindings[1]
                , (Guideline) bindings[7]
                , (Guideline) bindings[8]
                , (AppCompatTextView) bindings[4]
                , (AppCompatImageView) bindings[10]
                , (RecyclerView) bindings[18]
                , (NestedScrollView) bindings[5]
                , (MaterialTextInputLayout) bindings[13]
                , (AppCompatTextView) bindings[11]
                , (ConstraintLayout) bindings[2]
                , (Guideline) bindings[6]
                , (MaterialButton) bindings[16]
                , (AppCompatTextView) bindings[17]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, before setRootTag stores this
        // binding on the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the full-rebind flag and schedules the first executeBindings pass.
        invalidateAll();
    }

    /**
     * Only stores the model. No dirty bit is set and no property change or rebind is raised, so
     * this call refreshes no views.
     */
    public void setViewModel(FriendsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Id 21 routes to setViewModel. Any other id returns false, which tells the caller the
        // variable was not taken. A value of another type throws ClassCastException on the cast.
        if (21 == variableId) {

            setViewModel((FriendsViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so a pass only resets the flags.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-rebind bit here. hasPendingBindings reports true until executeBindings
            // sets the flags back to 0.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    // basic variables and final fields
    public long dirtyFlags = -1;
}
