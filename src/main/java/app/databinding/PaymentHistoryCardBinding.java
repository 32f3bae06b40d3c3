/*
 * Binds a payment history card with title, date, amount, status and reference texts, a divider and
 * a constraint Barrier, and inflates the card from its layout. The three-argument inflate forwards
 * to the four-argument one, which does the inflation through inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public abstract class PaymentHistoryCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView amount;

  /**
   * A Barrier takes its position from the outermost edge of the views it references and shows no
   * content itself.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView reference;

  @NonNull
  public final AppCompatTextView status;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Five AppCompatTextView parameters (title, date, amount, status, reference) share a type, so
   * their order must match the caller's.
   */
  public PaymentHistoryCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, AppCompatTextView title, AppCompatTextView date, AppCompatTextView amount,
      AppCompatTextView status, AppCompatTextView reference, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.barrier = barrier;
    this.divider = divider;
    this.date = date;
    this.reference = reference;
    this.status = status;
    this.title = title;
  }

  @NonNull
  public static PaymentHistoryCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The default component may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentHistoryCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the card to root at once; false leaves root only for layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.payment_history_card_item, root, attachToRoot, component);
  }
}
