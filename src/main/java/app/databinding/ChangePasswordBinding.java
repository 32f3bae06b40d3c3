/*
 * Binds the change-password screen to an UpdatePasswordViewModel: three LiveData strings on the
 * view model drive the error text of one input layout and the text of two input boxes.
 * setViewModel stores the model and marks it dirty, and LiveData changes arrive through
 * onFieldChange, each setting its own bit. executeBindings reads those bits to refresh only the
 * affected views and to re-register observers. dirtyFlags is the state these paths share, and it
 * is read and written only under the binding's own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.charity.BindingAdapters;
import app.password.update.UpdatePasswordViewModel;

import lanmetec.duapp.splash.R;

public class ChangePasswordBinding extends ContactFormBinding2 {

	public static final ViewDataBinding.IncludedLayouts includes = null;
	/**
	 * Slots 1 to 3 are not listed because those views are located through their binding tags,
	 * which is why the constructor clears their tags afterwards.
	 */
	public static final SparseIntArray viewsWithIds = new SparseIntArray();
	// bits 0-2: observed LiveData fields, bit 3: view model, bit 4: full rebind
	public long dirtyFlags = -1L;
	public final ConstraintLayout rootLayout;
	
	private static final int VIEW_MODEL = 0x17 ;

	static {
		viewsWithIds.put(R.id.glStatusBar, 4);
		viewsWithIds.put(R.id.topBar, 5);
		viewsWithIds.put(R.id.backButton, 6);
		viewsWithIds.put(org.xms.R.id.header_title, 7);
		viewsWithIds.put(org.xms.R.id.scrollView, 8);
		viewsWithIds.put(R.id.passwordLayoutOld, 9);
		viewsWithIds.put(R.id.validationLabel, 10);
		viewsWithIds.put(R.id.errListMargin, 11);
		viewsWithIds.put(R.id.errLabelList, 12);
		viewsWithIds.put(R.id.min_and_max_char, 13);
		viewsWithIds.put(R.id.one_cap_and_one_num, 14);
		viewsWithIds.put(R.id.one_special, 15);
		viewsWithIds.put(R.id.change_password, 16);
	}

	public ChangePasswordBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includes, viewsWithIds));
	}
	public ChangePasswordBinding(DataBindingComponent bindingComponent,
			View root, Object[] bindings) {
		// The 3 is the count of observable local fields, matching the three LiveData registrations
		// 0 to 2 made in executeBindings.
		super(bindingComponent, root, 3
			, (androidx.appcompat.widget.AppCompatImageView) bindings[6]
			, (splash.duapp.lanmetec.customviews.DuButton) bindings[16]
			, (android.widget.LinearLayout) bindings[12]
			, (android.view.View) bindings[11]
			, (androidx.constraintlayout.widget.Guideline) bindings[4]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[7]
			, (android.widget.RadioButton) bindings[13]
			, (android.widget.RadioButton) bindings[14]
			, (android.widget.RadioButton) bindings[15]
			, (me.zhanghai.android.materialedittext.MaterialTextInputLayout) bindings[2]
			, (me.zhanghai.android.materialedittext.MaterialTextInputLayout) bindings[9]
			, (splash.duapp.lanmetec.customviews.DuInputBox) bindings[3]
			, (splash.duapp.lanmetec.customviews.DuInputBox) bindings[1]
			, (android.widget.ScrollView) bindings[8]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[10]
			);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.nameLayout.setTag(null);
		this.firstInput.setTag(null);
		this.secondInput.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	
	@Override
	public boolean setVariable(int variableId, Object variable)  {
		if (VIEW_MODEL == variableId) {
			setViewModel(UpdatePasswordViewModel.class.cast(variable));
		}
		else {
			return false;
		}
		return true;
	}
	
	public void setViewModel(UpdatePasswordViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
				// Bit 0x8 forces all three LiveData registrations and view updates on the next
				// pass, because a new model brings new LiveData objects.
				dirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(VIEW_MODEL);
		super.requestRebind();
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
				dirtyFlags = 0x10L;
		}
		requestRebind();
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the slot passed to updateLiveDataRegistration: 0 is the new password, 1
		// the old password and 2 the confirm password. Any other slot is ignored.
		switch (localFieldId) {
			case 0 :
				return onNewPasswordChanged((MutableLiveData<String>) object, fieldId);
			case 1 :
				return onOldPasswordChanged((MutableLiveData<String>) object, fieldId);
			case 2 :
				return onConfirmPasswordChanged((MutableLiveData<String>) object, fieldId);
		}
		return false;
	}
	public final boolean onNewPasswordChanged(MutableLiveData<String> object, int fieldId) {
		// Only fieldId 0 sets the bit and returns true, which lets the caller schedule a rebind.
		if (fieldId == 0) {
			synchronized(this) {
					dirtyFlags |= 0x1L;
				return true;
			}
		}
		return false;
	}
	public final boolean onOldPasswordChanged(MutableLiveData<String> object, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					dirtyFlags |= 0x2L;
				return true;
			}
		}
		return false;
	}
	public final boolean onConfirmPasswordChanged(MutableLiveData<String> object, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					dirtyFlags |= 0x4L;
				return true;
			}
		}
		return false;
	}
	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// Flags are copied and cleared in one locked step. A change that lands while the views are
		// being updated therefore sets a fresh bit and causes another pass instead of being lost.
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0 ;
		}
		UpdatePasswordViewModel viewModel = this.viewModel;
		String viewModelNewPasswordValue = null;
		String viewModelOldPasswordValue = null;
		String viewModelConfirmPasswordValue = null;

		// Each inner mask combines one LiveData bit with the view-model bit 0x8 and the
		// full-rebind bit 0x10: 0x19 for new, 0x1a for old and 0x1c for confirm. For example, if
		// only the old password changed, flags are 0x2. Then 0x2 & 0x19 and 0x2 & 0x1c are 0,
		// while 0x2 & 0x1a is 0x2, so only firstInput is refreshed.
		if ((dirtyFlags & 0x1fL) != 0) {
			if ((dirtyFlags & 0x19L) != 0) {
				LiveData<String> viewModelNewPassword = null;
				if (viewModel != null) {
					viewModelNewPassword = viewModel.newPassword;
				}
				// Registration runs even when the LiveData is null, replacing any observer left
				// from an earlier view model. With a null model, the value passed to the view
				// stays null.
				updateLiveDataRegistration(0, viewModelNewPassword);
				if (viewModelNewPassword != null) {
					viewModelNewPasswordValue = viewModelNewPassword.getValue();
				}
			}
			if ((dirtyFlags & 0x1aL) != 0) {
				LiveData<String> viewModelOldPassword = null;
				if (viewModel != null) {
					viewModelOldPassword = viewModel.oldPassword;
				}
				updateLiveDataRegistration(1, viewModelOldPassword);
				if (viewModelOldPassword != null) {
					viewModelOldPasswordValue = viewModelOldPassword.getValue();
				}
			}
			if ((dirtyFlags & 0x1cL) != 0) {
				LiveData<String> viewModelConfirmPassword = null;
				if (viewModel != null) {
					viewModelConfirmPassword = viewModel.confirmPassword;
				}
				updateLiveDataRegistration(2, viewModelConfirmPassword);
				if (viewModelConfirmPassword != null) {
					viewModelConfirmPasswordValue = viewModelConfirmPassword.getValue();
				}
			}
		}
		if ((dirtyFlags & 0x19L) != 0) {
			// The new-password value is set as the error text of nameLayout through
			// BindingAdapters.setErrorText.
			BindingAdapters.setErrorText(this.nameLayout, viewModelNewPasswordValue);
		}
		if ((dirtyFlags & 0x1aL) != 0) {
			TextViewBindingAdapter.setText(this.firstInput, viewModelOldPasswordValue);
		}
		if ((dirtyFlags & 0x1cL) != 0) {
			TextViewBindingAdapter.setText(this.secondInput, viewModelConfirmPasswordValue);
		}
	}
}
