/*
 * Holds typed references to an icon-and-label item (two images around one text) and inflates that
 * item's layout. Both inflate overloads end in one call. The three-argument form supplies the
 * default binding component. The four-argument form hands the item layout to the data binding
 * library, which builds the view tree and returns its binding typed as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public abstract class BenefitsIconBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView leadingIcon;

  @NonNull
  public final AppCompatImageView trailingIcon;

  @NonNull
  public final AppCompatTextView labelText;

  /**
   * Nothing in this class writes mProgress, so it stays 0.0f unless a subclass or a caller assigns
   * it.
   */
  public float mProgress;

  public BenefitsIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   AppCompatImageView leadingIcon, AppCompatImageView trailingIcon,
                                   AppCompatTextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.labelText = labelText;
  }

  /**
   * Left abstract, so the concrete binding for this layout decides what a new progress value does.
   */
  public abstract void setProgress(float progress);

  @NonNull
  public static BenefitsIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component so callers need not pass one; that component may be null
    // when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BenefitsIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BenefitsIconBinding>inflateInternal(inflater, R.layout.item_benefits_with_icons, root, attachToRoot, component);
  }
}
