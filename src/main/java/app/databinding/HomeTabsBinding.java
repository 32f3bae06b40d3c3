/*
 * Holds the views of a screen with a header, an icon, a list, a tab layout and a footer. Three of
 * them, header, searchBar and footer, are nested bindings for included layouts rather than plain
 * views. The constructor sets up ViewDataBinding, then stores each argument in the field of the
 * same name. mViewModel is public, mutable and not set here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import app.postpaid.upsell.PostpaidUpsellViewModel;

public abstract class HomeTabsBinding extends ViewDataBinding {
    @NonNull public final ConstraintLayout root;

    @NonNull public final HeaderBinding header;

    @NonNull public final ImageView icon;

    @NonNull public final ConstraintLayout contentLayout;

    @NonNull public final TextView titleText;

    @NonNull public final IconTextRowBinding searchBar;

    @NonNull public final RecyclerView recyclerView;

    @NonNull public final TextView emptyText;

    @NonNull public final TextView countText;

    @NonNull public final TabLayout tabLayout;

    /**
     * Typed as TopBarBinding although it is named footer, so its members are those of
     * TopBarBinding.
     */
    @NonNull public final TopBarBinding footer;

    @NonNull public final View divider;

    /**
     * Stays null until assigned by other code, and nothing in this class observes it.
     */
    public PostpaidUpsellViewModel mViewModel;

    public HomeTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout root, HeaderBinding header, ImageView icon,
        ConstraintLayout contentLayout, TextView titleText, IconTextRowBinding searchBar,
        RecyclerView recyclerView, TextView emptyText, TextView countText, TabLayout tabLayout,
        TopBarBinding footer, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.header = header;
        this.icon = icon;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.searchBar = searchBar;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.countText = countText;
        this.tabLayout = tabLayout;
        this.footer = footer;
        this.divider = divider;
    }
}
