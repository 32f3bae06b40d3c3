/*
 * Binds the service-request tracking screen, which nests two included bindings, a top bar and a
 * request-details block, inside its own views. mapBindings fills fifteen slots: the root in slot
 * 0, the header layout in slot 1, the two includes in slots 2 and 3, and the listed ids in slots 4
 * to 14. Each include is an observed field, with local id 0 for the top bar and 1 for the details.
 * A whole-binding change from either include sets that include's own dirty bit. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all pass through to both headerModel
 * and itemModel, so this layout and its children refresh together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lanmetec.duapp.splash.R;

public class ServiceRequestBinding extends CardListBinding2  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(15);
        // The top bar is included inside the view in slot 0, the root, and its binding is stored
        // in slot 2.
        sIncludes.setIncludes(
            0,
            new String[] {"top_bar_layout_pinkbg"},
            new int[] {2},
            new int[] {R.layout.top_bar_layout_pinkbg});
        // The details layout is included inside the view in slot 1, the header layout, and its
        // binding is stored in slot 3.
        sIncludes.setIncludes(
            1,
            new String[] {"item_request_details"},
            new int[] {3},
            new int[] {R.layout.item_request_details});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.service_request_scroll_view, 4);
        sViewsWithIds.put(R.id.request_tracking_ref_no_text_view, 5);
        sViewsWithIds.put(R.id.service_request_timeline_card_view, 6);
        sViewsWithIds.put(R.id.service_request_details_separator, 7);
        sViewsWithIds.put(R.id.request_tracking_time_line_recyclerview, 8);
        sViewsWithIds.put(R.id.request_tracking_chat_agent_button, 9);
        sViewsWithIds.put(R.id.request_tracking_see_details_button, 10);
        sViewsWithIds.put(R.id.thing_to_remember_view, 11);
        sViewsWithIds.put(R.id.textView15, 12);
        sViewsWithIds.put(R.id.textView16, 13);
        sViewsWithIds.put(R.id.imageView4, 14);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat headerLayout;

    public ServiceRequestBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root, the header layout, two includes and eleven listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ServiceRequestBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed fields, which matches the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (IconTextBinding2) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.view.View) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (TopBarBinding) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        // Clears the tag that mapBindings used to find the header layout.
        this.headerLayout.setTag(null);
        setContainedBinding(this.headerModel);
        // Both includes send their rebind requests through this binding.
        setContainedBinding(this.itemModel);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8L is the full-refresh bit; bits 0x1L and 0x2L belong to the two includes.
                mDirtyFlags = 0x8L;
        }
        // Both children are invalidated too, so a full refresh reaches them.
        itemModel.invalidateAll();
        headerModel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Either child still having work counts as pending here.
        if (itemModel.hasPendingBindings()) {
            return true;
        }
        if (headerModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((TopBarBinding) object, fieldId);
            case 1 :
                // Local field 1 is the details include; any id other than 0 or 1 returns false.
                return onChangeItemDetails((IconTextBinding2) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTopBar(TopBarBinding TopBar, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemDetails(IconTextBinding2 ItemDetails, int fieldId) {
        // As in the top bar handler, only field id 0 marks bit 0x2L and returns true; any other
        // field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.itemModel.setLifecycleOwner(lifecycleOwner);
        // Both children get the same lifecycle owner as this binding.
        this.headerModel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 15 is accepted; any other id returns false.
        if (15 == variableId) {
            setViewModel((app.ordertext.RequestTrackingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.ordertext.RequestTrackingViewModel ViewModel) {
        // Only stores the reference, without setting a bit or requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, so the pass's work is the two children's
            // pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(itemModel);
        // itemModel is bound first and headerModel second.
        executeBindingsOn(headerModel);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TopBar
        flag 1 (0x2L): ItemDetails
        flag 3 (0x8L): null
    flag mapping end*/
}
