/*
 * Binds a dialog layout rooted in a ScrollView and hands eight id'd child views to the parent
 * type, among them a logo, a title, two text views, an info box and a DuButton. The constructor
 * has mapBindings fill nine slots from the id table, casts the slots and passes them in the
 * parent's parameter order. It then clears the root's tag and requests a full rebind. No variables
 * are bound, so executeBindings only resets the dirty state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;

@SuppressWarnings("unchecked")
public class InfoDialogBinding3 extends InfoDialogBindingBase  {

    @Nullable public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable public static final SparseIntArray sViewsWithIds;
    static {
        // Each id is paired with its slot in the bindings array, and slot 0 is left for the root,
        // so a count of 9 covers indexes 0 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_logo_guide_line, 1);
        sViewsWithIds.put(R.id.logo_view, 2);
        sViewsWithIds.put(R.id.title_margin, 3);
        sViewsWithIds.put(org.xms.R.id.title, 4);
        sViewsWithIds.put(R.id.infoBox, 5);
        sViewsWithIds.put(R.id.AmountMissingTV, 6);
        sViewsWithIds.put(R.id.CurrentAmountTV, 7);
        sViewsWithIds.put(R.id.ok_button, 8);
    }
    @NonNull
    public final ScrollView scrollRoot;

  public long dirtyFlags = -1L;
  public InfoDialogBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public InfoDialogBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the parent constructor, not slot order: slot 6 comes first and slot 3
    // last, so any change here must match the parent signature.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[7]
        , (Guideline) bindings[1]
        , (LinearLayout) bindings[5]
        , (AppCompatImageView) bindings[2]
        , (DuButton) bindings[8]
        , (AppCompatTextView) bindings[4]
        , (Space) bindings[3]
        );
    this.scrollRoot = (ScrollView) bindings[0];
    // Clears the tag mapBindings used to find the root, then setRootTag ties this binding to the
    // root view.
    this.scrollRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
