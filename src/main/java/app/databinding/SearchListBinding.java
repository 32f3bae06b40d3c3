/*
 * Binds a search screen: an edit text and a clear icon in a linear container, a results
 * RecyclerView, and texts for an empty state and a count. All are final references assigned in the
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchListBinding extends ViewDataBinding {
  public final LinearLayoutCompat searchContainer;

  /**
   * Only the reference is stored; nothing here listens to text changes. Filtering resultsList and
   * toggling clearIcon or emptyText must be wired up by the caller.
   */
  public final AppCompatEditText searchInput;

  public final AppCompatImageView clearIcon;

  public final RecyclerView resultsList;

  public final AppCompatTextView emptyText;

  public final AppCompatTextView countText;

  public SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat searchContainer, AppCompatEditText searchInput,
      AppCompatImageView clearIcon, RecyclerView resultsList, AppCompatTextView emptyText,
      AppCompatTextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchContainer = searchContainer;
    this.searchInput = searchInput;
    this.clearIcon = clearIcon;
    this.resultsList = resultsList;
    this.emptyText = emptyText;
    this.countText = countText;
  }
}
