/*
 * Binds the OTT summary screen, which is built mostly from six included layouts. The top bar,
 * price details and buttons sit at root level, channels and good-to-know sit inside the
 * LinearLayoutCompat at slot 1, and the details card sits inside the CardView at slot 2. Each
 * included binding is a tracked field whose change sets its own dirty bit, and invalidateAll uses
 * bit 0x40. executeBindings only clears the flags and runs the included bindings.
 * hasPendingBindings, invalidateAll and setLifecycleOwner fan out to the same six children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.splash.R;

public class OttSummaryBinding extends DetailsBinding  {
  
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  
  public static final SparseIntArray sViewsWithIds;
  
  public long mDirtyFlags = -1L;
  
  public final ConstraintLayout mboundView0;
  
  public final CardView mboundView1;
  
  static  {
    // Nineteen slots. Each setIncludes call gives the parent slot, then the include tags, their
    // target slots and their layout resources; for example, parent slot 1 holds the includes at
    // slots 5 and 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    sIncludes.setIncludes(0, new String[] { "top_bar_layout_pinkbg", "layout_ott_summary_price_details", "layout_ott_summary_buttons" }, new int[] { 3, 7, 8 }, new int[] { R.layout.top_bar_layout_pinkbg, R.layout.layout_ott_summary_price_details, R.layout.layout_ott_summary_buttons });
    sIncludes.setIncludes(1, new String[] { "layout_ott_summary_channals", "layout_ott_summary_good_to_know" }, new int[] { 5, 6 }, new int[] { R.layout.layout_ott_summary_channals, R.layout.layout_ott_summary_good_to_know });
    sIncludes.setIncludes(2, new String[] { "layout_ott_summary_details_card" }, new int[] { 4 }, new int[] { R.layout.layout_ott_summary_details_card });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nestedScrollView, 9);
    sViewsWithIds.put(R.id.tvAboutAddons, 10);
    sViewsWithIds.put(R.id.tvAboutAddonsDetails, 11);
    sViewsWithIds.put(R.id.divider1, 12);
    sViewsWithIds.put(R.id.tvPartOfYourPackages, 13);
    sViewsWithIds.put(R.id.rvOttList, 14);
    sViewsWithIds.put(R.id.tvVoucherDetails, 15);
    sViewsWithIds.put(R.id.rvVoucherList, 16);
    sViewsWithIds.put(R.id.viewShadowPrice, 17);
    sViewsWithIds.put(R.id.barrierBottomLayout, 18);
  }
  
  public OttSummaryBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  
  public OttSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The third argument is 6: the six included bindings become local fields 0–5, as dispatched in
    // onFieldChange.
    super(bindingComponent, root, 6, (Barrier)bindings[18], (View)bindings[12], (LinearLayoutCompat)bindings[1], (CardSectionOneBinding)bindings[8], (ButtonsBaseBinding)bindings[7], (RecyclerTextBinding)bindings[5], (IconListBinding)bindings[6], (FourTextBinding)bindings[4], (NestedScrollView)bindings[9], (RecyclerView)bindings[14], (RecyclerView)bindings[16], (TopBarBinding)bindings[3], (AppCompatTextView)bindings[10], (AppCompatTextView)bindings[11], (AppCompatTextView)bindings[13], (AppCompatTextView)bindings[15], (View)bindings[17]);
    // Clears the tags that mapBindings used to find these views.
    this.linearLayout.setTag(null);
    // These five cards, plus footerBinding below, make all six included bindings registered as
    // contained, so their rebind requests go through this binding.
    setContainedBinding(this.cardOne);
    setContainedBinding(this.cardTwo);
    setContainedBinding(this.cardThree);
    setContainedBinding(this.cardFour);
    setContainedBinding(this.cardFive);
    this.mboundView0 = (ConstraintLayout)bindings[0];
    this.mboundView0.setTag(null);
    // Slot 2 is the CardView that holds the details card include.
    this.mboundView1 = (CardView)bindings[2];
    this.mboundView1.setTag(null);
    setContainedBinding(this.footerBinding);
    setRootTag(root);
    invalidateAll();
  }
  
  public final boolean onChangeButtonsBinding(CardSectionOneBinding binding, int fieldId) {
    // Field id 0 means the whole binding changed and sets bit 0x8 (local id 3). Other ids return
    // false; the five handlers below follow the same pattern with their own bits.
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x8L;
        return true;
      } 
    } 
    return false;
  }
  
  public final boolean onChangePriceDetailsBinding(ButtonsBaseBinding binding, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x20L;
        return true;
      } 
    } 
    return false;
  }
  
  public final boolean onChangeChannelsBinding(RecyclerTextBinding binding, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x2L;
        return true;
      } 
    } 
    return false;
  }
  
  public final boolean onChangeGoodToKnowBinding(IconListBinding binding, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x4L;
        return true;
      } 
    } 
    return false;
  }
  
  public final boolean onChangeDetailsCardBinding(FourTextBinding binding, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
        return true;
      } 
    } 
    return false;
  }
  
  public final boolean onChangeTopBarBinding(TopBarBinding binding, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x10L;
        return true;
      } 
    } 
    return false;
  }
  
  @Override
  public void executeBindings() {
    synchronized (this) {
      // No bit drives a view update in this binding, so the flags are only cleared before the
      // included bindings run.
      this.mDirtyFlags = 0L;
    } 
    // Runs each included binding's pending work, in this fixed order.
    ViewDataBinding.executeBindingsOn(this.footerBinding);
    ViewDataBinding.executeBindingsOn(this.cardFive);
    ViewDataBinding.executeBindingsOn(this.cardThree);
    ViewDataBinding.executeBindingsOn(this.cardFour);
    ViewDataBinding.executeBindingsOn(this.cardTwo);
    ViewDataBinding.executeBindingsOn(this.cardOne);
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    } 
    // Pending work in any included binding counts as pending here.
    if (this.footerBinding.hasPendingBindings())
      return true; 
    if (this.cardFive.hasPendingBindings())
      return true; 
    if (this.cardThree.hasPendingBindings())
      return true; 
    if (this.cardFour.hasPendingBindings())
      return true; 
    if (this.cardTwo.hasPendingBindings())
      return true; 
    if (this.cardOne.hasPendingBindings())
      return true; 
    return false;
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x40 lies above the six per-field bits 0x1 through 0x20.
      this.mDirtyFlags = 64L;
    } 
    // Every child is invalidated before one rebind is scheduled for the whole tree.
    this.footerBinding.invalidateAll();
    this.cardFive.invalidateAll();
    this.cardThree.invalidateAll();
    this.cardFour.invalidateAll();
    this.cardTwo.invalidateAll();
    this.cardOne.invalidateAll();
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local id maps to bit as 0→0x1, 1→0x2, 2→0x4, 3→0x8, 4→0x10 and 5→0x20. The object is cast to
    // the type each handler expects, so the order of the fields must match these cases, or a
    // ClassCastException follows.
    switch (localFieldId) {
      default:
        return false;
      case 5:
        return onChangePriceDetailsBinding((ButtonsBaseBinding)object, fieldId);
      case 4:
        return onChangeTopBarBinding((TopBarBinding)object, fieldId);
      case 3:
        return onChangeButtonsBinding((CardSectionOneBinding)object, fieldId);
      case 2:
        return onChangeGoodToKnowBinding((IconListBinding)object, fieldId);
      case 1:
        return onChangeChannelsBinding((RecyclerTextBinding)object, fieldId);
      case 0:
        break;
    } 
    return onChangeDetailsCardBinding((FourTextBinding)object, fieldId);
  }
  
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Passes the same owner to every included binding, so the children observe with this binding's
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    this.footerBinding.setLifecycleOwner(lifecycleOwner);
    this.cardFive.setLifecycleOwner(lifecycleOwner);
    this.cardThree.setLifecycleOwner(lifecycleOwner);
    this.cardFour.setLifecycleOwner(lifecycleOwner);
    this.cardTwo.setLifecycleOwner(lifecycleOwner);
    this.cardOne.setLifecycleOwner(lifecycleOwner);
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
