/*
 * Shows or hides the first error text from a nullable Boolean and keeps dirty bits that decide
 * when that view must be updated. The constructor maps the inflated layout into a four-slot array,
 * hands three text views to the base, clears tags and marks everything dirty. setVisibleFlag then
 * sets bit 0x2 and asks for a rebind, and executeBindings reads and clears the bits under the lock
 * before touching the view. Count values are stored but do not change any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public class ErrorInfoBinding extends ThreeTextBinding2 {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tvErrorInfo1, 2);
    sViewsWithIds.put(R.id.tvErrorInfo2, 3);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, so a binding is pending from construction on; bit 0x2 means the
   * visibility flag changed and bit 0x4 means invalidateAll was called.
   */
  public long mDirtyFlags = -1;

  public ErrorInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the slot count: the root plus three text views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ErrorInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // mapBindings has already read the tags, so they are cleared from the root and first text;
    // setRootTag then links the root view back to this binding.
    this.mboundView0.setTag(null);
    this.firstText.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings applies the current flag even if no
    // setter is ever called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs the bits; 0x4 lies inside the 0x6 mask, so the next pass
        // recomputes visibility.
        mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the initial -1, counts as pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 18 and 13 select the count and visibility setters; any other id returns false so the
    // caller knows it was not handled, and a value of the wrong type throws ClassCastException at
    // the cast.
    if (18 == variableId) {
      setCountValue((java.lang.Integer) variable);
    }
    else if (13 == variableId) {
      setVisibleFlag((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVisibleFlag(@Nullable java.lang.Boolean VisibleFlag) {
    // The flag is stored before bit 0x2 is marked so the next executeBindings reads the new value;
    // notifyPropertyChanged(13) informs property listeners and requestRebind schedules the pass.
    this.selected = VisibleFlag;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  /**
   * Only stores the value: no dirty bit is set and no rebind is requested.
   */
  public void setCountValue(@Nullable java.lang.Integer CountValue) {
    this.index = CountValue;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observed field is registered and there is no field change
    // to act on.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing under the lock means a setter that runs during this pass sets its bit
    // again and gets its own rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean visibleFlag = this.selected;
    boolean androidxDatabindingViewDataBindingSafeUnboxVisibleFlag = false;
    int visibleFlagViewVISIBLEViewGONE = 0;

    // safeUnbox turns null into false: setVisibleFlag(true) gives dirty 0x2, 0x2 & 0x6 is
    // non-zero, and the text becomes VISIBLE; null or false gives GONE.
    if (((dirtyFlags & 0x6L) != 0)) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(visibleFlag)
                    androidxDatabindingViewDataBindingSafeUnboxVisibleFlag = androidx.databinding.ViewDataBinding.safeUnbox(visibleFlag);


                    // Bits 0x10 and 0x8 record the branch only in the local copy; nothing later in
                    // this method reads them.
                    if((dirtyFlags & 0x6L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxVisibleFlag) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }
                        // read androidxDatabindingViewDataBindingSafeUnboxVisibleFlag ? View.VISIBLE : View.GONE
                        visibleFlagViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVisibleFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // Reached only when bit 0x2 or 0x4 was set, so a pass with neither leaves the visibility
        // as it was.
        this.firstText.setVisibility(visibleFlagViewVISIBLEViewGONE);
    }
  }
}
