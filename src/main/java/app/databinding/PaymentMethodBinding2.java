/*
 * Binds a selectable amount row. The item's amount fills the title text, its selected state picks
 * the container background, and the view model's answer for the row position sets the visibility
 * of the value text. Setters, also reached through setVariable, set dirty bits 0x1 item, 0x2
 * position, 0x4 listener and 0x8 view model, and invalidateAll sets 0x10. executeBindings copies
 * and clears the flags, then adds bits 0x20 to 0x100 to its local copy to record which branches it
 * took. A root click reaches onItemClick through a ClickHandler.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

import app.click.ClickHandler;
import app.offers2.AmountsAvailableItem;
import app.listadapters.OnItemSelectListener;
import app.listadapters.SelectableItemAdapter;
import app.ui.theme.ThemeResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

@SuppressWarnings("unchecked")
public class PaymentMethodBinding2 extends ThreeTextRowBinding implements ClickHandler.ItemClickListener {

    @Nullable public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The currency text is the only view found by id; the other four slots are located by tag,
        // and the constructor clears those tags.
        sViewsWithIds.put(R.id.tvCurrency, 4);
    }
    @NonNull
    public final LinearLayout container;
    @Nullable
    public final View.OnClickListener clickListener;

  public long dirtyFlags = -1L;
  public PaymentMethodBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public PaymentMethodBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[1]
        );
    this.rootLayout.setTag(null);
    this.container = (LinearLayout) bindings[2];
    this.container.setTag(null);
    this.titleText.setTag(null);
    this.valueText.setTag(null);
    setRootTag(root);
    clickListener = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x10L;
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

  // variable ids are the generated BR values
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (9 == variableId) {
      setListener((OnItemSelectListener) variable);
    }
    else if (14 == variableId) {
      setItem((AmountsAvailableItem) variable);
    }
    else if (18 == variableId) {
      setPosition((Integer) variable);
    }
    else if (5 == variableId) {
      setViewModel((SelectableItemAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    public void setViewModel(@Nullable SelectableItemAdapter vm) {
      this.itemModel = vm;
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(5);
      super.requestRebind();
    }
    public void setListener(@Nullable OnItemSelectListener listener) {
      this.itemState = listener;
      synchronized(this) {
        // Bit 0x4 is in no mask of executeBindings, because the listener is consulted only when a
        // click arrives.
        dirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(9);
      super.requestRebind();
    }
    public void setItem(@Nullable AmountsAvailableItem item) {
      this.itemListener = item;
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(14);
      super.requestRebind();
    }
    public void setPosition(@Nullable Integer position) {
      this.itemPosition = position;
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(18);
      super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
      // itemState holds the listener given to setListener, and itemListener holds the item given
      // to setItem.
      OnItemSelectListener viewModel = itemState;
      AmountsAvailableItem item = itemListener;

      boolean viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModel.onItemSelected(item);
      }
    }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    AmountsAvailableItem item = itemListener;
    Integer position = itemPosition;
    SelectableItemAdapter viewModel = itemModel;
    // item.amount
    Integer itemAmount = null;
    // item.amount != null
    boolean itemAmountJavaLangObjectNull = false;
    // item.selected
    boolean itemSelected = false;
    Drawable containerBackground = null;
    int valueTextVisibility = 0;
    String itemAmountToString = null;
    String titleTextValue = null;

    // Mask 0x11 means the item changed or a full refresh. A null item leaves the amount null and
    // selected false, which gives the normal background and an empty title.
    if ((dirtyFlags & 0x11L) != 0) {
      if (item != null) {
        itemAmount = item.getAmount();
        itemSelected = item.isSelected();
      }
      // Bits 0x100 and 0x80 only record the selection branch in the local copy; the field is
      // already cleared, so they never reach a later pass.
      if (itemSelected) {
          dirtyFlags |= 0x100L;
      }
      else {
          dirtyFlags |= 0x80L;
      }
      itemAmountJavaLangObjectNull = (itemAmount) != (null);
      containerBackground = ThemeResources.getDrawable(container.getContext(), itemSelected ? R.drawable.youpay_selcted : R.drawable.youpay_normal);
      // Example: amount 50 with selected true gives the youpay_selcted background and bit 0x40, so
      // the title becomes "50". With a null amount, bit 0x20 is set instead and the title is
      // empty.
      if (itemAmountJavaLangObjectNull) {
          dirtyFlags |= 0x40L;
      }
      else {
          dirtyFlags |= 0x20L;
      }
    }
    // Mask 0x1a covers position, view model or full refresh, and a null position unboxes to 0.
    if ((dirtyFlags & 0x1aL) != 0) {
      int positionUnboxed = ViewDataBinding.safeUnbox(position);
      if (viewModel != null) {
        // The returned int goes straight to setVisibility, so it has to be a View visibility
        // constant; without a view model it stays 0, which is View.VISIBLE.
        valueTextVisibility = viewModel.getItemViewTypeForPosition(positionUnboxed);
      }
    }
    // Bit 0x40 is set in this pass only for a non-null amount, so toString never sees null; a pass
    // without 0x11 leaves the title untouched.
    if ((dirtyFlags & 0x40L) != 0 && itemAmount != null) {
      itemAmountToString = itemAmount.toString();
    }
    if ((dirtyFlags & 0x11L) != 0) {
      // empty text when the item has no amount
      titleTextValue = itemAmountJavaLangObjectNull ? itemAmountToString : "";
    }
    if ((dirtyFlags & 0x10L) != 0) {
      // Attached only on a full refresh, because the same ClickHandler is kept for the binding's
      // life.
      this.rootLayout.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x11L) != 0) {
      ViewBindingAdapter.setBackground(this.container, containerBackground);
      TextViewBindingAdapter.setText(this.titleText, titleTextValue);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      this.valueText.setVisibility(valueTextVisibility);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
