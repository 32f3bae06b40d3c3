/*
 * Holds the views of a screen that combines a frame, a submit DuButton, start and end guidelines,
 * a content column, three text views and an optional included toolbar binding. It also declares
 * two NetworkUsageViewModel-typed members: the public lifecycleOwner and the protected viewModel.
 * The constructor stores only the views, and neither model member is set here.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.networkusage.NetworkUsageViewModel;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class FramedActionBinding extends ViewDataBinding {
 // views
 @NonNull
 public final FrameLayout container;
 @NonNull
 public final DuButton submitButton;
 @NonNull
 public final Guideline startGuideline;
 @NonNull
 public final  LinearLayout contentLayout;
 @NonNull
 public final Guideline endGuideline;
 /**
  * The included toolbar binding may be null, so callers must check it before use.
  */
 @Nullable
 public final TopBarBinding toolbar;
 @NonNull
 public final TextView titleText;
 @NonNull
 public final AppCompatTextView subtitleText;
 @NonNull
 public final AppCompatTextView descriptionText;
 // variables
 @Nullable
 public NetworkUsageViewModel lifecycleOwner;

 /**
  * Stores each view as passed after ViewDataBinding has taken the component, root and field count.
  */
 public FramedActionBinding(@Nullable Object bindingComponent, @NonNull View root
     , int localFieldCount, @NonNull FrameLayout container, @NonNull DuButton submitButton
     , @NonNull Guideline startGuideline, @NonNull LinearLayout contentLayout
     , @NonNull Guideline endGuideline, @Nullable TopBarBinding toolbar
     , @NonNull TextView titleText, @NonNull AppCompatTextView subtitleText
     , @NonNull AppCompatTextView descriptionText
 ) {
   super(bindingComponent, root, localFieldCount);
   this.container = container;
   this.submitButton = submitButton;
   this.startGuideline = startGuideline;
   this.contentLayout = contentLayout;
   this.endGuideline = endGuideline;
   this.toolbar = toolbar;
   this.titleText = titleText;
   this.subtitleText = subtitleText;
   this.descriptionText = descriptionText;
 }

    /**
     * Visible only to subclasses and this package, unlike the public lifecycleOwner field, and
     * never assigned in this class.
     */
    protected app.networkusage.NetworkUsageViewModel viewModel;
}
