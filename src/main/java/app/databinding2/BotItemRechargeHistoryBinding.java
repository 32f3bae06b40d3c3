/*
 * Abstract binding for a recharge history item. It holds the layout's text views and two dividers,
 * and declares three bindable variables (record, position and listener) whose setters a concrete
 * subclass implements. The static methods inflate bot_item_recharge_history through the
 * data-binding runtime, and callers then set the variables. The listener type comes from the
 * history package, not from the contract item's listener package.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.history.ItemClickListener;
import app.history.BotRechargeHistoryModel;
import app.resources.LayoutIds;

import com.google.android.material.textview.MaterialTextView;

public abstract class BotItemRechargeHistoryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final MaterialTextView amountText;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final MaterialTextView statusText;

  @NonNull
  public final MaterialTextView timeText;

  @NonNull
  public final MaterialTextView balanceText;

  @NonNull
  public final MaterialTextView noteText;

  @Bindable
  public BotRechargeHistoryModel mRecord;

  /**
   * Boxed, so a null position can be stored.
   */
  @Bindable
  public Integer mPosition;

  /**
   * Stored by setListener; it is an app.history.ItemClickListener, a type separate from the one
   * used by the contract item binding.
   */
  @Bindable
  public ItemClickListener mListener;

  /**
   * Nine views are passed in parameter order and stored once; none of the view fields can be
   * reassigned.
   */
  public BotItemRechargeHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView amountText,
      View dividerTop, View dividerBottom, MaterialTextView statusText, MaterialTextView timeText,
      MaterialTextView balanceText, MaterialTextView noteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.amountText = amountText;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.statusText = statusText;
    this.timeText = timeText;
    this.balanceText = balanceText;
    this.noteText = noteText;
  }

  /**
   * Setters are abstract, so storing the value and scheduling a rebind are left to the concrete
   * subclass.
   */
  public abstract void setListener(@Nullable ItemClickListener listener);

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setRecord(@Nullable BotRechargeHistoryModel record);

  @NonNull
  public static BotItemRechargeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BotItemRechargeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime chooses the concrete class from the layout id; the cast fails if that class does
    // not extend this type.
    return (BotItemRechargeHistoryBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.bot_item_recharge_history, root, attachToRoot, component);
  }
}
