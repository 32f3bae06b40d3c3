/*
 * Binds the international calling bundle screen. View ids map to slots 2–12, slot 1 holds an
 * included top bar layout placed in the root, and the constructor passes all of them to the
 * superclass. The one tracked field is that top bar binding, as local id 0; its changes set bit
 * 0x1, while invalidateAll uses bit 0x4. executeBindings clears the flags and forwards to the top
 * bar, and hasPendingBindings, invalidateAll and setLifecycleOwner likewise cover both this
 * binding and the top bar. setVariable accepts variable id 23 as the view model.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.splash.R;

import prepaid.bundles.EligibleBundlesViewModel;

import splash.duapp.lanmetec.customviews.DuButton;

public class InternationalBundleBinding extends ScrollListBinding  {
  
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  
  public static final SparseIntArray sViewsWithIds;
  
  public long mDirtyFlags = -1L;
  
  public final ConstraintLayout mboundView0;
  
  static  {
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    // The include listed under slot 0 (the root) goes to slot 1 and uses the top bar layout
    // resource.
    sIncludes.setIncludes(0, new String[] { "top_bar_layout_pinkbg" }, new int[] { 1 }, new int[] { R.layout.top_bar_layout_pinkbg });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appCompatImageView3, 2);
    sViewsWithIds.put(R.id.tvInternationalCallingBundle, 3);
    sViewsWithIds.put(R.id.tvPrice, 4);
    sViewsWithIds.put(R.id.tvBundleName, 5);
    sViewsWithIds.put(R.id.tvBenefits1, 6);
    sViewsWithIds.put(R.id.tvBenefits2, 7);
    sViewsWithIds.put(R.id.v1, 8);
    sViewsWithIds.put(R.id.tvCountries, 9);
    sViewsWithIds.put(R.id.scroll2, 10);
    sViewsWithIds.put(R.id.rvCountries, 11);
    sViewsWithIds.put(R.id.btnBuyBundle, 12);
  }
  
  public InternationalBundleBinding(DataBindingComponent bindingComponent, View root) {
    // Thirteen slots: the root at 0, the include at 1 and eleven views at 2–12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  
  public InternationalBundleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The third argument is 1: one local observable field, the included top bar, tracked as id 0.
    super(bindingComponent, root, 1, (AppCompatImageView)bindings[2], (DuButton)bindings[12], (RecyclerView)bindings[11], (ScrollView)bindings[10], (TopBarBinding)bindings[1], (AppCompatTextView)bindings[6], (AppCompatTextView)bindings[7], (AppCompatTextView)bindings[5], (TextView)bindings[9], (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[4], (View)bindings[8]);
    this.mboundView0 = (ConstraintLayout)bindings[0];
    this.mboundView0.setTag(null);
    // Makes this binding the container of the top bar, so the top bar's rebind requests go through
    // this one.
    setContainedBinding(this.topBarBinding);
    setRootTag(root);
    invalidateAll();
  }
  
  /**
   * Field id 0 means the whole binding changed. Any other id returns false, so no rebind follows.
   */
  public final boolean onChangeTopBarBinding(TopBarBinding binding, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
        return true;
      } 
    } 
    return false;
  }
  
  public void setViewModel(EligibleBundlesViewModel viewModel) {
    // Only stores the reference; it sets no dirty bit and requests no rebind.
    this.viewModel = viewModel;
  }
  
  @Override
  public void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    } 
    // Runs any pending work of the included top bar after this binding's flags are cleared.
    ViewDataBinding.executeBindingsOn(this.topBarBinding);
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    } 
    // Pending work in the top bar counts as pending here too.
    if (this.topBarBinding.hasPendingBindings())
      return true; 
    return false;
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x4 is kept apart from 0x1, which a top bar change sets.
      this.mDirtyFlags = 4L;
    } 
    // Invalidates the child before scheduling, so one rebind pass refreshes both.
    this.topBarBinding.invalidateAll();
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
      case 0:
        break;
    } 
    // Local id 0, the top bar binding, is the only registered field.
    return onChangeTopBarBinding((TopBarBinding)object, fieldId);
  }
  
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.topBarBinding.setLifecycleOwner(lifecycleOwner);
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any other id returns false, meaning this binding has no such variable.
    if (23 == variableId) {
      setViewModel((EligibleBundlesViewModel)variable);
      return true;
    } 
    return false;
  }
}
