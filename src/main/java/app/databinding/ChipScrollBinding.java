/*
 * Keeps references to the views of a header with a horizontally scrolling chip row: a root layout,
 * a detail group, the scroll view and its linear chip container, start and end icons, a divider,
 * and title and subtitle DuTextViews. A subclass passes in the located views, and the constructor
 * stores them in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import splash.duapp.lanmetec.customviews.DuTextView;

public abstract class ChipScrollBinding extends ViewDataBinding {
 // views
 @NonNull
 public final ConstraintLayout rootLayout;
 /**
  * A ConstraintLayout Group, so setting its visibility applies to every view it references at
  * once.
  */
 @NonNull
 public final Group detailsGroup;
 @NonNull
 public final HorizontalScrollView chipScroll;
 @NonNull
 public final AppCompatImageView startIcon;
 @NonNull
 public final AppCompatImageView endIcon;
 @NonNull
 public final  LinearLayout chipContainer;
 @NonNull
 public final View divider;
 @NonNull
 public final DuTextView titleText;
 @NonNull
 public final DuTextView subtitleText;

 /**
  * Forwards the component, root and observed-field count to ViewDataBinding, then keeps each view
  * exactly as given.
  */
 public ChipScrollBinding(@Nullable Object bindingComponent, @NonNull View root
     , int localFieldCount, @NonNull ConstraintLayout rootLayout, @NonNull Group detailsGroup
     , @NonNull HorizontalScrollView chipScroll, @NonNull AppCompatImageView startIcon
     , @NonNull AppCompatImageView endIcon, @NonNull LinearLayout chipContainer
     , @NonNull View divider, @NonNull DuTextView titleText, @NonNull DuTextView subtitleText
 ) {
   super(bindingComponent, root, localFieldCount);
   this.rootLayout = rootLayout;
   this.detailsGroup = detailsGroup;
   this.chipScroll = chipScroll;
   this.startIcon = startIcon;
   this.endIcon = endIcon;
   this.chipContainer = chipContainer;
   this.divider = divider;
   this.titleText = titleText;
   this.subtitleText = subtitleText;
 }
}
