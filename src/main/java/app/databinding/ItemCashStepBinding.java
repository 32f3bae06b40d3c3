/*
 * Abstract binding for the item_cash_step layout that exposes a title TextView and a
 * ConstraintLayout root. A concrete subclass supplies the views, and the static inflate methods
 * create an instance.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

@SuppressWarnings("unchecked")
public abstract class ItemCashStepBinding extends ViewDataBinding {
    @NonNull public final TextView title;

    @NonNull public final ConstraintLayout root;

  public ItemCashStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
    TextView title,
    ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.root = root;
  }

  @NonNull
  public static ItemCashStepBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCashStepBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, and the type argument relies on
    // this layout yielding an ItemCashStepBinding.
    return ViewDataBinding.<ItemCashStepBinding>inflateInternal(inflater, R.layout.item_cash_step, root, attachToRoot, component);
  }
}
