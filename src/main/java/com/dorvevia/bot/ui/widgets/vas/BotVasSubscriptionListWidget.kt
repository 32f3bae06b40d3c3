/*
 * Shows VAS subscription models in a recycler and passes two kinds of adapter events out. Item
 * clicks go to the base click callback. Subscribe actions, with an action string, go to
 * itemSubscribeCallback. updateLocale pushes a locale and two localized labels into the adapter.
 */
package com.dorvevia.bot.ui.widgets.vas

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.RecyclerBodyBinding
import app.resources.LayoutIds
import app.resources.LocalizedStrings
import app.resources.StringResources
import bot.vas.VasSubscriptionAdapter
import bot.vas.VasSubscriptionClickListeners
import bot.vas.BotVasSubscriptionModel as VasSubscriptionModel
import com.dorvevia.bot.ui.widgets.BotBaseListWidget

class BotVasSubscriptionListWidget(context: Context, attrs: AttributeSet) :
    BotBaseListWidget<RecyclerBodyBinding, VasSubscriptionModel, VasSubscriptionAdapter>(
        context,
        attrs
    ) {

    //List<Model> position
    var itemSubscribeCallback: ((VasSubscriptionModel, Int, String) -> Unit)? =
        null

    override fun setupAdapter() {
        // Both lambdas read their callbacks when an event fires, so either callback may be set
        // after setup, and a null callback drops the event.
        adapter = VasSubscriptionAdapter(
            VasSubscriptionClickListeners(
                { model, position -> itemClickCallback?.invoke(model, position) }
            ) { model, position, action ->
                itemSubscribeCallback?.invoke(model, position, action)
            }
        )
    }

    override fun getLayoutId(): Int {
        return LayoutIds.bot_widget_vas_subcription_list
    }
    override val recyclerView: RecyclerView
        get() = binding.recyclerView

    override fun updateLocale(locale: String) {
        with(adapter) {
            adapter.locale = locale

            // Both labels are looked up for the given locale: the action label under the
            // unsubscribe key, and the info label under the per-month-includes-VAT key.
            adapter.actionName = LocalizedStrings.getLocalizedString(locale, StringResources.unsubscribe, context)
            adapter.infoLabel = LocalizedStrings.getLocalizedString(locale, StringResources.per_month_includes_vat, context)
        }
    }

}
