/*
 * Holds nine final references, each set by the constructor and nothing else. They are a button, an
 * icon, a LinearLayout container, a RecyclerView, four text views and a nested TopBarBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class ListingBinding extends ViewDataBinding {
  @NonNull
  public final DuButton actionButton;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final TopBarBinding emptyState;

  @NonNull
  public final AppCompatTextView headerText;

  @NonNull
  public final AppCompatTextView footerText;

  /**
   * The four text-view parameters are not adjacent. Title and subtitle sit fifth and sixth, while
   * header and footer come after emptyState, so a caller matching them by type alone can misplace
   * them without a compile error.
   */
  public ListingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DuButton actionButton, AppCompatImageView iconImage, LinearLayout contentContainer,
      RecyclerView itemList, AppCompatTextView titleText, AppCompatTextView subtitleText,
      TopBarBinding emptyState, AppCompatTextView headerText, AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.iconImage = iconImage;
    this.contentContainer = contentContainer;
    this.itemList = itemList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.emptyState = emptyState;
    this.headerText = headerText;
    this.footerText = footerText;
  }
}
