/*
 * Holds the views of a four-button layout as final fields, each set once by a subclass
 * constructor. The views are four DuButtons, their container, a title and three plain views. A
 * SpeedCheckViewModel field is also kept for subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import speedcheck3.SpeedCheckViewModel;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class FourButtonBinding extends ViewDataBinding {

    //views
    public final DuButton firstButton;
    public final DuButton secondButton;
    public final DuButton thirdButton;
    public final DuButton fourthButton;
    public final ConstraintLayout buttonContainer;
    public final AppCompatTextView titleView;
    public final View lowSpeedView;
    public final View highSpeedView;
    public final View highSpeedActionView;

    public FourButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, DuButton firstButton, DuButton secondButton, DuButton thirdButton, DuButton fourthButton, ConstraintLayout buttonContainer, AppCompatTextView titleView, View lowSpeedView, View highSpeedView, View highSpeedActionView) {
        // Passes the binding component, the root and the count of observed local fields to
        // ViewDataBinding. The views are then kept as given, without null checks.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.buttonContainer = buttonContainer;
        this.titleView = titleView;
        this.lowSpeedView = lowSpeedView;
        this.highSpeedView = highSpeedView;
        this.highSpeedActionView = highSpeedActionView;
    }


    /**
     * This field is not final and is not set here, so it stays null until something assigns it.
     */
    public SpeedCheckViewModel viewModel;
}
