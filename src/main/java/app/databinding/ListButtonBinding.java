/*
 * Abstract binding for a screen with an included top bar, a title, a RecyclerView and a DuButton,
 * plus a RoamingPresenter reference. The constructor stores only the views, so mViewModel stays
 * null until a subclass or caller assigns it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.roaming3.RoamingPresenter;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class ListButtonBinding extends ViewDataBinding {
  @NonNull
  public final DuButton actionButton;

  @NonNull
  public final RecyclerView list;

  public RoamingPresenter mViewModel;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final TopBarBinding topBar;

  public ListButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DuButton actionButton, RecyclerView list, AppCompatTextView titleText, TopBarBinding topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.list = list;
    this.titleText = titleText;
    this.topBar = topBar;
  }
}
