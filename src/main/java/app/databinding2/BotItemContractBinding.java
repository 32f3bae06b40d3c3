/*
 * Abstract binding for a contract list item. It holds typed references to the views of the
 * bot_item_contract layout and declares three bindable variables (contract, listener and
 * position), whose setters a concrete subclass implements. The inflate methods build an instance
 * by inflating that layout through the data-binding runtime, which constructs the matching
 * subclass and passes it the views it looked up. Callers set the variables after inflating; the
 * view fields are final and stay fixed for the life of the binding.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.contracts.ui.BotContractModel;
import app.contracts.ui.ItemClickListener;
import app.resources.LayoutIds;

import com.dorvevia.bot.ui.widgets.keylist.BotKeyListWidget;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class BotItemContractBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final View divider;

  @NonNull
  public final BotKeyListWidget keyListWidget;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final MaterialTextView amountText;

  @Bindable
  public BotContractModel mContract;

  @Bindable
  public ItemClickListener mListener;

  /**
   * Boxed so it can be null, and a null position is passed on unchanged to the item click
   * listener.
   */
  @Bindable
  public Integer mPosition;

  /**
   * The subclass passes views already resolved from the inflated layout. _localFieldCount is the
   * number of observable fields the base class tracks, and the contract item passes zero.
   */
  public BotItemContractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatarImage, MaterialTextView titleText, MaterialTextView subtitleText,
      View divider, BotKeyListWidget keyListWidget, ConstraintLayout contentLayout,
      MaterialTextView amountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.divider = divider;
    this.keyListWidget = keyListWidget;
    this.contentLayout = contentLayout;
    this.amountText = amountText;
  }

  public abstract void setContract(@Nullable BotContractModel contract);

  public abstract void setListener(@Nullable ItemClickListener listener);

  public abstract void setPosition(@Nullable Integer position);

  /**
   * Convenience overload that uses the default binding component. With attachToRoot true the
   * inflated view is added to root.
   */
  @NonNull
  public static BotItemContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BotItemContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on bot_item_contract mapping to a subclass of this type; any other mapping
    // throws ClassCastException here.
    return (BotItemContractBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.bot_item_contract, root, attachToRoot, component);
  }
}
