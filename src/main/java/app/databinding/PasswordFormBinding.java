/*
 * Binds a password registration form to a RegisterCustomerViewModel. Setting the view model marks
 * bit 0x40 and schedules a rebind. executeBindings then reads five observable fields from the
 * model, registers listeners on them under local ids 0, 1, 2, 4 and 5, and pushes their values
 * into two text inputs, two error layouts and the submit button. Later changes to those fields
 * return through onFieldChange and set one bit each; executeBindings then refreshes only the views
 * whose masks include a set bit. The included toolbar is local id 3 and is rebound, invalidated
 * and given the lifecycle owner along with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textfield.TextInputEditText;

import lanmetec.duapp.splash.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

import me.zhanghai.android.materialedittext.MaterialTextInputLayout;

import app.charity.BindingAdapters;
import app.registration2.RegisterCustomerViewModel;

import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.lanmetec.customviews.DuInputBox;

public class PasswordFormBinding extends FormBinding  {
  
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  
  public static final SparseIntArray sViewsWithIds;
  
  /**
   * Bits: 0x1 emailError, 0x2 username, 0x4 submitEnabled, 0x8 toolbar, 0x10 passwordError, 0x20
   * password (local ids 0–5), 0x40 view model, 0x80 invalidateAll.
   */
  public long mDirtyFlags = -1L;
  
  public final ConstraintLayout mboundView0;
  
  public final ScrollView mboundView1;
  
  static  {
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    // The toolbar include belongs to slot 1 and is mapped to slot 7.
    sIncludes.setIncludes(1, new String[] { "top_bar_layout_black" }, new int[] { 7 }, new int[] { R.layout.top_bar_layout_black });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleView, 8);
    sViewsWithIds.put(R.id.titleMargin, 9);
    sViewsWithIds.put(R.id.emailMargin, 10);
    sViewsWithIds.put(R.id.errLabelMargin, 11);
    sViewsWithIds.put(R.id.errLabel, 12);
    sViewsWithIds.put(R.id.errListMargin, 13);
    sViewsWithIds.put(R.id.errLabelList, 14);
    sViewsWithIds.put(R.id.min_and_max_char, 15);
    sViewsWithIds.put(R.id.one_cap_and_one_num, 16);
    sViewsWithIds.put(R.id.one_special, 17);
    sViewsWithIds.put(R.id.registerMargin, 18);
  }
  
  public PasswordFormBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  
  public PasswordFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The third argument is 6: local ids 0–5, meaning five view-model fields plus the toolbar.
    super(bindingComponent, root, 6, (DuInputBox)bindings[3], (MaterialTextInputLayout)bindings[2], (View)bindings[10], (AppCompatTextView)bindings[12], (LinearLayout)bindings[14], (View)bindings[11], (View)bindings[13], (RadioButton)bindings[15], (RadioButton)bindings[16], (RadioButton)bindings[17], (TextInputEditText)bindings[5], (MaterialTextInputLayout)bindings[4], (DuButton)bindings[6], (View)bindings[18], (View)bindings[9], (AppCompatTextView)bindings[8], (ToolbarBinding)bindings[7]);
    this.inputBox.setTag(null);
    this.inputLayout.setTag(null);
    // Slot 0 is cast to ScrollView and stored in mboundView1; slot 1, parent of the toolbar
    // include, goes to mboundView0.
    this.mboundView1 = (ScrollView)bindings[0];
    this.mboundView1.setTag(null);
    this.mboundView0 = (ConstraintLayout)bindings[1];
    this.mboundView0.setTag(null);
    this.editText.setTag(null);
    this.inputLayoutTwo.setTag(null);
    this.submitButton.setTag(null);
    setContainedBinding(this.headerBinding);
    setRootTag(root);
    invalidateAll();
  }
  
  public final boolean onChangeErrorLabelText(ObservableField<String> field, int fieldId) {
    // Field id 0 means the whole field changed. Other ids return false and trigger nothing; the
    // five handlers below follow the same pattern with their own bits.
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x10L;
        return true;
      } 
    } 
    return false;
  }
  
  public final boolean onChangeErrorListText(ObservableField<String> field, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x20L;
        return true;
      } 
    } 
    return false;
  }
  
  public final boolean onChangeSubmitEnabled(ObservableField<Boolean> field, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x4L;
        return true;
      } 
    } 
    return false;
  }
  
  public final boolean onChangeTopBarBinding(ToolbarBinding binding, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x8L;
        return true;
      } 
    } 
    return false;
  }
  
  public final boolean onChangeConfirmText(ObservableField<String> field, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x2L;
        return true;
      } 
    } 
    return false;
  }
  
  public final boolean onChangePasswordText(ObservableField<String> field, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
        return true;
      } 
    } 
    return false;
  }
  
  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Takes a snapshot and clears the flags under the lock, so changes that arrive during this
      // pass set fresh bits for the next one.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    RegisterCustomerViewModel registerCustomerViewModel = this.viewModel;
    String emailErrText;
    String confirmErrText;
    String confirmText;
    String username;
    boolean submitEnabled;
    // 0xF7 covers every bit except the toolbar's 0x8. For example, a toolbar-only change (flags
    // 0x8) skips every read here and just runs the toolbar at the end.
    if ((dirtyFlags & 0xF7L) != 0L) {
      // 0xC1 matches on invalidate-all (0x80), a new view model (0x40) or a change in the
      // emailError field (0x1).
      if ((dirtyFlags & 0xC1L) != 0L) {
        ObservableField<String> emailErrTextField;
        if (registerCustomerViewModel != null) {
          emailErrTextField = registerCustomerViewModel.emailError;
        } else {
          emailErrTextField = null;
        } 
        // Points listener 0 at the current field; passing null when there is no view model removes
        // the previous listener.
        updateRegistration(0, emailErrTextField);
        if (emailErrTextField != null) {
          emailErrText = emailErrTextField.get();
        } else {
          emailErrText = null;
        } 
      } else {
        emailErrText = null;
      } 
      // 0xC2 matches 0x80, 0x40 or the username field's 0x2, which is registered as local id 1.
      if ((dirtyFlags & 0xC2L) != 0L) {
        ObservableField<String> usernameField;
        if (registerCustomerViewModel != null) {
          usernameField = registerCustomerViewModel.username;
        } else {
          usernameField = null;
        } 
        updateRegistration(1, usernameField);
        if (usernameField != null) {
          username = usernameField.get();
        } else {
          username = null;
        } 
      } else {
        username = null;
      } 
      if ((dirtyFlags & 0xC4L) != 0L) {
        ObservableField<Boolean> submitEnabledField;
        if (registerCustomerViewModel != null) {
          submitEnabledField = registerCustomerViewModel.submitEnabled;
        } else {
          submitEnabledField = null;
        } 
        updateRegistration(2, submitEnabledField);
        // safeUnbox turns a missing field or a null value into false, which disables the button.
        submitEnabled = ViewDataBinding.safeUnbox(submitEnabledField != null ? submitEnabledField.get() : null);
      } else {
        submitEnabled = false;
      } 
      // 0xD0 matches 0x80, 0x40 or passwordError's 0x10; the field is registered as local id 4 to
      // match that bit.
      if ((dirtyFlags & 0xD0L) != 0L) {
        ObservableField<String> confirmErrTextField;
        if (registerCustomerViewModel != null) {
          confirmErrTextField = registerCustomerViewModel.passwordError;
        } else {
          confirmErrTextField = null;
        } 
        updateRegistration(4, confirmErrTextField);
        if (confirmErrTextField != null) {
          confirmErrText = confirmErrTextField.get();
        } else {
          confirmErrText = null;
        } 
      } else {
        confirmErrText = null;
      } 
      // 0xE0 matches 0x80, 0x40 or the password field's 0x20, registered as local id 5.
      if ((dirtyFlags & 0xE0L) != 0L) {
        ObservableField<String> confirmTextField;
        if (registerCustomerViewModel != null) {
          confirmTextField = registerCustomerViewModel.password;
        } else {
          confirmTextField = null;
        } 
        updateRegistration(5, confirmTextField);
        if (confirmTextField != null) {
          confirmText = confirmTextField.get();
        } else {
          confirmText = null;
        } 
      } else {
        confirmText = null;
      } 
    } else {
      // These defaults are never written to views, because every write below checks a mask that
      // fails here.
      confirmText = null;
      emailErrText = null;
      confirmErrText = null;
      submitEnabled = false;
      username = null;
    } 
    // Each view is written only when its own mask matches. For example, flags 0x20 after a
    // password change update editText alone.
    if ((0xC2L & dirtyFlags) != 0L)
      TextViewBindingAdapter.setText(this.inputBox, username); 
    if ((dirtyFlags & 0xC1L) != 0L)
      BindingAdapters.setErrorText(this.inputLayout, emailErrText); 
    if ((0xE0L & dirtyFlags) != 0L)
      TextViewBindingAdapter.setText(this.editText, confirmText); 
    if ((dirtyFlags & 0xD0L) != 0L)
      BindingAdapters.setErrorText(this.inputLayoutTwo, confirmErrText); 
    if ((dirtyFlags & 0xC4L) != 0L)
      this.submitButton.setEnabled(submitEnabled); 
    // The toolbar runs its own pending bindings on every pass.
    ViewDataBinding.executeBindingsOn(this.headerBinding);
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    } 
    if (this.headerBinding.hasPendingBindings())
      return true; 
    return false;
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x80 is part of every view mask, so the next pass rewrites all five views.
      this.mDirtyFlags = 128L;
    } 
    this.headerBinding.invalidateAll();
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
      case 5:
        return onChangeErrorListText((ObservableField<String>)object, fieldId);
      case 4:
        return onChangeErrorLabelText((ObservableField<String>)object, fieldId);
      case 3:
        return onChangeTopBarBinding((ToolbarBinding)object, fieldId);
      case 2:
        return onChangeSubmitEnabled((ObservableField<Boolean>)object, fieldId);
      case 1:
        return onChangeConfirmText((ObservableField<String>)object, fieldId);
      case 0:
        break;
    } 
    return onChangePasswordText((ObservableField<String>)object, fieldId);
  }
  
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.headerBinding.setLifecycleOwner(lifecycleOwner);
  }
  
  public void setViewModel(RegisterCustomerViewModel viewModel) {
    // Bit 0x40 is in every view mask, so the next pass rereads all fields from the new model; with
    // a null model, the texts and errors become null and the button is disabled.
    this.viewModel = viewModel;
    synchronized (this) {
      this.mDirtyFlags |= 0x40L;
    } 
    // Notifies listeners of property 21, the same id that setVariable accepts.
    notifyPropertyChanged(21);
    super.requestRebind();
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (21 == variableId) {
      setViewModel((RegisterCustomerViewModel)variable);
      return true;
    } 
    return false;
  }
}
