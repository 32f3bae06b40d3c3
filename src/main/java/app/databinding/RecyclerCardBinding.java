/*
 * Holds nine final references, each set once by the constructor and never replaced. They are a
 * button, three text views, an icon, a LinearLayoutCompat, a root ConstraintLayout, a RecyclerView
 * and a nested TopBarBinding. There is no model field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class RecyclerCardBinding extends ViewDataBinding {
  @NonNull
  public final DuButton actionButton;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final LinearLayoutCompat contentContainer;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TopBarBinding emptyState;

  @NonNull
  public final AppCompatTextView headerText;

  @NonNull
  public final AppCompatTextView footerText;

  /**
   * Same-typed text views appear second, eighth and ninth. Moving titleText to the end of the call
   * would still compile but put the title view in footerText.
   */
  public RecyclerCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DuButton actionButton, AppCompatTextView titleText, AppCompatImageView iconImage,
      LinearLayoutCompat contentContainer, ConstraintLayout rootLayout, RecyclerView itemList,
      TopBarBinding emptyState, AppCompatTextView headerText, AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.contentContainer = contentContainer;
    this.rootLayout = rootLayout;
    this.itemList = itemList;
    this.emptyState = emptyState;
    this.headerText = headerText;
    this.footerText = footerText;
  }
}
