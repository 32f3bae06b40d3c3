/*
 * Exposes the views of a screen that pairs an InfiniteGallery inside a CustomScrollView with a
 * list, a spinner, a button, texts and a nested top bar, plus a bindable model field. The
 * constructor passes the root, component and field count to ViewDataBinding first, then stores
 * each of its ten views once in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fendadex.infinitegallery.CustomScrollView;
import com.fendadex.infinitegallery.InfiniteGallery;

import splash.duapp.lanmetec.customviews.DuButton;

import app.tv.packages.ManageTvViewModel;

public abstract class GalleryFormBinding extends ViewDataBinding {
  @NonNull
  public final DuButton button;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The gallery and its scroll view come from the same external gallery library. Both are stored
   * as given and not configured here.
   */
  @NonNull
  public final InfiniteGallery gallery;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final CustomScrollView scrollView;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final TopBarBinding toolbar;

  @NonNull
  public final AppCompatTextView footer;

  @Bindable
  public ManageTvViewModel viewModel;

  public GalleryFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DuButton button, AppCompatTextView title, InfiniteGallery gallery, LinearLayout container,
      RecyclerView list, CustomScrollView scrollView, AppCompatTextView label,
      AppCompatSpinner spinner, TopBarBinding toolbar, AppCompatTextView footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.title = title;
    this.gallery = gallery;
    this.container = container;
    this.list = list;
    this.scrollView = scrollView;
    this.label = label;
    this.spinner = spinner;
    this.toolbar = toolbar;
    this.footer = footer;
  }

    protected app.tv.packages.ManageTvViewModel mPresenter;
}
