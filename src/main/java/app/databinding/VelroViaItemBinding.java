/*
 * Wraps the prepaid_bundle_item layout, exposing a VelroViaItem view, a ConstraintLayout and a
 * TextView, with static inflate methods that return the binding.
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

import splash.duapp.duleaf.customviews.VelroViaItem;

public abstract class VelroViaItemBinding extends ViewDataBinding {
  @NonNull
  public final VelroViaItem bundleItem;

  /**
   * Set from the constructor argument; getRoot() returns the _root given to ViewDataBinding
   * instead.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView bundleText;

  /**
   * Parameters come in the order VelroViaItem, ConstraintLayout, TextView, and each is stored once
   * in a final field.
   */
  public VelroViaItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VelroViaItem bundleItem, ConstraintLayout root, TextView bundleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bundleItem = bundleItem;
    this.root = root;
    this.bundleText = bundleText;
  }

  @NonNull
  public static VelroViaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VelroViaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates prepaid_bundle_item and returns the binding registered for it; with attachToRoot
    // false, adding the view is left to the caller.
    return ViewDataBinding.<VelroViaItemBinding>inflateInternal(inflater, R.layout.prepaid_bundle_item, root, attachToRoot, component);
  }
}
