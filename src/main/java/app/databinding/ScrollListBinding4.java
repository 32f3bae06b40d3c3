/*
 * Holds final references to a scrolling page with three RecyclerViews, header and footer texts, an
 * icon, a divider and a nested top bar. It also has a bindable field named pageState. The
 * constructor passes the root, component and field count to ViewDataBinding, then stores each of
 * its ten views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.eshop.EShopViewModel;

public abstract class ScrollListBinding4 extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat container;

  /**
   * list, secondaryList and gridList share one type, so a swapped constructor argument still
   * compiles. Each one needs its own adapter from outside this class.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView header;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView secondaryList;

  @NonNull
  public final TextView footer;

  @NonNull
  public final RecyclerView gridList;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TopBarBinding toolbar;

  /**
   * The bindable model field, here named pageState; no setter is declared in this class.
   */
  @Bindable
  public EShopViewModel pageState;

  public ScrollListBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat container, RecyclerView list, TextView header, View divider,
      RecyclerView secondaryList, TextView footer, RecyclerView gridList, AppCompatImageView icon,
      NestedScrollView scrollView, TopBarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.list = list;
    this.header = header;
    this.divider = divider;
    this.secondaryList = secondaryList;
    this.footer = footer;
    this.gridList = gridList;
    this.icon = icon;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }
}
