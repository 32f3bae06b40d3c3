/*
 * Abstract binding for the bot_widget_issue_description layout, giving typed access to its views:
 * an inner ConstraintLayout, id, title and description texts, a divider, a center view, and date
 * and number label/value pairs. Instances come from the static inflate methods via
 * ViewDataBinding.inflateInternal. The concrete subclass resolves each view by id and passes them
 * to the constructor in alphabetical order of field name.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import com.google.android.material.textview.MaterialTextView;

public abstract class BotWidgetIssueDescriptionBinding extends ViewDataBinding {
  /**
   * Typed only as a plain View, so callers can position it but cannot call text methods on it.
   */
  @NonNull
  public final View centerView;

  @NonNull
  public final MaterialTextView dateLabelTv;

  @NonNull
  public final MaterialTextView dateTv;

  @NonNull
  public final MaterialTextView descTv;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialTextView idTv;

  /**
   * An inner container that is not the root; the root card is held by the concrete subclass.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final MaterialTextView numberLabelTv;

  @NonNull
  public final MaterialTextView numberTv;

  @NonNull
  public final MaterialTextView titleTv;

  /**
   * Parameters run alphabetically by field name (centerView to titleTv), and a subclass must
   * follow that order rather than the order of the views in the layout.
   */
  public BotWidgetIssueDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View centerView, MaterialTextView dateLabelTv, MaterialTextView dateTv,
      MaterialTextView descTv, View divider, MaterialTextView idTv, ConstraintLayout layout,
      MaterialTextView numberLabelTv, MaterialTextView numberTv, MaterialTextView titleTv) {
    // The base constructor runs first; each view field is final and is assigned exactly once after
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.centerView = centerView;
    this.dateLabelTv = dateLabelTv;
    this.dateTv = dateTv;
    this.descTv = descTv;
    this.divider = divider;
    this.idTv = idTv;
    this.layout = layout;
    this.numberLabelTv = numberLabelTv;
    this.numberTv = numberTv;
    this.titleTv = titleTv;
  }

  /**
   * Delegates with DataBindingUtil's default component.
   */
  @NonNull
  public static BotWidgetIssueDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant; the component may be null and attachToRoot controls whether the
   * result is added to root.
   */
  @NonNull
  @Deprecated
  public static BotWidgetIssueDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<BotWidgetIssueDescriptionBinding>inflateInternal(inflater, LayoutIds.bot_widget_issue_description, root, attachToRoot, bindingComponent);
  }
}
