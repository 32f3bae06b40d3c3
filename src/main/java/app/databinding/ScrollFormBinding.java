/*
 * Holds a scrolling form's views: the scroll view, two dividers, the form container, a submit
 * button, a message text, a guideline and a nested HeaderBinding. It also holds a mutable
 * LoginViewModel reference.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import login.LoginViewModel;

import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.lanmetec.customviews.DuTextView;

public abstract class ScrollFormBinding extends ViewDataBinding {
    /**
     * The first extra View is topDivider and the second is bottomDivider; both are plain Views, so
     * their argument order alone tells them apart.
     */
    public ScrollFormBinding(Object obj, View view, int i, ScrollView scrollView, View view2, View view3, LinearLayout linearLayout, DuButton duButton, DuTextView duTextView, HeaderBinding headerBinding, Guideline guideline) {
        super(obj, view, i);
        this.scrollView = scrollView;
        this.topDivider = view2;
        this.bottomDivider = view3;
        this.formContainer = linearLayout;
        this.submitButton = duButton;
        this.messageText = duTextView;
        this.innerBinding = headerBinding;
        this.guideline = guideline;
    }

    public final View bottomDivider;
    public final LinearLayout formContainer;
    public final Guideline guideline;
    public final HeaderBinding innerBinding;
    public final DuTextView messageText;
    public final ScrollView scrollView;
    public final DuButton submitButton;
    public final View topDivider;
    /**
     * Not final and not set by the constructor, so it is null until assigned and readers must
     * handle null.
     */
    public LoginViewModel includedViewModel;
}
