/*
 * Binds one summary row by writing the key and value of a SummeryDataModel into two text views.
 * setSummaryData, also reached through setVariable with id 14, stores the model, sets dirty bit
 * 0x1 and requests a rebind. invalidateAll sets bit 0x2 instead, so the mask 0x3 means either a
 * new model or a full refresh. executeBindings takes and clears the flags under the lock and then
 * rewrites both texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.views.errororinfo.fragment.adapter.SuccessSummeryAdapter;

import lanmetec.duapp.splash.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class JalmeVelBinding2 extends JalmeVelTableBinding {

    @Nullable public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the barrier and the divider need ids; slots 0 to 2 are found through their layout
        // tags, which the constructor clears.
        sViewsWithIds.put(R.id.barrier, 3);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.v1Divider, 4);
    }

  public long dirtyFlags = -1L;
  public JalmeVelBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public JalmeVelBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Barrier) bindings[3]
        , (ConstraintLayout) bindings[0]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[2]
        , (View) bindings[4]
        );
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    this.valueText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 alone still passes the 0x3 mask, so a full refresh rewrites both texts from
      // whatever model is stored.
      dirtyFlags = 0x2L;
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

  // variable id is the generated BR value
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (14 == variableId) {
      setSummaryData((SuccessSummeryAdapter.SummeryDataModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    @Override
    public void setSummaryData(@Nullable SuccessSummeryAdapter.SummeryDataModel summaryData) {
      this.summaryData = summaryData;
      // The bit is set under the same lock that executeBindings uses to read and clear the flags,
      // so a change made during a pass is kept for the next pass rather than lost.
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(14);
      super.requestRebind();
    }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String summaryDataValue = null;
    SuccessSummeryAdapter.SummeryDataModel summaryData = this.summaryData;
    String summaryDataKey = null;

    // Example: after setSummaryData(m) the flags are 0x1, and 0x1 & 0x3 is nonzero, so titleText
    // gets m.getKey() and valueText gets m.getValue().
    if ((dirtyFlags & 0x3L) != 0) {
        // A null model leaves both strings null, and setText then blanks the row.
        if (summaryData != null) {
            summaryDataValue = summaryData.getValue();
            summaryDataKey = summaryData.getKey();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, summaryDataKey);
      TextViewBindingAdapter.setText(this.valueText, summaryDataValue);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
