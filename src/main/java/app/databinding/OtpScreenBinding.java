/*
 * Holds typed references for an OTP verification screen: a PinView for the code, several texts
 * (resend, timer, helper, error, hint and others), an input field, a submit DuButton, an included
 * toolbar binding and the surrounding layouts. The constructor stores each argument as passed and
 * forwards the binding component, root and local field count to ViewDataBinding. A
 * VerifyOtpViewModel can be attached through the public viewModel field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.verifyotp.VerifyOtpViewModel;

import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.duleaf.customviews.otpview.PinView;

public abstract class OtpScreenBinding extends ViewDataBinding {

	public final DuButton submitButton;
	public final AppCompatTextView titleText;
	public final AppCompatTextView subtitleText;
	public final View divider;
	public final AppCompatTextView errorText;
	public final AppCompatImageView icon;
	public final ConstraintLayout container;
	public final ConstraintLayout otpContainer;
	public final PinView pinView;
	public final AppCompatTextView resendText;
	public final AppCompatTextView timerText;
	public final AppCompatTextView helperText;
	public final LinearLayout actionsLayout;
	/**
	 * topBar is a binding for an included layout, not a View, so it has its own root and its own
	 * pending-binding state.
	 */
	public final ToolbarBinding topBar;
	public final Guideline guideline;
	public final AppCompatTextView labelText;
	public final AppCompatEditText inputField;
	public final AppCompatTextView hintText;
	public final View bottomDivider;

	/**
	 * A plain public field with no setter here, so assigning it schedules no rebind on its own.
	 */
	public VerifyOtpViewModel viewModel;

	/**
	 * Nineteen arguments follow the local field count, eighteen of them views, and their order
	 * must match the assignments below. Several share a type (eight AppCompatTextViews, two
	 * ConstraintLayouts, two Views), so a swapped pair still compiles.
	 */
	public OtpScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
							   DuButton submitButton, AppCompatTextView titleText, AppCompatTextView subtitleText, View divider, AppCompatTextView errorText, AppCompatImageView icon, ConstraintLayout container, ConstraintLayout otpContainer, PinView pinView, AppCompatTextView resendText, AppCompatTextView timerText, AppCompatTextView helperText, LinearLayout actionsLayout, ToolbarBinding topBar, Guideline guideline, AppCompatTextView labelText, AppCompatEditText inputField, AppCompatTextView hintText, View bottomDivider
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.submitButton = submitButton;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.divider = divider;
		this.errorText = errorText;
		this.icon = icon;
		this.container = container;
		this.otpContainer = otpContainer;
		this.pinView = pinView;
		this.resendText = resendText;
		this.timerText = timerText;
		this.helperText = helperText;
		this.actionsLayout = actionsLayout;
		this.topBar = topBar;
		this.guideline = guideline;
		this.labelText = labelText;
		this.inputField = inputField;
		this.hintText = hintText;
		this.bottomDivider = bottomDivider;
	}
}
