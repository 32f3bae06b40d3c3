/*
 * Abstract binding for a special offer header. It exposes the header root, card, icon, chevron,
 * container, separator, content root and two texts, all fixed by the constructor. Callers get an
 * instance through inflate, which inflates item_header_offer_special_ott and lets the data binding
 * library create the binding registered for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public abstract class OfferHeaderSpecialOttBinding extends ViewDataBinding {

    public final ImageView icon;
    public final AppCompatImageView chevron;
    public final TextView titleText;
    public final TextView descText;

    public final ConstraintLayout headerRoot;
    public final CardView offerCard;
    public final LinearLayout container;
    public final View separator;
    public final ConstraintLayout contentRoot;

    /**
     * The parameters run headerRoot, offerCard, icon, chevron, container, separator, contentRoot,
     * titleText, descText. This is not the field declaration order, so arguments must follow this
     * list.
     */
    public OfferHeaderSpecialOttBinding(Object _bindingComponent, View _root,
                                        int _localFieldCount, ConstraintLayout headerRoot,
                                        CardView offerCard, ImageView icon,
                                        AppCompatImageView chevron, LinearLayout container,
                                        View separator, ConstraintLayout contentRoot,
                                        TextView titleText, TextView descText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerRoot = headerRoot;
        this.offerCard = offerCard;
        this.icon = icon;
        this.chevron = chevron;
        this.container = container;
        this.separator = separator;
        this.contentRoot = contentRoot;
        this.titleText = titleText;
        this.descText = descText;
    }

    public static OfferHeaderSpecialOttBinding inflate(LayoutInflater inflater,
                                                      ViewGroup root,
                                                      boolean attachToRoot) {
        // Uses the process-wide default component from DataBindingUtil, which is null unless one
        // was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OfferHeaderSpecialOttBinding inflate(LayoutInflater inflater,
                                                      ViewGroup root,
                                                      boolean attachToRoot,
                                                      Object component) {
        // The returned binding is cast to this type, so a ClassCastException follows if the
        // layout's generated binding is another class. When attachToRoot is true, the inflated
        // view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_header_offer_special_ott,
                root, attachToRoot, component);
    }
}
