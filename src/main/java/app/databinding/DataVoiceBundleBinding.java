/*
 * Holds the single text view of a bundle item and inflates that item's layout. The three-argument
 * inflate fills in the default binding component and delegates to the four-argument form. That
 * form asks the data binding library to inflate the item layout and return its binding typed as
 * this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public abstract class DataVoiceBundleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView labelText;

  public DataVoiceBundleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      AppCompatTextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
  }

  @NonNull
  public static DataVoiceBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For callers that have no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DataVoiceBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot works as for LayoutInflater: when false, root only supplies layout parameters.
    return ViewDataBinding.<DataVoiceBundleBinding>inflateInternal(inflater, R.layout.item_data_voice_bundle, root, attachToRoot, component);
  }
}
