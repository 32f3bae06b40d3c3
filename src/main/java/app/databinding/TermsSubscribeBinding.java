/*
 * Binds a terms and subscribe screen: a top bar, two text-input blocks, an image, titles, a
 * things-to-know list, a terms switch and a subscribe button. mapBindings fills a 17-slot array,
 * placing the top bar at slot 2 inside the root and the two text-input layouts at slots 3 and 4
 * inside the bottom layout at slot 1. The three child bindings are registered as contained and, in
 * turn, receive every invalidation, pending check, lifecycle owner and binding pass. Their changes
 * come back as local fields 0 to 2 and set bits 0x1, 0x2 and 0x4, while bit 0x8 is this binding's
 * own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;

public class TermsSubscribeBinding extends TermsSubscribeBindingBase {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    static {
        // The first setIncludes argument is the slot of the parent view that holds the includes:
        // slot 0 here is the root, and slot 1 below is the bottom layout.
        includes = new ViewDataBinding.IncludedLayouts(17);
        includes.setIncludes(0, new String[] {"top_bar_layout_pinkbg"},
            new int[] {2},
            new int[] {R.layout.top_bar_layout_pinkbg});
        // The same layout is included twice, so each copy gets its own slot and its own
        // TextInputBinding field.
        includes.setIncludes(1, new String[] {"generic_edittext_title", "generic_edittext_title"},
            new int[] {3, 4},
            new int[] {R.layout.generic_edittext_title, R.layout.generic_edittext_title});
        viewsWithIds = new SparseIntArray();
        // Two IDs come from org.xms.R rather than the app's R class, but they are slotted like the
        // rest.
        viewsWithIds.put(org.xms.R.id.image, 5);
        viewsWithIds.put(R.id.tvInfoGrey, 6);
        viewsWithIds.put(org.xms.R.id.title, 7);
        viewsWithIds.put(R.id.tvSubTitle, 8);
        viewsWithIds.put(R.id.llThingTk, 9);
        viewsWithIds.put(R.id.KnowTitle, 10);
        viewsWithIds.put(R.id.rvThingsToKnow, 11);
        viewsWithIds.put(R.id.tvPasswordHint, 12);
        viewsWithIds.put(R.id.clBottombtn, 13);
        viewsWithIds.put(R.id.swtchTerms, 14);
        viewsWithIds.put(R.id.terms, 15);
        viewsWithIds.put(R.id.btnSubscribe, 16);
    }
    // views
    public final ConstraintLayout bottomLayout;
    public final ConstraintLayout rootLayout;

    public TermsSubscribeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includes, viewsWithIds));
    }
    public TermsSubscribeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed children, matching the three onFieldChange cases. Their
        // local field IDs follow onFieldChange (0 first text input, 1 top bar, 2 second text
        // input), not the order of the includes.
        super(bindingComponent, root, 3
            , (AppCompatTextView) bindings[10]
            , (DuButton) bindings[16]
            , (ConstraintLayout) bindings[13]
            , (AppCompatImageView) bindings[5]
            , (TextInputBinding) bindings[3]
            , (TextInputBinding) bindings[4]
            , (LinearLayout) bindings[9]
            , (RecyclerView) bindings[11]
            , (SwitchCompat) bindings[14]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[7]
            , (TopBarBinding) bindings[2]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[8]
            );
        setContainedBinding(this.genericEdittextTitle);
        setContainedBinding(this.genericEdittextTitleSecond);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1 also carried a layout tag that mapBindings read, so it is cleared like the
        // root's.
        this.bottomLayout = (ConstraintLayout) bindings[1];
        this.bottomLayout.setTag(null);
        setContainedBinding(this.topBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is used rather than 0x1 because the lower three bits belong to the
                // children. If all three children changed, the flags would read 0x7 before this
                // reset to 0x8.
                dirtyFlags = 0x8L;
        }
        topBar.invalidateAll();
        genericEdittextTitle.invalidateAll();
        genericEdittextTitleSecond.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked in the same order they are invalidated, and the first one with
        // pending work ends the check.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        if (genericEdittextTitle.hasPendingBindings()) {
            return true;
        }
        if (genericEdittextTitleSecond.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field ID is routed to the handler for its child; an ID outside 0 to 2 returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeGenericEdittextTitle((TextInputBinding) object, fieldId);
            case 1 :
                return onChangeTopBar((TopBarBinding) object, fieldId);
            case 2 :
                return onChangeGenericEdittextTitleSecond((TextInputBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.topBar.setLifecycleOwner(lifecycleOwner);
        this.genericEdittextTitle.setLifecycleOwner(lifecycleOwner);
        this.genericEdittextTitleSecond.setLifecycleOwner(lifecycleOwner);
    }
    public final boolean onChangeGenericEdittextTitle(TextInputBinding GenericEdittextTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTopBar(TopBarBinding TopBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field ID 0 of the second text input sets bit 0x4. If the first input has also changed, the
     * flags become 0x5.
     */
    public final boolean onChangeGenericEdittextTitleSecond(TextInputBinding GenericEdittextTitleSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // The flags are cleared before the children run, so a change a child reports during its
        // pass sets a fresh bit instead of being lost.
        executeBindingsOn(topBar);
        executeBindingsOn(genericEdittextTitle);
        executeBindingsOn(genericEdittextTitleSecond);
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): genericEdittextTitle
        flag 1 (0x2L): topBar
        flag 2 (0x4L): genericEdittextTitleSecond
        flag 3 (0x8L): null
    flag mapping end*/
}
