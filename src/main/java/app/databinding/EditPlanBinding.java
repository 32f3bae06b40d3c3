/*
 * Binds a layout holding a header, three more text labels, a digit-entry edit text and a verify
 * button, with no layout variables. The two-argument constructor has mapBindings walk the inflated
 * tree into a seven-slot array using sViewsWithIds. It passes slots 1 to 6 to the field-setting
 * constructor and keeps slot 0 as the root ConstraintLayout. Binding state is one dirty flag:
 * invalidateAll sets it and schedules a pass, executeBindings clears it without touching any view,
 * and hasPendingBindings reports whether it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;

/**
 * Binding with no view model variable. Content reaches these views only through the final
 * fields set once in the constructor. It binds a layout with no variables and no observed fields:
 * it only maps seven views and hands them to the constructor below.
 */
public class EditPlanBinding extends ViewDataBinding {
  @NonNull
  public final DuButton button;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final AppCompatTextView firstTextView;

  @NonNull
  public final AppCompatTextView secondTextView;

  @NonNull
  public final AppCompatTextView thirdTextView;

  @NonNull
  public final AppCompatTextView fourthTextView;

  /**
   * Stores the six views in the order given; the array constructor below decides which mapped slot
   * reaches which field.
   */
  public EditPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DuButton button, AppCompatEditText editText, AppCompatTextView firstTextView, AppCompatTextView secondTextView,
      AppCompatTextView thirdTextView, AppCompatTextView fourthTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.editText = editText;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
  }

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Null, so mapBindings looks for no included layouts.
        includedLayouts = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerText, 1);
        sViewsWithIds.put(R.id.tvEnterDigits, 2);
        sViewsWithIds.put(R.id.tvLastFourDigits, 3);
        sViewsWithIds.put(R.id.etDigits, 4);
        sViewsWithIds.put(R.id.tvIdNotMatch, 5);
        sViewsWithIds.put(R.id.btnVerify, 6);
    }
    
    /**
     * Filled from slot 0 of the bindings array; unlike the view fields it is not final.
     */
    public ConstraintLayout rootLayout;

    /**
     * Starts at -1 (all bits set), so hasPendingBindings reports true even before the
     * constructor's invalidateAll runs.
     */
    public long dirtyFlags = -1L;

    public EditPlanBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 7 is the slot count: the root plus the six ids in sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includedLayouts, sViewsWithIds));
    }
    public EditPlanBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
        Object[] bindings) {
            // Slot-to-field mapping: 6 (btnVerify) to button, 4 (etDigits) to editText, 1
            // (headerText) to firstTextView, 2 (tvEnterDigits) to secondTextView, 5 (tvIdNotMatch)
            // to thirdTextView and 3 (tvLastFourDigits) to fourthTextView. The local field count
            // is 0 because nothing is observed.
            this(bindingComponent, view, 0
            , (DuButton) bindings[6]
            , (AppCompatEditText) bindings[4]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag left from mapping; setRootTag then marks the root so the binding
        // can be retrieved from that view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, under the lock; with a single flag bit there is
                // nothing else to keep.
                dirtyFlags = 0x1L;
        }
        // Called outside the lock; it asks ViewDataBinding to schedule executeBindings instead of
        // running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id and discards the value, always returning true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag, because there is no expression to evaluate; the views keep
            // whatever content callers set through the fields.
            this.dirtyFlags = 0;
        }
    }
}
