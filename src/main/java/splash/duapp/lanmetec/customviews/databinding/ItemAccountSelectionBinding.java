/*
 * Binds the item_account_selection layout and exposes its two included sub-layouts as nested
 * bindings, one for an existing member and one for adding a member. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads wrap a view that is
 * already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and a subclass supplies the concrete child bindings
 * through the constructor.
 */
package splash.duapp.lanmetec.customviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public abstract class ItemAccountSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ItemAddMemberBinding includeAddMember;

  @NonNull
  public final ItemAccountMemberBinding includeMember;

  /**
   * Both child bindings are final and assigned once here. The subclass passes them in after
   * building them from the mapped view hierarchy.
   */
  public ItemAccountSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemAddMemberBinding includeAddMember, ItemAccountMemberBinding includeMember) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeAddMember = includeAddMember;
    this.includeMember = includeMember;
  }

  @NonNull
  public static ItemAccountSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with a null parent and attachToRoot
    // false, so the result is always a detached view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAccountSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAccountSelectionBinding>inflateInternal(inflater, R.layout.item_account_selection, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAccountSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAccountSelectionBinding>inflateInternal(inflater, R.layout.item_account_selection, null, false, component);
  }

  public static ItemAccountSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAccountSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binder which binding to build for this view, and the result is cast
    // back to this type.
    return (ItemAccountSelectionBinding)bind(component, view, R.layout.item_account_selection);
  }
}
