/*
 * Binds a list row made of an image, a status text and a click handler on the root. Four setters,
 * also reached through setVariable ids 9, 14, 18 and 5, each store a value, set one dirty bit and
 * request a rebind: 0x1 listener, 0x2 item, 0x4 position, 0x8 view model. invalidateAll sets 0x10.
 * executeBindings reads and clears the bits and redraws only the views whose inputs changed.
 * Clicks on the root reach onItemClick through a ClickHandler, which reads the stored listener and
 * item at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.click.ClickHandler;
import app.listadapters.LocalizedItemAdapter;
import app.listadapters.OnItemClickListener;
import app.offers2.CharityListItem;
import app.charity.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

@SuppressWarnings("unchecked")
public class PaymentItemBinding extends ImageItemBinding implements ClickHandler.ItemClickListener {

    @Nullable public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView statusText;
    @Nullable
    public final View.OnClickListener clickListener;

  public long dirtyFlags = -1L;
  public PaymentItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public PaymentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        );
    this.iconView.setTag(null);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.statusText = (TextView) bindings[2];
    this.statusText.setTag(null);
    setRootTag(root);
    // Source id 1 is the only click source, and the handler calls back into
    // onItemClick.
    clickListener = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The full-refresh bit 0x10 is part of all three masks in executeBindings, so it redraws the
      // image, the text and the click listener together.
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
      setListener((OnItemClickListener) variable);
    }
    else if (14 == variableId) {
      setItem((CharityListItem) variable);
    }
    else if (18 == variableId) {
      setPosition((Integer) variable);
    }
    else if (5 == variableId) {
      setViewModel((LocalizedItemAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    public void setViewModel(@Nullable LocalizedItemAdapter vm) {
      this.itemState = vm;
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(5);
      super.requestRebind();
    }
    public void setListener(@Nullable OnItemClickListener listener) {
      this.itemModel = listener;
      synchronized(this) {
        // Bit 0x1 is in no mask of executeBindings, because the listener is read only when a click
        // arrives.
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(9);
      super.requestRebind();
    }
    public void setItem(@Nullable CharityListItem item) {
      this.itemListener = item;
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(14);
      super.requestRebind();
    }
    public void setPosition(@Nullable Integer position) {
      this.boundPosition = position;
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(18);
      super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
      // itemModel holds the value given to setListener, and itemListener holds the item given to
      // setItem.
      OnItemClickListener viewModel = itemModel;
      CharityListItem item = itemListener;

      // With no listener set a click does nothing; when a listener exists, a null item is still
      // passed on.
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
    String itemImageUrl = null;
    CharityListItem item = itemListener;
    Integer position = boundPosition;
    String viewModelItemTextPosition = null;
    LocalizedItemAdapter viewModel = itemState;

    // Mask 0x12 means the item changed or a full refresh, and the image is reloaded only then.
    if ((dirtyFlags & 0x12L) != 0) {
      if (item != null) {
        itemImageUrl = item.getThumbnailImage();
      }
    }
    // Mask 0x1c covers position, view model or full refresh. Example: after setPosition(3) the
    // flags are 0x4, so 0x4 & 0x12 is 0 and the image is skipped, while 0x4 & 0x1c is nonzero and
    // the text becomes getItemText(3).
    if ((dirtyFlags & 0x1cL) != 0) {
      // safeUnbox turns a null position into 0, so an unset position asks for the text at index 0.
      int positionUnboxed = ViewDataBinding.safeUnbox(position);
      // Without a view model the text stays null, and setText clears the status line.
      if (viewModel != null) {
        viewModelItemTextPosition = viewModel.getItemText(positionUnboxed);
      }
    }
    if ((dirtyFlags & 0x12L) != 0) {
      BindingAdapters.loadImage(this.iconView, itemImageUrl);
    }
    // Only a full refresh attaches clickListener; the same object is kept for the binding's life,
    // so later passes skip this step.
    if ((dirtyFlags & 0x10L) != 0) {
      this.root.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      TextViewBindingAdapter.setText(this.statusText, viewModelItemTextPosition);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
