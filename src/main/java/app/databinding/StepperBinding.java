/*
 * Keeps references to a stepper layout so callers reach each view directly. The views are two
 * ConstraintLayouts, a FrameLayout, a StepperIndicator2 and a nested ToolbarBinding.
 * ViewDataBinding is set up first, then each view is stored in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import splash.duapp.duleaf.customviews.stepper.StepperIndicator2;

import lanmetec.duapp.splash.views.renveren.ManageNortaTorSimViewModel;

/**
 * Abstract holder for the stepper screen and a ManageNortaTorSimViewModel.
 */
public abstract class StepperBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final StepperIndicator2 stepperIndicator;

  /**
   * This is a nested binding, so its views are fields of ToolbarBinding and not of this class.
   */
  @NonNull
  public final ToolbarBinding stepperFooter;

  /**
   * Public and mutable, it is null until assigned.
   */
  public ManageNortaTorSimViewModel mViewModel;

  public StepperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, FrameLayout contentFrame, ConstraintLayout bodyLayout,
      StepperIndicator2 stepperIndicator, ToolbarBinding stepperFooter) {
    // _localFieldCount is passed through for the base class to size its tracking of observable
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentFrame = contentFrame;
    this.bodyLayout = bodyLayout;
    this.stepperIndicator = stepperIndicator;
    this.stepperFooter = stepperFooter;
  }

}
