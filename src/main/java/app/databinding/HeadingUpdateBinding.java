/*
 * Binds a screen made of a top bar, a heading, four check-text rows and an update button.
 * mapBindings fills a 10-slot array in which two ConstraintLayouts host the includes. Five child
 * bindings are observed as local fields 0 to 4, each mapped to its own dirtyFlags bit from 0x1 to
 * 0x10, while 64L is the full-refresh value. The view model is stored, but executeBindings reads
 * nothing from it. Refresh, lifecycle, pending-check and execute calls go to all five children in
 * the same fixed order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.lanmetec.customviews.DuTextView;

import lanmetec.duapp.splash.views.voicespampolicy.VoiceSpamPolicyViewModel;

public class HeadingUpdateBinding extends VoiceSpamPolicyBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Slot 1, the top ConstraintLayout, includes the top bar, whose binding lands in slot 3.
        sIncludes.setIncludes(1
                , new String[]{"top_bar_layout_pinkbg"}
                , new int[]{3}
                , new int[]{R.layout.top_bar_layout_pinkbg});
        // Slot 2, the bottom ConstraintLayout, includes the same check-text layout four times, at
        // slots 4 to 7.
        sIncludes.setIncludes(2
                , new String[]{"include_layout_textview_with_check", "include_layout_textview_with_check", "include_layout_textview_with_check", "include_layout_textview_with_check"}
                , new int[]{4, 5, 6, 7}
                , new int[]{R.layout.include_layout_textview_with_check,
                R.layout.include_layout_textview_with_check,
                R.layout.include_layout_textview_with_check,
                R.layout.include_layout_textview_with_check});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headding, 8);
        sViewsWithIds.put(R.id.updateButton, 9);
    }

    public final NestedScrollView scrollView;
    public final ConstraintLayout topLayout;
    public final ConstraintLayout bottomLayout;

    public long dirtyFlags = -1L;

    public HeadingUpdateBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10,
                sIncludes, sViewsWithIds));
    }

    public HeadingUpdateBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The local field count of 5 matches the five cases in onFieldChange. Slots 7 down to 4
        // are passed first, so which superclass field receives which row follows the superclass
        // constructor's parameter order, not slot order.
        super(bindingComponent, view, 5
                , (DuTextView) bindings[8]
                , (SwitchTextBinding) bindings[7]
                , (SwitchTextBinding) bindings[6]
                , (SwitchTextBinding) bindings[5]
                , (SwitchTextBinding) bindings[4]
                , (TopBarBinding) bindings[3]
                , (DuButton) bindings[9]);
        // Each child is registered before invalidateAll, so the full refresh reaches all five.
        setContainedBinding(this.optionOne);
        setContainedBinding(this.optionTwo);
        setContainedBinding(this.optionThree);
        setContainedBinding(this.optionFour);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.topLayout = (ConstraintLayout) bindings[1];
        this.topLayout.setTag(null);
        this.bottomLayout = (ConstraintLayout) bindings[2];
        this.bottomLayout.setTag(null);
        setContainedBinding(this.innerBinding);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64L is bit 0x40, above the per-child bits 0x1 to 0x10, so any per-child bits set
            // earlier are dropped in favour of a full refresh.
            dirtyFlags = 64L;
        }
        // Children are invalidated in the order top bar, then options four, three, two and one;
        // hasPendingBindings and executeBindings use the same order.
        innerBinding.invalidateAll();
        optionFour.invalidateAll();
        optionThree.invalidateAll();
        optionTwo.invalidateAll();
        optionOne.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        innerBinding.setLifecycleOwner(owner);
        optionFour.setLifecycleOwner(owner);
        optionThree.setLifecycleOwner(owner);
        optionTwo.setLifecycleOwner(owner);
        optionOne.setLifecycleOwner(owner);
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns at the first source found with work: this binding's own flags, then the top bar,
        // then options four down to one.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (innerBinding.hasPendingBindings()) {
            return true;
        }
        if (optionFour.hasPendingBindings()) {
            return true;
        }
        if (optionThree.hasPendingBindings()) {
            return true;
        }
        if (optionTwo.hasPendingBindings()) {
            return true;
        }
        if (optionOne.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 17 is routed to setViewModel; any other id returns false.
        if (17 == variableId) {
            setViewModel((VoiceSpamPolicyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable VoiceSpamPolicyViewModel ViewModel) {
        // Stores the model in the superclass field without setting a dirty bit or requesting a
        // rebind, so setting it schedules no view update.
        this.viewModelHolder = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id goes to its own handler, for example 3 to the top bar and 4 to
        // onChangeOptionOne2, and each handler sets a different dirtyFlags bit; unknown ids return
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeOptionOne((SwitchTextBinding) object, fieldId);
            case 1:
                return onChangeOptionOne0((SwitchTextBinding) object, fieldId);
            case 2:
                return onChangeOptionOne1((SwitchTextBinding) object, fieldId);
            case 3:
                return onChangeInnerBinding((TopBarBinding) object, fieldId);
            case 4:
                return onChangeOptionOne2((SwitchTextBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeOptionOne1(SwitchTextBinding OptionOne1, int fieldId) {
        // fieldId 0, a change of the whole child, sets 0x4 for local field 2.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    public final boolean onChangeOptionOne(SwitchTextBinding OptionOne, int fieldId) {
        // Sets 0x1 for local field 0 when the whole child changes.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    public final boolean onChangeOptionOne0(SwitchTextBinding OptionOne0, int fieldId) {
        // Sets 0x2 for local field 1 when the whole child changes.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    public final boolean onChangeInnerBinding(TopBarBinding InnerBinding, int fieldId) {
        // Sets 0x8 for the top bar, local field 3.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    public final boolean onChangeOptionOne2(SwitchTextBinding OptionOne2, int fieldId) {
        // Sets 0x10 for local field 4; together with 0x1, 0x2, 0x4 and 0x8, this gives each
        // observed child its own bit.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing all bits before the children run keeps any change flagged during their
        // execution for the next pass.
        synchronized (this) {
            dirtyFlags = 0;
        }
        // This binding sets no views of its own; it only flushes the five children.
        executeBindingsOn(innerBinding);
        executeBindingsOn(optionFour);
        executeBindingsOn(optionThree);
        executeBindingsOn(optionTwo);
        executeBindingsOn(optionOne);
    }
}
