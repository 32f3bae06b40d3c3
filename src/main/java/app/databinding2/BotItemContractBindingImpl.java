/*
 * Concrete binding for the contract item layout. Construction maps the layout's eight views into
 * an array, hands seven of them to the parent and keeps the root card, then marks the binding
 * fully dirty so the first rebind attaches one click listener to the card. Each of the three
 * setters stores its value, sets a dirty bit under the lock and requests a rebind, but
 * executeBindings only acts on the full-rebind bit. On a click the callback reads the current
 * contract, listener and position fields, so values set later still reach the listener without
 * another rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.contracts.ui.BotContractModel;
import app.contracts.ui.ItemClickListener;
import app.resources.BindingVariables;
import app.resources.ViewIds;

import com.google.android.material.card.MaterialCardView;

import com.dorvevia.bot.generated.callback.OnClickListener;

public class BotItemContractBindingImpl extends BotItemContractBinding implements OnClickListener.Listener {

  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.layout, 1);
    sViewsWithIds.put(ViewIds.check_iv, 2);
    sViewsWithIds.put(ViewIds.contract_name_tv, 3);
    sViewsWithIds.put(ViewIds.contract_num_tv, 4);
    sViewsWithIds.put(ViewIds.divider, 5);
    sViewsWithIds.put(ViewIds.name_tv, 6);
    sViewsWithIds.put(ViewIds.key_list_widget, 7);
  }
  // views
  @NonNull
  public final MaterialCardView rootCard;
  // listeners
  @Nullable
  public final android.view.View.OnClickListener mCallback1;

  public BotItemContractBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root card at index 0 plus the seven ids registered above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public BotItemContractBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are read out of id order: check_iv at 2 becomes avatarImage, the layout at 1 becomes
    // contentLayout, and name_tv at 6 becomes amountText.
    super(bindingComponent, root, 0
        , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        , (android.view.View) bindings[5]
        , (com.dorvevia.bot.ui.widgets.keylist.BotKeyListWidget) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[6]
        );
    this.rootCard = (MaterialCardView) bindings[0];
    // Clears the card's tag once it has been mapped; setRootTag then records this binding on the
    // root view.
    this.rootCard.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    // Replaces the all-ones initial value of mDirtyFlags with 0x8 and schedules the first
    // executeBindings, which attaches mCallback1.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flag is assigned rather than OR-ed, so pending variable bits are replaced.
        // executeBindings tests only 0x8, so nothing it uses is lost.
        mDirtyFlags = 0x8L;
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
    // Dispatches on the runtime variable id. An id other than contract, listener or position
    // changes nothing and returns false, and a value of the wrong type throws ClassCastException
    // from the cast.
    boolean variableSet = true;
    if (BindingVariables.contract == variableId) {
      setContract((BotContractModel) variable);
    }
    else if (BindingVariables.listener == variableId) {
      setListener((ItemClickListener) variable);
    }
    else if (BindingVariables.position == variableId) {
      setPosition((java.lang.Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setContract(@Nullable BotContractModel Contract) {
    // Each setter works in the same order: store the field, set its dirty bit under the lock,
    // notify observers, then request a rebind. Because the bit is set before the request, a pass
    // that has not yet taken its snapshot still sees it.
    this.mContract = Contract;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.contract);
    super.requestRebind();
  }
  @Override
  public void setListener(@Nullable ItemClickListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingVariables.listener);
    super.requestRebind();
  }
  @Override
  public void setPosition(@Nullable java.lang.Integer Position) {
    this.mPosition = Position;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingVariables.position);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable fields are registered; the constructor passes zero local
    // fields.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Takes a snapshot of the flags and clears them under the lock, so bits a setter sets after
    // this point wait for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // the click listener is attached only on a full rebind
    if ((dirtyFlags & 0x8L) != 0) {
      // Runs only when 0x8 is in the snapshot, that is after invalidateAll. Setting contract,
      // listener or position alone never re-attaches the listener.
      this.rootCard.setOnClickListener(mCallback1);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int callbackId, android.view.View component) {
    // contract
    BotContractModel contract = mContract;
    // listener
    ItemClickListener listener = mListener;
    // listener != null
    boolean listenerJavaLangObjectNull = false;
    // position
    java.lang.Integer position = mPosition;

    // A null listener makes the click a no-op. Contract and position may be null and are passed
    // through as they are.
    listenerJavaLangObjectNull = (listener) != (null);
    if (listenerJavaLangObjectNull) {
      listener.onItemClick(contract, position);
    }
  }

  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): contract
      flag 1 (0x2L): listener
      flag 2 (0x4L): position
      flag 3 (0x8L): null
    flag mapping end*/
}
