/*
 * Binds the order details screen. A static table places thirteen view ids in slots 1–13, slot 0 is
 * the root ScrollView, and the constructor passes those views to the superclass. No variables or
 * observable fields exist, so the dirty flag only tracks whether a rebind was requested, and
 * executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;

public class OrderDetailsBinding extends CardBinding  {
  
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  /**
   * Every slot number here must match the index cast in the three-argument constructor; for
   * example, slot 13 is cast to DuButton.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  public long mDirtyFlags = -1L;
  
  public final ScrollView mboundView0;
  
  static  {
    sViewsWithIds.put(R.id.logo_view, 1);
    // Uses the title id from org.xms.R rather than the app's own R class.
    sViewsWithIds.put(org.xms.R.id.title, 2);
    sViewsWithIds.put(R.id.tvDescLabel1, 3);
    sViewsWithIds.put(R.id.clData, 4);
    sViewsWithIds.put(R.id.reference, 5);
    sViewsWithIds.put(R.id.referenceNumber, 6);
    sViewsWithIds.put(R.id.orderTypeSeperator, 7);
    sViewsWithIds.put(R.id.orderAddress, 8);
    sViewsWithIds.put(R.id.tvOrderAddress, 9);
    sViewsWithIds.put(R.id.orderStatusSeperator, 10);
    sViewsWithIds.put(R.id.orderContactLabel, 11);
    sViewsWithIds.put(R.id.tvContact, 12);
    sViewsWithIds.put(R.id.btnBackToDash, 13);
  }
  
  public OrderDetailsBinding(DataBindingComponent bindingComponent, View root) {
    // Fourteen slots: the root plus the thirteen ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  
  public OrderDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The third argument is 0, so no observable fields are tracked.
    super(bindingComponent, root, 0, (DuButton)bindings[13], (ConstraintLayout)bindings[4], (AppCompatImageView)bindings[1], (TextView)bindings[8], (TextView)bindings[11], (View)bindings[10], (View)bindings[7], (TextView)bindings[5], (TextView)bindings[6], (AppCompatTextView)bindings[2], (TextView)bindings[12], (AppCompatTextView)bindings[3], (TextView)bindings[9]);
    this.mboundView0 = (ScrollView)bindings[0];
    // Clears the tag that mapBindings used to locate the root view.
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
