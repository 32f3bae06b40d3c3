/*
 * Exposes a plan list screen's title, subtitle and footer text, a DuButton and a RecyclerView,
 * along with a public OperatorListener field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import splash.duapp.lanmetec.customviews.DuButton;

import operator.OperatorListener;

public abstract class PlanListBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final DuButton actionButton;

  @NonNull
  public final RecyclerView planList;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView footerText;

  /**
   * Public and mutable; null until assigned, and nothing in this class reads it.
   */
  public OperatorListener planListViewModel;

  /**
   * Stores the five views as passed, after the ViewDataBinding super call.
   */
  public PlanListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, DuButton actionButton, RecyclerView planList,
      AppCompatTextView subtitleText, AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.planList = planList;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }
}
