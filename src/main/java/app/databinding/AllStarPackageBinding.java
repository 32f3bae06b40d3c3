/*
 * Holds typed references to the views of the all-star package layout by passing them to the
 * superclass constructor, and binds no variables or expressions. The constructor that takes only a
 * root view collects the views with mapBindings into a 23-slot array. The array constructor then
 * casts each slot in the order the superclass expects, clears the root's binding tag and requests
 * a first rebind. One dirty-flag word, guarded by the instance lock, tracks whether a rebind is
 * pending: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import splash.duapp.lanmetec.customviews.DuButton;

public class AllStarPackageBinding extends AllStarFooterBinding {
  public static final IncludedLayouts includes = null;
  public static final SparseIntArray viewIds;
  static {
    // Maps each layout id to its slot in the bindings array. Slot 0 is taken by the root, so the
    // mapped ids start at 1, and the highest slot, 22, sets the array size of 23.
    viewIds = new SparseIntArray();
    viewIds.put(lanmetec.duapp.splash.R.id.viewSeparator2, 1);
    viewIds.put(lanmetec.duapp.splash.R.id.llOtherBenefits, 2);
    viewIds.put(lanmetec.duapp.splash.R.id.tvOtherBenefitsTitle, 3);
    viewIds.put(lanmetec.duapp.splash.R.id.lvOterBenefits, 4);
    viewIds.put(lanmetec.duapp.splash.R.id.clIcp, 5);
    viewIds.put(lanmetec.duapp.splash.R.id.tvICP, 6);
    viewIds.put(lanmetec.duapp.splash.R.id.ivICP, 7);
    viewIds.put(lanmetec.duapp.splash.R.id.image_checked, 8);
    viewIds.put(lanmetec.duapp.splash.R.id.viewSeparator3, 9);
    viewIds.put(lanmetec.duapp.splash.R.id.textHolder, 10);
    viewIds.put(lanmetec.duapp.splash.R.id.tvTotalLabel, 11);
    viewIds.put(lanmetec.duapp.splash.R.id.tvCurrency, 12);
    viewIds.put(lanmetec.duapp.splash.R.id.tvMainPriceStrike, 13);
    viewIds.put(lanmetec.duapp.splash.R.id.tvDiscountCost, 14);
    viewIds.put(lanmetec.duapp.splash.R.id.tvPerYearLabel, 15);
    viewIds.put(lanmetec.duapp.splash.R.id.currencyGroup, 16);
    viewIds.put(lanmetec.duapp.splash.R.id.totalPrice, 17);
    viewIds.put(lanmetec.duapp.splash.R.id.incVatLabel, 18);
    viewIds.put(lanmetec.duapp.splash.R.id.incVatCostPerMonth, 19);
    viewIds.put(lanmetec.duapp.splash.R.id.vatGroup, 20);
    viewIds.put(lanmetec.duapp.splash.R.id.buyAllStarPackage, 21);
    viewIds.put(lanmetec.duapp.splash.R.id.unsubscribeAllStar, 22);
  }
  // dirty flag
  public long mDirtyFlags = -1L;

  public AllStarPackageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree under root and stores each view whose id is in viewIds at the
    // mapped index. The size 23 is one more than the highest index, 22.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, includes, viewIds));
  }
  public AllStarPackageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the superclass parameter order, not slot order: the DuButton in slot 21
    // comes first and the root ConstraintLayout in slot 0 is fourth. A view of another type in any
    // slot throws ClassCastException here. The leading 0 is the count of observed local fields.
    super(bindingComponent, root, 0
      , (DuButton) bindings[21]
      , (ConstraintLayout) bindings[5]
      , (Group) bindings[16]
      , (ConstraintLayout) bindings[0]
      , (AppCompatImageView) bindings[8]
      , (AppCompatTextView) bindings[19]
      , (AppCompatTextView) bindings[18]
      , (ImageView) bindings[7]
      , (LinearLayout) bindings[2]
      , (ListView) bindings[4]
      , (ConstraintLayout) bindings[10]
      , (TextView) bindings[17]
      , (TextView) bindings[12]
      , (TextView) bindings[14]
      , (TextView) bindings[6]
      , (TextView) bindings[13]
      , (AppCompatTextView) bindings[3]
      , (TextView) bindings[15]
      , (TextView) bindings[11]
      , (TextView) bindings[22]
      , (Group) bindings[20]
      , (View) bindings[1]
      , (View) bindings[9]
      );
    // footerLayout is the superclass field filled from slot 0; clearing its tag drops the layout
    // tag that mapBindings has already read.
    this.footerLayout.setTag(null);
    setRootTag(root);
    // Called last, so every field is assigned before a rebind is requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value marks bindings as pending. The lock keeps this 64-bit write atomic,
        // which Java does not guarantee for a plain long field.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Returns true from construction onward, because the field starts at -1 (all bits set) and
        // invalidateAll sets 1, until executeBindings zeroes it.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // The layout declares no variables, so any id is accepted, the value is dropped and true is
      // still returned.
      return true;
  }

  @Override
  public void executeBindings() {
    // Only clears the flag, since nothing is bound; after this, hasPendingBindings returns false.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist, so no change can mark this binding dirty.
    return false;
  }
}
