/*
 * Binds one time-slot chip whose label, text colour and border background follow a SlotTime and
 * its selected state. setSlotTime, also reached through setVariable with id 17, stores the slot,
 * sets dirty bit 0x1 and requests a rebind. invalidateAll sets 0x2, so the mask 0x3 means either.
 * In executeBindings the current locale picks the Arabic or English label, and the selected flag
 * picks white or black text and one of two border drawables.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.datamodels.models.ixnotec.slots.SlotTime;
import lanmetec.duapp.splash.R;

import app.locale.LocaleHelper;
import app.ui.theme.ThemeResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public class SlotTimeBinding2 extends SlotTimeItemBinding  {

    @Nullable public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view has an id, so both slots are located through layout tags, which the constructor
     * clears.
     */
    @Nullable public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout root;

  public long dirtyFlags = -1L;
  public SlotTimeBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public SlotTimeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[1]
        );
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.timeText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (17 == variableId) {
      setSlotTime((SlotTime) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    @Override
    public void setSlotTime(@Nullable SlotTime slotTime) {
      this.slotTime = slotTime;
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(17);
      super.requestRebind();
    }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    SlotTime slotTime = this.slotTime;
    String slotTimeDisplay = null;
    String slotTimeDisplayAr = null;
    String slotTimeDisplayEn = null;
    // slotTime.selected
    boolean slotTimeSelected = false;
    int timeTextColor = 0;
    Drawable timeTextBackground = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // Bits 0x8 and 0x4 mark the locale branch in the local copy, so below only the matching
        // label getter is called.
        if (LocaleHelper.isArabic(getRoot().getContext())) {
                dirtyFlags |= 0x8L;
        }
        else {
                dirtyFlags |= 0x4L;
        }
        if (slotTime != null) {
            slotTimeSelected = slotTime.isSelected();
        }
        // These bits only record the selection branch in the local copy, and nothing later reads
        // them.
        if (slotTimeSelected) {
                dirtyFlags |= 0x20L | 0x80L;
        }
        else {
                dirtyFlags |= 0x10L | 0x40L;
        }
        // Example: a selected slot gets duWhite text on tab_selected_border, while an unselected
        // or null slot gets duBlack text on tab_un_selected_border.
        timeTextColor = ViewDataBinding.getColorFromResource(timeText, slotTimeSelected ? R.color.duWhite : R.color.duBlack);
        timeTextBackground = ThemeResources.getDrawable(timeText.getContext(), slotTimeSelected ? R.drawable.tab_selected_border : R.drawable.tab_un_selected_border);
    }
    if ((dirtyFlags & 0x8L) != 0 && slotTime != null) {
        slotTimeDisplayAr = slotTime.getDisplay_ar();
    }
    if ((dirtyFlags & 0x4L) != 0 && slotTime != null) {
        slotTimeDisplayEn = slotTime.getDisplay_en();
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Example: in an Arabic locale bit 0x8 was set above, so only display_ar was read and this
        // line picks it. Both isArabic calls must agree, or the chosen label was never fetched and
        // stays null.
        slotTimeDisplay = LocaleHelper.isArabic(getRoot().getContext()) ? slotTimeDisplayAr : slotTimeDisplayEn;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ViewBindingAdapter.setBackground(this.timeText, timeTextBackground);
      // A null slot leaves the label null, so the chip shows no text.
      TextViewBindingAdapter.setText(this.timeText, slotTimeDisplay);
      this.timeText.setTextColor(timeTextColor);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
