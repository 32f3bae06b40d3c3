/*
 * Turns each kind of tap in the chat list into a bot request, a screen change or nothing, through
 * one ChatAdapterBinder whose ClickActionHandler receives a lambda or a shared no-op object for
 * every listener slot. Reply-style taps follow the same order: read the tapped entry by index,
 * send it through viewModel.botHelper, add the user's bubble with addUserMessage, then call
 * markMessageChanged with the item and messageIndex the adapter supplied. Selection taps (account,
 * contract, VAS, decoder, package) send an id or value but may show a different, readable label.
 * Link-style taps read customerCode and msisdn from the message and open DashActivity with a fixed
 * destination key, without touching the chat. The constructor supplies the shared state: the
 * fragment, the view model, the session preferences used to gate the login and forgot flows, and
 * two callbacks that focus the text field and hide suggested actions.
 */
package app.chatbot.bot

import app.chat.message.ChatMessage
import app.resources.AppLog
import app.resources.ChatAdapterBinder
import app.resources.ClickActionHandler
import app.resources.LocalizedStrings
import app.session.SessionPreferences
import bot.ui.binding.BotItem
import lanmetec.duapp.splash.views.chatbotnative.ChatBotFragment
import lanmetec.duapp.splash.views.dashboard.DashActivity
import lanmetec.duapp.splash.views.forgot.ForgotActivity
import lanmetec.duapp.splash.views.login2fa.LoginTwoFaActivity

/**
 * Click-action wiring for the chat bot adapter.
 *
 * The handlers are called by the adapter when a bot message, button, card,
 * decoder, package, or deep-link is tapped. Each one converts the tap into the
 * right viewModel action, adds the user-visible text when needed, and then
 * asks the fragment to refresh the tapped message.
 */

internal class ChatPridaTec(
    private val botFragment: ChatBotFragment,
    private val viewModel: BotChatViewModel,
    private val sessionStorage: SessionPreferences,
    private val requestFocusForEditText: () -> Unit,
    private val hideSuggestedActions: () -> Unit,
) {
    /**
     * Adapter binder holding all click handlers of the chat list.
     */
    val chatBot = ChatAdapterBinder(
        clickActionHandler = ClickActionHandler(
            NoOpPairHandler.instance,
            menuClickListener = { botItem, messageIndex, buttonIndex ->
                val selected = ((botItem.message as ChatMessage.MenuMessage).buttons[buttonIndex]).title ?: ""
                viewModel.botHelper.sendTextMessage(selected)
                botFragment.addUserMessage(selected)
                botFragment.markMessageChanged(botItem, messageIndex)
            },
            accountClickListener = { botItem, messageIndex, selectedIndex ->
                if (selectedIndex != -1) {
                    // An index of -1 means nothing is chosen, and the tap does nothing. Otherwise
                    // the account at that index supplies its customerCode. The same code is sent
                    // to the bot and shown as the user's bubble. A null code becomes an empty
                    // string and is still sent and shown. The cast throws ClassCastException if
                    // the item does not hold an AccountMessage.
                    val selected = ((botItem.message as ChatMessage.AccountMessage).accounts[selectedIndex]).customerCode ?: ""
                    // Account choices go through sendAccountSelection rather than sendTextMessage,
                    // so the bot receives them as a selection, not as typed text.
                    viewModel.botHelper.sendAccountSelection(selected)
                    botFragment.addUserMessage(selected)
                    // The row is marked changed only after the request and the bubble, and only on
                    // the non -1 path. A -1 tap leaves the message exactly as it was.
                    botFragment.markMessageChanged(botItem, messageIndex)
                }
            },
            accountChoseListener = NoOpSelectionHandler.instance,
            contractClickListener = { botItem, messageIndex, selectedIndex ->
                if (selectedIndex != -1) {
                    // Same -1 guard as the account list. The whole contract object is kept because
                    // two different parts of it are used: its id is sent to the bot, and the
                    // displayed label is built from the object.
                    val selected = ((botItem.message as ChatMessage.ContractsMessage).contracts[selectedIndex])
                    viewModel.botHelper.sendContractSelection(selected.id)
                    // The contract id goes to the bot, but the bubble shows the text built by
                    // getContractName, not the id.
                    val title = viewModel.botHelper.getContractName(selected)
                    // Unlike the account handler, the bubble text and the value sent can differ
                    // for the same tap.
                    botFragment.addUserMessage(title)
                    botFragment.markMessageChanged(botItem, messageIndex)
                }
            },
            vasClickListener = { botItem, messageIndex, selectedId, actionName ->
                if (selectedId != null) {
                    // A null selectedId means no VAS entry was chosen, and the tap is ignored. The
                    // bot receives the id read through data.getId(). The bubble shows actionName
                    // as passed by the adapter, so the user sees the action label and not the id.
                    viewModel.botHelper.sendVasSelection(selectedId.data.getId())
                    // The label comes from the adapter arguments, not from the message, so this
                    // handler needs no cast on botItem.message.
                    botFragment.addUserMessage(actionName)
                    botFragment.markMessageChanged(botItem, messageIndex)
                }
            },
            rechargeClickListener = { botItem, messageIndex, buttonIndex ->
                val title = ((botItem.message as ChatMessage.RechargeMessage).buttons[buttonIndex]).type
                if (viewModel.botHelper.isOpenUrlAction(title)) {
                    // When isOpenUrlAction accepts the button type, the fragment's listener opens
                    // the recharge screen. On this branch nothing is sent to the bot, no bubble is
                    // added and the message is not marked changed.
                    botFragment.botFragmentListener.openRecharge()
                } else {
                    // No second cast is needed here. The as-cast above smart-casts botItem.message
                    // to RechargeMessage for the rest of the lambda, so removing that cast would
                    // stop this line compiling. A button whose title is null sends and shows an
                    // empty string.
                    val value = botItem.message.buttons[buttonIndex].title ?: ""
                    // Here the title, not the type, is sent. The type only chose the branch above.
                    viewModel.botHelper.sendTextMessage(value)
                    botFragment.addUserMessage(value)
                    botFragment.markMessageChanged(botItem, messageIndex)
                }
            },
            payBillClickListener = { botItem, messageIndex, buttonIndex ->
                val title = ((botItem.message as ChatMessage.PayBillMessage).buttons[buttonIndex]).type
                if (viewModel.botHelper.isOpenUrlAction(title)) {
                    // Payment-type buttons skip the text reply and start loading the customer
                    // payment for the session's number (msisdn), which must not be null here,
                    // because !! throws. The same number is passed as both of the last two
                    // arguments.
                    val num = viewModel.getSessionStorage().msisdn
                    // As in the recharge handler, this branch adds no bubble and does not call
                    // markMessageChanged. The tap's only visible effect depends on what
                    // loadCustomerPayment does.
                    viewModel.loadCustomerPayment(631, num!!, num)
                } else {
                    // Any other button type is a plain reply. Its title, reached through the same
                    // smart cast to PayBillMessage, is sent as text, echoed and the row refreshed.
                    val value = botItem.message.buttons[buttonIndex].title ?: ""
                    viewModel.botHelper.sendTextMessage(value)
                    botFragment.addUserMessage(value)
                    botFragment.markMessageChanged(botItem, messageIndex)
                }
            },
            confirmClickListener = { botItem, messageIndex, buttonIndex ->
                val title = ((botItem.message as ChatMessage.ConfirmationMessage).buttons[buttonIndex]).title ?: ""
                viewModel.botHelper.sendTextMessage(title)
                botFragment.addUserMessage(title)
                botFragment.markMessageChanged(botItem, messageIndex)
            },
            rateClickListener = { botItem, messageIndex, slotIndex ->
                viewModel.botHelper.sendRatingSubmission(slotIndex.toString())
                botFragment.addUserMessage(slotIndex.toString())
                botFragment.markMessageChanged(botItem, messageIndex)
            },
            feedbackClickListener = { botItem, messageIndex, value ->
                requestFocusForEditText()
                viewModel.botHelper.sendTextMessage(value)
                botFragment.addUserMessage(value)
                botFragment.markMessageChanged(botItem, messageIndex)
            },
            personInfoClickListener = { botItem, messageIndex, name, mail, mobile ->
                requestFocusForEditText()
                viewModel.botHelper.sendContactDetails(name, mail, mobile)
                botFragment.markMessageChanged(botItem, messageIndex)
            },
            forgotClickListener = { _, _ ->
                if (!sessionStorage.isLoggedIn) {
                    // ForgotActivity opens only when the session is not logged in. For a logged-in
                    // user the tap does nothing. Both adapter arguments are ignored, so this tap
                    // never marks the message changed.
                    ForgotActivity.start(botFragment.requireActivity())
                }
            },
            loginClickListener = { botItem, messageIndex, buttonIndex ->
                if (!sessionStorage.isLoggedIn) {
                    // Also gated on the session being logged out. The cast throws if the item is
                    // not a LoginMessage, but only after the login check passes.
                    val message = (botItem.message as ChatMessage.LoginMessage).buttons[buttonIndex]
                    // The button title is shown as the user's bubble but is not sent to the bot,
                    // unlike the reply buttons. The message is not marked changed either.
                    val selected = message.title ?: ""
                    botFragment.addUserMessage(selected)
                    // Suggested actions are hidden before LoginTwoFaActivity starts in its bot
                    // scenario, so they are already gone when the user comes back to the chat.
                    hideSuggestedActions()
                    LoginTwoFaActivity.startWithBotScenario(botFragment.requireActivity())
                }
            },
            displayBuyBundleClickListener = { botItem, _ ->
                if (botItem.message is ChatMessage.DisplayBuyBundleMessage) {
                    // The is-check turns a tap on any other message type into a no-op instead of a
                    // ClassCastException. It also smart-casts message, so details can be read
                    // without an explicit cast.
                    val details = botItem.message.details
                    // customerCode and msisdn must both be non-null for the dashboard to open. If
                    // either is missing, the tap is dropped silently: no bubble, no bot request
                    // and no refresh.
                    val alias = details.customerCode
                    if (alias != null) {
                        // The value named song here is the msisdn from details. It is passed as
                        // the third argument of startForCustomer, after the customer code.
                        val song = details.msisdn
                        if (song != null) {
                            // The last argument selects what DashActivity opens for this customer
                            // and number. The same key is used by
                            // purchaseAddOnsManageDataLinkClickListener, so both links land in the
                            // same place.
                            DashActivity.startForCustomer(
                                botFragment.requireActivity(),
                                alias,
                                song,
                                "buy_national_data_bundle_bot"
                            )
                        }
                    }
                }
            },
            myConsumptionClickListener = { botItem, _ ->
                if (botItem.message is ChatMessage.MyConsumptionMessage) {
                    // This message exposes accountDetails rather than details, unlike the bundle
                    // and plan messages, but the same two null checks guard navigation.
                    val details = botItem.message.accountDetails
                    val alias = details.customerCode
                    if (alias != null) {
                        val song = details.msisdn
                        if (song != null) {
                            // Opens DashActivity with the my_consumption_for_contract key. The
                            // chat message and the bot conversation are left untouched.
                            DashActivity.startForCustomer(
                                botFragment.requireActivity(),
                                alias,
                                song,
                                "my_consumption_for_contract"
                            )
                        }
                    }
                }
            },
            upgradeDowngradePlanClickListener = { botItem, _ ->
                if (botItem.message is ChatMessage.UpgradeDowngradePlanMessage) {
                    // Same flow as the bundle link, reading the plan message's details.
                    // customerCode goes in as alias and msisdn as song, in that order.
                    val details = botItem.message.details
                    val alias = details.customerCode
                    if (alias != null) {
                        val song = details.msisdn
                        if (song != null) {
                            // postpaid_manage_plan is used only by this handler in this class.
                            DashActivity.startForCustomer(
                                botFragment.requireActivity(),
                                alias,
                                song,
                                "postpaid_manage_plan"
                            )
                        }
                    }
                }
            },
            changeOwnershipClickListener = { botItem, _ ->
                val url = "http://appointment.example/" + botItem.reference + "/"
                LocalizedStrings.openUrl(botFragment.requireContext(),url)
            },
            idStatusClickListener = { botItem, messageIndex, buttonIndex ->
                val message = ((botItem.message as ChatMessage.ForgotIdStatusMessage).buttons[buttonIndex]).title ?: ""
                viewModel.botHelper.sendTextMessage(message)
                botFragment.addUserMessage(message)
                botFragment.markMessageChanged(botItem, messageIndex)
            },
            handoverClickListener = { botItem, messageIndex, buttonIndex ->
                val title = ((botItem.message as ChatMessage.HandoverMessage).buttons[buttonIndex]).title ?: ""
                viewModel.botHelper.sendTextMessage(title)
                botFragment.addUserMessage(title)
                botFragment.markMessageChanged(botItem, messageIndex)
            },
            vasConfirmationClickListener = { botItem, messageIndex, buttonIndex ->
                val title = ((botItem.message as ChatMessage.ConfirmVasUnsubscriptionMessage).buttons[buttonIndex]).title ?: ""
                viewModel.botHelper.sendTextMessage(title)
                botFragment.addUserMessage(title)
                botFragment.markMessageChanged(botItem, messageIndex)
            },
            agreeClickListener = { botItem, messageIndex, buttonIndex ->
                val selected = ((botItem.message as ChatMessage.TermsAndConditionsMessage).buttons[buttonIndex]).title ?: ""
                viewModel.botHelper.sendTextMessage(selected)
                botFragment.addUserMessage(selected)
                botFragment.markMessageChanged(botItem, messageIndex)
            },
            bundleInactiveClickListener = { botItem, messageIndex, buttonIndex ->
                val selected = ((botItem.message as ChatMessage.BundleInactiveMessage).buttons[buttonIndex]).title ?: ""
                viewModel.botHelper.sendTextMessage(selected)
                botFragment.addUserMessage(selected)
                botFragment.markMessageChanged(botItem, messageIndex)
            },
            bundleActiveClickListener = { botItem, messageIndex, buttonIndex ->
                val selected = ((botItem.message as ChatMessage.BundleActiveMessage).buttons[buttonIndex]).title ?: ""
                viewModel.botHelper.sendTextMessage(selected)
                botFragment.addUserMessage(selected)
                botFragment.markMessageChanged(botItem, messageIndex)
            },
            contractInactivePendingPaymentClickListener = { botItem, messageIndex, buttonIndex ->
                val selected = ((botItem.message as ChatMessage.ContractInactivePendingPaymentMessage).buttons[buttonIndex]).title ?: ""
                viewModel.botHelper.sendTextMessage(selected)
                botFragment.addUserMessage(selected)
                botFragment.markMessageChanged(botItem, messageIndex)
            },
            contractIssuePendingPaymentClickListener = { botItem, messageIndex, buttonIndex ->
                val selected = ((botItem.message as ChatMessage.ContractIssuePendingPaymentMessage).buttons[buttonIndex]).title ?: ""
                viewModel.botHelper.sendTextMessage(selected)
                botFragment.addUserMessage(selected)
                botFragment.markMessageChanged(botItem, messageIndex)
            },
            contractInactivePendingPaymentIdExpiryClickListener = { botItem, messageIndex, buttonIndex ->
                val selected = ((botItem.message as ChatMessage.ContractInactivePendingPaymentIdExpiryMessage).buttons[buttonIndex]).title ?: ""
                viewModel.botHelper.sendTextMessage(selected)
                botFragment.addUserMessage(selected)
                botFragment.markMessageChanged(botItem, messageIndex)
            },
            contractIssuePendingPaymentIdExpiryClickListener = { botItem, messageIndex, buttonIndex ->
                val selected = ((botItem.message as ChatMessage.ContractIssuePendingPaymentIdExpiryMessage).buttons[buttonIndex]).title ?: ""
                viewModel.botHelper.sendTextMessage(selected)
                botFragment.addUserMessage(selected)
                botFragment.markMessageChanged(botItem, messageIndex)
            },
            contractInactiveIdExpiryClickListener = { botItem, _, _ ->
                if (botItem.message is ChatMessage.ContractInactiveIdExpiryMessage) {
                    // Both index parameters are ignored, so the button tapped does not matter. Any
                    // tap on this message, given both identifiers, opens the same dashboard entry.
                    val details = botItem.message.details
                    val alias = details.customerCode
                    if (alias != null) {
                        val song = details.msisdn
                        if (song != null) {
                            // renew_id_bot is shared with contractIssueIdExpiryClickListener, so
                            // the inactive and the issue variants of an expired-ID contract open
                            // the same destination.
                            DashActivity.startForCustomer(
                                botFragment.requireActivity(),
                                alias,
                                song,
                                "renew_id_bot"
                            )
                        }
                    }
                }
            },
            contractIssueIdExpiryClickListener = { botItem, _, _ ->
                if (botItem.message is ChatMessage.ContractIssueIdExpiryMessage) {
                    // Mirrors the inactive-contract handler above for
                    // ContractIssueIdExpiryMessage. Changing the key or the null checks in one
                    // without the other would make the two variants behave differently.
                    val details = botItem.message.details
                    val alias = details.customerCode
                    if (alias != null) {
                        val song = details.msisdn
                        if (song != null) {
                            DashActivity.startForCustomer(
                                botFragment.requireActivity(),
                                alias,
                                song,
                                "renew_id_bot"
                            )
                        }
                    }
                }
            },
            previouslySelectedAccountClickListener = { botItem, messageIndex, buttonIndex ->
                val selected = ((botItem.message as ChatMessage.PreviouslySelectedAccountMessage).buttons[buttonIndex]).title ?: ""
                viewModel.botHelper.sendTextMessage(selected)
                botFragment.addUserMessage(selected)
                botFragment.markMessageChanged(botItem, messageIndex)
            },
            billingDetailsClickListener = { botItem, _ ->
                if (botItem.message is ChatMessage.BillingDetailsMessage) {
                    // Guarded by an is-check, so a tap delivered with another message type is
                    // ignored, not thrown.
                    val details = botItem.message.details
                    val alias = details.customerCode
                    if (alias != null) {
                        val song = details.msisdn
                        if (song != null) {
                            // billing_details_bot is also the key in billIsHighClickListener, so
                            // the billing details link and the high-bill message open the same
                            // destination.
                            DashActivity.startForCustomer(
                                botFragment.requireActivity(),
                                alias,
                                song,
                                "billing_details_bot"
                            )
                        }
                    }
                }
            },
            creditHighReasonClickListener = { botItem, messageIndex, buttonIndex ->
                viewModel.botHelper.sendTypeSelection(((botItem.message as ChatMessage.SelectCreditHighReasonMessage).choices[buttonIndex]).value ?: "")
                val creditHighRemark = botItem.message.choices[buttonIndex].title ?: ""
                botFragment.addUserMessage(creditHighRemark)
                botFragment.markMessageChanged(botItem, messageIndex)
            },
            billIsHighClickListener = { botItem, _, _ ->
                if (botItem.message is ChatMessage.BillIsHighMessage) {
                    // Button position is ignored. Any tap on a BillIsHighMessage that carries both
                    // a customer code and a number opens the billing details entry.
                    val details = botItem.message.details
                    val alias = details.customerCode
                    if (alias != null) {
                        val song = details.msisdn
                        if (song != null) {
                            DashActivity.startForCustomer(
                                botFragment.requireActivity(),
                                alias,
                                song,
                                "billing_details_bot"
                            )
                        }
                    }
                }
            },
            internetTroubleshootClickListener = { botItem, messageIndex, buttonIndex ->
                val troubleshootMessage = botItem.message as ChatMessage.InternetTroubleshootMessage
                if (buttonIndex == 0) {
                    // Button 0 is treated as a link. It opens the dashboard and, like the other
                    // link taps, sends nothing to the bot, adds no bubble and does not mark the
                    // message changed.
                    if (botItem.message is ChatMessage.InternetTroubleshootMessage) {
                        val details = botItem.message.details
                        val alias = details.customerCode
                        if (alias != null) {
                            val song = details.msisdn
                            if (song != null) {
                                // internet_troubleshooting_bot is the same key used by the home
                                // plans, broadband and TV package troubleshooting links.
                                DashActivity.startForCustomer(
                                    botFragment.requireActivity(),
                                    alias,
                                    song,
                                    "internet_troubleshooting_bot"
                                )
                            }
                        }
                    }
                } else {
                    // Every index other than 0 is a reply. For example, buttonIndex 2 sends
                    // buttons[2].title as text and echoes it. The lookup uses troubleshootMessage,
                    // the value cast at the top of the lambda.
                    val selected = (troubleshootMessage.buttons[buttonIndex]).title ?: ""
                    viewModel.botHelper.sendTextMessage(selected)
                    botFragment.addUserMessage(selected)
                    // Only the reply branch refreshes the row, so after a link tap the buttons
                    // stay as they were.
                    botFragment.markMessageChanged(botItem, messageIndex)
                }
            },
            ttFollowUpClickListener = { botItem, messageIndex, buttonIndex ->
                val selected = ((botItem.message as ChatMessage.TTFollowUpMessage).tickets[buttonIndex].number)
                viewModel.botHelper.sendTextMessage(selected)
                botFragment.addUserMessage(selected)
                botFragment.markMessageChanged(botItem, messageIndex)
            },
            ticketNoteClickListener = { botItem, messageIndex, value ->
                requestFocusForEditText()
                viewModel.botHelper.sendTextMessage(value)
                botFragment.addUserMessage(value)
                botFragment.markMessageChanged(botItem, messageIndex)
            },
            contractUpForRenewalTextClickListener = { botItem, _ ->
                if (botItem.message is ChatMessage.ContractUpforRenewalTextMessage) {
                    val details = botItem.message.details
                    val alias = details.customerCode
                    if (alias != null) {
                        val song = details.msisdn
                        if (song != null) {
                            DashActivity.startForCustomer(
                                botFragment.requireActivity(),
                                alias,
                                song,
                                "contract_renewal_bot"
                            )
                        }
                    }
                }
            },
            requiredRenewalClickListener = { botItem, messageIndex, buttonIndex ->
                val selected = ((botItem.message as ChatMessage.RequireRenewalMessage).buttons[buttonIndex]).title ?: ""
                viewModel.botHelper.sendTextMessage(selected)
                botFragment.addUserMessage(selected)
                botFragment.markMessageChanged(botItem, messageIndex)
            },
            renewalContractClickListener = { botItem, messageIndex, buttonIndex ->
                val selected = ((botItem.message as ChatMessage.RenewableContractMessage).buttons[buttonIndex]).title ?: ""
                viewModel.botHelper.sendTextMessage(selected)
                botFragment.addUserMessage(selected)
                botFragment.markMessageChanged(botItem, messageIndex)
            },
            renewalContractsClickListener = { botItem, messageIndex, childIndex, buttonIndex ->
                if (childIndex != -1) {
                    // childIndex -1 means the tap came from the button row and not from a contract
                    // entry. For an entry, the last element of values[childIndex] supplies the
                    // value. For example, with entries [a, b, c], c.value is sent as the contract
                    // selection and also shown as the bubble. last() throws NoSuchElementException
                    // if that entry's list is empty.
                    val selected = ((botItem.message as ChatMessage.RenewableContractsMessage).values[childIndex].last()).value
                    // Unlike contractClickListener, which shows a name built by getContractName,
                    // this handler shows the same raw value it sends.
                    viewModel.botHelper.sendContractSelection(selected)
                    botFragment.addUserMessage(selected)
                    botFragment.markMessageChanged(botItem, messageIndex)
                } else {
                    // Button-row taps send the button title as plain text. buttonIndex is read
                    // only on this branch, and childIndex only on the branch above.
                    val button = ((botItem.message as ChatMessage.RenewableContractsMessage).buttons[buttonIndex])
                    // title is read twice with the same fallback, so the bot and the bubble always
                    // get the same string, an empty one when the title is null.
                    viewModel.botHelper.sendTextMessage(button.title ?: "")
                    botFragment.addUserMessage(button.title ?: "")
                    botFragment.markMessageChanged(botItem, messageIndex)
                }
            },
            payFriendLinkClickListener = { botItem, messageIndex ->
                AppLog.log("pay friend link")
                if (botItem.message is ChatMessage.PayFriendLinkMessage) {
                    // The log line above runs before the type check, so a tap is logged even when
                    // the message is of another type or the identifiers are missing. Only a
                    // PayFriendLinkMessage with both values leads to navigation.
                    val details = botItem.message.accountDetails
                    val alias = details.customerCode
                    if (alias != null) {
                        val song = details.msisdn
                        if (song != null) {
                            // Opens DashActivity with pay_for_friend_bot for the customer and
                            // number read from accountDetails. messageIndex plays no part in this
                            // tap.
                            DashActivity.startForCustomer(
                                botFragment.requireActivity(),
                                alias,
                                song,
                                "pay_for_friend_bot"
                            )
                        }
                    }
                }
            },
            rechargeFriendLinkClickListener = { botItem, messageIndex ->
                AppLog.log("recharge friend link")
                if (botItem.message is ChatMessage.RechargeFriendLinkMessage) {
                    // Same pattern as the pay-for-friend link with its own key. This recharge goes
                    // through DashActivity, while rechargeClickListener uses the fragment
                    // listener's openRecharge.
                    val details = botItem.message.accountDetails
                    val alias = details.customerCode
                    if (alias != null) {
                        val song = details.msisdn
                        if (song != null) {
                            // Nothing from this tap is echoed into the chat, so the conversation
                            // shows no trace of it apart from the log line.
                            DashActivity.startForCustomer(
                                botFragment.requireActivity(),
                                alias,
                                song,
                                "recharge_for_friend_bot"
                            )
                        }
                    }
                }
            },
            purchaseICPLinkClickListener = { botItem, messageIndex ->
                AppLog.log("purchase icp link")
                if (botItem.message is ChatMessage.PurchaseICPLinkMessage) {
                    // If either identifier is null, the log line is still written but nothing else
                    // happens. It is then the only sign that the tap arrived.
                    val details = botItem.message.accountDetails
                    val alias = details.customerCode
                    if (alias != null) {
                        val song = details.msisdn
                        if (song != null) {
                            // prepaid_manage_add_ons_bot is reached only from this handler.
                            DashActivity.startForCustomer(
                                botFragment.requireActivity(),
                                alias,
                                song,
                                "prepaid_manage_add_ons_bot"
                            )
                        }
                    }
                }
            },
            marketingOffersLinkClickListener = { botItem, messageIndex ->
                AppLog.log("marking offers link")
                if (botItem.message is ChatMessage.MarketingOffersLinkMessage) {
                    // Marketing offers follow the same checks as the other accountDetails links
                    // and open special_offers_bot.
                    val details = botItem.message.accountDetails
                    val alias = details.customerCode
                    if (alias != null) {
                        val song = details.msisdn
                        if (song != null) {
                            DashActivity.startForCustomer(
                                botFragment.requireActivity(),
                                alias,
                                song,
                                "special_offers_bot"
                            )
                        }
                    }
                }
            },
            scheduleStoreAppointmentLinkClickListener = { botItem, messageIndex ->
                AppLog.log("schedule store appointment link ")
                if (botItem.message is ChatMessage.ScheduleStoreAppointmentLinkMessage) {
                    // This handler and checkAppointmentTimeClickListener both open
                    // book_store_appointment_bot. This one logs before its type check, while the
                    // other logs only after its check passes.
                    val details = botItem.message.accountDetails
                    val alias = details.customerCode
                    if (alias != null) {
                        val song = details.msisdn
                        if (song != null) {
                            // Both adapter arguments besides botItem are ignored, so the tapped
                            // position has no effect on the destination.
                            DashActivity.startForCustomer(
                                botFragment.requireActivity(),
                                alias,
                                song,
                                "book_store_appointment_bot"
                            )
                        }
                    }
                }
            },
            ixnoTecBookingClickListener = { botItem, messageIndex ->
                AppLog.log("Home relocation booking")
                if (botItem.message is ChatMessage.IxnoTecBookingMessage) {
                    // IxnoTecBookingMessage is logged as a home relocation booking and opens
                    // home_relocation_bot when both identifiers are present.
                    val details = botItem.message.accountDetails
                    val alias = details.customerCode
                    if (alias != null) {
                        val song = details.msisdn
                        if (song != null) {
                            DashActivity.startForCustomer(
                                botFragment.requireActivity(),
                                alias,
                                song,
                                "home_relocation_bot"
                            )
                        }
                    }
                }
            },
            homeServiceCancellationLinkClickListener = { botItem, messageIndex ->
                AppLog.log("Home Service Cancellation Link")
                if (botItem.message is ChatMessage.HomeServiceCancellationLinkMessage) {
                    // Same guard chain: a type check, then customerCode, then msisdn. Any failure
                    // ends the tap without feedback.
                    val details = botItem.message.accountDetails
                    val alias = details.customerCode
                    if (alias != null) {
                        val song = details.msisdn
                        if (song != null) {
                            // home_service_cancellation_bot is used only here.
                            DashActivity.startForCustomer(
                                botFragment.requireActivity(),
                                alias,
                                song,
                                "home_service_cancellation_bot"
                            )
                        }
                    }
                }
            },
            purchaseRoamingBundleLinkClickListener = { botItem, messageIndex ->
                AppLog.log("purchase roaming bundle Link")
                if (botItem.message is ChatMessage.PurchaseRoamingBundleLinkMessage) {
                    // The roaming bundle link reads the same two identifiers from accountDetails
                    // as the other links and opens postpaid_roaming_plan.
                    val details = botItem.message.accountDetails
                    val alias = details.customerCode
                    if (alias != null) {
                        val song = details.msisdn
                        if (song != null) {
                            DashActivity.startForCustomer(
                                botFragment.requireActivity(),
                                alias,
                                song,
                                "postpaid_roaming_plan"
                            )
                        }
                    }
                }
            },
            contactDetailsClickListener = { botItem, messageIndex ->
                AppLog.log("Edit my details ...")
                val details = (botItem.message as ChatMessage.ContactDetailsMessage).accountDetails
                val alias = details.customerCode
                if (alias != null) {
                    // Unlike most link handlers, this one reads accountDetails through an as-cast.
                    // A tap on another message type therefore throws ClassCastException instead of
                    // being ignored. The null checks then apply as usual.
                    val song = details.msisdn
                    if (song != null) {
                        // Opens user_account_profile_bot. No bubble is added and the message is
                        // not marked changed, so editing details happens outside the chat.
                        DashActivity.startForCustomer(
                            botFragment.requireActivity(),
                            alias,
                            song,
                            "user_account_profile_bot"
                        )
                    }
                }
            },
            sendTranscriptClickListener = { botItem, messageIndex, buttonIndex ->
                val selected = ((botItem.message as ChatMessage.SendTranscriptMessage).buttons[buttonIndex]).title ?: ""
                viewModel.botHelper.sendTextMessage(selected)
                botFragment.addUserMessage(selected)
                botFragment.markMessageChanged(botItem, messageIndex)
            },
            checkAppointmentTimeClickListener = { botItem, messageIndex ->
                if (botItem.message is ChatMessage.CheckAppointmentTimeMessage) {
                    // Here the log call sits inside the type check, so nothing is logged for a
                    // mismatched message type.
                    AppLog.log("check appointment link")
                    val details = botItem.message.accountDetails
                    val alias = details.customerCode
                    if (alias != null) {
                        val song = details.msisdn
                        if (song != null) {
                            // book_store_appointment_bot is shared with
                            // scheduleStoreAppointmentLinkClickListener, so checking an
                            // appointment and booking one open the same destination.
                            DashActivity.startForCustomer(
                                botFragment.requireActivity(),
                                alias,
                                song,
                                "book_store_appointment_bot"
                            )
                        }
                    }
                }
            },
            homePlansTroubleshootingLinkClickListener = { botItem, messageIndex ->
                if (botItem.message is ChatMessage.HomePlansTroubleshootingLinkMessage) {
                    // The home plans, broadband and TV package troubleshooting links differ only
                    // in message type and log text. All three open internet_troubleshooting_bot.
                    AppLog.log("home plans troubleshooting link")
                    val details = botItem.message.accountDetails
                    val alias = details.customerCode
                    if (alias != null) {
                        val song = details.msisdn
                        if (song != null) {
                            // Both identifiers must be present, in the same order as the other
                            // links: customer code first, then number.
                            DashActivity.startForCustomer(
                                botFragment.requireActivity(),
                                alias,
                                song,
                                "internet_troubleshooting_bot"
                            )
                        }
                    }
                }
            },
            broadbandTroubleshootingLinkClickListener = { botItem, messageIndex ->
                if (botItem.message is ChatMessage.BroadbandTroubleshootingLinkMessage) {
                    // Second of the three troubleshooting links sharing one dashboard key.
                    // Changing the key here alone would make broadband behave differently from the
                    // other two.
                    AppLog.log("broadband troubleshoot link")
                    val details = botItem.message.accountDetails
                    val alias = details.customerCode
                    if (alias != null) {
                        val song = details.msisdn
                        if (song != null) {
                            DashActivity.startForCustomer(
                                botFragment.requireActivity(),
                                alias,
                                song,
                                "internet_troubleshooting_bot"
                            )
                        }
                    }
                }
            },
            tvPackageTroubleshootingLinkClickListener = { botItem, messageIndex ->
                if (botItem.message is ChatMessage.TVPackagesTroubleshootingLinkMessage) {
                    // The TV package message also routes to internet_troubleshooting_bot.
                    // tv_packages_bot is used only by tvChannelInfoLinkClickListener.
                    AppLog.log("tv package troubleshoot link")
                    val details = botItem.message.accountDetails
                    val alias = details.customerCode
                    if (alias != null) {
                        val song = details.msisdn
                        if (song != null) {
                            DashActivity.startForCustomer(
                                botFragment.requireActivity(),
                                alias,
                                song,
                                "internet_troubleshooting_bot"
                            )
                        }
                    }
                }
            },
            purchaseAddOnsCallerTubesLinkClickListener = { botItem, messageIndex ->
                if (botItem.message is ChatMessage.PurchaseAddOnsManageCallerTunesLinkMessage) {
                    // Caller tunes add-ons open caller_tunes_url_bot, a key used only by this
                    // handler.
                    AppLog.log("tubes purchase add ons link")
                    val details = botItem.message.accountDetails
                    val alias = details.customerCode
                    if (alias != null) {
                        val song = details.msisdn
                        if (song != null) {
                            DashActivity.startForCustomer(
                                botFragment.requireActivity(),
                                alias,
                                song,
                                "caller_tunes_url_bot"
                            )
                        }
                    }
                }
            },
            purchaseAddOnsManageDataLinkClickListener = { botItem, messageIndex ->
                if (botItem.message is ChatMessage.PurchaseAddOnsManageDataLinkMessage) {
                    // The manage-data add-on link shares buy_national_data_bundle_bot with
                    // displayBuyBundleClickListener.
                    AppLog.log("manage data purchase add ons link")
                    val details = botItem.message.accountDetails
                    val alias = details.customerCode
                    if (alias != null) {
                        val song = details.msisdn
                        if (song != null) {
                            DashActivity.startForCustomer(
                                botFragment.requireActivity(),
                                alias,
                                song,
                                "buy_national_data_bundle_bot"
                            )
                        }
                    }
                }
            },
            purchaseAddOnsManageVASLinkClickListener = { botItem, messageIndex ->
                if (botItem.message is ChatMessage.PurchaseAddOnsManageVASLinkMessage) {
                    // VAS add-ons here open postpaid_vas_bot through the dashboard.
                    // vasClickListener, by contrast, sends the chosen VAS id to the bot.
                    AppLog.log("vas purchase add ons link")
                    val details = botItem.message.accountDetails
                    val alias = details.customerCode
                    if (alias != null) {
                        val song = details.msisdn
                        if (song != null) {
                            DashActivity.startForCustomer(
                                botFragment.requireActivity(),
                                alias,
                                song,
                                "postpaid_vas_bot"
                            )
                        }
                    }
                }
            },
            decoderClickListener = { botItem, messageIndex, buttonIndex ->
                if (buttonIndex != -1) {
                    // buttonIndex -1 means no decoder is selected. Otherwise the decoder's id is
                    // sent and its text is shown, each falling back to an empty string when null,
                    // so what the bot receives and what the user sees can differ.
                    val item = ((botItem.message as ChatMessage.DecoderMessage).decoders[buttonIndex])
                    val id = item.id ?: ""
                    val title = item.text ?: ""
                    // Decoder choices use sendDecoderSelection rather than sendTextMessage. Only a
                    // click reaches the bot, because decoderChoseListener is a no-op.
                    viewModel.botHelper.sendDecoderSelection(id)
                    botFragment.addUserMessage(title)
                    botFragment.markMessageChanged(botItem, messageIndex)
                }
            },
            packageChoseListener = NoOpTripleHandler.instance,
            packageClickListener = { botItem, messageIndex, buttonIndex ->
                if (buttonIndex != -1) {
                    // Same -1 guard. A package's value is what the bot receives and its title is
                    // what the user sees. Only this click sends anything, because
                    // packageChoseListener is a no-op.
                    val item = (botItem.message as ChatMessage.PackagesMessage).packages[buttonIndex]
                    val value = item.value ?: ""
                    val title = item.title ?: ""
                    // A null value is sent as an empty string, while the bubble still shows the
                    // title if it has one.
                    viewModel.botHelper.sendPackageSelection(value)
                    botFragment.addUserMessage(title)
                    botFragment.markMessageChanged(botItem, messageIndex)
                }
            },
            decoderChoseListener = NoOpIndexedHandler.instance,
            tvChannelInfoLinkClickListener = { botItem, messageIndex ->
                if (botItem.message is ChatMessage.TVChannelInfoLinkMessage) {
                    // tv_packages_bot is reached only from this handler. The log is written only
                    // after the type check passes.
                    AppLog.log("tv channel info link")
                    val details = botItem.message.accountDetails
                    val alias = details.customerCode
                    if (alias != null) {
                        val song = details.msisdn
                        if (song != null) {
                            // Like the other link taps, this leaves the chat unchanged and sends
                            // nothing to the bot.
                            DashActivity.startForCustomer(
                                botFragment.requireActivity(),
                                alias,
                                song,
                                "tv_packages_bot"
                            )
                        }
                    }
                }
            },
        )
    )

    // No-op listeners for adapter clicks that need no action.
    private class NoOpIndexedHandler : (BotItem, Int, Int) -> Unit {
        // Ignores all arguments. Used for decoderChoseListener, where the binder requires a listener but
        // the tap needs no action.
        override fun invoke(item: BotItem, itemPos: Int, value: Int) = Unit

        // One shared instance is created with the companion object and handed to the binder. The
        // handler holds no fields, so the same instance can serve every use.
        companion object {
            val instance = NoOpIndexedHandler()
        }
    }

    /**
     * Passed as the first, positional ClickActionHandler argument, so it fills whichever
     * two-argument listener that slot expects. It ignores both the item and the value.
     */
    private class NoOpPairHandler : (BotItem, Int) -> Unit {
        override fun invoke(item: BotItem, value: Int) = Unit

        /**
         * Shared instance, as with the other no-op handlers in this class.
         */
        companion object {
            val instance = NoOpPairHandler()
        }
    }

    /**
     * Same shape as NoOpIndexedHandler. Used for accountChoseListener, so choosing an
     * account from the list does nothing.
     */
    private class NoOpSelectionHandler : (BotItem, Int, Int) -> Unit {
        /**
         * Ignores the tapped item and both indices, so choosing an account changes nothing until
         * accountClickListener handles the actual click.
         */
        override fun invoke(item: BotItem, itemPos: Int, value: Int) = Unit

        companion object {
            /**
             * A single instance serves every account choice. It holds no state.
             */
            val instance = NoOpSelectionHandler()
        }
    }

    /**
     * Used for packageChoseListener; only packageClickListener acts on package
     * taps.
     */
    private class NoOpTripleHandler : (BotItem, Int, Int) -> Unit {
        /**
         * Returns Unit without reading any argument.
         */
        override fun invoke(item: BotItem, v1: Int, v2: Int) = Unit

        companion object {
            /**
             * Reused for every package choice. It holds no state.
             */
            val instance = NoOpTripleHandler()
        }
    }
}
