/*
 * Holds typed references to the views of a bundle summary layout whose root is a ScrollView, and
 * stores a ConfirmationViewModel passed in through setVariable. The two-argument constructor maps
 * 14 views. The array constructor casts 13 of them into the superclass, keeps the root in
 * mboundView0 and requests a first rebind. The model is only stored: executeBindings writes no
 * view and just clears the dirty-flag word that every method reads or writes under the instance
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import splash.duapp.lanmetec.customviews.DuButton;

import app.plan.confirm.ConfirmationViewModel;

public class BundleSummaryBinding extends SettingsRowBinding {
  public static final IncludedLayouts includes = null;
  public static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    // The ids come from two R classes (org.xms and the app's own), yet the slots still run from 1
    // to 13 without gaps.
    viewIds.put(org.xms.R.id.image, 1);
    viewIds.put(org.xms.R.id.title, 2);
    viewIds.put(lanmetec.duapp.splash.R.id.bundle_summary_card, 3);
    viewIds.put(lanmetec.duapp.splash.R.id.cardTitle, 4);
    viewIds.put(lanmetec.duapp.splash.R.id.Index1, 5);
    viewIds.put(lanmetec.duapp.splash.R.id.Index2, 6);
    viewIds.put(lanmetec.duapp.splash.R.id.Index3, 7);
    viewIds.put(lanmetec.duapp.splash.R.id.Index4, 8);
    viewIds.put(lanmetec.duapp.splash.R.id.bottom_container, 9);
    viewIds.put(lanmetec.duapp.splash.R.id.swtchTerms, 10);
    viewIds.put(lanmetec.duapp.splash.R.id.terms, 11);
    viewIds.put(lanmetec.duapp.splash.R.id.submitButton, 12);
    viewIds.put(lanmetec.duapp.splash.R.id.closeBt, 13);
  }
  // views
  public final ScrollView mboundView0;

  public BundleSummaryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 slots: the root at 0 plus the 13 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewIds));
  }
  public BundleSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (AppCompatTextView) bindings[5]
      , (AppCompatTextView) bindings[6]
      , (AppCompatTextView) bindings[7]
      , (AppCompatTextView) bindings[8]
      , (ConstraintLayout) bindings[9]
      , (LinearLayout) bindings[3]
      , (AppCompatTextView) bindings[4]
      , (ImageButton) bindings[13]
      , (AppCompatImageView) bindings[1]
      , (DuButton) bindings[12]
      , (SwitchCompat) bindings[10]
      , (AppCompatTextView) bindings[11]
      , (AppCompatTextView) bindings[2]
      );
    // Slot 0 is not passed to the superclass, so the root is kept here and its layout tag is
    // cleared.
    this.mboundView0 = (ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The dirty-flag field is declared below the methods, but its initializer runs before the
        // constructor body, so the value set here is not overwritten afterwards.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 23 is accepted. The value is cast to ConfirmationViewModel, so another type throws
    // ClassCastException; any other id changes nothing and returns false.
    if (23 == variableId) {
      setViewModel((ConfirmationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable ConfirmationViewModel viewModel) {
    // Stores the model, or null, in the superclass field without setting a flag or requesting a
    // rebind.
    this.mViewModel = viewModel;
  }

  @Override
  public void executeBindings() {
    // mViewModel is not read here, so a model set earlier does not reach any view.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
