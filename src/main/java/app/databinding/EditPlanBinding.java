package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import splash.duapp.lanmetec.customviews.DuButton;

/**
 * Abstract binding with no view model variable. Content reaches these views only through the final
 * fields set once in the constructor.
 */
public abstract class EditPlanBinding extends ViewDataBinding {
  @NonNull
  public final DuButton button;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final AppCompatTextView firstTextView;

  @NonNull
  public final AppCompatTextView secondTextView;

  @NonNull
  public final AppCompatTextView thirdTextView;

  @NonNull
  public final AppCompatTextView fourthTextView;

  public EditPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DuButton button, AppCompatEditText editText, AppCompatTextView firstTextView, AppCompatTextView secondTextView,
      AppCompatTextView thirdTextView, AppCompatTextView fourthTextView) {
    // ViewDataBinding is initialised with the root and field count before any view field is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.editText = editText;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
  }
}
