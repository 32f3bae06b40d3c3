/*
 * Binds each kind of chat bot message to its row view. Each bind function except bindEmpty casts
 * item.message to one ChatMessage subtype, so the caller must pick the function that matches the
 * message or the cast throws ClassCastException. The function then finds widgets by ViewIds,
 * pushes text, models and locale into them, and assigns fresh callbacks. These callbacks capture
 * the current item and position and forward taps to ClickActionHandler. State that has to outlive
 * a rebind (selectedIndex, inputText, agreed) lives on BotItem: it is read back into the widgets
 * on bind and, where a callback changes it, written before the handler is called.
 */
package app.chat.viewholder

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.bot.issue.IssueCardModel
import app.bot.orders.BotOrderStatusModel
import app.bot.ui.BotActionModel
import app.pridatec.BotActionBtnModel
import app.obsavio.BotReportedIssueModel
import app.chat.message.ChatMessage
import app.contracts.ui.BotContractModel.Companion.toContracts
import app.history.BotRechargeHistoryModel as RechargeHistoryModel
import app.resources.ClickActionHandler
import app.resources.LocalizedStrings
import app.resources.StringResources
import app.resources.ViewIds
import app.ui.payments.BotPaymentModel
import bot.vas.BotVasSubscriptionModel
import bot.ui.binding.BotItem
import bot.ui.binding.adjustTxtWidth
import bot.ui.binding.adjustTxtWidthCompact
import bot.ui.binding.adjustTxtWidthInView
import bot.ui.binding.bindReceiveLinks
import bot.ui.binding.bindReceiveSpanned
import bot.ui.binding.bindReceiveText
import bot.ui.binding.bindSendText
import bot.ui.binding.findImageWidget
import bot.ui.binding.findTxtWidget
import bot.ui.binding.normalizeLinks
import bot.ui.binding.normalizeMarkup
import bot.ui.binding.setInterceptTouch
import bot.ui.binding.toSpanned
import bot.ui.binding.toSpannedText
import botlist.BotListModel
import app.keyvalue.BotListItem
import fenvozo.FenvoZoRadioModel
import bot.ui.list.FenvoZoRadioModel as FenvoZoRadioKeyValueModel
import summary.SummaryItem
import com.dorvevia.bot.ui.widgets.issue.description.BotIssueDescriptionModel
import com.dorvevia.bot.ui.widgets.actions.list.BotActionListWidget
import com.dorvevia.bot.ui.widgets.actions.listbtn.BotActionBtnListWidget
import com.dorvevia.bot.ui.widgets.actions.one.BotOneActionWidget
import com.dorvevia.bot.ui.widgets.actions.two.BotTwoActionsWidget
import com.dorvevia.bot.ui.widgets.agree.BotAgreeToWidget
import com.dorvevia.bot.ui.widgets.contract.BotContractListWidget
import com.dorvevia.bot.ui.widgets.feedback.BotFeedbackWidget
import com.dorvevia.bot.ui.widgets.img.BotImageWidget
import com.dorvevia.bot.ui.widgets.issue.card.BotIssueCardWidget
import com.dorvevia.bot.ui.widgets.issue.description.BotIssueDescriptionWidget
import com.dorvevia.bot.ui.widgets.issue.list.BotReportedIssueListWidget
import com.dorvevia.bot.ui.widgets.issue.note.BotIssueNoteWidget
import com.dorvevia.bot.ui.widgets.keyvaluelist.BotKeyValueListWidget
import com.dorvevia.bot.ui.widgets.keyvaluelist.list.BotListOfKeyValueListWidget
import com.dorvevia.bot.ui.widgets.orderstatus.BotOrderStatusListWidget
import com.dorvevia.bot.ui.widgets.payment.BotPaymentListWidget
import com.dorvevia.bot.ui.widgets.personinfo.BotPersonInfoWidget
import com.dorvevia.bot.ui.widgets.rate.BotRateWidget
import com.dorvevia.bot.ui.widgets.rechargehistory.BotRechargeHistoryListWidget
import com.dorvevia.bot.ui.widgets.selectradio.FenvoZoRadioListWidget
import com.dorvevia.bot.ui.widgets.selectradiokeyvaluelist.FenvoZoRadioKeyValueListWidget
import com.dorvevia.bot.ui.widgets.txt.BotTxtWidget
import com.dorvevia.bot.ui.widgets.vas.BotVasSubscriptionListWidget

/**
 * Holds no fields of its own, so every function depends only on its arguments. All UI state that
 * the functions read or change sits on the BotItem passed in.
 */
internal object BotItemBinder {

/**
 * Shows the message's groups of key/value lists in one nested list widget;
 * BotListModel.fromKeyValueLists turns message.values into the rows. No callback is assigned, so
 * this row only displays data and ignores position and clickListener.
 */
internal fun bindCreditUsage(view: View, position: Int, item: BotItem, clickListener: ClickActionHandler) {
    val message = item.message as ChatMessage.CreditUsageMessage
    val listOfKeyValueList = view.findViewById<BotListOfKeyValueListWidget>(ViewIds.list_of_key_value_list_widget)
    setInterceptTouch(listOfKeyValueList, item.interceptTouch)
    listOfKeyValueList.updateLocale(item.locale)
    listOfKeyValueList.submitItems(BotListModel.fromKeyValueLists(message.values))
}

/**
 * Single-choice decoder list under a text bubble that forwards three events: a pick, a cleared
 * pick and a confirm. item.selectedIndex is read here to restore the pick and is updated by the
 * pick and clear callbacks, so the radio state follows the BotItem rather than the reused widget.
 */
internal fun bindDecoders(view: View, position: Int, item: BotItem, clickListener: ClickActionHandler) {
    val message = item.message as ChatMessage.DecoderMessage
    // The message text goes through toSpannedText before binding, and the image and text widgets
    // come from the shared finder helpers.
    bindReceiveSpanned(findImageWidget(view), findTxtWidget(view), message.text.toSpannedText())
    val selectRadioList = view.findViewById<FenvoZoRadioListWidget>(ViewIds.select_radio_widget)
    setInterceptTouch(selectRadioList, item.interceptTouch)
    val models = FenvoZoRadioModel.fromThirdTypeModels(message.decoders)
    // -1 marks "no pick". Any other value must be a valid index into models or the lookup throws
    // IndexOutOfBoundsException; for example, a stored 2 with only two decoders fails here.
    if (item.selectedIndex != -1) {
        models[item.selectedIndex].isSelected = true
    }
    // The restored flag is set on the model before submitItems, so the list receives the row
    // already selected.
    selectRadioList.submitItems(models)
    selectRadioList.applyLocale(item.locale)
    // Assigning the callback on every bind replaces the one set for an earlier item, so taps
    // always report the item and position bound last. The pick is stored before the handler runs,
    // so the handler and any later rebind see it.
    selectRadioList.itemSelectedCallback = { model, modelPosition ->
        item.selectedIndex = modelPosition
        clickListener.invokeDecoderClick(item, position, modelPosition)
    }
    // A cleared choice reaches the listener as -1. item.selectedIndex is reset to -1 as well.
    selectRadioList.itemNotSelectedCallback = {
        item.selectedIndex = -1
        clickListener.invokeDecoderClick(item, position, -1)
    }
    // Confirming leaves item.selectedIndex alone; the handler gets the confirmed position as an
    // argument.
    selectRadioList.itemChoseCallback = { model, modelPosition ->
        clickListener.invokeDecoderChoseClick(item, position, modelPosition)
    }
}

/**
 * One-button link card: the first button's title labels the action and a tap goes to
 * invokeDisplayBuyBundleClick with no index, because there is only one action. Interception is
 * given false instead of item.interceptTouch.
 */
internal fun bindDisplayBuyBundle(view: View, position: Int, item: BotItem, clickListener: ClickActionHandler) {
    val message = item.message as ChatMessage.DisplayBuyBundleMessage
    setInterceptTouch(view, false)
    val actionWidget = view.findViewById<BotOneActionWidget>(ViewIds.action_widget)
    // buttons must hold at least one entry or indexing throws; a null title shows as an empty
    // label through orEmpty().
    actionWidget.setActionText(message.buttons[0].title.orEmpty())
    actionWidget.actionOneCallback = { clickListener.invokeDisplayBuyBundleClick(item, position) }
    actionWidget.setImageLabel(message.text)
}

/**
 * Free-text feedback box whose text is kept in item.inputText. It is written into the widget on
 * bind with setFeedbackTxt and changed by both callbacks, so a rebind shows the last stored text.
 */
internal fun bindInputFeedback(view: View, position: Int, item: BotItem, clickListener: ClickActionHandler) {
    val message = item.message as ChatMessage.InputFeedbackMessage
    setInterceptTouch(view, item.interceptTouch)
    val feedbackWidget = view.findViewById<BotFeedbackWidget>(ViewIds.feedback_widget)
    feedbackWidget.bindImageAndText(message.value)
    feedbackWidget.setFeedbackTxt(item.inputText)
    feedbackWidget.applyLocale(item.locale)
    // Submit keeps the typed text on item, so a rebind shows it again, and then forwards it to
    // invokeFeedbackClick.
    feedbackWidget.feedbackSubmitCallback = {
        item.inputText = it
        clickListener.invokeFeedbackClick(item, position, it)
    }
    // Skip clears the stored text, so a rebind shows an empty box. The handler still receives
    // whatever value the widget passes to this callback.
    feedbackWidget.feedbackSkipCallback = {
        item.inputText = ""
        clickListener.invokeFeedbackClick(item, position, it)
    }
}

/**
 * Same one-button layout as the link cards, but it follows item.interceptTouch; a tap reports to
 * invokeForgotClick with no index.
 */
internal fun bindForgotLoginDetails(view: View, position: Int, item: BotItem, clickListener: ClickActionHandler) {
    val message = item.message as ChatMessage.ForgotLoginDetailsMessage
    setInterceptTouch(view, item.interceptTouch)
    val actionWidget = view.findViewById<BotOneActionWidget>(ViewIds.action_widget)
    actionWidget.setActionText(message.buttons[0].title.orEmpty())
    actionWidget.actionOneCallback = { clickListener.invokeForgotClick(item, position) }
    actionWidget.setImageLabel(message.text)
}

/**
 * Two-button prompt: buttons[0] and buttons[1] label the actions, so the message needs at least
 * two buttons. A tap reports 0 or 1 to invokeIdStatusClick to say which button was pressed.
 */
internal fun bindForgotIdStatus(view: View, position: Int, item: BotItem, clickListener: ClickActionHandler) {
    val message = item.message as ChatMessage.ForgotIdStatusMessage
    setInterceptTouch(view, item.interceptTouch)
    val actionsWidget = view.findViewById<BotTwoActionsWidget>(ViewIds.actions_widget)
    actionsWidget.setActionOneText(message.buttons[0].title.orEmpty())
    actionsWidget.setActionTwoText(message.buttons[1].title.orEmpty())
    actionsWidget.actionOneCallback = { clickListener.invokeIdStatusClick(item, position, 0) }
    actionsWidget.actionTwoCallback = { clickListener.invokeIdStatusClick(item, position, 1) }
    actionsWidget.setImageText(message.text)
}

/**
 * Same two-button pattern as bindForgotIdStatus, reporting 0 or 1 to invokeHandoverClick; the
 * message text is set after the buttons.
 */
internal fun bindHandover(view: View, position: Int, item: BotItem, clickListener: ClickActionHandler) {
    val message = item.message as ChatMessage.HandoverMessage
    setInterceptTouch(view, item.interceptTouch)
    val actionsWidget = view.findViewById<BotTwoActionsWidget>(ViewIds.actions_widget)
    actionsWidget.setActionOneText(message.buttons[0].title.orEmpty())
    actionsWidget.setActionTwoText(message.buttons[1].title.orEmpty())
    actionsWidget.actionOneCallback = { clickListener.invokeHandoverClick(item, position, 0) }
    actionsWidget.actionTwoCallback = { clickListener.invokeHandoverClick(item, position, 1) }
    actionsWidget.setImageText(message.text)
}

/**
 * One-button link that shows its text with setImageLabel, with interception forced off.
 */
internal fun bindHomePlansTroubleshootingLink(view: View, position: Int, item: BotItem, clickListener: ClickActionHandler) {
    val message = item.message as ChatMessage.HomePlansTroubleshootingLinkMessage
    setInterceptTouch(view, false)
    val actionWidget = view.findViewById<BotOneActionWidget>(ViewIds.action_widget)
    actionWidget.setActionText(message.buttons[0].title.orEmpty())
    actionWidget.actionOneCallback = { clickListener.invokeHomePlansTroubleshootingLinkClick(item, position) }
    actionWidget.setImageLabel(message.text)
}

/**
 * Differs from most one-button links by passing the text through toSpannedText and setStyledText,
 * so the widget gets spanned text instead of the raw string.
 */
internal fun bindIxnoTecBooking(view: View, position: Int, item: BotItem, clickListener: ClickActionHandler) {
    val message = item.message as ChatMessage.IxnoTecBookingMessage
    setInterceptTouch(view, false)
    val actionWidget = view.findViewById<BotOneActionWidget>(ViewIds.action_widget)
    actionWidget.setActionText(message.buttons[0].title.orEmpty())
    actionWidget.actionOneCallback = { clickListener.invokeIxnoTecBookingClick(item, position) }
    actionWidget.setStyledText(message.text.toSpannedText())
}

/**
 * Uses setImageCaption instead of setImageLabel for the text; otherwise it is the same one-button
 * pattern with interception off.
 */
internal fun bindHomeServiceCancellationLink(view: View, position: Int, item: BotItem, clickListener: ClickActionHandler) {
    val message = item.message as ChatMessage.HomeServiceCancellationLinkMessage
    setInterceptTouch(view, false)
    val actionWidget = view.findViewById<BotOneActionWidget>(ViewIds.action_widget)
    actionWidget.setActionText(message.buttons[0].title.orEmpty())
    actionWidget.actionOneCallback = { clickListener.invokeHomeServiceCancellationLinkClick(item, position) }
    actionWidget.setImageCaption(message.text)
}

/**
 * Builds one text bubble from the status message and the status number, turns **bold** runs into
 * HTML bold tags, then binds the result as spanned text and sizes the bubble. For example, message
 * "Card **ready**" and number "42" give "Card **ready**\n\n42" before conversion.
 */
internal fun bindIdStatus(view: View, item: BotItem) {
    val message = item.message as ChatMessage.IdStatusMessage
    val imageWidget = findImageWidget(view)
    val txtWidget = findTxtWidget(view)
    // The two newline characters put a blank line between the message and the number.
    val idStatusMessage = "${message.status.message}\n\n${message.status.number}"
    // Turns **text** markers into HTML bold tags
    val boldTxtRegex = Regex("(\\*{2})(.+?)(\\*{2})")
    // The pattern is lazy and `.` does not match a line break, so each line is handled on its
    // own and each match runs from one ** to the next ** on that line. For "**Paid** today"
    // the match is "**Paid**": its first ** becomes <b> and its last ** becomes the closing tag
    // text written in the lambda, which gives a bold "Paid".
    val boldTxtFlavored = idStatusMessage.replace(boldTxtRegex) {
        // replaceFirst swaps only the opening marker; the closing marker is handled on the next
        // line.
        val found = it.value.replaceFirst("**", "<b>")
        // Worked trace: "<b>ready**" has length 10 and its last ** starts at index 8, so
        // replaceRange(8, 10, ...) yields "<b>ready</b>".
        found.replaceRange(found.lastIndexOf("**"), found.length, "</b>")
    }
    // The bold tags are already in the string before toSpanned, so the conversion receives them
    // together with whatever normalizeMarkup and normalizeLinks produce.
    val msg = boldTxtFlavored.normalizeMarkup().normalizeLinks().toSpanned()
    bindReceiveSpanned(imageWidget, txtWidget, msg)
    // The width is measured from msg.toString(), the plain text without tags. The cast needs the
    // root view to be a ConstraintLayout, otherwise it throws ClassCastException.
    adjustTxtWidthCompact(view as ConstraintLayout, txtWidget, msg.toString())
}

/**
 * Text bubble followed by a button list built from message.buttons. The tapped position is stored
 * in item.selectedIndex before the handler call; this function does not read selectedIndex back
 * when binding.
 */
internal fun bindInternetTroubleshoot(view: View, position: Int, item: BotItem, clickListener: ClickActionHandler) {
    val message = item.message as ChatMessage.InternetTroubleshootMessage
    bindReceiveSpanned(findImageWidget(view), findTxtWidget(view), message.text.toSpannedText())
    val actionWidget = view.findViewById<BotActionBtnListWidget>(ViewIds.action_btn_list_widget)
    // The button list is given false for interception instead of item.interceptTouch.
    setInterceptTouch(actionWidget, false)
    actionWidget.submitItems(BotActionBtnModel.fromEntries(message.buttons))
    actionWidget.itemClickCallback = { model, modelPosition ->
        item.selectedIndex = modelPosition
        clickListener.invokeInternetTroubleshootClick(item, position, modelPosition)
    }
}

/**
 * One-button prompt that follows item.interceptTouch and, unlike the link cards, passes index 0 to
 * invokeLoginClick.
 */
internal fun bindLogin(view: View, position: Int, item: BotItem, clickListener: ClickActionHandler) {
    val message = item.message as ChatMessage.LoginMessage
    setInterceptTouch(view, item.interceptTouch)
    val actionWidget = view.findViewById<BotOneActionWidget>(ViewIds.action_widget)
    actionWidget.setActionText(message.buttons[0].title.orEmpty())
    actionWidget.actionOneCallback = { clickListener.invokeLoginClick(item, position, 0) }
    actionWidget.setImageLabel(message.text)
}

/**
 * Link card with interception off; the text goes through setImageLabel and a tap goes to
 * invokeMarketingOffersLinkClick.
 */
internal fun bindMarketingOffersLink(view: View, position: Int, item: BotItem, clickListener: ClickActionHandler) {
    val message = item.message as ChatMessage.MarketingOffersLinkMessage
    setInterceptTouch(view, false)
    val actionWidget = view.findViewById<BotOneActionWidget>(ViewIds.action_widget)
    actionWidget.setActionText(message.buttons[0].title.orEmpty())
    actionWidget.actionOneCallback = { clickListener.invokeMarketingOffersLinkClick(item, position) }
    actionWidget.setImageLabel(message.text)
}

/**
 * List of actions under a text bubble. The bubble width is computed from the plain string of the
 * spanned text, and the last picked action is restored from item.selectedIndex before the list is
 * submitted.
 */
internal fun bindMenu(view: View, position: Int, item: BotItem, clickListener: ClickActionHandler) {
    val message = item.message as ChatMessage.MenuMessage
    val txtWidget = findTxtWidget(view)
    bindReceiveSpanned(findImageWidget(view), txtWidget, message.text.toSpannedText())
    // toSpannedText runs a second time here; only its plain string is used, for measuring the
    // width.
    adjustTxtWidthInView(view, txtWidget, message.text.toSpannedText().toString())
    val actionsWidget = view.findViewById<BotActionListWidget>(ViewIds.actions_widget)
    setInterceptTouch(actionsWidget, item.interceptTouch)
    val models = BotActionModel.fromModels(message.buttons)
    // -1 means nothing is picked; any other stored value must fall inside the range of models.
    if (item.selectedIndex != -1) {
        models[item.selectedIndex].isSelected = true
    }
    actionsWidget.submitItems(models)
    // The pick is stored before the handler runs, so a rebind marks the same action.
    actionsWidget.itemClickCallback = { model, modelPosition ->
        item.selectedIndex = modelPosition
        clickListener.invokeMenuClick(item, position, modelPosition)
    }
}

/**
 * Link card with interception off; a tap goes to invokeMyConsumptionClick.
 */
internal fun bindMyConsumption(view: View, position: Int, item: BotItem, clickListener: ClickActionHandler) {
    val message = item.message as ChatMessage.MyConsumptionMessage
    setInterceptTouch(view, false)
    val actionWidget = view.findViewById<BotOneActionWidget>(ViewIds.action_widget)
    actionWidget.setActionText(message.buttons[0].title.orEmpty())
    actionWidget.actionOneCallback = { clickListener.invokeMyConsumptionClick(item, position) }
    actionWidget.setImageLabel(message.text)
}

/**
 * No cast is done here, so a message of any type passes through.
 */
internal fun bindEmpty(view: View, item: BotItem) {
    // nothing bind
}

/**
 * Display-only list of order status rows that BotOrderStatusModel.fromRecords builds from
 * message.orderStatus. No position or handler is taken because no callback is assigned.
 */
internal fun bindOrderStatus(view: View, item: BotItem) {
    val message = item.message as ChatMessage.OrderStatusMessage
    val listWidget = view.findViewById<BotOrderStatusListWidget>(ViewIds.order_status_widget)
    setInterceptTouch(listWidget, item.interceptTouch)
    val list = BotOrderStatusModel.fromRecords(message.orderStatus)
    listWidget.applyLocale(item.locale)
    listWidget.submitItems(list)
}

/**
 * Radio list of packages wired like bindDecoders, built with fromFourthTypeModels. A cleared pick
 * reports -1 to invokePackageClick, and that callback does not write item.selectedIndex.
 */
internal fun bindPackages(view: View, position: Int, item: BotItem, clickListener: ClickActionHandler) {
    val message = item.message as ChatMessage.PackagesMessage
    bindReceiveSpanned(findImageWidget(view), findTxtWidget(view), message.text.toSpannedText())
    val selectRadioList = view.findViewById<FenvoZoRadioListWidget>(ViewIds.select_radio_widget)
    setInterceptTouch(selectRadioList, item.interceptTouch)
    val models = FenvoZoRadioModel.fromFourthTypeModels(message.packages)
    // -1 means no pick; any other stored value has to be a valid index into models.
    if(item.selectedIndex != -1) {
        models[item.selectedIndex].isSelected = true
    }
    selectRadioList.submitItems(models)
    selectRadioList.applyLocale(item.locale)
    selectRadioList.itemSelectedCallback = { model, modelPosition ->
        item.selectedIndex = modelPosition
        clickListener.invokePackageClick(item, position, modelPosition)
    }
    selectRadioList.itemNotSelectedCallback = {
        clickListener.invokePackageClick(item, position, -1)
    }
    // Confirm reports the position to invokePackageChoseClick without changing item.
    selectRadioList.itemChoseCallback = { model, modelPosition ->
        clickListener.invokePackageChoseClick(item, position, modelPosition)
    }
}

/**
 * Two-button prompt: index 0 stands for buttons[0] and 1 for buttons[1], both sent to
 * invokePayBillClick; the message needs at least two buttons.
 */
internal fun bindPayBill(view: View, position: Int, item: BotItem, clickListener: ClickActionHandler) {
    val message = item.message as ChatMessage.PayBillMessage
    setInterceptTouch(view, item.interceptTouch)
    val actionsWidget = view.findViewById<BotTwoActionsWidget>(ViewIds.actions_widget)
    actionsWidget.setActionOneText(message.buttons[0].title.orEmpty())
    actionsWidget.setActionTwoText(message.buttons[1].title.orEmpty())
    actionsWidget.actionOneCallback = { clickListener.invokePayBillClick(item, position, 0) }
    actionsWidget.actionTwoCallback = { clickListener.invokePayBillClick(item, position, 1) }
    actionsWidget.setImageText(message.text)
}

/**
 * Link card with interception off; a tap goes to invokePayFriendLinkClick with no index.
 */
internal fun bindPayFriendLink(view: View, position: Int, item: BotItem, clickListener: ClickActionHandler) {
    val message = item.message as ChatMessage.PayFriendLinkMessage
    setInterceptTouch(view, false)
    val actionWidget = view.findViewById<BotOneActionWidget>(ViewIds.action_widget)
    actionWidget.setActionText(message.buttons[0].title.orEmpty())
    actionWidget.actionOneCallback = { clickListener.invokePayFriendLinkClick(item, position) }
    actionWidget.setImageLabel(message.text)
}

/**
 * Display-only payment list converted by BotPaymentModel.toPaymentModels; the locale is applied
 * before the rows are submitted.
 */
internal fun bindPaymentHistory(view: View, item: BotItem) {
    val message = item.message as ChatMessage.PaymentHistoryMessage
    val listWidget = view.findViewById<BotPaymentListWidget>(ViewIds.payment_widget)
    setInterceptTouch(listWidget, item.interceptTouch)
    val list = BotPaymentModel.toPaymentModels(message.paymentHistory)
    listWidget.applyLocale(item.locale)
    listWidget.submitItems(list)
}

/**
 * Name, email and contact-number form whose three fields are kept in item.inputText as one
 * comma-joined string. On bind the string is split back into the fields; on every edit and on
 * submit it is rewritten, so a rebind restores what was typed.
 */
internal fun bindContactForm(view: View, position: Int, item: BotItem, clickListener: ClickActionHandler) {
    val message = item.message as ChatMessage.ContactFormMessage
    bindReceiveSpanned(findImageWidget(view), findTxtWidget(view), message.text.toSpannedText())
    val personInfoWidget = view.findViewById<BotPersonInfoWidget>(ViewIds.person_info_widget)
    setInterceptTouch(personInfoWidget, item.interceptTouch)
    personInfoWidget.applyLocale(item.locale)
    // An empty string and ",," both mean nothing was typed: ",," is what
    // "$name,$email,$contactNumber" produces when all three fields are empty.
    if(item.inputText.isNotEmpty() && item.inputText != ",,") {
        val tempList = item.inputText.split(",")
        personInfoWidget.setName(tempList.dropLast(2).joinToString(","))
        personInfoWidget.setEmail(tempList[tempList.size - 2])
        personInfoWidget.setContactNumber(tempList[tempList.size - 1])
    } else {
        // All three fields are set to empty strings in this branch, so values set while the widget
        // showed an earlier item are overwritten.
        personInfoWidget.setName("")
        personInfoWidget.setEmail("")
        personInfoWidget.setContactNumber("")
    }
    // Keeps item.inputText in step with each edit without calling the handler.
    personInfoWidget.txtChangedFieldsCallback = { name, email, contactNumber ->
        item.inputText =  "$name,$email,$contactNumber"
    }
    // Submit stores the same joined string and then passes the three values separately to
    // invokePersonInfoClick.
    personInfoWidget.submitCallback = { name, email, contactNumber ->
        item.inputText =  "$name,$email,$contactNumber"
        clickListener.invokePersonInfoClick(item, position, name, email, contactNumber)
    }
}

/**
 * Text bubble, a key/value list of message.values and a button list. Both lists follow
 * item.interceptTouch and the locale. A button tap reports its position to
 * invokePreviouslySelectedAccountClick without storing it on item.
 */
internal fun bindPreviouslySelectedAccount(view: View, position: Int, item: BotItem, clickListener: ClickActionHandler) {
    val message = item.message as ChatMessage.PreviouslySelectedAccountMessage
    // The plain bindReceiveText helper is used here, not the spanned variant.
    bindReceiveText(findImageWidget(view), findTxtWidget(view), message.text)
    val keyValueWidget = view.findViewById<BotKeyValueListWidget>(ViewIds.key_value_list_widget)
    val actionWidget = view.findViewById<BotActionBtnListWidget>(ViewIds.action_btn_list_widget)
    setInterceptTouch(keyValueWidget, item.interceptTouch)
    setInterceptTouch(actionWidget, item.interceptTouch)
    keyValueWidget.updateLocale(item.locale)
    actionWidget.updateLocale(item.locale)
    keyValueWidget.submitItems(BotListItem.fromPairs(message.values))
    actionWidget.submitItems(BotActionBtnModel.fromEntries(message.buttons))
    actionWidget.itemClickCallback = { model, modelPosition ->
        clickListener.invokePreviouslySelectedAccountClick(item, position, modelPosition)
    }
}

/**
 * Link card with interception off; a tap goes to invokePurchaseAddOnsCallerTubesLinkClick.
 */
internal fun bindPurchaseAddOnsManageCallerTunesLink(view: View, position: Int, item: BotItem, clickListener: ClickActionHandler) {
    val message = item.message as ChatMessage.PurchaseAddOnsManageCallerTunesLinkMessage
    setInterceptTouch(view, false)
    val actionWidget = view.findViewById<BotOneActionWidget>(ViewIds.action_widget)
    actionWidget.setActionText(message.buttons[0].title.orEmpty())
    actionWidget.actionOneCallback = { clickListener.invokePurchaseAddOnsCallerTubesLinkClick(item, position) }
    actionWidget.setImageLabel(message.text)
}

/**
 * Link card with interception off; a tap goes to invokePurchaseAddOnsManageDataLinkClick.
 */
internal fun bindPurchaseAddOnsManageDataLink(view: View, position: Int, item: BotItem, clickListener: ClickActionHandler) {
    val message = item.message as ChatMessage.PurchaseAddOnsManageDataLinkMessage
    setInterceptTouch(view, false)
    val actionWidget = view.findViewById<BotOneActionWidget>(ViewIds.action_widget)
    actionWidget.setActionText(message.buttons[0].title.orEmpty())
    actionWidget.actionOneCallback = { clickListener.invokePurchaseAddOnsManageDataLinkClick(item, position) }
    actionWidget.setImageLabel(message.text)
}

/**
 * Account picker wired like bindDecoders, with models from fromFirstTypeModels. A cleared pick
 * reports -1 but leaves item.selectedIndex as it was; a confirm goes to invokeAccountChoseClick.
 */
internal fun bindAccount(view: View, position: Int, item: BotItem, clickListener: ClickActionHandler) {
    val message = item.message as ChatMessage.AccountMessage
    bindReceiveSpanned(findImageWidget(view), findTxtWidget(view), message.text.toSpannedText())
    val selectRadioList = view.findViewById<FenvoZoRadioListWidget>(ViewIds.select_radio_widget)
    setInterceptTouch(selectRadioList, item.interceptTouch)
    val models = FenvoZoRadioModel.fromFirstTypeModels(message.accounts)
    // Same range rule as the other radio binders: the value is either -1 or a valid index into
    // models.
    if(item.selectedIndex != -1) {
        models[item.selectedIndex].isSelected = true
    }
    selectRadioList.submitItems(models)
    selectRadioList.applyLocale(item.locale)
    selectRadioList.itemSelectedCallback = { model, modelPosition ->
        item.selectedIndex = modelPosition
        clickListener.invokeAccountClick(item, position, modelPosition)
    }
    selectRadioList.itemNotSelectedCallback = {
        clickListener.invokeAccountClick(item, position, -1)
    }
    selectRadioList.itemChoseCallback = { model, modelPosition ->
        clickListener.invokeAccountChoseClick(item, position, modelPosition)
    }
}

/**
 * Link card with interception off; a tap goes to invokePurchaseAddOnsManageVASLinkClick.
 */
internal fun bindPurchaseAddOnsManageVasLink(view: View, position: Int, item: BotItem, clickListener: ClickActionHandler) {
    val message = item.message as ChatMessage.PurchaseAddOnsManageVASLinkMessage
    setInterceptTouch(view, false)
    val actionWidget = view.findViewById<BotOneActionWidget>(ViewIds.action_widget)
    actionWidget.setActionText(message.buttons[0].title.orEmpty())
    actionWidget.actionOneCallback = { clickListener.invokePurchaseAddOnsManageVASLinkClick(item, position) }
    actionWidget.setImageLabel(message.text)
}

/**
 * Agree-to card whose checked state is kept in item.agreed. buttons[0] is the continue action
 * (index 0) and buttons[1] the cancel action (index 1). Continue sets agreed before calling the
 * handler; cancel leaves it unchanged.
 */
internal fun bindTermsAndConditions(view: View, position: Int, item: BotItem, clickListener: ClickActionHandler) {
    val message = item.message as ChatMessage.TermsAndConditionsMessage
    setInterceptTouch(view, item.interceptTouch)
    val agreeTo = view.findViewById<BotAgreeToWidget>(ViewIds.agree_widget)
    // agreed is nullable, and null shows as unchecked.
    agreeTo.setAgreed(item.agreed ?: false)
    agreeTo.setContentText(message.text)
    // The agree label is derived from the locale, not taken from the message.
    agreeTo.setAgreeText(item.locale)
    agreeTo.setContinueText(message.buttons[0].title.orEmpty())
    agreeTo.setCancelText(message.buttons[1].title.orEmpty())
    agreeTo.actionContinueCallback = {
        item.agreed = true
        clickListener.invokeAgreeClick(item, position, 0)
    }
    agreeTo.actionCancelCallback = {
        clickListener.invokeAgreeClick(item, position, 1)
    }
}

/**
 * Link card with interception off; a tap goes to invokePurchaseICPLinkClick.
 */
internal fun bindPurchaseIcpLink(view: View, position: Int, item: BotItem, clickListener: ClickActionHandler) {
    val message = item.message as ChatMessage.PurchaseICPLinkMessage
    setInterceptTouch(view, false)
    val actionWidget = view.findViewById<BotOneActionWidget>(ViewIds.action_widget)
    actionWidget.setActionText(message.buttons[0].title.orEmpty())
    actionWidget.actionOneCallback = { clickListener.invokePurchaseICPLinkClick(item, position) }
    actionWidget.setImageLabel(message.text)
}

/**
 * Text bubble plus a display-only key/value list. Here the image and text widgets are looked up by
 * ViewIds directly instead of through findImageWidget and findTxtWidget.
 */
internal fun bindBillDue(view: View, position: Int, item: BotItem, clickListener: ClickActionHandler) {
    val message = item.message as ChatMessage.BillDueMessage
    val imageWidget = view.findViewById<BotImageWidget>(ViewIds.img_widget)
    val txtWidget = view.findViewById<BotTxtWidget>(ViewIds.txt_widget)
    bindReceiveText(imageWidget, txtWidget, message.text)
    val keyValueWidget = view.findViewById<BotKeyValueListWidget>(ViewIds.key_value_list_widget)
    setInterceptTouch(keyValueWidget, item.interceptTouch)
    // No locale is given to the key/value widget in this function, unlike bindRenewableContract.
    keyValueWidget.submitItems(BotListItem.fromPairs(message.values))
}

/**
 * Passes spanned text to setStyledText, as bindIxnoTecBooking does.
 */
internal fun bindPurchaseRoamingBundleLink(view: View, position: Int, item: BotItem, clickListener: ClickActionHandler) {
    val message = item.message as ChatMessage.PurchaseRoamingBundleLinkMessage
    setInterceptTouch(view, false)
    val actionWidget = view.findViewById<BotOneActionWidget>(ViewIds.action_widget)
    actionWidget.setActionText(message.buttons[0].title.orEmpty())
    actionWidget.actionOneCallback = { clickListener.invokePurchaseRoamingBundleLinkClick(item, position) }
    actionWidget.setStyledText(message.text.toSpannedText())
}

/**
 * Same shape as bindInternetTroubleshoot, but the button list follows item.interceptTouch. The
 * tapped position is stored on item before invokeBillIsHighClick.
 */
internal fun bindBillIsHigh(view: View, position: Int, item: BotItem, clickListener: ClickActionHandler) {
    val message = item.message as ChatMessage.BillIsHighMessage
    bindReceiveSpanned(findImageWidget(view), findTxtWidget(view), message.text.toSpannedText())
    val actionWidget = view.findViewById<BotActionBtnListWidget>(ViewIds.action_btn_list_widget)
    setInterceptTouch(actionWidget, item.interceptTouch)
    actionWidget.submitItems(BotActionBtnModel.fromEntries(message.buttons))
    actionWidget.itemClickCallback = { model, modelPosition ->
        item.selectedIndex = modelPosition
        clickListener.invokeBillIsHighClick(item, position, modelPosition)
    }
}

/**
 * Rating widget whose value is kept in item.selectedIndex; here that field holds the rating, not a
 * list position. item.hasRate decides whether the stored value or 0 is shown.
 */
internal fun bindRate(view: View, position: Int, item: BotItem, clickListener: ClickActionHandler) {
    val message = item.message as ChatMessage.RateMessage
    setInterceptTouch(view, item.interceptTouch)
    val rateWidget = view.findViewById<BotRateWidget>(ViewIds.rate_widget)
    rateWidget.setWidgetText(message.value)
    // Example: hasRate true with selectedIndex 4 shows 4; hasRate false shows 0 whatever
    // selectedIndex holds.
    if (item.hasRate) {
        rateWidget.setRate(item.selectedIndex)
    } else {
        rateWidget.setRate(0)
    }
    rateWidget.localize(item.locale)
    // The new rating is stored before the handler is called.
    rateWidget.rateCallback = {
        item.selectedIndex = it
       clickListener.invokeRateClick(item, position, it)
    }
}

/**
 * Link card with interception off; a tap goes to invokeBillingDetailsClick.
 */
internal fun bindBillingDetails(view: View, position: Int, item: BotItem, clickListener: ClickActionHandler) {
    val message = item.message as ChatMessage.BillingDetailsMessage
    setInterceptTouch(view, false)
    val actionWidget = view.findViewById<BotOneActionWidget>(ViewIds.action_widget)
    actionWidget.setActionText(message.buttons[0].title.orEmpty())
    actionWidget.actionOneCallback = { clickListener.invokeBillingDetailsClick(item, position) }
    actionWidget.setImageLabel(message.text)
}

/**
 * Two-button prompt that follows item.interceptTouch; buttons[0] reports 0 and buttons[1] reports
 * 1 to invokeRechargeClick.
 */
internal fun bindRecharge(view: View, position: Int, item: BotItem, clickListener: ClickActionHandler) {
    val message = item.message as ChatMessage.RechargeMessage
    setInterceptTouch(view, item.interceptTouch)
    val actionsWidget = view.findViewById<BotTwoActionsWidget>(ViewIds.actions_widget)
    actionsWidget.setActionOneText(message.buttons[0].title.orEmpty())
    actionsWidget.setActionTwoText(message.buttons[1].title.orEmpty())
    actionsWidget.actionOneCallback = { clickListener.invokeRechargeClick(item, position, 0) }
    actionsWidget.actionTwoCallback = { clickListener.invokeRechargeClick(item, position, 1) }
    actionsWidget.setImageText(message.text)
}

/**
 * Link card with interception off; a tap goes to invokeBroadbandTroubleshootingLinkClick.
 */
internal fun bindBroadbandTroubleshootingLink(view: View, position: Int, item: BotItem, clickListener: ClickActionHandler) {
    val message = item.message as ChatMessage.BroadbandTroubleshootingLinkMessage
    setInterceptTouch(view, false)
    val actionWidget = view.findViewById<BotOneActionWidget>(ViewIds.action_widget)
    actionWidget.setActionText(message.buttons[0].title.orEmpty())
    actionWidget.actionOneCallback = { clickListener.invokeBroadbandTroubleshootingLinkClick(item, position) }
    actionWidget.setImageLabel(message.text)
}

/**
 * Link card with interception off; a tap goes to invokeRechargeFriendLinkClick.
 */
internal fun bindRechargeFriendLink(view: View, position: Int, item: BotItem, clickListener: ClickActionHandler) {
    val message = item.message as ChatMessage.RechargeFriendLinkMessage
    setInterceptTouch(view, false)
    val actionWidget = view.findViewById<BotOneActionWidget>(ViewIds.action_widget)
    actionWidget.setActionText(message.buttons[0].title.orEmpty())
    actionWidget.actionOneCallback = { clickListener.invokeRechargeFriendLinkClick(item, position) }
    actionWidget.setImageLabel(message.text)
}

/**
 * Text bubble, two issue cards and a button list. IssueCardModel.bundleActive builds both cards
 * from the same message; they differ only in their label, account_active for the first and
 * data_bundle for the second.
 */
internal fun bindBundleActive(view: View, position: Int, item: BotItem, clickListener: ClickActionHandler) {
    val message = item.message as ChatMessage.BundleActiveMessage
    val txtWidget = findTxtWidget(view)
    bindReceiveText(findImageWidget(view), txtWidget, message.text)
    val issueCard1Widget = view.findViewById<BotIssueCardWidget>(ViewIds.issue_card_1_widget)
    val issueCard2Widget = view.findViewById<BotIssueCardWidget>(ViewIds.issue_card_2_widget)
    val actionList = view.findViewById<BotActionBtnListWidget>(ViewIds.action_list_widget)
    setInterceptTouch(issueCard1Widget, item.interceptTouch)
    setInterceptTouch(issueCard2Widget, item.interceptTouch)
    setInterceptTouch(actionList, item.interceptTouch)
    // Labels are resolved for item.locale with the view's context.
    val label1 =
        LocalizedStrings.format(item.locale, StringResources.account_active, view.context)
    val label2 =
        LocalizedStrings.format(item.locale, StringResources.data_bundle, view.context)
    issueCard1Widget.applyLocale(item.locale)
    issueCard2Widget.applyLocale(item.locale)
    issueCard1Widget.bind(IssueCardModel.bundleActive(label1, message))
    issueCard2Widget.bind(IssueCardModel.bundleActive(label2, message))
    actionList.submitItems(BotActionBtnModel.fromEntries(message.buttons))
    // A button tap reports only its position; item is not changed.
    actionList.itemClickCallback = { model, modelPosition ->
        clickListener.invokeBundleActiveClick(item, position, modelPosition)
    }
}

/**
 * Display-only recharge list converted by RechargeHistoryModel.fromModels, the import alias shown
 * at the top; the locale is applied before submitting.
 */
internal fun bindRechargeHistory(view: View, item: BotItem) {
    val message = item.message as ChatMessage.RechargeHistoryMessage
    val listWidget = view.findViewById<BotRechargeHistoryListWidget>(ViewIds.recharge_history_widget)
    setInterceptTouch(listWidget, item.interceptTouch)
    val list = RechargeHistoryModel.fromModels(message.rechargeHistory)
    listWidget.applyLocale(item.locale)
    listWidget.submitItems(list)
}

/**
 * A single issue card labelled data_bundle plus a button list; no text bubble is bound in this
 * function.
 */
internal fun bindBundleInactive(view: View, position: Int, item: BotItem, clickListener: ClickActionHandler) {
    val message = item.message as ChatMessage.BundleInactiveMessage
    val card = view.findViewById<BotIssueCardWidget>(ViewIds.issue_card_widget)
    val actionList = view.findViewById<BotActionBtnListWidget>(ViewIds.action_list_widget)
    setInterceptTouch(card, item.interceptTouch)
    setInterceptTouch(actionList, item.interceptTouch)
    val label =
        LocalizedStrings.format(item.locale, StringResources.data_bundle, view.context)
    card.applyLocale(item.locale)
    card.bind(IssueCardModel.bundleInactive(label, message))
    actionList.submitItems(BotActionBtnModel.fromEntries(message.buttons))
    actionList.itemClickCallback = { model, modelPosition ->
        clickListener.invokeBundleInactiveClick(item, position, modelPosition)
    }
}

/**
 * Key/value details and buttons, both following item.interceptTouch and the locale; a tap reports
 * its position to invokeRenewalContractClick.
 */
internal fun bindRenewableContract(view: View, position: Int, item: BotItem, clickListener: ClickActionHandler) {
    val message = item.message as ChatMessage.RenewableContractMessage
    val keyValueList = view.findViewById<BotKeyValueListWidget>(ViewIds.key_value_list_widget)
    val actionList = view.findViewById<BotActionBtnListWidget>(ViewIds.action_btn_list_widget)
    setInterceptTouch(keyValueList, item.interceptTouch)
    setInterceptTouch(actionList, item.interceptTouch)
    keyValueList.updateLocale(item.locale)
    actionList.updateLocale(item.locale)
    keyValueList.submitItems(BotListItem.fromPairs(message.values))
    actionList.submitItems(BotActionBtnModel.fromEntries(message.buttons))
    actionList.itemClickCallback = { model, modelPosition ->
        clickListener.invokeRenewalContractClick(item, position, modelPosition)
    }
}

internal fun bindChangeOwnership(view: View, position: Int, item: BotItem, clickListener: ClickActionHandler) {
    val message = item.message as ChatMessage.ChangeOwnershipMessage
    setInterceptTouch(view, false)
    val actionWidget = view.findViewById<BotOneActionWidget>(ViewIds.action_widget)
    actionWidget.setActionText(message.buttons[0].title.orEmpty())
    actionWidget.actionOneCallback = { clickListener.invokeChangeOwnershipClick(item, position) }
    actionWidget.setImageLabel(message.text)
}

/**
 * Radio list of contracts plus action buttons. The pick is restored from item.selectedIndex on
 * bind, but it is read back from the radio widget only when a button is tapped.
 */
internal fun bindRenewableContracts(view: View, position: Int, item: BotItem, clickListener: ClickActionHandler) {
    val message = item.message as ChatMessage.RenewableContractsMessage
    val radioKeyValueListWidget = view.findViewById<FenvoZoRadioKeyValueListWidget>(ViewIds.radio_key_value_list_widget)
    val actionList = view.findViewById<BotActionBtnListWidget>(ViewIds.action_btn_list_widget)
    setInterceptTouch(radioKeyValueListWidget, item.interceptTouch)
    setInterceptTouch(actionList, item.interceptTouch)
    radioKeyValueListWidget.applyLocale(item.locale)
    actionList.updateLocale(item.locale)
    // createModels builds the radio rows; this model type uses a selected property instead of
    // isSelected.
    val models = FenvoZoRadioKeyValueModel.createModels(message.values)
    if (item.selectedIndex != -1) {
        models[item.selectedIndex].selected = true
    }
    radioKeyValueListWidget.submitItems(models)
    actionList.submitItems(BotActionBtnModel.fromEntries(message.buttons))
    // getSelectedPosition is read at tap time. Example: with the third contract picked, tapping
    // button 0 stores and reports 2, while tapping button 1 stores and reports -1, so the next
    // rebind shows no pick.
    actionList.itemClickCallback = { _, modelPosition ->
        // Only the first action keeps the selected contract
        item.selectedIndex = if (modelPosition == 0) radioKeyValueListWidget.getSelectedPosition() else -1
        clickListener.invokeRenewalContractsClick(item, position, item.selectedIndex, modelPosition)
    }
}

/**
 * Link card with interception off; a tap goes to invokeCheckAppointmentTimeClick.
 */
internal fun bindCheckAppointmentTime(view: View, position: Int, item: BotItem, clickListener: ClickActionHandler) {
    val message = item.message as ChatMessage.CheckAppointmentTimeMessage
    setInterceptTouch(view, false)
    val actionWidget = view.findViewById<BotOneActionWidget>(ViewIds.action_widget)
    actionWidget.setActionText(message.buttons[0].title.orEmpty())
    actionWidget.actionOneCallback = { clickListener.invokeCheckAppointmentTimeClick(item, position) }
    actionWidget.setImageLabel(message.text)
}

/**
 * Text bubble sized with adjustTxtWidthInView from the raw string, then a key/value list and
 * buttons; taps go to invokeRequiredRenewalClick with their position.
 */
internal fun bindRequireRenewal(view: View, position: Int, item: BotItem, clickListener: ClickActionHandler) {
    val message = item.message as ChatMessage.RequireRenewalMessage
    val txtWidget = findTxtWidget(view)
    bindReceiveText(findImageWidget(view), txtWidget, message.text)
    adjustTxtWidthInView(view, txtWidget, message.text)
    val keyValueList = view.findViewById<BotKeyValueListWidget>(ViewIds.key_value_list_widget)
    val actionList = view.findViewById<BotActionBtnListWidget>(ViewIds.action_btn_list_widget)
    setInterceptTouch(keyValueList, item.interceptTouch)
    setInterceptTouch(actionList, item.interceptTouch)
    keyValueList.updateLocale(item.locale)
    actionList.updateLocale(item.locale)
    keyValueList.submitItems(BotListItem.fromPairs(message.values))
    actionList.submitItems(BotActionBtnModel.fromEntries(message.buttons))
    actionList.itemClickCallback = { model, modelPosition ->
        clickListener.invokeRequiredRenewalClick(item, position, modelPosition)
    }
}

/**
 * Two-button prompt that follows item.interceptTouch; it reports 0 or 1 to invokeConfirmClick and
 * needs at least two buttons.
 */
internal fun bindConfirmation(view: View, position: Int, item: BotItem, clickListener: ClickActionHandler) {
    val message = item.message as ChatMessage.ConfirmationMessage
    setInterceptTouch(view, item.interceptTouch)
    val actionWidget = view.findViewById<BotTwoActionsWidget>(ViewIds.actions_widget)
    actionWidget.setActionOneText(message.buttons[0].title.orEmpty())
    actionWidget.setActionTwoText(message.buttons[1].title.orEmpty())
    actionWidget.actionOneCallback = { clickListener.invokeConfirmClick(item, position, 0) }
    actionWidget.actionTwoCallback = { clickListener.invokeConfirmClick(item, position, 1) }
    actionWidget.setImageText(message.text)
}

/**
 * Link card with interception off; a tap goes to invokeScheduleStoreAppointmentLinkClick.
 */
internal fun bindScheduleStoreAppointmentLink(view: View, position: Int, item: BotItem, clickListener: ClickActionHandler) {
    val message = item.message as ChatMessage.ScheduleStoreAppointmentLinkMessage
    setInterceptTouch(view, false)
    val actionWidget = view.findViewById<BotOneActionWidget>(ViewIds.action_widget)
    actionWidget.setActionText(message.buttons[0].title.orEmpty())
    actionWidget.actionOneCallback = { clickListener.invokeScheduleStoreAppointmentLinkClick(item, position) }
    actionWidget.setImageLabel(message.text)
}

/**
 * Link card with interception off; a tap goes to invokeContactDetailsClick.
 */
internal fun bindContactDetails(view: View, position: Int, item: BotItem, clickListener: ClickActionHandler) {
    val message = item.message as ChatMessage.ContactDetailsMessage
    setInterceptTouch(view, false)
    val actionWidget = view.findViewById<BotOneActionWidget>(ViewIds.action_widget)
    actionWidget.setActionText(message.buttons[0].title.orEmpty())
    actionWidget.actionOneCallback = { clickListener.invokeContactDetailsClick(item, position) }
    actionWidget.setImageLabel(message.text)
}

/**
 * Two-button prompt that reports 0 or 1 to invokeSendTranscriptClick; the text is set after the
 * buttons.
 */
internal fun bindSendTranscript(view: View, position: Int, item: BotItem, clickListener: ClickActionHandler) {
    val message = item.message as ChatMessage.SendTranscriptMessage
    setInterceptTouch(view, item.interceptTouch)
    val actionsWidget = view.findViewById<BotTwoActionsWidget>(ViewIds.actions_widget)
    actionsWidget.setActionOneText(message.buttons[0].title.orEmpty())
    actionsWidget.setActionTwoText(message.buttons[1].title.orEmpty())
    actionsWidget.actionOneCallback = { clickListener.invokeSendTranscriptClick(item, position, 0) }
    actionsWidget.actionTwoCallback = { clickListener.invokeSendTranscriptClick(item, position, 1) }
    actionsWidget.setImageText(message.text)
}

/**
 * Spanned text bubble sized from its plain string above a display-only key/value list. The spanned
 * text is built once and reused for binding and measuring.
 */
internal fun bindContactDetailsInfo(view: View, position: Int, item: BotItem, clickListener: ClickActionHandler) {
    val message = item.message as ChatMessage.ContactDetailsInfoMessage
    val txtWidget = findTxtWidget(view)
    val imageWidget = findImageWidget(view)
    val text = message.text.toSpannedText()
    bindReceiveSpanned(imageWidget, txtWidget, text)
    adjustTxtWidthInView(view, txtWidget, text.toString())
    val keyValueList = view.findViewById<BotKeyValueListWidget>(ViewIds.key_value_list_widget)
    setInterceptTouch(keyValueList, item.interceptTouch)
    val list = BotListItem.fromPairs(message.values) // the key-value row (bot_item_key_value) has no notice or length-check mark
    keyValueList.updateLocale(item.locale)
    keyValueList.submitItems(list)
}

/**
 * List of reported tickets. mapToModels needs the view's context and the locale, and the "know
 * more" callback forwards only its position; its other two arguments are ignored.
 */
internal fun bindFollowUp(view: View, position: Int, item: BotItem, clickListener: ClickActionHandler) {
    val message = item.message as ChatMessage.TTFollowUpMessage
    val reportedIssueWidget = view.findViewById<BotReportedIssueListWidget>(ViewIds.reported_issue_widget)
    setInterceptTouch(reportedIssueWidget, item.interceptTouch)
    reportedIssueWidget.updateLocale(item.locale)
    reportedIssueWidget.submitItems(BotReportedIssueModel.mapToModels(view.context, item.locale, message.tickets))
    reportedIssueWidget.itemKnowMoreCallback = { _, modelPosition, _ ->
        clickListener.invokeTtFollowUpClick(item, position, modelPosition)
    }
}

/**
 * Selectable contract list restored from item.selectedIndex. A pick is stored and then reported; a
 * cleared pick reports -1 and leaves item unchanged.
 */
internal fun bindContracts(view: View, position: Int, item: BotItem, clickListener: ClickActionHandler) {
    val message = item.message as ChatMessage.ContractsMessage
    val contractWidget = view.findViewById<BotContractListWidget>(ViewIds.contract_widget)
    setInterceptTouch(contractWidget, item.interceptTouch)
    val models = message.contracts.toContracts()
    // -1 means no pick; any other stored value must be a valid index into models.
    if (item.selectedIndex != -1) {
        models[item.selectedIndex].isSelected = true
    }
    contractWidget.submitItems(models)
    contractWidget.applyLocale(item.locale)
    contractWidget.contractSelectedCallback = { _, modelPosition ->
        item.selectedIndex = modelPosition
        clickListener.invokeContractClick(item, position, modelPosition)
    }
    contractWidget.contractNotSelectedCallback = {
        clickListener.invokeContractClick(item, position, -1)
    }
}

/**
 * Link card with interception off that passes spanned text to setStyledText; a tap goes to
 * invokeTvChannelInfoLinkClick.
 */
internal fun bindTvChannelInfoLink(view: View, position: Int, item: BotItem, clickListener: ClickActionHandler) {
    val message = item.message as ChatMessage.TVChannelInfoLinkMessage
    setInterceptTouch(view, false)
    val actionWidget = view.findViewById<BotOneActionWidget>(ViewIds.action_widget)
    actionWidget.setActionText(message.buttons[0].title.orEmpty())
    actionWidget.actionOneCallback = { clickListener.invokeTvChannelInfoLinkClick(item, position) }
    actionWidget.setStyledText(message.text.toSpannedText())
}

/**
 * Like bindBundleActive but without buttons. The first card comes from mobileContractActive with
 * the account_active label and the second from mobileContractActiveData with the data_bundle
 * label.
 */
internal fun bindMobileContractActive(view: View, position: Int, item: BotItem, clickListener: ClickActionHandler) {
    val message = item.message as ChatMessage.MobileContractActiveMessage
    val txtWidget = findTxtWidget(view)
    bindReceiveText(findImageWidget(view), txtWidget, message.text)
    val issueCard1Widget = view.findViewById<BotIssueCardWidget>(ViewIds.issue_card_1_widget)
    val issueCard2Widget = view.findViewById<BotIssueCardWidget>(ViewIds.issue_card_2_widget)
    setInterceptTouch(issueCard1Widget, item.interceptTouch)
    setInterceptTouch(issueCard2Widget, item.interceptTouch)
    val label1 =
        LocalizedStrings.format(item.locale, StringResources.account_active, view.context)
    val label2 =
        LocalizedStrings.format(item.locale, StringResources.data_bundle, view.context)
    issueCard1Widget.applyLocale(item.locale)
    issueCard2Widget.applyLocale(item.locale)
    issueCard1Widget.bind(IssueCardModel.mobileContractActive(label1, message))
    issueCard2Widget.bind(IssueCardModel.mobileContractActiveData(label2, message))
}

/**
 * Uses setImageCaption for the text, with interception off; a tap goes to
 * invokeTvPackageTroubleshootingLinkClick.
 */
internal fun bindTvPackagesTroubleshootingLink(view: View, position: Int, item: BotItem, clickListener: ClickActionHandler) {
    val message = item.message as ChatMessage.TVPackagesTroubleshootingLinkMessage
    setInterceptTouch(view, false)
    val actionWidget = view.findViewById<BotOneActionWidget>(ViewIds.action_widget)
    actionWidget.setActionText(message.buttons[0].title.orEmpty())
    actionWidget.actionOneCallback = { clickListener.invokeTvPackageTroubleshootingLinkClick(item, position) }
    actionWidget.setImageCaption(message.text)
}

/**
 * Text bubble plus one issue card labelled account_active and built by fixedContractActive; no
 * callback is assigned.
 */
internal fun bindFixedContractActive(view: View, position: Int, item: BotItem, clickListener: ClickActionHandler) {
    val message = item.message as ChatMessage.FixedContractActiveMessage
    bindReceiveText(findImageWidget(view), findTxtWidget(view), message.text)
    val issueCard = view.findViewById<BotIssueCardWidget>(ViewIds.issue_card_widget)
    setInterceptTouch(issueCard, item.interceptTouch)
    val label =
        LocalizedStrings.format(item.locale, StringResources.account_active, view.context)
    issueCard.applyLocale(item.locale)
    issueCard.bind(IssueCardModel.fixedContractActive(label, message))
}

/**
 * Note box whose text lives in item.inputText. The text is written into the widget on bind and
 * replaced on submit before the handler receives it, so a rebind shows the last submitted note.
 */
internal fun bindTicketNote(view: View, position: Int, item: BotItem, clickListener: ClickActionHandler) {
    val message = item.message as ChatMessage.TicketNoteMessage
    setInterceptTouch(view, item.interceptTouch)
    val noteWidget = view.findViewById<BotIssueNoteWidget>(ViewIds.issue_note_widget)
    noteWidget.bindPreview(message.text)
    noteWidget.setNoteTxt(item.inputText)
    noteWidget.applyLocale(item.locale)
    noteWidget.noteSubmitCallback = { note ->
        item.inputText = note
        clickListener.invokeTicketNoteClick(item, position, note)
    }
}

/**
 * Text bubble plus one issue card labelled account_active and built by checkingAccount; display
 * only.
 */
internal fun bindCheckingAccount(view: View, position: Int, item: BotItem, clickListener: ClickActionHandler) {
    val message = item.message as ChatMessage.CheckingAccountMessage
    bindReceiveText(findImageWidget(view), findTxtWidget(view), message.text)
    val issueCard = view.findViewById<BotIssueCardWidget>(ViewIds.issue_card_widget)
    setInterceptTouch(issueCard, item.interceptTouch)
    val label =
        LocalizedStrings.format(item.locale, StringResources.account_active, view.context)
    issueCard.applyLocale(item.locale)
    issueCard.bind(IssueCardModel.checkingAccount(label, message))
}

/**
 * Converts the ticket with SummaryItem.fromModel and copies five of its fields into
 * BotIssueDescriptionModel by position. The argument order id, title, description, date, number
 * has to match that constructor.
 */
internal fun bindTroubleTicketDetails(view: View, position: Int, item: BotItem, clickListener: ClickActionHandler) {
    val message = item.message as ChatMessage.TroubleTicketDetailsMessage
    bindReceiveText(findImageWidget(view), findTxtWidget(view), message.text)
    val descriptionWidget = view.findViewById<BotIssueDescriptionWidget>(ViewIds.description_issue_widget)
    setInterceptTouch(descriptionWidget, item.interceptTouch)
    descriptionWidget.applyLocale(item.locale)
    descriptionWidget.bind(SummaryItem.fromModel(message.ticket).run { BotIssueDescriptionModel(idTxt, titleTxt, descTxt, dateTxt, numberTxt) })
}

/**
 * Card labelled account_active with a button list. The buttons are given false for interception
 * while the card follows item.interceptTouch, and taps report their position to
 * invokeContractInactiveIdExpiryClick.
 */
internal fun bindContractInactiveIdExpiry(view: View, position: Int, item: BotItem, clickListener: ClickActionHandler) {
    val message = item.message as ChatMessage.ContractInactiveIdExpiryMessage
    val card = view.findViewById<BotIssueCardWidget>(ViewIds.issue_card_widget)
    val actionList = view.findViewById<BotActionBtnListWidget>(ViewIds.action_list_widget)
    setInterceptTouch(card, item.interceptTouch)
    setInterceptTouch(actionList, false)
    val label = LocalizedStrings.format(item.locale, StringResources.account_active, view.context)
    card.applyLocale(item.locale)
    card.bind(IssueCardModel.contractInactiveIdExpiry(label, message))
    actionList.submitItems(BotActionBtnModel.fromEntries(message.buttons))
    actionList.itemClickCallback = { model, modelPosition ->
        clickListener.invokeContractInactiveIdExpiryClick(item, position, modelPosition)
    }
}

/**
 * Received text bubble that chooses link-aware or plain binding, sizes the bubble, and then sets
 * the text gravity for the locale.
 */
internal fun bindText(view: View, item: BotItem) {
    val message = item.message as ChatMessage.TextMessage
    val imageWidget = findImageWidget(view)
    val txtWidget = findTxtWidget(view)
    // Text with six consecutive asterisks is bound without link handling
    if (message.value.contains(Regex("(\\*{6})"))) {
        bindReceiveText(imageWidget, txtWidget, message.value)
        // Both branches size the bubble with the same call; only the binding helper differs. The
        // cast needs a ConstraintLayout root.
        adjustTxtWidth(view as ConstraintLayout, txtWidget, message.value)
    } else {
        bindReceiveLinks(imageWidget, txtWidget, message.value)
        adjustTxtWidth(view as ConstraintLayout, txtWidget, message.value)
    }
    // Runs on both paths.
    txtWidget.setGravityForLocale(item.locale)
}

/**
 * Card labelled account_active built by contractInactivePendingPayment; both the card and the
 * button list follow item.interceptTouch.
 */
internal fun bindContractInactivePendingPayment(view: View, position: Int, item: BotItem, clickListener: ClickActionHandler) {
    val message = item.message as ChatMessage.ContractInactivePendingPaymentMessage
    val card = view.findViewById<BotIssueCardWidget>(ViewIds.issue_card_widget)
    val actionList = view.findViewById<BotActionBtnListWidget>(ViewIds.action_list_widget)
    setInterceptTouch(card, item.interceptTouch)
    setInterceptTouch(actionList, item.interceptTouch)
    val label = LocalizedStrings.format(item.locale, StringResources.account_active, view.context)
    card.applyLocale(item.locale)
    card.bind(IssueCardModel.contractInactivePendingPayment(label, message))
    actionList.submitItems(BotActionBtnModel.fromEntries(message.buttons))
    actionList.itemClickCallback = { model, modelPosition ->
        clickListener.invokeContractInactivePendingPaymentClick(item, position, modelPosition)
    }
}

/**
 * Binds message.value through bindSendText instead of the receive helpers used elsewhere, and
 * sizes it with adjustTxtWidthCompact; the cast needs a ConstraintLayout root.
 */
internal fun bindTextWithLink(view: View, item: BotItem) {
    val message = item.message as ChatMessage.TextMessage
    val imageWidget = findImageWidget(view)
    val txtWidget = findTxtWidget(view)
    bindSendText(imageWidget, txtWidget, message.value)
    adjustTxtWidthCompact(view as ConstraintLayout, txtWidget, message.value)
}

/**
 * Card labelled account_active built by contractInactivePendingPaymentIdExpiry; taps report their
 * position to invokeContractInactivePendingPaymentIdExpiryClick.
 */
internal fun bindContractInactivePendingPaymentIdExpiry(view: View, position: Int, item: BotItem, clickListener: ClickActionHandler) {
    val message = item.message as ChatMessage.ContractInactivePendingPaymentIdExpiryMessage
    val card = view.findViewById<BotIssueCardWidget>(ViewIds.issue_card_widget)
    val actionList = view.findViewById<BotActionBtnListWidget>(ViewIds.action_list_widget)
    setInterceptTouch(card, item.interceptTouch)
    setInterceptTouch(actionList, item.interceptTouch)
    val label = LocalizedStrings.format(item.locale, StringResources.account_active, view.context)
    card.applyLocale(item.locale)
    card.bind(IssueCardModel.contractInactivePendingPaymentIdExpiry(label, message))
    actionList.submitItems(BotActionBtnModel.fromEntries(message.buttons))
    actionList.itemClickCallback = { model, modelPosition ->
        clickListener.invokeContractInactivePendingPaymentIdExpiryClick(item, position, modelPosition)
    }
}

/**
 * Link card with interception off; a tap goes to invokeUpgradeDowngradePlanClick.
 */
internal fun bindUpgradeDowngradePlan(view: View, position: Int, item: BotItem, clickListener: ClickActionHandler) {
    val message = item.message as ChatMessage.UpgradeDowngradePlanMessage
    setInterceptTouch(view, false)
    val actionWidget = view.findViewById<BotOneActionWidget>(ViewIds.action_widget)
    actionWidget.setActionText(message.buttons[0].title.orEmpty())
    actionWidget.actionOneCallback = { clickListener.invokeUpgradeDowngradePlanClick(item, position) }
    actionWidget.setImageLabel(message.text)
}

/**
 * Card labelled id_expiry; as in bindContractInactiveIdExpiry, the button list is given false for
 * interception while the card follows the item.
 */
internal fun bindContractIssueIdExpiry(view: View, position: Int, item: BotItem, clickListener: ClickActionHandler) {
    val message = item.message as ChatMessage.ContractIssueIdExpiryMessage
    val card = view.findViewById<BotIssueCardWidget>(ViewIds.issue_card_widget)
    val actionList = view.findViewById<BotActionBtnListWidget>(ViewIds.action_list_widget)
    setInterceptTouch(card, item.interceptTouch)
    setInterceptTouch(actionList, false)
    val label = LocalizedStrings.format(item.locale, StringResources.id_expiry, view.context)
    card.applyLocale(item.locale)
    card.bind(IssueCardModel.contractIssueIdExpiry(label, message))
    actionList.submitItems(BotActionBtnModel.fromEntries(message.buttons))
    actionList.itemClickCallback = { model, modelPosition ->
        clickListener.invokeContractIssueIdExpiryClick(item, position, modelPosition)
    }
}

/**
 * Subscription list. The subscribe callback forwards the model and the widget's value to
 * invokeVasClick, not the position.
 */
internal fun bindVas(view: View, position: Int, item: BotItem, clickListener: ClickActionHandler) {
    val message = item.message as ChatMessage.VasMessage
    val vasWidget = view.findViewById<BotVasSubscriptionListWidget>(ViewIds.vas_widget)
    setInterceptTouch(vasWidget, item.interceptTouch)
    val list = BotVasSubscriptionModel.toModels(message.vas)
    vasWidget.updateLocale(item.locale)
    vasWidget.submitItems(list)
    vasWidget.itemSubscribeCallback = { model, modelPosition, value ->
        clickListener.invokeVasClick(item, position, model, value)
    }
}

/**
 * Card labelled outstanding_payment; both widgets follow item.interceptTouch, and taps go to
 * invokeContractIssuePendingPaymentClick.
 */
internal fun bindContractIssuePendingPayment(view: View, position: Int, item: BotItem, clickListener: ClickActionHandler) {
    val message = item.message as ChatMessage.ContractIssuePendingPaymentMessage
    val card = view.findViewById<BotIssueCardWidget>(ViewIds.issue_card_widget)
    val actionList = view.findViewById<BotActionBtnListWidget>(ViewIds.action_list_widget)
    setInterceptTouch(card, item.interceptTouch)
    setInterceptTouch(actionList, item.interceptTouch)
    val label = LocalizedStrings.format(item.locale, StringResources.outstanding_payment, view.context)
    card.applyLocale(item.locale)
    card.bind(IssueCardModel.contractIssuePendingPayment(label, message))
    actionList.submitItems(BotActionBtnModel.fromEntries(message.buttons))
    actionList.itemClickCallback = { model, modelPosition ->
        clickListener.invokeContractIssuePendingPaymentClick(item, position, modelPosition)
    }
}

/**
 * Two-button confirmation for cancelling a subscription. Its text is not taken from a message text
 * field; it is formatted from a localized resource with the subscription's mobile number and name.
 */
internal fun bindConfirmVasUnsubscription(view: View, position: Int, item: BotItem, clickListener: ClickActionHandler) {
    val message = item.message as ChatMessage.ConfirmVasUnsubscriptionMessage
    setInterceptTouch(view, item.interceptTouch)
    val actionWidget = view.findViewById<BotTwoActionsWidget>(ViewIds.actions_widget)
    actionWidget.setActionOneText(message.buttons[0].title.orEmpty())
    actionWidget.setActionTwoText(message.buttons[1].title.orEmpty())
    actionWidget.actionOneCallback = { clickListener.invokeVasConfirmationClick(item, position, 0) }
    actionWidget.actionTwoCallback = { clickListener.invokeVasConfirmationClick(item, position, 1) }
    // The arguments go in as message.item.mobileNumber and then message.item.name. The placeholders in the
    // string resource must follow that order.
    val text = LocalizedStrings.formatWithArgs(item.locale, StringResources.are_you_sure_you_want_to_cancel_subscription, actionWidget.context, message.item.mobileNumber, message.item.name)
    actionWidget.setImageText(text)
}

/**
 * Card labelled outstanding_payment_and_id_expiry; taps report their position to
 * invokeContractIssuePendingPaymentIdExpiryClick.
 */
internal fun bindContractIssuePendingPaymentIdExpiry(view: View, position: Int, item: BotItem, clickListener: ClickActionHandler) {
    val message = item.message as ChatMessage.ContractIssuePendingPaymentIdExpiryMessage
    val card = view.findViewById<BotIssueCardWidget>(ViewIds.issue_card_widget)
    val actionList = view.findViewById<BotActionBtnListWidget>(ViewIds.action_list_widget)
    setInterceptTouch(card, item.interceptTouch)
    setInterceptTouch(actionList, item.interceptTouch)
    val label = LocalizedStrings.format(item.locale, StringResources.outstanding_payment_and_id_expiry, view.context)
    card.applyLocale(item.locale)
    card.bind(IssueCardModel.contractIssuePendingPaymentIdExpiry(label, message))
    actionList.submitItems(BotActionBtnModel.fromEntries(message.buttons))
    actionList.itemClickCallback = { model, modelPosition ->
        clickListener.invokeContractIssuePendingPaymentIdExpiryClick(item, position, modelPosition)
    }
}

/**
 * Spanned text bubble plus a key/value list topped by a status row. The row's value is the
 * localized active or inactive phrase.
 */
internal fun bindContractStatus(view: View, position: Int, item: BotItem, clickListener: ClickActionHandler) {
    val message = item.message as ChatMessage.ContractStatusMessage
    val txtWidget = findTxtWidget(view)
    val imageWidget = findImageWidget(view)
    val text = message.text.toSpannedText()
    bindReceiveSpanned(imageWidget, txtWidget, text)
    adjustTxtWidthInView(view, txtWidget, text.toString())
    val keyValueList = view.findViewById<BotKeyValueListWidget>(ViewIds.key_value_list_widget)
    setInterceptTouch(keyValueList, item.interceptTouch)
    val list = BotListItem.fromPairs(message.values)
    val title = LocalizedStrings.format(item.locale, StringResources.status, imageWidget.context)
    // The comparison is exact and case-sensitive: "Active" picks active_contract, while "active",
    // "ACTIVE" or any other value picks inactive_contract.
    val activeContract = if (message.status == "Active") {
        StringResources.active_contract
    } else {
        StringResources.inactive_contract
    }
    val fulfillment = LocalizedStrings.format(item.locale, activeContract, imageWidget.context)
    // The status row is inserted at index 0, so it shows above the value rows. This only works
    // because fromPairs returns a list that accepts add.
    list.add(0, BotListItem(title, fulfillment)) // no icon on the key-value row
    keyValueList.updateLocale(item.locale)
    keyValueList.submitItems(list)
}

/**
 * The button label is the localized renew string, not a message button, so this message needs no
 * buttons.
 */
internal fun bindContractUpforRenewalText(view: View, position: Int, item: BotItem, clickListener: ClickActionHandler) {
    val message = item.message as ChatMessage.ContractUpforRenewalTextMessage
    setInterceptTouch(view, false)
    val actionWidget = view.findViewById<BotOneActionWidget>(ViewIds.action_widget)
    actionWidget.setActionText(LocalizedStrings.format(item.locale, StringResources.renew, actionWidget.context))
    actionWidget.actionOneCallback = { clickListener.invokeContractUpForRenewalTextClick(item, position) }
    actionWidget.setImageLabel(message.text)
}

/**
 * Radio list of reasons built with fromSecondTypeModels. Only the select callback is assigned
 * here; it stores the pick and then reports it to invokeCreditHighReasonClick.
 */
internal fun bindSelectCreditHighReason(view: View, position: Int, item: BotItem, clickListener: ClickActionHandler) {
    val message = item.message as ChatMessage.SelectCreditHighReasonMessage
    bindReceiveText(findImageWidget(view), findTxtWidget(view), message.text)
    val selectRadioList = view.findViewById<FenvoZoRadioListWidget>(ViewIds.select_radio_widget)
    setInterceptTouch(selectRadioList, item.interceptTouch)
    val models = FenvoZoRadioModel.fromSecondTypeModels(message.choices)
    // -1 means no pick; any other stored value must be a valid index into models.
    if(item.selectedIndex != -1) {
        models[item.selectedIndex].isSelected = true
    }
    selectRadioList.submitItems(models)
    selectRadioList.applyLocale(item.locale)
    selectRadioList.itemSelectedCallback = { model, modelPosition ->
        item.selectedIndex = modelPosition
        clickListener.invokeCreditHighReasonClick(item, position, modelPosition)
    }
}
}
