/*
 * Collects the views of a search screen along with a FriendsViewModel slot. These include a
 * DuInputBox, a MaterialTextInputLayout, a RecyclerView of results, a NestedScrollView, title,
 * hint, count and footer texts, close and submit buttons, two image views and five Guideline
 * anchors. ViewDataBinding is set up first, then the eighteen views are stored in final fields in
 * parameter order. Five Guideline and four AppCompatTextView arguments share types, so a swapped
 * argument compiles but binds the wrong view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import me.zhanghai.android.materialedittext.MaterialTextInputLayout;

import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.lanmetec.customviews.DuInputBox;

import app.friends.FriendsViewModel;

public abstract class SearchBinding extends ViewDataBinding {
  /**
   * closeButton is a DuButton while submitButton is a MaterialButton, so the two are not
   * interchangeable by type.
   */
  @NonNull
  public final DuButton closeButton;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final DuInputBox searchInput;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final AppCompatImageView clearIcon;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final MaterialTextInputLayout inputLayout;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final AppCompatTextView footerText;

  /**
   * Public and mutable, it is null until assigned and separate from the protected viewModel field
   * below.
   */
  public FriendsViewModel mViewModel;

  /**
   * The Guideline arguments arrive in the order top, left, center, right, with bottom after
   * contentLayout, and that order must be kept when editing.
   */
  public SearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DuButton closeButton, AppCompatImageView iconView, Guideline topGuideline,
      AppCompatTextView titleText, DuInputBox searchInput, Guideline leftGuideline,
      Guideline centerGuideline, Guideline rightGuideline, AppCompatTextView hintText,
      AppCompatImageView clearIcon, RecyclerView resultList, NestedScrollView scrollContainer,
      MaterialTextInputLayout inputLayout, AppCompatTextView countText,
      ConstraintLayout contentLayout, Guideline bottomGuideline, MaterialButton submitButton,
      AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.iconView = iconView;
    this.topGuideline = topGuideline;
    this.titleText = titleText;
    this.searchInput = searchInput;
    this.leftGuideline = leftGuideline;
    this.centerGuideline = centerGuideline;
    this.rightGuideline = rightGuideline;
    this.hintText = hintText;
    this.clearIcon = clearIcon;
    this.resultList = resultList;
    this.scrollContainer = scrollContainer;
    this.inputLayout = inputLayout;
    this.countText = countText;
    this.contentLayout = contentLayout;
    this.bottomGuideline = bottomGuideline;
    this.submitButton = submitButton;
    this.footerText = footerText;
  }

    /**
     * This field is protected, so subclasses and this package can see it. It has the same type as
     * mViewModel but holds its own value.
     */
    protected app.friends.FriendsViewModel viewModel;
}
