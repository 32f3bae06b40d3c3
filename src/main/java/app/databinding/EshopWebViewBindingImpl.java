/*
 * Binds the e-shop web view screen's layout. A static table places seven view ids in slots 1–7 of
 * the bindings array, with slot 0 as the root ConstraintLayout, and the constructor hands those
 * views to the superclass. The layout has no variables or observed fields, so the dirty flag only
 * records that a rebind was requested, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public class EshopWebViewBindingImpl extends EShopWebViewBinding  {
  
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  /**
   * Maps each view id to its slot in the array that mapBindings fills; every slot number must
   * match the index cast in the three-argument constructor.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  /**
   * Starts with every bit set; the constructor's call to invalidateAll narrows it to 1.
   */
  public long mDirtyFlags = -1L;
  
  public final ConstraintLayout mboundView0;
  
  static  {
    sViewsWithIds.put(R.id.progress_bar, 1);
    sViewsWithIds.put(R.id.eshop_web_view, 2);
    sViewsWithIds.put(R.id.eshop_web_view_top_bar, 3);
    sViewsWithIds.put(R.id.eshop_web_view_up_button, 4);
    sViewsWithIds.put(R.id.eshop_web_view_cancel_text, 5);
    sViewsWithIds.put(R.id.eshop_web_view_close_text, 6);
    sViewsWithIds.put(R.id.eshop_web_view_title, 7);
  }
  
  public EshopWebViewBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Eight slots: the root at 0 plus the seven ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  
  public EshopWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The third argument is 0, so no local observable fields are tracked.
    super(bindingComponent, root, 0, (WebView)bindings[2], (AppCompatTextView)bindings[5], (AppCompatTextView)bindings[6], (AppCompatTextView)bindings[7], (ConstraintLayout)bindings[3], (AppCompatImageView)bindings[4], (ProgressBar)bindings[1]);
    this.mboundView0 = (ConstraintLayout)bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and schedules the first rebind.
    invalidateAll();
  }
  
  @Override
  public void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
      return;
    } 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
