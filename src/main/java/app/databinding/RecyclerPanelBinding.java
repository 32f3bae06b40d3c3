/*
 * Holds the views of an offers panel: an outer LinearLayoutCompat, a body and a header layout,
 * title, subtitle and status text, an icon, a recycler list and a nested footer binding, all final
 * and set once in the constructor. An OffersViewModel can sit in the public presenter field or the
 * protected mViewModel field, two separate fields that both start null.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import offers.OffersViewModel;

public abstract class RecyclerPanelBinding extends ViewDataBinding {
    public final LinearLayoutCompat panel;

    public final ConstraintLayout body;

    public final TextView title;

    public final ConstraintLayout header;

    public final AppCompatImageView icon;

    public final AppCompatTextView subtitle;

    public final RecyclerView list;

    /**
     * A nested binding; its views are reached through it, not through this class.
     */
    public final TopBarBinding footer;

    public final TextView status;

    @Nullable
    public OffersViewModel presenter;

    public RecyclerPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayoutCompat panel, ConstraintLayout body, TextView title,
            ConstraintLayout header, AppCompatImageView icon, AppCompatTextView subtitle,
            RecyclerView list, TopBarBinding footer, TextView status) {
        super(_bindingComponent, _root, _localFieldCount);
        this.panel = panel;
        this.body = body;
        this.title = title;
        this.header = header;
        this.icon = icon;
        this.subtitle = subtitle;
        this.list = list;
        this.footer = footer;
        this.status = status;
    }

    protected offers.OffersViewModel mViewModel;
}
