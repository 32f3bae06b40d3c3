/*
 * Fills chat-bot list item views with fixed sample content. Each binder looks up its widget by id
 * and passes item.shouldInteract to handleInterceptor. It then feeds hardcoded strings or
 * BotDummyData models rather than data from item. Text bubbles go through
 * bindBotImgAndTxtAsReceive or the widget's own bindImgAndText. Widgets that show localized
 * content get item.locale through updateLocale before their list or model is bound.
 */
package com.dorvevia.bot.ui.viewholder

import android.annotation.SuppressLint
import android.view.View

import com.dorvevia.bot.BotClickListener
import com.dorvevia.bot.BotDummyData
import lanmetec.duapp.splash.R
import com.dorvevia.bot.ui.BotUiModel
import com.dorvevia.bot.ui.bindBotImgAndTxtAsReceive
import com.dorvevia.bot.ui.findImgWidget
import com.dorvevia.bot.ui.findTxtWidget
import com.dorvevia.bot.ui.handleInterceptor
import com.dorvevia.bot.ui.widgets.agent.BotConnectDuAgentWidget
import com.dorvevia.bot.ui.widgets.consumption.BotConsumptionsWidget
import com.dorvevia.bot.ui.widgets.img.BotImageWidget
import com.dorvevia.bot.ui.widgets.issue.description.BotIssueDescriptionWidget
import com.dorvevia.bot.ui.widgets.issue.list.BotReportedIssueListWidget
import com.dorvevia.bot.ui.widgets.issue.note.BotIssueNoteWidget
import com.dorvevia.bot.ui.widgets.payment.BotPaymentListWidget
import com.dorvevia.bot.ui.widgets.txt.BotTxtWidget

//region DUMMY DATA
fun bindPaymentDummy(view: View, item: BotUiModel) {
    val paymentListWidget = view.findViewById<BotPaymentListWidget>(R.id.payment_widget)
    // Here item supplies only shouldInteract. The list always comes from
    // BotDummyData.paymentList1, whatever the item holds.
    paymentListWidget.handleInterceptor(item.shouldInteract)
    paymentListWidget.submitListToAdapter(BotDummyData.paymentList1)
}

fun bindConsumptionDummy(
    view: View,
    position: Int,
    item: BotUiModel,
    clickListener: BotClickListener
) {
    // The interceptor flag is applied to the whole item view here, not to the widget as in
    // bindPaymentDummy.
    view.handleInterceptor(item.shouldInteract)
    val consumptionWidget = view.findViewById<BotConsumptionsWidget>(R.id.consumption_widget)
    consumptionWidget.bindImgAndText("Your usage and free units for 0550000000 are:")
    // Each of the three rows below takes two colour resources, a progress fraction (0.75, 0.50,
    // 0.90) and display strings. Voice and SMS leave usedUnit empty and carry their unit in total
    // instead, for example "/ 1000 min".
    consumptionWidget.bindPlanHeader("Postpaid plan", "Smart Plan 300", "+971 55 000 0000")

    //region CONSUMPTION ONE
    consumptionWidget.consumptionOne().bindConsumption(
        colorRes1 = lanmetec.duapp.splash.R.color.duTurquoiseBlue,
        colorRes2 = lanmetec.duapp.splash.R.color.light_turquoiseBlue,
        progress = 0.75,
        title = "Data",
        used = "500",
        usedUnit = "MB",
        total = "/ 12 GB"
    )
    //endregion

    //region CONSUMPTION TWO
    consumptionWidget.consumptionTwo().bindConsumption(
        colorRes1 = lanmetec.duapp.splash.R.color.duBarney,
        colorRes2 = lanmetec.duapp.splash.R.color.light_duBarney,
        progress = 0.50,
        title = "Voice",
        used = "500",
        usedUnit = "",
        total = "/ 1000 min"
    )
    //endregion

    //region CONSUMPTION THREE
    consumptionWidget.consumptionThree().bindConsumption(
        colorRes1 = lanmetec.duapp.splash.R.color.duOrange,
        colorRes2 = lanmetec.duapp.splash.R.color.light_duOrange,
        progress = 0.90,
        title = "SMS",
        used = "100",
        usedUnit = "",
        total = "/ 110 sms"
    )
    //endregion

}

/**
 * Shows a receive-side bubble with a fixed message, then the connect widget.
 */
fun bindConnectingAgentDummy(view: View, position: Int, item: BotUiModel) {
    bindBotImgAndTxtAsReceive(
        view.findImgWidget(),
        view.findTxtWidget(),
        "Sure. I will connect you with an agent in few seconds."
    )
    val connectWidget =
        view.findViewById<BotConnectDuAgentWidget>(R.id.connect_widget)
    connectWidget.handleInterceptor(item.shouldInteract)
    // The countdown value is a fixed 10 and is not taken from item. It is set after the
    // interceptor flag.
    connectWidget.changeRemainingTimeInSeconds(10)
}

/**
 * Binds a greeting bubble, then sets the interceptor flag, the locale and the sample reported
 * issues, in that order.
 */
@SuppressLint("SetTextI18n")
fun bindReportedIssueListDummy(
    view: View,
    position: Int,
    item: BotUiModel,
    clickListener: BotClickListener
) {
    val imgWidget = view.findViewById<BotImageWidget>(R.id.img_widget)
    val txtWidget = view.findViewById<BotTxtWidget>(R.id.txt_widget)
    bindBotImgAndTxtAsReceive(
        imgWidget,
        txtWidget,
        "I see that you have the following Trouble tickets under your ID. Select from the card the one you would like to follow up on."
    )

    val issueListWidget =
        view.findViewById<BotReportedIssueListWidget>(R.id.reported_issue_widget)
    issueListWidget.handleInterceptor(item.shouldInteract)
    // The locale is passed in before the sample list is submitted, the same order
    // bindIssueDescriptionDummy uses before bindModel.
    issueListWidget.updateLocale(item.locale)
    issueListWidget.submitListToAdapter(BotDummyData.reportedIssueModels)
    // Dummy data: "know more" does nothing
    issueListWidget.setItemKnowMoreCallback { _, _, _ -> }
}

/**
 * Follows the same steps as bindReportedIssueListDummy, but binds a single
 * BotDummyData.issueDescriptionModel through bindModel instead of a list.
 */
@SuppressLint("SetTextI18n")
fun bindIssueDescriptionDummy(
    view: View,
    position: Int,
    item: BotUiModel,
    clickListener: BotClickListener
) {
    val imgWidget = view.findViewById<BotImageWidget>(R.id.img_widget)
    val txtWidget = view.findViewById<BotTxtWidget>(R.id.txt_widget)
    bindBotImgAndTxtAsReceive(
        imgWidget,
        txtWidget,
        "I can see that your Trouble Ticket is still being worked on and should be resolved within the agreed timelines. You can check the details below:"
    )

    val descriptionIssueWidget =
        view.findViewById<BotIssueDescriptionWidget>(R.id.description_issue_widget)
    descriptionIssueWidget.handleInterceptor(item.shouldInteract)
    descriptionIssueWidget.updateLocale(item.locale)
    descriptionIssueWidget.bindModel(BotDummyData.issueDescriptionModel)
}

@SuppressLint("SetTextI18n")
fun bindIssueNoteDummy(
    view: View,
    position: Int,
    item: BotUiModel,
    clickListener: BotClickListener
) {
    // The interceptor flag goes on the whole view, as in bindConsumptionDummy.
    view.handleInterceptor(item.shouldInteract)
    val issueNoteWidget = view.findViewById<BotIssueNoteWidget>(R.id.issue_note_widget)
    //region BIND IMG WIDGET + TXT WIDGET
    issueNoteWidget.bindImgAndText("Please enter the note you would like to add")
    //endregion
    issueNoteWidget.updateLocale(item.locale)
    // Unlike the other dummy binders, this one shows state held by item: item.txtToSave becomes
    // the note text. Each rebind therefore restores whatever that field holds.
    issueNoteWidget.setNoteTxt(item.txtToSave)
    issueNoteWidget.setNoteSubmitCallback { note ->
        // Note Submit Button clicked
    }
}
//endregion
