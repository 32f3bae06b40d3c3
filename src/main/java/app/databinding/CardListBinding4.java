/*
 * Holds final references to a card screen's image, title, subtitle, list and button. The
 * constructor stores each one once, after ViewDataBinding has taken the root view and component.
 * Unlike several sibling bindings, it has no nested top bar and no model field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class CardListBinding4 extends ViewDataBinding {
  @NonNull
  public final DuButton button;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView subtitle;

  public CardListBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      DuButton button, AppCompatImageView image, MaterialCardView card, RecyclerView list,
      AppCompatTextView title, AppCompatTextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.image = image;
    this.card = card;
    this.list = list;
    this.title = title;
    this.subtitle = subtitle;
  }
}
