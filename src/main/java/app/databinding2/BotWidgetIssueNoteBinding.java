/*
 * Abstract binding for the bot_widget_issue_note layout, combining a nested BotTxtReceiveBinding
 * with a note entry form: a Guideline, a label, a TextInputEditText and a DuButton submit button.
 * Instances are created through the static inflate methods, which pass the layout id to
 * ViewDataBinding.inflateInternal. A concrete subclass locates each view and the included child
 * binding and passes them to the constructor.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class BotWidgetIssueNoteBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  /**
   * A child binding for an included layout rather than a view, so it has its own views and
   * rebinding state.
   */
  @NonNull
  public final BotTxtReceiveBinding txtReceive;

  /**
   * The editable field whose text callers read when the note is submitted through submitBtn.
   */
  @NonNull
  public final TextInputEditText noteInput;

  @NonNull
  public final MaterialTextView noteLabel;

  @NonNull
  public final DuButton submitBtn;

  /**
   * Parameter order is guideline, txtReceive, noteInput, noteLabel, submitBtn, and a subclass must
   * supply them in that order.
   */
  public BotWidgetIssueNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, BotTxtReceiveBinding txtReceive, TextInputEditText noteInput,
      MaterialTextView noteLabel, DuButton submitBtn) {
    // Fields are assigned only after the base constructor has set up the root and field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.txtReceive = txtReceive;
    this.noteInput = noteInput;
    this.noteLabel = noteLabel;
    this.submitBtn = submitBtn;
  }

  /**
   * Uses DataBindingUtil's default component.
   */
  @NonNull
  public static BotWidgetIssueNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit, possibly null, binding component; otherwise behaves like the three-argument
   * overload.
   */
  @NonNull
  @Deprecated
  public static BotWidgetIssueNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<BotWidgetIssueNoteBinding>inflateInternal(inflater, LayoutIds.bot_widget_issue_note, root, attachToRoot, bindingComponent);
  }
}
