/*
 * Base binding type for a layout with four buttons, a title, a container and three plain views,
 * each a final field assigned once in the constructor. Subclasses implement setViewModel to bind a
 * SpeedTestViewModel, and the public viewModel field is null until something assigns it.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.speedcheck2.SpeedTestViewModel;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class ButtonBarBinding extends ViewDataBinding {

    // view binding fields

    public final DuButton firstButton;
    public final DuButton secondButton;
    public final DuButton thirdButton;
    public final DuButton fourthButton;
    public final ConstraintLayout container;
    public final AppCompatTextView titleText;
    /**
     * These three are typed as plain View, so without a cast only generic View calls such as
     * setVisibility apply to them.
     */
    public final View lowSpeedView;
    public final View normalSpeedView;
    public final View actionView;

    public SpeedTestViewModel viewModel;

    public ButtonBarBinding(Object bindingComponent, View root, int localFieldCount
            , DuButton firstButton
            , DuButton secondButton
            , DuButton thirdButton
            , DuButton fourthButton
            , ConstraintLayout container
            , AppCompatTextView titleText
            , View lowSpeedView
            , View normalSpeedView
            , View actionView
    ) {
        // localFieldCount tells the parent how many observable fields the subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.container = container;
        this.titleText = titleText;
        this.lowSpeedView = lowSpeedView;
        this.normalSpeedView = normalSpeedView;
        this.actionView = actionView;
    }

    /**
     * Abstract, so each concrete subclass decides how the model reaches the views.
     */
    public abstract void setViewModel(SpeedTestViewModel viewModel);

}
