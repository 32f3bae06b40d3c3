/*
 * Binds each kind of parsed bot reply to its inflated chat row. Every function casts item.data to
 * one reply type, fills the row's text bubble and widgets, and wires widget callbacks to the
 * matching BotClickListener method. If item.data is a different type, the `as` cast throws
 * ClassCastException, so the caller must choose the function by the data's type. The BotUiModel
 * also acts as the row's memory: selectedIndex (-1 means none), txtToSave and boolToSave are
 * written by callbacks and read back on the next bind, so a row bound again shows what the user
 * already picked or typed. Most functions follow the same order: set interaction with
 * handleInterceptor, apply item.locale, submit the data, then register callbacks that report
 * (item, position, index).
 */
package com.dorvevia.bot.ui.viewholder

import android.view.View

import com.dorvevia.bot.BotClickListener
import com.dorvevia.bot.BotUtils
import lanmetec.duapp.splash.R
import com.dorvevia.bot.ui.BotUiModel
import com.dorvevia.bot.ui.bindBotImgAndTxtAsReceive
import com.dorvevia.bot.ui.bindBotImgAndTxtAsReceiveWithMarkdownSupport
import com.dorvevia.bot.ui.bindBotImgAndTxtAsSend
import com.dorvevia.bot.ui.adjustLayoutWidthForReceiveTxt
import com.dorvevia.bot.ui.adjustLayoutWidthForReceiveTxtAsIncludedView
import com.dorvevia.bot.ui.adjustLayoutWidthForSendTxt
import com.dorvevia.bot.ui.findImgWidget
import com.dorvevia.bot.ui.findTxtWidget
import com.dorvevia.bot.ui.handleInterceptor
import com.dorvevia.bot.ui.convertToHtml
import com.dorvevia.bot.ui.removeLastHtmlBreakLine
import com.dorvevia.bot.ui.renderHtmlTxt
import com.dorvevia.bot.ui.supportTxtBreakLine
import com.dorvevia.bot.ui.widgets.actions.list.BotActionListWidget
import com.dorvevia.bot.ui.widgets.actions.list.BotActionModel
import com.dorvevia.bot.ui.widgets.actions.listbtn.BotActionBtnListWidget
import com.dorvevia.bot.ui.widgets.actions.listbtn.BotActionBtnModel
import com.dorvevia.bot.ui.widgets.actions.one.BotOneActionWidget
import com.dorvevia.bot.ui.widgets.actions.two.BotTwoActionsWidget
import com.dorvevia.bot.ui.widgets.agree.BotAgreeToWidget
import com.dorvevia.bot.ui.widgets.contract.BotContractListWidget
import com.dorvevia.bot.ui.widgets.contract.BotContractModel
import com.dorvevia.bot.ui.widgets.feedback.BotFeedbackWidget
import com.dorvevia.bot.ui.widgets.img.BotImageWidget
import com.dorvevia.bot.ui.widgets.issue.card.BotIssueCardModel
import com.dorvevia.bot.ui.widgets.issue.card.BotIssueCardWidget
import com.dorvevia.bot.ui.widgets.issue.description.BotIssueDescriptionModel
import com.dorvevia.bot.ui.widgets.issue.description.BotIssueDescriptionWidget
import com.dorvevia.bot.ui.widgets.issue.list.BotReportedIssueListWidget
import com.dorvevia.bot.ui.widgets.issue.list.BotReportedIssueModel
import com.dorvevia.bot.ui.widgets.issue.note.BotIssueNoteWidget
import com.dorvevia.bot.ui.widgets.keyvaluelist.BotKeyValueListWidget
import com.dorvevia.bot.ui.widgets.keyvaluelist.BotKeyValueModel
import com.dorvevia.bot.ui.widgets.keyvaluelist.list.BotListOfKeyValueListModel
import com.dorvevia.bot.ui.widgets.keyvaluelist.list.BotListOfKeyValueListWidget
import com.dorvevia.bot.ui.widgets.orderstatus.BotOrderStatusListWidget
import com.dorvevia.bot.ui.widgets.orderstatus.BotOrderStatusModel
import com.dorvevia.bot.ui.widgets.payment.BotPaymentListWidget
import com.dorvevia.bot.ui.widgets.payment.BotPaymentModel
import com.dorvevia.bot.ui.widgets.personinfo.BotPersonInfoWidget
import com.dorvevia.bot.ui.widgets.rate.BotRateWidget
import com.dorvevia.bot.ui.widgets.rechargehistory.BotRechargeHistoryListWidget
import com.dorvevia.bot.ui.widgets.rechargehistory.BotRechargeHistoryModel
import com.dorvevia.bot.ui.widgets.selectradio.FenvoZoRadioListWidget
import com.dorvevia.bot.ui.widgets.selectradio.FenvoZoRadioModel
import com.dorvevia.bot.ui.widgets.selectradiokeyvaluelist.FenvoZoRadioKeyValueListModel
import com.dorvevia.bot.ui.widgets.selectradiokeyvaluelist.FenvoZoRadioKeyValueListWidget
import com.dorvevia.bot.ui.widgets.vas.BotVasSubscriptionListWidget
import com.dorvevia.bot.ui.widgets.vas.BotVasSubscriptionModel
import com.fenlezo.chatbot.android.du.DuParseResult
import com.fenlezo.chatbot.android.du.DuParseResult.*

import androidx.constraintlayout.widget.ConstraintLayout

fun bindNotSupport(view: View, item: BotUiModel) {
}

/**
 * Shows the reply text beside the bot image and a tappable action list built from data.buttons. A
 * tap is stored in item.selectedIndex and then reported to onMenuClickListener with the index of
 * the tapped action.
 */
fun bindMenu(view: View, position: Int, item: BotUiModel, clickListener: BotClickListener) {
    val data = item.data as Menu
    val txtWidget = view.findTxtWidget()
    // The widget receives the HTML-rendered text, and the width adjustment on the next line
    // measures the string form of that rendered text.
    view.findImgWidget().bindBotImgAndTxtAsReceive(txtWidget, data.text.renderHtmlTxt())
    view.adjustLayoutWidthForReceiveTxtAsIncludedView(txtWidget, data.text.renderHtmlTxt().toString())
    view.findViewById<(BotActionListWidget)>(R.id.actions_widget).apply {
        handleInterceptor(item.shouldInteract)
        val listToSubmit = BotActionModel.map(data.buttons)
        // -1 is the no-selection marker. Any other value restores an earlier tap: selectedIndex 2
        // marks the third mapped action as selected. The stored index must fall inside the mapped
        // list.
        if (item.selectedIndex != -1)
            listToSubmit[item.selectedIndex].selected = true
        // The selected flag is set before submitting, so the adapter receives the list with the
        // restored choice already in it.
        submitListToAdapter(listToSubmit)
        // The index is written to the item before the listener is called, so the listener reads
        // the new selectedIndex from the item it receives.
        setItemClickCallback { model: BotActionModel, anIndex: Int ->
            item.selectedIndex = anIndex
            clickListener.onMenuClickListener(item, position, anIndex)
        }
    }
}

/**
 * Account picker built on the radio list. The user can select an account, clear the selection, or
 * choose the selected account, and each action reaches the listener through its own callback.
 */
fun bindAccount(view: View, position: Int, item: BotUiModel, clickListener: BotClickListener) {
    val data = item.data as Account
    val txtWidget = view.findTxtWidget()
    view.findImgWidget().bindBotImgAndTxtAsReceive(txtWidget, data.text.renderHtmlTxt())
    view.findViewById<(FenvoZoRadioListWidget)>(R.id.select_radio_widget).apply {
        handleInterceptor(item.shouldInteract)
        // Accounts are mapped to radio models. A stored selectedIndex is re-checked before
        // submission, in the same way as the menu binding.
        val listToSubmit = FenvoZoRadioModel.mapFromIxleNex(data.accounts)
        if (item.selectedIndex != -1)
            listToSubmit[item.selectedIndex].selected = true
        submitListToAdapter(listToSubmit)
        updateLocale(item.locale)
        // Selecting stores the index, so a later bind re-checks the same radio row.
        setItemSelectedCallback { model: FenvoZoRadioModel, anIndex: Int ->
            item.selectedIndex = anIndex
            clickListener.onAccountClickListener(item, position, anIndex)
        }
        // Clearing the selection reports index -1 through the same account listener, not through a
        // separate method.
        setItemNotSelectedCallback { clickListener.onAccountClickListener(item, position, -1) }
        // Choosing goes to onAccountChoseListener, which is separate from the selection listener,
        // and it writes nothing to the item.
        setItemChoseCallback { aModel: FenvoZoRadioModel, anIndex: Int -> clickListener.onAccountChoseListener(item, position, anIndex) }
    }
}

/**
 * Contract radio list with no text bubble. Both selection and deselection go through
 * onContractClickListener, and deselection is reported as index -1.
 */
fun bindContract(view: View, position: Int, item: BotUiModel, clickListener: BotClickListener) {
    val data = item.data as Contracts
    view.findViewById<(BotContractListWidget)>(R.id.contract_widget).apply {
        handleInterceptor(item.shouldInteract)
        val listToSubmit = BotContractModel.map(data.contracts)
        // Restores the earlier pick. For example, a stored selectedIndex of 0 marks the first
        // contract before the adapter gets the list.
        if (item.selectedIndex != -1)
            listToSubmit[item.selectedIndex].selected = true
        submitListToAdapter(listToSubmit)
        updateLocale(item.locale)
        // The chosen index is stored on the item before the listener is notified.
        setContractSelectedCallback { model: BotContractModel, anIndex: Int ->
            item.selectedIndex = anIndex
            clickListener.onContractClickListener(item, position, anIndex)
        }
        setContractNotSelectedCallback { clickListener.onContractClickListener(item, position, -1) }
    }
}

/**
 * Read-only list. Payment history rows are mapped and submitted with no callbacks, so this row
 * never calls the click listener.
 */
fun bindPayment(view: View, item: BotUiModel) {
    val data = item.data as PaymentHistory
    view.findViewById<(BotPaymentListWidget)>(R.id.payment_widget).apply {
        handleInterceptor(item.shouldInteract)
        val listToSubmit = BotPaymentModel.map(data.paymentHistory)
        updateLocale(item.locale)
        submitListToAdapter(listToSubmit)
    }
}

/**
 * Read-only list with the same shape as bindPayment, filled from data.orderStatus.
 */
fun bindOrderStatus(view: View, item: BotUiModel) {
    val data = item.data as OrderStatus
    view.findViewById<(BotOrderStatusListWidget)>(R.id.order_status_widget).apply {
        handleInterceptor(item.shouldInteract)
        val listToSubmit = BotOrderStatusModel.map(data.orderStatus)
        updateLocale(item.locale)
        submitListToAdapter(listToSubmit)
    }
}

/**
 * Read-only recharge history list. Only the interaction flag and the locale come from the item.
 */
fun bindRechargeHistory(view: View, item: BotUiModel) {
    val data = item.data as RechargeHistory
    view.findViewById<(BotRechargeHistoryListWidget)>(R.id.recharge_history_widget).apply {
        handleInterceptor(item.shouldInteract)
        val listToSubmit = BotRechargeHistoryModel.map(data.rechargeHistory)
        updateLocale(item.locale)
        submitListToAdapter(listToSubmit)
    }
}

/**
 * Subscription list. The callback forwards the tapped model and the goal string supplied by the
 * widget to onVasClickListener, and it does not change item state.
 */
fun bindVas(view: View, position: Int, item: BotUiModel, clickListener: BotClickListener) {
    val data = item.data as Vas
    view.findViewById<(BotVasSubscriptionListWidget)>(R.id.vas_widget).apply {
        handleInterceptor(item.shouldInteract)
        val listToSubmit = BotVasSubscriptionModel.map(data.vas)
        updateLocale(item.locale)
        submitListToAdapter(listToSubmit)
        setItemSubscribeCallback { model: BotVasSubscriptionModel, anIndex: Int, aGoal: String ->
            clickListener.onVasClickListener(item, position, model, aGoal)
        }
    }
}

/**
 * Terms card with an on/off switch and two buttons. buttons[0] labels continue and buttons[1]
 * labels cancel. A null title shows as an empty label.
 */
fun bindAgree(view: View, position: Int, item: BotUiModel, clickListener: BotClickListener) {
    val data = item.data as TermsAndConditions
    view.apply {
        // In this function handleInterceptor is applied to the whole row view, not to one widget.
        handleInterceptor(item.shouldInteract)
        findViewById<(BotAgreeToWidget)>(R.id.agree_widget).run {
            // boolToSave is nullable. Null, meaning the user has not answered yet, shows the
            // switch off, the same as false.
            switchOnOff(item.boolToSave ?: false)
            bindImgAndText(data.text)
            updateLocale(item.locale)
            actionContinueTxt(data.buttons[0].title ?: "")
            actionCancelTxt(data.buttons[1].title ?: "")
            // Only continue records agreement in boolToSave, so a later bind shows the switch on.
            // The listener receives index 0 for continue.
            setActionContinueCallback {
                item.boolToSave = true
                clickListener.onAgreeClickListener(item, position, 0)
            }
            // Cancel reports index 1 and leaves boolToSave as it was.
            setActionCancelCallback {
                clickListener.onAgreeClickListener(item, position, 1)
            }
        }
    }
}

/**
 * Free-text feedback card whose text survives rebinding through item.txtToSave.
 */
fun bindFeedback(view: View, position: Int, item: BotUiModel, clickListener: BotClickListener) {
    val data = item.data as InputFeedback
    view.apply {
        handleInterceptor(item.shouldInteract)
        findViewById<(BotFeedbackWidget)>(R.id.feedback_widget).run {
            bindImgAndText(data.value)
            // Restores the last submitted text. After a skip, this is the empty string.
            setFeedbackTxt(item.txtToSave)
            updateLocale(item.locale)
            // Submit stores the typed text before notifying, so the next bind shows it again.
            setFeedbackSubmitCallback {
                item.txtToSave = it
                clickListener.onFeedbackClickListener(item, position, it)
            }
            // Skip clears the stored text but still passes the value supplied by the widget to the
            // same onFeedbackClickListener that submit uses.
            setFeedbackSkipCallback {
                item.txtToSave = ""
                clickListener.onFeedbackClickListener(item, position, it)
            }
        }
    }
}

/**
 * Rating card. The chosen rating index is kept in item.selectedIndex.
 */
fun bindRate(view: View, position: Int, item: BotUiModel, clickListener: BotClickListener) {
    val data = item.data as Rate
    view.apply {
        handleInterceptor(item.shouldInteract)
        findViewById<(BotRateWidget)>(R.id.rate_widget).run {
            bindImgAndText(data.value)
            // If the item reports that a value was already set, that index is shown again.
            // Otherwise the widget starts at 0.
            if (item.isValueAlreadySetBefore()) setRate(item.selectedIndex) else setRate(0)
            updateLocale(item.locale)
            // Each rating change is stored on the item first and then forwarded with its index.
            setRateCallback { anIndex: Int ->
                item.selectedIndex = anIndex
                clickListener.onRateClickListener(item, position, anIndex)
            }
        }
    }
}

/**
 * Single-button card. The button label comes from buttons[0] (empty when null), and a tap calls
 * onForgotClickListener with no index.
 */
fun bindForgot(view: View, position: Int, item: BotUiModel, clickListener: BotClickListener) {
    val data = item.data as ForgotLoginDetails
    view.apply {
        handleInterceptor(item.shouldInteract)
        findViewById<(BotOneActionWidget)>(R.id.action_widget).run {
            actionOneTxt(data.buttons[0].title ?: "")
            setActionOneCallback {
                clickListener.onForgotClickListener(item, position)
            }
            // The text is bound after the callback is set. bindImgAndText receives data.text as it
            // is, with no renderHtmlTxt step.
            bindImgAndText(data.text)
        }
    }
}

/**
 * Same single-button card as bindForgot, except that a tap sends a fixed index 0 to
 * onLoginClickListener.
 */
fun bindLogin(view: View, position: Int, item: BotUiModel, clickListener: BotClickListener) {
    val data = item.data as Login
    view.apply {
        handleInterceptor(item.shouldInteract)
        findViewById<(BotOneActionWidget)>(R.id.action_widget).run {
            actionOneTxt(data.buttons[0].title ?: "")
            setActionOneCallback {
                clickListener.onLoginClickListener(item, position, 0)
            }
            bindImgAndText(data.text)
        }
    }
}

/**
 * Single-button card that always passes false to handleInterceptor, whatever item.shouldInteract
 * holds. A tap calls onDisplayBuyBundleClickListener with no index.
 */
fun bindDisplayBuyBundle(view: View, position: Int, item: BotUiModel, clickListener: BotClickListener) {
    val data = item.data as DisplayBuyBundle
    view.apply {
        handleInterceptor(false)
        findViewById<(BotOneActionWidget)>(R.id.action_widget).run {
            actionOneTxt(data.buttons[0].title ?: "")
            setActionOneCallback {
                clickListener.onDisplayBuyBundleClickListener(item, position)
            }
            bindImgAndText(data.text)
        }
    }
}

/**
 * Fixed-false single-button card. A tap reports to onMyConsumptionClickListener.
 */
fun bindMyConsumption(view: View, position: Int, item: BotUiModel, clickListener: BotClickListener) {
    val data = item.data as MyConsumption
    view.apply {
        handleInterceptor(false)
        findViewById<(BotOneActionWidget)>(R.id.action_widget).run {
            actionOneTxt(data.buttons[0].title ?: "")
            setActionOneCallback {
                clickListener.onMyConsumptionClickListener(item, position)
            }
            bindImgAndText(data.text)
        }
    }
}

/**
 * Fixed-false single-button card. A tap calls onUpgradeDowngradePlanClickListener with only the
 * item and position.
 */
fun bindUpgradeDowngradePlan(view: View, position: Int, item: BotUiModel, clickListener: BotClickListener) {
    val data = item.data as UpgradeDowngradePlan
    view.apply {
        handleInterceptor(false)
        findViewById<(BotOneActionWidget)>(R.id.action_widget).run {
            actionOneTxt(data.buttons[0].title ?: "")
            setActionOneCallback {
                clickListener.onUpgradeDowngradePlanClickListener(item, position)
            }
            bindImgAndText(data.text)
        }
    }
}

/**
 * Two-button card. buttons[0] and buttons[1] label the actions, so the reply must carry at least
 * two buttons. The listener tells the buttons apart by index 0 or 1.
 */
fun bindRecharge(view: View, position: Int, item: BotUiModel, clickListener: BotClickListener) {
    val data = item.data as Recharge
    view.apply {
        handleInterceptor(item.shouldInteract)
        findViewById<(BotTwoActionsWidget)>(R.id.actions_widget).run {
            actionOneTxt(data.buttons[0].title ?: "")
            actionTwoTxt(data.buttons[1].title ?: "")
            setActionOneCallback {
                clickListener.onRechargeClickListener(item, position, 0)
            }
            setActionTwoCallback {
                clickListener.onRechargeClickListener(item, position, 1)
            }
            // The body text is bound last, after both buttons have their labels and callbacks.
            bindImgAndText(data.text)
        }
    }
}

/**
 * Fixed-false single-button card. A tap calls onChangeOwnershipClickListener.
 */
fun bindChangeOwnership(view: View, position: Int, item: BotUiModel, clickListener: BotClickListener) {
    val data = item.data as ChangeOwnership
    view.apply {
        handleInterceptor(false)
        findViewById<(BotOneActionWidget)>(R.id.action_widget).run {
            actionOneTxt(data.buttons[0].title ?: "")
            setActionOneCallback {
                clickListener.onChangeOwnershipClickListener(item, position)
            }
            bindImgAndText(data.text)
        }
    }
}

/**
 * Two-button card that follows item.shouldInteract. A tap reports 0 for the first button and 1 for
 * the second to onPayBillClickListener.
 */
fun bindPayBill(view: View, position: Int, item: BotUiModel, clickListener: BotClickListener) {
    val data = item.data as PayBill
    view.apply {
        handleInterceptor(item.shouldInteract)
        findViewById<(BotTwoActionsWidget)>(R.id.actions_widget).run {
            actionOneTxt(data.buttons[0].title ?: "")
            actionTwoTxt(data.buttons[1].title ?: "")
            setActionOneCallback {
                clickListener.onPayBillClickListener(item, position, 0)
            }
            setActionTwoCallback {
                clickListener.onPayBillClickListener(item, position, 1)
            }
            bindImgAndText(data.text)
        }
    }
}

/**
 * Two-button confirmation. The data is cast through the qualified DuParseResult name. Action one
 * reports 0 and action two reports 1 to onConfirmClickListener.
 */
fun bindConfirmation(view: View, position: Int, item: BotUiModel, clickListener: BotClickListener) {
    val data = item.data as DuParseResult.Confirmation
    view.apply {
        handleInterceptor(item.shouldInteract)
        findViewById<(BotTwoActionsWidget)>(R.id.actions_widget).run {
            actionOneTxt(data.buttons[0].title ?: "")
            actionTwoTxt(data.buttons[1].title ?: "")
            setActionOneCallback {
                clickListener.onConfirmClickListener(item, position, 0)
            }
            setActionTwoCallback {
                clickListener.onConfirmClickListener(item, position, 1)
            }
            bindImgAndText(data.text)
        }
    }
}

/**
 * Two-button card. Its actions report 0 and 1 to onIdStatusClickListener and leave item state
 * unchanged.
 */
fun bindForgotIdStatus(view: View, position: Int, item: BotUiModel, clickListener: BotClickListener) {
    val data = item.data as ForgotIdStatus
    view.apply {
        handleInterceptor(item.shouldInteract)
        findViewById<(BotTwoActionsWidget)>(R.id.actions_widget).run {
            actionOneTxt(data.buttons[0].title ?: "")
            actionTwoTxt(data.buttons[1].title ?: "")
            setActionOneCallback {
                clickListener.onIdStatusClickListener(item, position, 0)
            }
            setActionTwoCallback {
                clickListener.onIdStatusClickListener(item, position, 1)
            }
            bindImgAndText(data.text)
        }
    }
}

/**
 * Text-only row. The status message and number are joined with a blank line, bold markers become
 * HTML tags, line breaks are processed, and the resulting HTML is bound to the bubble.
 */
fun bindIdStatus(view: View, item: BotUiModel) {
    val data = item.data as IdStatus
    view.apply {
        val imgWidget = findImgWidget()
        val txtWidget = findTxtWidget()
        val msg = data.status.message
        val imeNum = data.status.number
        // Turns **text** into <b>text</b> before rendering as HTML
        "$msg\n\n$imeNum".replace("(\\*{2})(.+?)(\\*{2})".toRegex()) {
            // Each regex match runs from a ** to the next ** on the same line. This is because .+?
            // is lazy and does not cross a line break, so the message and the number are matched
            // separately. For "**Active**", the first ** becomes the opening tag, giving
            // "<b>Active**".
            val boldOpened = it.value.replaceFirst("**", "<b>")
            // Everything from the last ** in the match to the end of the match is replaced by the
            // closing tag, so "<b>Active**" ends as "<b>Active" followed by that tag.
            boldOpened.replaceRange(
                boldOpened.lastIndexOf("**"),
                boldOpened.length,
                "</b>"
            )
        }.supportTxtBreakLine().removeLastHtmlBreakLine().convertToHtml()
            .apply {
                // Inside apply, this is the converted HTML value. It is bound to the bubble, and
                // its string form sizes the layout, which requires the row's root view to be a
                // ConstraintLayout.
                imgWidget.bindBotImgAndTxtAsReceive(txtWidget, this)
                (view as ConstraintLayout).adjustLayoutWidthForSendTxt(txtWidget, this.toString())
            }
    }
}

/**
 * Two-button handover prompt. The index of the tapped button, 0 or 1, reaches
 * onHandoverClickListener.
 */
fun bindHandover(view: View, position: Int, item: BotUiModel, clickListener: BotClickListener) {
    val data = item.data as DuParseResult.Handover
    view.apply {
        handleInterceptor(item.shouldInteract)
        findViewById<(BotTwoActionsWidget)>(R.id.actions_widget).run {
            actionOneTxt(data.buttons[0].title ?: "")
            actionTwoTxt(data.buttons[1].title ?: "")
            setActionOneCallback {
                clickListener.onHandoverClickListener(item, position, 0)
            }
            setActionTwoCallback {
                clickListener.onHandoverClickListener(item, position, 1)
            }
            bindImgAndText(data.text)
        }
    }
}

/**
 * Two-button confirmation whose body text is not taken from the reply. Instead it is the localized
 * cancel-subscription string.
 */
fun bindVasConfirmation(view: View, position: Int, item: BotUiModel, clickListener: BotClickListener) {
    val data = item.data as ConfirmVasUnsubscription
    view.apply {
        handleInterceptor(item.shouldInteract)
        findViewById<(BotTwoActionsWidget)>(R.id.actions_widget).run {
            actionOneTxt(data.buttons[0].title ?: "")
            actionTwoTxt(data.buttons[1].title ?: "")
            setActionOneCallback {
                clickListener.onVasConfirmationClickListener(item, position, 0)
            }
            setActionTwoCallback {
                clickListener.onVasConfirmationClickListener(item, position, 1)
            }
            // The string is resolved through BotUtils with item.locale and the row's context, with
            // data.item.mobileNumber and data.item.name passed in that order as extra arguments.
            bindImgAndText(
                BotUtils.getLocaleStringResource(
                    item.locale,
                    R.string.are_you_sure_you_want_to_cancel_subscription,
                    context,
                    data.item.mobileNumber,
                    data.item.name
                )
            )
        }
    }
}

/**
 * Contact form with name, email and number fields. Every edit is saved to item.txtToSave so a
 * rebind restores the draft. Submit saves the values and then reports all three to the listener.
 */
fun bindPersonInfo(view: View, position: Int, item: BotUiModel, clickListener: BotClickListener) {
    val data = item.data as ContactForm
    val txtWidget = view.findTxtWidget()
    view.findImgWidget().bindBotImgAndTxtAsReceive(txtWidget, data.text.renderHtmlTxt())
    view.findViewById<(BotPersonInfoWidget)>(R.id.person_info_widget).apply {
        handleInterceptor(item.shouldInteract)
        updateLocale(item.locale)
        // txtToSave keeps the fields as "name,email,contactNum"
        if (item.txtToSave.isNotEmpty() && item.txtToSave != ",,") {
            val arr = item.txtToSave.split(",")
            changeName(arr.dropLast(2).joinToString(","))
            changeEmail(arr[arr.size - 2])
            changeContactNum(arr[arr.size - 1])
        } else {
            changeName("")
            changeEmail("")
            changeContactNum("")
        }
        // Saving on every change keeps the draft even if the form is never submitted.
        setTxtChangedFieldsCallback { aName, aEmail, aContactNum ->
            item.txtToSave = "$aName,$aEmail,$aContactNum"
        }
        // Submit writes the same joined string before notifying, so the item and the listener hold
        // the same values.
        setSubmitCallback { aName, aEmail, aContactNum ->
            item.txtToSave = "$aName,$aEmail,$aContactNum"
            clickListener.onPersonInfoClickListener(item, position, aName, aEmail, aContactNum)
        }
    }
}

/**
 * Incoming text bubble. The content decides which binding is used.
 */
fun bindTxtReceive(view: View, item: BotUiModel) {
    val data = item.data as Text
    view.apply {
        val imgWidget = findImgWidget()
        val txtWidget = findTxtWidget()
        // The pattern matches a run of six asterisks anywhere in the text, so "ab******cd" and
        // longer runs take the plain receive binding. All other text uses the markdown-supporting
        // variant. Both branches then size the bubble with the receive-width rule, which requires
        // the root view to be a ConstraintLayout.
        if (data.value.contains("(\\*{6})".toRegex())) {
            imgWidget.bindBotImgAndTxtAsReceive(txtWidget, data.value)
            (view as ConstraintLayout).adjustLayoutWidthForReceiveTxt(txtWidget, data.value)
        } else {
            imgWidget.bindBotImgAndTxtAsReceiveWithMarkdownSupport(txtWidget, data.value)
            (view as ConstraintLayout).adjustLayoutWidthForReceiveTxt(txtWidget, data.value)
        }
        // The locale is applied to the text widget after binding, in either branch.
        txtWidget.updateLocale(item.locale)
    }
}

/**
 * Outgoing bubble for the user's own message. It has no locale or interaction handling.
 */
fun bindTxtSend(view: View, item: BotUiModel) {
    val data = item.data as Text
    view.apply {
        val imgWidget = findImgWidget()
        val txtWidget = findTxtWidget()
        // Binds the text as sent, then sizes the bubble with the send-width rule. That sizing step
        // casts the root view to ConstraintLayout.
        imgWidget.bindBotImgAndTxtAsSend(txtWidget, data.value)
        (view as ConstraintLayout).adjustLayoutWidthForSendTxt(txtWidget, data.value)
    }
}

/**
 * Text bubble plus one issue card. The card model is built from the localized account_active title
 * and the checking-account data. There are no callbacks.
 */
fun bindContractChecking(view: View, position: Int, item: BotUiModel, clickListener: BotClickListener) {
    val data = item.data as CheckingAccount
    val txtWidget = view.findTxtWidget()
    view.findImgWidget().bindBotImgAndTxtAsReceive(txtWidget, data.text)
    view.findViewById<(BotIssueCardWidget)>(R.id.issue_card_widget).apply {
        handleInterceptor(item.shouldInteract)
        // The title is resolved with item.locale before updateLocale runs on the card, so both use
        // the same locale.
        val title = BotUtils.getLocaleStringResource(item.locale, R.string.account_active, view.context)
        updateLocale(item.locale)
        bindModel(BotIssueCardModel.map(title, data))
    }
}

/**
 * Issue card plus a button list. Both widgets follow item.shouldInteract, and the index of a
 * tapped button is passed to onContractInactivePendingPaymentClickListenerClickListener.
 */
fun bindContractInactivePendingPayment(view: View, position: Int, item: BotUiModel, clickListener: BotClickListener) {
    val data = item.data as ContractInactivePendingPayment
    view.apply {
        findViewById<(BotIssueCardWidget)>(R.id.issue_card_widget).run {
            handleInterceptor(item.shouldInteract)
            updateLocale(item.locale)
            // The card title is account_active in item.locale, combined with the pending-payment
            // data by BotIssueCardModel.map.
            bindModel(
                BotIssueCardModel.map(
                    BotUtils.getLocaleStringResource(
                        item.locale,
                        R.string.account_active,
                        view.context
                    ), data
                )
            )
        }
        findViewById<(BotActionBtnListWidget)>(R.id.action_list_widget).run {
            handleInterceptor(item.shouldInteract)
            // Buttons are mapped from data.buttons in order, so the position in the list equals
            // the index reported by the callback.
            submitListToAdapter(BotActionBtnModel.map(data.buttons))
            setItemClickCallback { model: BotActionBtnModel, anIndex: Int ->
                clickListener.onContractInactivePendingPaymentClickListenerClickListener(item, position, anIndex)
            }
        }
    }
}

/**
 * Same card-and-buttons layout as the inactive pending-payment row, with the card titled
 * outstanding_payment.
 */
fun bindContractIssuePendingPayment(view: View, position: Int, item: BotUiModel, clickListener: BotClickListener) {
    val data = item.data as ContractIssuePendingPayment
    view.apply {
        findViewById<(BotIssueCardWidget)>(R.id.issue_card_widget).run {
            handleInterceptor(item.shouldInteract)
            updateLocale(item.locale)
            bindModel(
                BotIssueCardModel.map(
                    BotUtils.getLocaleStringResource(
                        item.locale,
                        R.string.outstanding_payment,
                        view.context
                    ), data
                )
            )
        }
        // Button taps report their index to
        // onContractIssuePendingPaymentClickListenerClickListener. Item state is not changed.
        findViewById<(BotActionBtnListWidget)>(R.id.action_list_widget).run {
            handleInterceptor(item.shouldInteract)
            submitListToAdapter(BotActionBtnModel.map(data.buttons))
            setItemClickCallback { model: BotActionBtnModel, anIndex: Int ->
                clickListener.onContractIssuePendingPaymentClickListenerClickListener(item, position, anIndex)
            }
        }
    }
}

/**
 * Card-and-buttons layout titled account_active. Taps go to
 * onContractInactivePendingPaymentIdExpiryClickListener.
 */
fun bindContractInactivePendingPaymentIdExpiry(view: View, position: Int, item: BotUiModel, clickListener: BotClickListener) {
    val data = item.data as ContractInactivePendingPaymentIdExpiry
    view.apply {
        findViewById<(BotIssueCardWidget)>(R.id.issue_card_widget).run {
            handleInterceptor(item.shouldInteract)
            updateLocale(item.locale)
            bindModel(
                BotIssueCardModel.map(
                    BotUtils.getLocaleStringResource(
                        item.locale,
                        R.string.account_active,
                        view.context
                    ), data
                )
            )
        }
        findViewById<(BotActionBtnListWidget)>(R.id.action_list_widget).run {
            handleInterceptor(item.shouldInteract)
            submitListToAdapter(BotActionBtnModel.map(data.buttons))
            setItemClickCallback { model: BotActionBtnModel, anIndex: Int ->
                clickListener.onContractInactivePendingPaymentIdExpiryClickListener(item, position, anIndex)
            }
        }
    }
}

/**
 * Card titled outstanding_payment_and_id_expiry. Both the card and the buttons follow
 * item.shouldInteract, and taps report to the matching id-expiry listener.
 */
fun bindContractIssuePendingPaymentIdExpiry(view: View, position: Int, item: BotUiModel, clickListener: BotClickListener) {
    val data = item.data as ContractIssuePendingPaymentIdExpiry
    view.apply {
        findViewById<(BotIssueCardWidget)>(R.id.issue_card_widget).run {
            handleInterceptor(item.shouldInteract)
            updateLocale(item.locale)
            bindModel(
                BotIssueCardModel.map(
                    BotUtils.getLocaleStringResource(
                        item.locale,
                        R.string.outstanding_payment_and_id_expiry,
                        view.context
                    ), data
                )
            )
        }
        findViewById<(BotActionBtnListWidget)>(R.id.action_list_widget).run {
            handleInterceptor(item.shouldInteract)
            submitListToAdapter(BotActionBtnModel.map(data.buttons))
            setItemClickCallback { model: BotActionBtnModel, anIndex: Int ->
                clickListener.onContractIssuePendingPaymentIdExpiryClickListener(item, position, anIndex)
            }
        }
    }
}

/**
 * The card follows item.shouldInteract, but the button list under it always receives false.
 */
fun bindContractInactiveIdExpiry(view: View, position: Int, item: BotUiModel, clickListener: BotClickListener) {
    val data = item.data as ContractInactiveIdExpiry
    view.apply {
        findViewById<(BotIssueCardWidget)>(R.id.issue_card_widget).run {
            handleInterceptor(item.shouldInteract)
            updateLocale(item.locale)
            bindModel(
                BotIssueCardModel.map(
                    BotUtils.getLocaleStringResource(
                        item.locale,
                        R.string.account_active,
                        view.context
                    ), data
                )
            )
        }
        findViewById<(BotActionBtnListWidget)>(R.id.action_list_widget).run {
            // Fixed false here, unlike the card above it, which uses the item's flag.
            handleInterceptor(false)
            submitListToAdapter(BotActionBtnModel.map(data.buttons))
            setItemClickCallback { model: BotActionBtnModel, anIndex: Int ->
                clickListener.onContractInactiveIdExpiryClickListener(item, position, anIndex)
            }
        }
    }
}

/**
 * Id-expiry card titled id_expiry. As in the inactive id-expiry row, only the button list is given
 * a fixed false.
 */
fun bindContractIssueIdExpiry(view: View, position: Int, item: BotUiModel, clickListener: BotClickListener) {
    val data = item.data as ContractIssueIdExpiry
    view.apply {
        findViewById<(BotIssueCardWidget)>(R.id.issue_card_widget).run {
            handleInterceptor(item.shouldInteract)
            updateLocale(item.locale)
            bindModel(
                BotIssueCardModel.map(
                    BotUtils.getLocaleStringResource(
                        item.locale,
                        R.string.id_expiry,
                        view.context
                    ), data
                )
            )
        }
        findViewById<(BotActionBtnListWidget)>(R.id.action_list_widget).run {
            handleInterceptor(false)
            submitListToAdapter(BotActionBtnModel.map(data.buttons))
            setItemClickCallback { model: BotActionBtnModel, anIndex: Int ->
                clickListener.onContractIssueIdExpiryClickListener(item, position, anIndex)
            }
        }
    }
}

/**
 * Text bubble and one account_active card, with no buttons and no callbacks. The position and
 * clickListener parameters are accepted only to keep the shared signature.
 */
fun bindContractActiveOnly(view: View, position: Int, item: BotUiModel, clickListener: BotClickListener) {
    val data = item.data as FixedContractActive
    val txtWidget = view.findTxtWidget()
    view.findImgWidget().bindBotImgAndTxtAsReceive(txtWidget, data.text)
    view.findViewById<(BotIssueCardWidget)>(R.id.issue_card_widget).apply {
        handleInterceptor(item.shouldInteract)
        updateLocale(item.locale)
        bindModel(
            BotIssueCardModel.map(
                BotUtils.getLocaleStringResource(item.locale, R.string.account_active, view.context),
                data
            )
        )
    }
}

/**
 * Two cards built from the same data. The first uses mapAccount under account_active, the second
 * uses mapBundle under data_bundle, and each has its own widget id.
 */
fun bindContractActiveBundle(view: View, position: Int, item: BotUiModel, clickListener: BotClickListener) {
    val data = item.data as MobileContractActive
    val txtWidget = view.findTxtWidget()
    view.findImgWidget().bindBotImgAndTxtAsReceive(txtWidget, data.text)
    view.apply {
        findViewById<(BotIssueCardWidget)>(R.id.issue_card_1_widget).run {
            handleInterceptor(item.shouldInteract)
            updateLocale(item.locale)
            bindModel(
                BotIssueCardModel.mapAccount(
                    BotUtils.getLocaleStringResource(item.locale, R.string.account_active, view.context),
                    data
                )
            )
        }
        findViewById<(BotIssueCardWidget)>(R.id.issue_card_2_widget).run {
            handleInterceptor(item.shouldInteract)
            updateLocale(item.locale)
            bindModel(
                BotIssueCardModel.mapBundle(
                    BotUtils.getLocaleStringResource(item.locale, R.string.data_bundle, view.context),
                    data
                )
            )
        }
    }
}

/**
 * Bundle card titled data_bundle plus a button list. A tap reports its index to
 * onBundleInactiveClickListener.
 */
fun bindBundleInactive(view: View, position: Int, item: BotUiModel, clickListener: BotClickListener) {
    val data = item.data as BundleInactive
    view.apply {
        findViewById<(BotIssueCardWidget)>(R.id.issue_card_widget).run {
            handleInterceptor(item.shouldInteract)
            updateLocale(item.locale)
            bindModel(
                BotIssueCardModel.map(
                    BotUtils.getLocaleStringResource(item.locale, R.string.data_bundle, view.context),
                    data
                )
            )
        }
        findViewById<(BotActionBtnListWidget)>(R.id.action_list_widget).run {
            handleInterceptor(item.shouldInteract)
            submitListToAdapter(BotActionBtnModel.map(data.buttons))
            setItemClickCallback { model: BotActionBtnModel, anIndex: Int ->
                clickListener.onBundleInactiveClickListener(item, position, anIndex)
            }
        }
    }
}

/**
 * Like the active-bundle contract row, except that both cards use BotIssueCardModel.map, titled
 * account_active and data_bundle. A button list reporting to onBundleActiveClickListener follows
 * them.
 */
fun bindBundleActive(view: View, position: Int, item: BotUiModel, clickListener: BotClickListener) {
    val data = item.data as BundleActive
    val txtWidget = view.findTxtWidget()
    view.findImgWidget().bindBotImgAndTxtAsReceive(txtWidget, data.text)
    view.apply {
        findViewById<(BotIssueCardWidget)>(R.id.issue_card_1_widget).run {
            handleInterceptor(item.shouldInteract)
            updateLocale(item.locale)
            bindModel(
                BotIssueCardModel.map(
                    BotUtils.getLocaleStringResource(item.locale, R.string.account_active, view.context),
                    data
                )
            )
        }
        findViewById<(BotIssueCardWidget)>(R.id.issue_card_2_widget).run {
            handleInterceptor(item.shouldInteract)
            updateLocale(item.locale)
            bindModel(
                BotIssueCardModel.map(
                    BotUtils.getLocaleStringResource(item.locale, R.string.data_bundle, view.context),
                    data
                )
            )
        }
        findViewById<(BotActionBtnListWidget)>(R.id.action_list_widget).run {
            handleInterceptor(item.shouldInteract)
            submitListToAdapter(BotActionBtnModel.map(data.buttons))
            setItemClickCallback { model: BotActionBtnModel, anIndex: Int ->
                clickListener.onBundleActiveClickListener(item, position, anIndex)
            }
        }
    }
}

/**
 * Key/value rows show the earlier account. The button list under them reports the tapped index to
 * onPreviouslySelectedAccountClickListener.
 */
fun bindPreviouslySelectedAccount(view: View, position: Int, item: BotUiModel, clickListener: BotClickListener) {
    val data = item.data as PreviouslySelectedAccount
    val txtWidget = view.findTxtWidget()
    view.findImgWidget().bindBotImgAndTxtAsReceive(txtWidget, data.text)
    view.apply {
        findViewById<(BotKeyValueListWidget)>(R.id.key_value_list_widget).run {
            handleInterceptor(item.shouldInteract)
            updateLocale(item.locale)
            submitListToAdapter(
                BotKeyValueModel.map(data.values)
            )
        }
        findViewById<(BotActionBtnListWidget)>(R.id.action_btn_list_widget).run {
            handleInterceptor(item.shouldInteract)
            updateLocale(item.locale)
            submitListToAdapter(BotActionBtnModel.map(data.buttons))
            setItemClickCallback { model: BotActionBtnModel, anIndex: Int ->
                clickListener.onPreviouslySelectedAccountClickListener(item, position, anIndex)
            }
        }
    }
}

/**
 * Fixed-false single-button card. A tap calls onBillingDetailsClickListener.
 */
fun bindBillingDetails(view: View, position: Int, item: BotUiModel, clickListener: BotClickListener) {
    val data = item.data as BillingDetails
    view.apply {
        handleInterceptor(false)
        findViewById<(BotOneActionWidget)>(R.id.action_widget).run {
            actionOneTxt(data.buttons[0].title ?: "")
            setActionOneCallback {
                clickListener.onBillingDetailsClickListener(item, position)
            }
            bindImgAndText(data.text)
        }
    }
}

/**
 * Reason picker. Choices become radio rows and a stored selectedIndex is re-checked. Only
 * selection is wired here; there are no clear or choose callbacks as in the account picker.
 */
fun bindCreditHighReason(view: View, position: Int, item: BotUiModel, clickListener: BotClickListener) {
    val data = item.data as SelectCreditHighReason
    val txtWidget = view.findTxtWidget()
    view.findImgWidget().bindBotImgAndTxtAsReceive(txtWidget, data.text)
    view.findViewById<(FenvoZoRadioListWidget)>(R.id.select_radio_widget).apply {
        handleInterceptor(item.shouldInteract)
        val listToSubmit = FenvoZoRadioModel.mapFromBotChoice(data.choices)
        if (item.selectedIndex != -1)
            listToSubmit[item.selectedIndex].selected = true
        submitListToAdapter(listToSubmit)
        updateLocale(item.locale)
        setItemSelectedCallback { model: FenvoZoRadioModel, anIndex: Int ->
            item.selectedIndex = anIndex
            clickListener.onCreditHighReasonClickListener(item, position, anIndex)
        }
    }
}

/**
 * HTML-rendered text plus a button list that follows item.shouldInteract. A tap stores its index
 * on the item and then notifies onBillIsHighClickListener.
 */
fun bindBillIsHigh(view: View, position: Int, item: BotUiModel, clickListener: BotClickListener) {
    val data = item.data as BillIsHigh
    val txtWidget = view.findTxtWidget()
    view.findImgWidget().bindBotImgAndTxtAsReceive(txtWidget, data.text.renderHtmlTxt())
    view.findViewById<(BotActionBtnListWidget)>(R.id.action_btn_list_widget).apply {
        handleInterceptor(item.shouldInteract)
        val listToSubmit = BotActionBtnModel.map(data.buttons)
        submitListToAdapter(listToSubmit)
        setItemClickCallback { model: BotActionBtnModel, anIndex: Int ->
            item.selectedIndex = anIndex
            clickListener.onBillIsHighClickListener(item, position, anIndex)
        }
    }
}

/**
 * Nested key/value lists built from data.values. This row is display-only and has no callbacks.
 */
fun bindCreditUsage(view: View, position: Int, item: BotUiModel, clickListener: BotClickListener) {
    val data = item.data as CreditUsage
    view.apply {
        findViewById<(BotListOfKeyValueListWidget)>(R.id.list_of_key_value_list_widget).run {
            handleInterceptor(item.shouldInteract)
            updateLocale(item.locale)
            submitListToAdapter(BotListOfKeyValueListModel.map(data.values))
        }
    }
}

/**
 * Same layout as bindBillIsHigh, but the button list always receives false for interaction. Taps
 * report to onInternetTroubleshootClickListener.
 */
fun bindInternetTroubleshoot(view: View, position: Int, item: BotUiModel, clickListener: BotClickListener) {
    val data = item.data as InternetTroubleshoot
    val txtWidget = view.findTxtWidget()
    view.findImgWidget().bindBotImgAndTxtAsReceive(txtWidget, data.text.renderHtmlTxt())
    view.findViewById<(BotActionBtnListWidget)>(R.id.action_btn_list_widget).apply {
        handleInterceptor(false)
        val listToSubmit = BotActionBtnModel.map(data.buttons)
        submitListToAdapter(listToSubmit)
        setItemClickCallback { model: BotActionBtnModel, anIndex: Int ->
            item.selectedIndex = anIndex
            clickListener.onInternetTroubleshootClickListener(item, position, anIndex)
        }
    }
}

/**
 * Reported-issue list built with the row's context and item.locale. A "know more" tap forwards
 * only the row index to onTTFollowUpClickListener.
 */
fun bindTTFollowUp(view: View, position: Int, item: BotUiModel, clickListener: BotClickListener) {
    val data = item.data as TTFollowUp
    view.findViewById<(BotReportedIssueListWidget)>(R.id.reported_issue_widget).apply {
        handleInterceptor(item.shouldInteract)
        updateLocale(item.locale)
        submitListToAdapter(BotReportedIssueModel.map(view.context, item.locale, data.tickets))
        setItemKnowMoreCallback { model: BotReportedIssueModel, anIndex: Int, aTicketId: String ->
            clickListener.onTTFollowUpClickListener(item, position, anIndex)
        }
    }
}

/**
 * Text bubble plus a description widget bound once from data.ticket. There are no callbacks.
 */
fun bindTroubleTicketDetails(view: View, position: Int, item: BotUiModel, clickListener: BotClickListener) {
    val data = item.data as TroubleTicketDetails
    val txtWidget = view.findTxtWidget()
    view.findImgWidget().bindBotImgAndTxtAsReceive(txtWidget, data.text)
    view.findViewById<(BotIssueDescriptionWidget)>(R.id.description_issue_widget).apply {
        handleInterceptor(item.shouldInteract)
        updateLocale(item.locale)
        bindModel(BotIssueDescriptionModel.map(data.ticket))
    }
}

/**
 * Note input card. The last submitted note is restored from txtToSave, and each submit overwrites
 * it before calling onTicketNoteClickListener.
 */
fun bindTicketNote(view: View, position: Int, item: BotUiModel, clickListener: BotClickListener) {
    val data = item.data as TicketNote
    view.apply {
        handleInterceptor(item.shouldInteract)
        findViewById<(BotIssueNoteWidget)>(R.id.issue_note_widget).run {
            bindImgAndText(data.text)
            setNoteTxt(item.txtToSave)
            updateLocale(item.locale)
            setNoteSubmitCallback {
                item.txtToSave = it
                clickListener.onTicketNoteClickListener(item, position, it)
            }
        }
    }
}

/**
 * Finds the image and text widgets by resource id instead of through the find helpers. It binds
 * data.text as it is, then shows key/value rows without a locale update.
 */
fun bindBillDue(view: View, position: Int, item: BotUiModel, clickListener: BotClickListener) {
    val data = item.data as BillDue
    view.apply {
        findViewById<(BotImageWidget)>(R.id.img_widget).bindBotImgAndTxtAsReceive(findViewById(R.id.txt_widget), data.text)
        findViewById<(BotKeyValueListWidget)>(R.id.key_value_list_widget).apply {
            handleInterceptor(item.shouldInteract)
            submitListToAdapter(BotKeyValueModel.map(data.values))
        }
    }
}

/**
 * Text bubble with rendered HTML, plus a key/value list that gets an extra status row at the top.
 */
fun bindContractStatus(view: View, position: Int, item: BotUiModel, clickListener: BotClickListener) {
    val data = item.data as ContractStatus
    val txtWidget = view.findTxtWidget()
    val imgWidget = view.findImgWidget()
    val htmlText = data.text.renderHtmlTxt()
    imgWidget.bindBotImgAndTxtAsReceive(txtWidget, htmlText)
    view.adjustLayoutWidthForReceiveTxtAsIncludedView(txtWidget, htmlText.toString())
    view.findViewById<(BotKeyValueListWidget)>(R.id.key_value_list_widget).apply {
        handleInterceptor(item.shouldInteract)
        // Rows are mapped with the end bar on and the top bar off. The returned list must be
        // mutable, because a row is inserted into it next.
        val listToSubmit = BotKeyValueModel.map(data.values, isEnabledBarTop = false, isEnabledBarEnd = true)
        // Index 0 puts the status row first. Only the exact string "Active" counts as active: it
        // gives active_contract in bot_active_txt. "active", "ACTIVE" or any other value gives
        // inactive_contract in bot_inactive_txt. Labels are resolved through the image widget's
        // context.
        listToSubmit.add(
            0,
            BotKeyValueModel(
                BotUtils.getLocaleStringResource(item.locale, R.string.status, imgWidget.context),
                BotUtils.getLocaleStringResource(
                    item.locale,
                    if (data.status == "Active") R.string.active_contract else R.string.inactive_contract,
                    imgWidget.context
                ), txtColorResId = if (data.status == "Active") R.color.bot_active_txt else R.color.bot_inactive_txt,
                isEnabledBarEnd = true
            )
        )
        updateLocale(item.locale)
        // The locale is set first, then the list that now includes the status row is submitted.
        submitListToAdapter(listToSubmit)
    }
}

/**
 * Single-button card whose label is the localized renew string, not a button title from the reply.
 * Interaction is fixed to false.
 */
fun bindContractUpForRenewalText(view: View, position: Int, item: BotUiModel, clickListener: BotClickListener) {
    val data = item.data as ContractUpforRenewalText
    view.apply {
        handleInterceptor(false)
        findViewById<(BotOneActionWidget)>(R.id.action_widget).run {
            actionOneTxt(
                BotUtils.getLocaleStringResource(
                    item.locale,
                    R.string.renew,
                    context
                )
            )
            setActionOneCallback {
                clickListener.onContractUpForRenewalTextClickListener(item, position)
            }
            bindImgAndText(data.text)
        }
    }
}

/**
 * Text bubble, then key/value rows and a button list. Both the rows and the buttons take
 * item.shouldInteract and item.locale.
 */
fun bindRequireRenewal(view: View, position: Int, item: BotUiModel, clickListener: BotClickListener) {
    val data = item.data as RequireRenewal
    // Inside apply, this is the text widget. It is used for both binding and width adjustment with
    // the raw text.
    view.findTxtWidget().apply {
        view.findImgWidget().bindBotImgAndTxtAsReceive(this, data.text)
        view.adjustLayoutWidthForReceiveTxtAsIncludedView(this, data.text)
    }
    view.apply {
        findViewById<(BotKeyValueListWidget)>(R.id.key_value_list_widget).run {
            handleInterceptor(item.shouldInteract)
            updateLocale(item.locale)
            submitListToAdapter(BotKeyValueModel.map(data.values))
        }
        findViewById<(BotActionBtnListWidget)>(R.id.action_btn_list_widget).run {
            handleInterceptor(item.shouldInteract)
            updateLocale(item.locale)
            submitListToAdapter(BotActionBtnModel.map(data.buttons))
            setItemClickCallback { model: BotActionBtnModel, anIndex: Int ->
                clickListener.onRequiredRenewalClickListener(item, position, anIndex)
            }
        }
    }
}

/**
 * Key/value rows for one renewable contract plus buttons that report to
 * onRenewalContractClickListener. There is no text bubble.
 */
fun bindRenewalContract(view: View, position: Int, item: BotUiModel, clickListener: BotClickListener) {
    val data = item.data as RenewableContract
    view.apply {
        findViewById<(BotKeyValueListWidget)>(R.id.key_value_list_widget).run {
            handleInterceptor(item.shouldInteract)
            updateLocale(item.locale)
            submitListToAdapter(BotKeyValueModel.map(data.values))
        }
        findViewById<(BotActionBtnListWidget)>(R.id.action_btn_list_widget).run {
            handleInterceptor(item.shouldInteract)
            updateLocale(item.locale)
            submitListToAdapter(BotActionBtnModel.map(data.buttons))
            setItemClickCallback { model: BotActionBtnModel, anIndex: Int ->
                clickListener.onRenewalContractClickListener(item, position, anIndex)
            }
        }
    }
}

/**
 * Radio list of contracts plus buttons. The radio choice is written to the item only when a button
 * is tapped.
 */
fun bindRenewalContracts(view: View, position: Int, item: BotUiModel, clickListener: BotClickListener) {
    val data = item.data as RenewableContracts
    view.apply {
        // Kept in a local variable so that the button callback can read the radio widget's current
        // selection later.
        val radioWidget = findViewById<(FenvoZoRadioKeyValueListWidget)>(R.id.radio_key_value_list_widget)
        radioWidget.run {
            handleInterceptor(item.shouldInteract)
            updateLocale(item.locale)
            val listToSubmit = FenvoZoRadioKeyValueListModel.map(data.values)
            // Re-checks the contract that was stored when a button was last tapped.
            if (item.selectedIndex != -1)
                listToSubmit[item.selectedIndex].selected = true
            submitListToAdapter(listToSubmit)
        }
        findViewById<(BotActionBtnListWidget)>(R.id.action_btn_list_widget).run {
            handleInterceptor(item.shouldInteract)
            updateLocale(item.locale)
            submitListToAdapter(BotActionBtnModel.map(data.buttons))
            // Button 0 copies the radio widget's current position into selectedIndex, and any
            // other button resets it to -1. For example, with the radio at 2, button 0 reports (2,
            // 0) and button 1 reports (-1, 1).
            setItemClickCallback { model: BotActionBtnModel, anIndex: Int ->
                item.selectedIndex = if (anIndex == 0) radioWidget.selectedPosition() else -1
                clickListener.onRenewalContractsClickListener(item, position, item.selectedIndex, anIndex)
            }
        }
    }
}

/**
 * Link card with fixed-false interaction. The label comes from buttons[0], and a tap calls
 * onPayFriendLinkClickListener.
 */
fun bindPayFriendLink(view: View, position: Int, item: BotUiModel, clickListener: BotClickListener) {
    val data = item.data as PayFriendLink
    view.apply {
        handleInterceptor(false)
        findViewById<(BotOneActionWidget)>(R.id.action_widget).run {
            actionOneTxt(data.buttons[0].title ?: "")
            setActionOneCallback {
                clickListener.onPayFriendLinkClickListener(item, position)
            }
            bindImgAndText(data.text)
        }
    }
}

/**
 * Same link-card shape. A tap goes to onRechargeFriendLinkClickListener, and the text is bound as
 * received.
 */
fun bindRechargeFriendLink(view: View, position: Int, item: BotUiModel, clickListener: BotClickListener) {
    val data = item.data as RechargeFriendLink
    view.apply {
        handleInterceptor(false)
        findViewById<(BotOneActionWidget)>(R.id.action_widget).run {
            actionOneTxt(data.buttons[0].title ?: "")
            setActionOneCallback {
                clickListener.onRechargeFriendLinkClickListener(item, position)
            }
            bindImgAndText(data.text)
        }
    }
}

/**
 * Fixed-false link card that reports to onPurchaseICPLinkClickListener with only the item and
 * position.
 */
fun bindPurchaseICPLink(view: View, position: Int, item: BotUiModel, clickListener: BotClickListener) {
    val data = item.data as PurchaseICPLink
    view.apply {
        handleInterceptor(false)
        findViewById<(BotOneActionWidget)>(R.id.action_widget).run {
            actionOneTxt(data.buttons[0].title ?: "")
            setActionOneCallback {
                clickListener.onPurchaseICPLinkClickListener(item, position)
            }
            bindImgAndText(data.text)
        }
    }
}

/**
 * Fixed-false link card for marketing offers. The body text is passed without HTML rendering.
 */
fun bindMarketingOffersLink(view: View, position: Int, item: BotUiModel, clickListener: BotClickListener) {
    val data = item.data as MarketingOffersLink
    view.apply {
        handleInterceptor(false)
        findViewById<(BotOneActionWidget)>(R.id.action_widget).run {
            actionOneTxt(data.buttons[0].title ?: "")
            setActionOneCallback {
                clickListener.onMarketingOffersLinkClickListener(item, position)
            }
            bindImgAndText(data.text)
        }
    }
}

/**
 * Fixed-false link card. A tap calls onScheduleStoreAppointmentLinkClickListener.
 */
fun bindScheduleStoreAppointmentLink(view: View, position: Int, item: BotUiModel, clickListener: BotClickListener) {
    val data = item.data as ScheduleStoreAppointmentLink
    view.apply {
        handleInterceptor(false)
        findViewById<(BotOneActionWidget)>(R.id.action_widget).run {
            actionOneTxt(data.buttons[0].title ?: "")
            setActionOneCallback {
                clickListener.onScheduleStoreAppointmentLinkClickListener(item, position)
            }
            bindImgAndText(data.text)
        }
    }
}

/**
 * Link card whose body goes through renderHtmlTxt before binding, unlike the plain-text link cards
 * above it.
 */
fun bindIxnoTecBooking(view: View, position: Int, item: BotUiModel, clickListener: BotClickListener) {
    val data = item.data as IxnoTecBooking
    view.apply {
        handleInterceptor(false)
        findViewById<(BotOneActionWidget)>(R.id.action_widget).run {
            actionOneTxt(data.buttons[0].title ?: "")
            setActionOneCallback {
                clickListener.onIxnoTecBookingClickListener(item, position)
            }
            bindImgAndText(data.text.renderHtmlTxt())
        }
    }
}

/**
 * Link card that binds its text through the markdown variant, bindImgAndTextWithMarkDown.
 */
fun bindHomeServiceCancellationLink(view: View, position: Int, item: BotUiModel, clickListener: BotClickListener) {
    val data = item.data as HomeServiceCancellationLink
    view.apply {
        handleInterceptor(false)
        findViewById<(BotOneActionWidget)>(R.id.action_widget).run {
            actionOneTxt(data.buttons[0].title ?: "")
            setActionOneCallback {
                clickListener.onHomeServiceCancellationLinkClickListener(item, position)
            }
            bindImgAndTextWithMarkDown(data.text)
        }
    }
}

/**
 * Link card with HTML-rendered body. A tap reports to onPurchaseRoamingBundleLinkClickListener.
 */
fun bindPurchaseRoamingBundleLink(view: View, position: Int, item: BotUiModel, clickListener: BotClickListener) {
    val data = item.data as PurchaseRoamingBundleLink
    view.apply {
        handleInterceptor(false)
        findViewById<(BotOneActionWidget)>(R.id.action_widget).run {
            actionOneTxt(data.buttons[0].title ?: "")
            setActionOneCallback {
                clickListener.onPurchaseRoamingBundleLinkClickListener(item, position)
            }
            bindImgAndText(data.text.renderHtmlTxt())
        }
    }
}

/**
 * Same layout as bindContractStatus without the inserted status row. Here the top bar is on and
 * the end bar is off.
 */
fun bindContactDetailsInfo(view: View, position: Int, item: BotUiModel, clickListener: BotClickListener) {
    val data = item.data as ContactDetailsInfo
    val txtWidget = view.findTxtWidget()
    val imgWidget = view.findImgWidget()
    val htmlText = data.text.renderHtmlTxt()
    imgWidget.bindBotImgAndTxtAsReceive(txtWidget, htmlText)
    view.adjustLayoutWidthForReceiveTxtAsIncludedView(txtWidget, htmlText.toString())
    view.findViewById<(BotKeyValueListWidget)>(R.id.key_value_list_widget).apply {
        handleInterceptor(item.shouldInteract)
        val listToSubmit = BotKeyValueModel.map(data.values, isEnabledBarTop = true, isEnabledBarEnd = false)
        updateLocale(item.locale)
        submitListToAdapter(listToSubmit)
    }
}

/**
 * Fixed-false single-button card. A tap calls onContactDetailsClickListener.
 */
fun bindContactDetails(view: View, position: Int, item: BotUiModel, clickListener: BotClickListener) {
    val data = item.data as ContactDetails
    view.apply {
        handleInterceptor(false)
        findViewById<(BotOneActionWidget)>(R.id.action_widget).run {
            actionOneTxt(data.buttons[0].title ?: "")
            setActionOneCallback {
                clickListener.onContactDetailsClickListener(item, position)
            }
            bindImgAndText(data.text)
        }
    }
}

/**
 * Two-button transcript prompt that follows item.shouldInteract. It reports 0 or 1 to
 * onSendTranscriptClickListener.
 */
fun bindSendTransScript(view: View, position: Int, item: BotUiModel, clickListener: BotClickListener) {
    val data = item.data as SendTranscript
    view.apply {
        handleInterceptor(item.shouldInteract)
        findViewById<(BotTwoActionsWidget)>(R.id.actions_widget).run {
            actionOneTxt(data.buttons[0].title ?: "")
            actionTwoTxt(data.buttons[1].title ?: "")
            setActionOneCallback {
                clickListener.onSendTranscriptClickListener(item, position, 0)
            }
            setActionTwoCallback {
                clickListener.onSendTranscriptClickListener(item, position, 1)
            }
            bindImgAndText(data.text)
        }
    }
}

/**
 * Fixed-false single-button card. A tap calls onCheckAppointmentTimeClickListener.
 */
fun bindCheckAppointmentTime(view: View, position: Int, item: BotUiModel, clickListener: BotClickListener) {
    val data = item.data as CheckAppointmentTime
    view.apply {
        handleInterceptor(false)
        findViewById<(BotOneActionWidget)>(R.id.action_widget).run {
            actionOneTxt(data.buttons[0].title ?: "")
            setActionOneCallback {
                clickListener.onCheckAppointmentTimeClickListener(item, position)
            }
            bindImgAndText(data.text)
        }
    }
}

/**
 * Fixed-false link card. The text is bound as received.
 */
fun bindHomePlansTroubleshootingLink(view: View, position: Int, item: BotUiModel, clickListener: BotClickListener) {
    val data = item.data as HomePlansTroubleshootingLink
    view.apply {
        handleInterceptor(false)
        findViewById<(BotOneActionWidget)>(R.id.action_widget).run {
            actionOneTxt(data.buttons[0].title ?: "")
            setActionOneCallback {
                clickListener.onHomePlansTroubleshootingLinkClickListener(item, position)
            }
            bindImgAndText(data.text)
        }
    }
}

/**
 * Fixed-false link card that reports to onBroadbandTroubleshootingLinkClickListener.
 */
fun bindBroadbandTroubleshootingLink(view: View, position: Int, item: BotUiModel, clickListener: BotClickListener) {
    val data = item.data as BroadbandTroubleshootingLink
    view.apply {
        handleInterceptor(false)
        findViewById<(BotOneActionWidget)>(R.id.action_widget).run {
            actionOneTxt(data.buttons[0].title ?: "")
            setActionOneCallback {
                clickListener.onBroadbandTroubleshootingLinkClickListener(item, position)
            }
            bindImgAndText(data.text)
        }
    }
}

/**
 * Link card whose text is bound through the markdown variant.
 */
fun bindTVPackageTroubleshootingLink(view: View, position: Int, item: BotUiModel, clickListener: BotClickListener) {
    val data = item.data as TVPackagesTroubleshootingLink
    view.apply {
        handleInterceptor(false)
        findViewById<(BotOneActionWidget)>(R.id.action_widget).run {
            actionOneTxt(data.buttons[0].title ?: "")
            setActionOneCallback {
                clickListener.onTVPackageTroubleshootingLinkClickListener(item, position)
            }
            bindImgAndTextWithMarkDown(data.text)
        }
    }
}

/**
 * Cast to PurchaseAddOnsManageCallerTunesLink. A tap calls
 * onPurchaseAddOnsCallerTubesLinkClickListener.
 */
fun bindPurchaseAddOnsCallerTubesLink(view: View, position: Int, item: BotUiModel, clickListener: BotClickListener) {
    val data = item.data as PurchaseAddOnsManageCallerTunesLink
    view.apply {
        handleInterceptor(false)
        findViewById<(BotOneActionWidget)>(R.id.action_widget).run {
            actionOneTxt(data.buttons[0].title ?: "")
            setActionOneCallback {
                clickListener.onPurchaseAddOnsCallerTubesLinkClickListener(item, position)
            }
            bindImgAndText(data.text)
        }
    }
}


/**
 * Fixed-false link card. A tap calls onPurchaseAddOnsManageDataLinkClickListener.
 */
fun bindPurchaseAddOnsManageDataLink(view: View, position: Int, item: BotUiModel, clickListener: BotClickListener) {
    val data = item.data as PurchaseAddOnsManageDataLink
    view.apply {
        handleInterceptor(false)
        findViewById<(BotOneActionWidget)>(R.id.action_widget).run {
            actionOneTxt(data.buttons[0].title ?: "")
            setActionOneCallback {
                clickListener.onPurchaseAddOnsManageDataLinkClickListener(item, position)
            }
            bindImgAndText(data.text)
        }
    }
}


/**
 * Fixed-false link card. A tap calls onPurchaseAddOnsManageVASLinkClickListener.
 */
fun bindPurchaseAddOnsManageVASLink(view: View, position: Int, item: BotUiModel, clickListener: BotClickListener) {
    val data = item.data as PurchaseAddOnsManageVASLink
    view.apply {
        handleInterceptor(false)
        findViewById<(BotOneActionWidget)>(R.id.action_widget).run {
            actionOneTxt(data.buttons[0].title ?: "")
            setActionOneCallback {
                clickListener.onPurchaseAddOnsManageVASLinkClickListener(item, position)
            }
            bindImgAndText(data.text)
        }
    }
}

/**
 * Decoder picker with the same three-callback radio flow as the account picker: select stores the
 * index, clear reports -1, and choose goes to onDecoderChoseListener.
 */
fun bindDecoders(view: View, position: Int, item: BotUiModel, clickListener: BotClickListener) {
    val data = item.data as Decoders
    val txtWidget = view.findTxtWidget()
    view.findImgWidget().bindBotImgAndTxtAsReceive(txtWidget, data.text.renderHtmlTxt())
    view.findViewById<(FenvoZoRadioListWidget)>(R.id.select_radio_widget).apply {
        handleInterceptor(item.shouldInteract)
        // Decoders are mapped to radio rows, and a stored selectedIndex re-checks one of them
        // before submission.
        val listToSubmit = FenvoZoRadioModel.mapFromBotDecoder(data.decoders)
        if (item.selectedIndex != -1)
            listToSubmit[item.selectedIndex].selected = true
        submitListToAdapter(listToSubmit)
        updateLocale(item.locale)
        setItemSelectedCallback { model: FenvoZoRadioModel, anIndex: Int ->
            item.selectedIndex = anIndex
            clickListener.onDecoderClickListener(item, position, anIndex)
        }
        setItemNotSelectedCallback {
            item.selectedIndex = -1
            clickListener.onDecoderClickListener(item, position, -1)
        }
        setItemChoseCallback { aModel: FenvoZoRadioModel, anIndex: Int -> clickListener.onDecoderChoseListener(item, position, anIndex) }
    }
}

/**
 * Package picker with the same select, clear and choose flow, reporting to the package listeners.
 */
fun bindPackages(view: View, position: Int, item: BotUiModel, clickListener: BotClickListener) {
    val data = item.data as Packages
    val txtWidget = view.findTxtWidget()
    view.findImgWidget().bindBotImgAndTxtAsReceive(txtWidget, data.text.renderHtmlTxt())
    view.findViewById<(FenvoZoRadioListWidget)>(R.id.select_radio_widget).apply {
        handleInterceptor(item.shouldInteract)
        // Packages are mapped to radio rows. The stored index must fall within this list.
        val listToSubmit = FenvoZoRadioModel.mapFromBotPackage(data.packages)
        if (item.selectedIndex != -1)
            listToSubmit[item.selectedIndex].selected = true
        submitListToAdapter(listToSubmit)
        updateLocale(item.locale)
        setItemSelectedCallback { model: FenvoZoRadioModel, anIndex: Int ->
            item.selectedIndex = anIndex
            clickListener.onPackageClickListener(item, position, anIndex)
        }
        setItemNotSelectedCallback { clickListener.onPackageClickListener(item, position, -1) }
        setItemChoseCallback { aModel: FenvoZoRadioModel, anIndex: Int -> clickListener.onPackageChoseListener(item, position, anIndex) }
    }
}

/**
 * Fixed-false link card with HTML-rendered text. A tap calls onTVChannelInfoLinkClickListener.
 */
fun bindTVChannelInfoLink(view: View, position: Int, item: BotUiModel, clickListener: BotClickListener) {
    val data = item.data as TVChannelInfoLink
    view.apply {
        handleInterceptor(false)
        findViewById<(BotOneActionWidget)>(R.id.action_widget).run {
            actionOneTxt(data.buttons[0].title ?: "")
            setActionOneCallback {
                clickListener.onTVChannelInfoLinkClickListener(item, position)
            }
            bindImgAndText(data.text.renderHtmlTxt())
        }
    }
}

/**
 * Fixed-false link card with HTML-rendered text. A tap calls onRenewContractLinkClickListener.
 */
fun bindRenewContractLink(view: View, position: Int, item: BotUiModel, clickListener: BotClickListener) {
    val data = item.data as RenewContractLink
    view.apply {
        handleInterceptor(false)
        findViewById<(BotOneActionWidget)>(R.id.action_widget).run {
            actionOneTxt(data.buttons[0].title ?: "")
            setActionOneCallback {
                clickListener.onRenewContractLinkClickListener(item, position)
            }
            bindImgAndText(data.text.renderHtmlTxt())
        }
    }
}

/**
 * Fixed-false link card with HTML-rendered text. A tap calls onPaymentHistoryLinkClickListener.
 */
fun bindPaymentHistoryLink(view: View, position: Int, item: BotUiModel, clickListener: BotClickListener) {
    val data = item.data as PaymentHistoryLink
    view.apply {
        handleInterceptor(false)
        findViewById<(BotOneActionWidget)>(R.id.action_widget).run {
            actionOneTxt(data.buttons[0].title ?: "")
            setActionOneCallback {
                clickListener.onPaymentHistoryLinkClickListener(item, position)
            }
            bindImgAndText(data.text.renderHtmlTxt())
        }
    }
}

/**
 * Fixed-false link card with HTML-rendered text. A tap calls onVasUnSubscriptionLinkClickListener.
 */
fun bindVasUnSubscriptionLink(view: View, position: Int, item: BotUiModel, clickListener: BotClickListener) {
    val data = item.data as VasUnsubscriptionLink
    view.apply {
        handleInterceptor(false)
        findViewById<(BotOneActionWidget)>(R.id.action_widget).run {
            actionOneTxt(data.buttons[0].title ?: "")
            setActionOneCallback {
                clickListener.onVasUnSubscriptionLinkClickListener(item, position)
            }
            bindImgAndText(data.text.renderHtmlTxt())
        }
    }
}

/**
 * Fixed-false link card with HTML-rendered text. A tap calls onUpgradePlanLinkClickListener.
 */
fun bindUpgradePlanLink(view: View, position: Int, item: BotUiModel, clickListener: BotClickListener) {
    val data = item.data as UpgradePlanLink
    view.apply {
        handleInterceptor(false)
        findViewById<(BotOneActionWidget)>(R.id.action_widget).run {
            actionOneTxt(data.buttons[0].title ?: "")
            setActionOneCallback {
                clickListener.onUpgradePlanLinkClickListener(item, position)
            }
            bindImgAndText(data.text.renderHtmlTxt())
        }
    }
}

/**
 * Fixed-false link card with HTML-rendered text. A tap calls onPayBillLinkClickListener.
 */
fun bindPayBillLink(view: View, position: Int, item: BotUiModel, clickListener: BotClickListener) {
    val data = item.data as PayBillLink
    view.apply {
        handleInterceptor(false)
        findViewById<(BotOneActionWidget)>(R.id.action_widget).run {
            actionOneTxt(data.buttons[0].title ?: "")
            setActionOneCallback {
                clickListener.onPayBillLinkClickListener(item, position)
            }
            bindImgAndText(data.text.renderHtmlTxt())
        }
    }
}

/**
 * Fixed-false link card with HTML-rendered text. A tap calls onUnBilledBalanceLinkClickListener.
 */
fun bindUnBilledBalanceLink(view: View, position: Int, item: BotUiModel, clickListener: BotClickListener) {
    val data = item.data as UnBilledBalanceLink
    view.apply {
        handleInterceptor(false)
        findViewById<(BotOneActionWidget)>(R.id.action_widget).run {
            actionOneTxt(data.buttons[0].title ?: "")
            setActionOneCallback {
                clickListener.onUnBilledBalanceLinkClickListener(item, position)
            }
            bindImgAndText(data.text.renderHtmlTxt())
        }
    }
}
