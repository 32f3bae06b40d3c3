/*
 * Binding for the item_add_member layout, exposing three views: a ring view, an add-member image
 * and a title text. The inflate overloads load that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view. The forms without
 * a component default to DataBindingUtil.getDefaultComponent(). ItemAccountSelectionBinding holds
 * one of these as a nested include.
 */
package splash.duapp.lanmetec.customviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public abstract class ItemAddMemberBinding extends ViewDataBinding {
  @NonNull
  public final TextView addMemberTite;

  @NonNull
  public final ImageView ivAddMember;

  /**
   * Typed as a plain View, so only generic View methods are available without a cast.
   */
  @NonNull
  public final View ivRing;

  /**
   * The views arrive already located, and the subclass decides which mapped slot feeds each
   * parameter.
   */
  public ItemAddMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addMemberTite, ImageView ivAddMember, View ivRing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMemberTite = addMemberTite;
    this.ivAddMember = ivAddMember;
    this.ivRing = ivRing;
  }

  @NonNull
  public static ItemAddMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddMemberBinding>inflateInternal(inflater, R.layout.item_add_member, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<ItemAddMemberBinding>inflateInternal(inflater, R.layout.item_add_member, null, false, component);
  }

  public static ItemAddMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id makes the binder build the item_add_member binding, and the result is cast
    // back to this type.
    return (ItemAddMemberBinding)bind(component, view, R.layout.item_add_member);
  }
}
