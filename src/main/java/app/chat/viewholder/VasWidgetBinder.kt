/*
 * Binds two chat bot widgets onto an already inflated item view: one shows a fixed reply about
 * connecting to an agent and starts its countdown, the other fills a consumption widget with fixed
 * banner, plan and three usage rows. Each method applies the item's interceptTouch flag before
 * filling content.
 */
package app.chat.viewholder

import android.view.View
import app.resources.BackgroundRes
import app.resources.ClickActionHandler
import app.resources.ViewIds
import bot.ui.binding.BotItem
import bot.ui.binding.BotViewHelper
import com.dorvevia.bot.ui.widgets.agent.BotConnectDuAgentWidget
import com.dorvevia.bot.ui.widgets.consumption.BotConsumptionsWidget

object VasWidgetBinder {

    @JvmStatic
    fun bindAgentWidget(view: View, position: Int, item: BotItem) {
        BotViewHelper.bindReceiveText(
            BotViewHelper.findImageWidget(view),
            BotViewHelper.findTxtWidget(view),
            "Sure. I will connect you with an agent in few seconds."
        )
        // The !! throws if the layout has no view with this id, so this binder only suits layouts
        // that contain it.
        val widget = view.findViewById<BotConnectDuAgentWidget>(ViewIds.connect_widget)!!
        BotViewHelper.setInterceptTouch(widget, item.interceptTouch)
        widget.startCountdown(10)
    }

    @JvmStatic
    fun bindConsumptionWidget(view: View, position: Int, item: BotItem, clickListener: ClickActionHandler) {
        // Unlike bindAgentWidget, interceptTouch is set here on the whole item view rather than on
        // the widget.
        BotViewHelper.setInterceptTouch(view, item.interceptTouch)
        val widget = view.findViewById<BotConsumptionsWidget>(ViewIds.consumption_widget)
        widget.setBannerText("Your usage and free units for 0550000001 are:")
        widget.setPlanInfo("Postpaid plan", "Smart Plan 300", "+971 55 000 0001")
        // Each row takes two colours, a value between 0 and 1 (0.75, 0.5, 0.9 here), then label,
        // amount, unit and total text.
        widget.getFirstConsumptionWidget().setData(
            BackgroundRes.duTurquoiseBlue,
            BackgroundRes.light_turquoiseBlue, 0.75, "Data", "500", "MB", "/ 12 GB"
        )
        widget.getSecondConsumptionWidget().setData(
            BackgroundRes.duBarney,
            BackgroundRes.light_duBarney, 0.5, "Voice", "500", "", "/ 1000 min"
        )
        widget.getThirdConsumptionWidget().setData(
            BackgroundRes.duOrange,
            BackgroundRes.light_duOrange, 0.9, "SMS", "100", "", "/ 110 sms"
        )
    }
}
