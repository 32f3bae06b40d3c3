/*
 * Concrete binding on JalmeVelBinding that shows one SummeryDataModel as a pair of texts, with the
 * key in titleText and the value in valueText. setVariable with id 14, or a direct setSummaryData
 * call, stores the model, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2
 * instead. executeBindings runs later, reads and clears the flags under the lock, and rewrites
 * both texts when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import lanmetec.duapp.splash.views.homeplanupgrade.adapter.SummeryAdapter;

public class SummaryItemBinding extends JalmeVelBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No id map, so the three slots come from the views' binding tags alone.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts at -1, so every bit, 0x1 and 0x2 included, reads as pending.
   */
  public long mDirtyFlags = -1;
  public SummaryItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    // Copies and clears the flags under the lock; a setSummaryData arriving after this point sets
    // a fresh bit and gets its own pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String stringValue = null;
    SummeryAdapter.SummeryDataModel summeryModel = mSummaryData;
    java.lang.String stringKey = null;

    // Mask 0x3 covers both the data bit and the invalidate-all bit. Right after construction the
    // flags are 2, and 2 & 3 = 2, so both texts are written.
    if ((dirtyFlags & 0x3L) != 0) {
      // With a null model both strings stay null, and setText then empties both views.
      if (summeryModel != null) {
        // read SummaryData.getValue()
        stringValue = summeryModel.getValue();
        // read SummaryData.getKey()
        stringKey = summeryModel.getKey();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, stringKey);
      TextViewBindingAdapter.setText(this.valueText, stringValue);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Uses bit 0x2, distinct from setSummaryData's 0x1; both fall under the 0x3 mask in
      // executeBindings.
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 14 is the id routed to setSummaryData and the one notifyPropertyChanged reports; other ids
    // return false. A value of another type fails the cast with a ClassCastException.
    if (14 == variableId) {
      setSummaryData((SummeryAdapter.SummeryDataModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSummaryData(@Nullable SummeryAdapter.SummeryDataModel SummaryData) {
    // Stored before the flag is set, so the pass the flag triggers reads the new model.
    this.mSummaryData = SummaryData;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that property 14 changed, then asks for a rebind.
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  public SummaryItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // Slots 0 to 2 go straight to the parent as root, title and value; this class keeps no root
    // field of its own.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[2]
        );
    // Clears the mapping tag on each of the three bound views, then tags the root with this
    // binding.
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    this.valueText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
