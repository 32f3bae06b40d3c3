/*
 * Keeps a FrameLayout container, a Guideline and an included header binding for one layout. Each
 * is assigned in the constructor once ViewDataBinding has been set up with the component, root
 * view and field count.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class FrameGuidelineBinding2 extends ViewDataBinding{
  @NonNull
  public final FrameLayout container;
  @NonNull
  public final Guideline guideline;
  @NonNull
  public final HeaderBinding toolbarLayout;
  public FrameGuidelineBinding2(Object component, View view, int localFieldCount,
        FrameLayout container, Guideline guideline, HeaderBinding toolbarLayout) {
    super(component, view, localFieldCount);
    this.container = container;
    this.guideline = guideline;
    this.toolbarLayout = toolbarLayout;
  }
}
