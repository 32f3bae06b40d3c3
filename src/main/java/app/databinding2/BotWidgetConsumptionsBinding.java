/*
 * Abstract binding for the consumptions widget: it holds three single-consumption widgets, a card,
 * a title, three labels, a guideline, three dividers and an included received-text row binding.
 * The static inflate methods build the layout and return its binding, using DataBindingUtil's
 * default component unless one is given.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvevia.bot.ui.widgets.consumption.BotSingleConsumptionWidget;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.resources.LayoutIds;

public abstract class BotWidgetConsumptionsBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final View dividerTop;
    /**
     * A guideline is a layout helper for placing the other children, not a visible view.
     */
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final BotSingleConsumptionWidget firstConsumption;
    @NonNull
    public final BotSingleConsumptionWidget secondConsumption;
    @NonNull
    public final BotSingleConsumptionWidget thirdConsumption;
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final TextView amountLabel;
    @NonNull
    public final TextView dateLabel;
    /**
     * Unlike the other fields, this is a nested binding rather than a view; its own views are
     * reached through it.
     */
    @NonNull
    public final BotTxtReceiveBinding receiveItem;
    @NonNull
    public final TextView summaryLabel;
    @NonNull
    public final MaterialTextView titleText;

    /**
     * The thirteen references come in a fixed parameter order that differs from the field order,
     * with receiveItem seventh; a subclass must pass them in exactly this order.
     */
    public BotWidgetConsumptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BotSingleConsumptionWidget firstConsumption, BotSingleConsumptionWidget secondConsumption,
            BotSingleConsumptionWidget thirdConsumption, View divider, Guideline guideline,
            MaterialTextView titleText, BotTxtReceiveBinding receiveItem, View dividerTop,
            View dividerBottom, MaterialCardView card, TextView summaryLabel, TextView amountLabel,
            TextView dateLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.dividerBottom = dividerBottom;
        this.dividerTop = dividerTop;
        this.guideline = guideline;
        this.firstConsumption = firstConsumption;
        this.secondConsumption = secondConsumption;
        this.thirdConsumption = thirdConsumption;
        this.card = card;
        this.amountLabel = amountLabel;
        this.dateLabel = dateLabel;
        this.receiveItem = receiveItem;
        this.summaryLabel = summaryLabel;
        this.titleText = titleText;
    }

    @NonNull
    public static BotWidgetConsumptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BotWidgetConsumptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout and returns its binding; with attachToRoot true the view is added
        // to root.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.bot_widget_consumptions, root, attachToRoot, component);
    }
}
