/*
 * Wraps the change_plans_rules_item layout, a ConstraintLayout holding one TextView for rules
 * text. It offers inflate factories and direct field access to both views.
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

public abstract class ChangePlansRulesItemBinding extends ViewDataBinding {
  /**
   * Set from the constructor argument. It is separate from the _root handed to ViewDataBinding,
   * which is what getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView rulesText;

  public ChangePlansRulesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, TextView rulesText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.rulesText = rulesText;
  }

  @NonNull
  public static ChangePlansRulesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangePlansRulesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding registered for change_plans_rules_item, cast to this type.
    return ViewDataBinding.<ChangePlansRulesItemBinding>inflateInternal(inflater, R.layout.change_plans_rules_item, root, attachToRoot, component);
  }
}
