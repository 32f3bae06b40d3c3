/*
 * Gathers the views of a gallery screen: three text views, an infinite gallery, a recycler list, a
 * custom scroll view and a nested footer binding, all fixed at construction. A GalleryPresenter
 * can be attached afterwards through the public presenter field; the constructor does not set it,
 * so it stays null until assigned.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fendadex.infinitegallery.CustomScrollView;
import com.fendadex.infinitegallery.InfiniteGallery;

import gallery.GalleryPresenter;

public abstract class GalleryBinding extends ViewDataBinding {
    @Nullable
    public GalleryPresenter presenter;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView countText;

    public final InfiniteGallery gallery;

    public final RecyclerView list;

    public final CustomScrollView scrollView;

    /**
     * A nested binding, so the footer's own views are reached through it.
     */
    public final TopBarBinding footer;

    public GalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView titleText, AppCompatTextView subtitleText,
            AppCompatTextView countText, InfiniteGallery gallery, RecyclerView list,
            CustomScrollView scrollView, TopBarBinding footer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.gallery = gallery;
        this.list = list;
        this.scrollView = scrollView;
        this.footer = footer;
    }
}
