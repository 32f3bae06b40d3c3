/*
 * Supplies fixed sample content for the chat bot screen: message texts, image URLs and builder
 * functions that return widget model lists. Every builder call allocates new model instances and a
 * new mutable list, so callers can edit or submit a result without affecting later calls. The
 * private string constants are reused across several builders, so changing one alters every model
 * that uses it. The BotUiModel builders pair a viewType code with whatever BotUiModel.emptyData()
 * returns.
 */
package com.dorvevia.bot

import com.dorvevia.bot.ui.BotUiModel
import com.dorvevia.bot.ui.widgets.account.IxleNexModel
import com.dorvevia.bot.ui.widgets.account.sub.BotSubAccountModel
import com.dorvevia.bot.ui.widgets.actions.list.BotActionModel
import com.dorvevia.bot.ui.widgets.actions.listbtn.BotActionBtnModel
import com.dorvevia.bot.ui.widgets.issue.card.BotIssueCardModel
import com.dorvevia.bot.ui.widgets.issue.description.BotIssueDescriptionModel
import com.dorvevia.bot.ui.widgets.issue.list.BotReportedIssueModel
import com.dorvevia.bot.ui.widgets.keyvaluelist.BotKeyValueModel
import com.dorvevia.bot.ui.widgets.orderstatus.BotOrderStatusModel
import com.dorvevia.bot.ui.widgets.payment.BotPaymentModel
import com.dorvevia.bot.ui.widgets.rechargehistory.BotRechargeHistoryModel
import com.dorvevia.bot.ui.widgets.suggest.BotSuggestModel
import com.dorvevia.bot.ui.widgets.vas.BotVasSubscriptionModel

/**
 * Has no instance members; everything lives in the companion object, so callers reach it through
 * the class name.
 */
class BotDummyData {
    companion object {

         /**
          * Public const strings are inlined into each caller at compile time, so editing one only
          * takes effect in callers that are recompiled.
          */
         const val TXT_RECEIVE_ACTIONS = "Sure, I can help you on that. This service requires authentication, please select one of the below options"
         const val TXT_RECEIVE_ACCOUNTS = "Please select the account you want to check your last 10 payments for?"
         const val TXT_RECEIVE_CONSUMPTION =  "Your usage and free units for 0550000000 are:"
         const val TXT_RECEIVE_VAS =  "You have subscribed to 2 value added services. Please select the service you would like to unsubscribe from. "
         const val TXT_RECEIVE_REPORTED_ISSUE =  "I see that you have the following Trouble tickets under your ID. Select from the card the one you would like to follow up on."
         const val TXT_RECEIVE_ISSUE_DESCRIPTION =  "I can see that your Trouble Ticket is still being worked on and should be resolved within the agreed timelines. You can check the details below:"
         const val TXT_RECEIVE_ISSUE_NOTE =  "Please enter the note you would like to add"
         const val TXT_RECEIVE_AGENT =  "Sure. I will connect you with an agent in few seconds."
         const val TXT_RECEIVE_RATE =  "Thank you for chatting to me. Based on your experience with us how likely are you to recommend Acme to friends or family? 10 (very likely), 0 (not at all likely)."
         const val TXT_RECEIVE_FEEDBACK =  "Thank you for your evaluation. To further improve our services, we kindly ask you to provide more feedback telling us the reasons of your rating."
         const val TXT_SEND =  "Hi blue, are you following.."
         /**
          * Holds the same text as TXT_RECEIVE_FEEDBACK but is a separate constant, so editing one
          * leaves the other unchanged.
          */
         const val TXT_RECEIVE =  "Thank you for your evaluation. To further improve our services, we kindly ask you to provide more feedback telling us the reasons of your rating."
         const val TXT_RECEIVE_PAYMENT =  "Here are your last 10 payments for your account 6.2356781."

         /**
          * Remote image URLs; LINK_MOBILE, LINK_MUSIC, LINK_HOME and LINK_UPLOAD feed the VAS and
          * sub-account builders below.
          */
         const val LINK_HOME =  "https://www.pngkey.com/png/detail/24-248385_home-icon-vector-png-google-home-app-icon.png"
         const val LINK_TXT =  "https://amayei.nyc3.digitaloceanspaces.com/2018/09/750055_0.jpg"
         const val LINK_TXT_2 =  "https://static.toiimg.com/photo/72975551.cms"
         const val LINK_TXT_3 =  "https://png.pngtree.com/png-clipart/20190118/ourlarge/pngtree-hand-painted-mbe-style-gold-cup-champion-cup-png-image_442948.jpg"
         const val LINK_IMG_GIF =  "https://ezgif.com/images/format-demo/butterfly.gif"
         const val LINK_IMG_GIF_2 =  "http://4.bp.blogspot.com/-uhjF2kC3tFc/U_r3myvwzHI/AAAAAAAACiw/tPQ2XOXFYKY/s1600/Circles-3.gif"
         const val LINK_IMG_GIF_3 =  "https://classroomclipart.com/images/gallery/Animations/Animals/green_turtle_animation_5C.gif"
         const val LINK_IMG_GIF_4 =  "https://media3.giphy.com/media/W5wZQGWzppxq5yura0/giphy.gif"
         const val LINK_MUSIC =  "https://www.macworld.co.uk/cmsdata/features/3612963/how_to_get_music_on_iphone_1600home_thumb900_1-1.jpg"
         const val LINK_MOBILE =  "https://www.t-mobile.com/support/___sbsstatic___/sftp-sync/images/devices/samsung/galaxy-note-5/samsung-galaxy-note-5-00-black-600x600-hero.png"
         const val LINK_UPLOAD =  "https://www.pngitem.com/pimgs/m/365-3654427_cloud-upload-icon-svg-hd-png-download.png"

         /**
          * Preformatted display strings shared by several builders and passed to the models as
          * they are.
          */
         private const val dateTenJun = "10 Jun 2021"
         private const val aedTwoHundred =  "AED 200"
         private const val callerTunes =  "Caller tunes"
         private const val validTillTwentyTwoOct =  "Valid till 22 Oct 2020"
         private const val aedFiveDotTwentyFive =  "AED 5.25"
         private const val perMonthVat =  "Per month, includes VAT"
         private const val dataBundle =  "Data bundle"
         private const val internetIssueInPrepaid =  "Internet issue in my prepaid mobile"
         private const val createdOnFourAugust =  "Created on 04 August 2020 "


        /**
         * Returns fourteen BotUiModel entries that set only viewType: one 2004, then 3013 and 3016
         * alternating, ending with two 3016 in a row. Each entry is a separate object, so even
         * repeated codes are distinct rows under BotDiffCallback's identity check.
         */
        fun botNotImplementedModels(): MutableList<BotUiModel> {
            return mutableListOf(
                BotUiModel(viewType = 2004),
                BotUiModel(viewType = 3013),
                BotUiModel(viewType = 3016),
                BotUiModel(viewType = 3013),
                BotUiModel(viewType = 3016),
                BotUiModel(viewType = 3013),
                BotUiModel(viewType = 3016),
                BotUiModel(viewType = 3013),
                BotUiModel(viewType = 3016),
                BotUiModel(viewType = 3013),
                BotUiModel(viewType = 3016),
                BotUiModel(viewType = 3013),
                BotUiModel(viewType = 3016),
                BotUiModel(viewType = 3016)
            )
        }

        /**
         * Builds seven single-argument BotActionModel entries with labels numbered in ascending
         * order.
         */
        fun getActionsList1(): MutableList<BotActionModel> {
            return mutableListOf(
                BotActionModel("action 1"),
                BotActionModel("action 2"),
                BotActionModel("action 3"),
                BotActionModel("action 4"),
                BotActionModel("action 5"),
                BotActionModel("action 6"),
                BotActionModel("action 7"),
            )
        }
        /**
         * Same shape as getActionsList1, but with seven full-sentence labels, so rows carry much
         * longer text.
         */
        fun getActionsList2(): MutableList<BotActionModel> {
            return mutableListOf(
                BotActionModel("I want to check my unbilled usage balance for this month."),
                BotActionModel("I want to buy a data, voice or roaming bundle for my plan."),
                BotActionModel("I want to pay my bill."),
                BotActionModel("I want to recharge my prepaid balance."),
                BotActionModel("I want to unsubscribe value added services (VAS) from my plan."),
                BotActionModel("I want to access My Account."),
                BotActionModel("I want to check my profile for example updating your details."),

            )
        }
        /**
         * Returns two BotOrderStatusModel entries that share the second and third arguments and
         * differ only in the first.
         */
        fun getOrderStatus(): MutableList<BotOrderStatusModel> {
            val list = BotOrderStatusModel("#CM0000172123", "Order placed", dateTenJun)
            val list2 = BotOrderStatusModel("Offer modfication", "Order placed", dateTenJun)
            return mutableListOf(
                list,
                list2
            )
        }
        /**
         * Returns three entries built from identical arguments; they are still separate objects,
         * so identity-based diffing keeps them as three rows.
         */
        fun getRechargeHistory(): MutableList<BotRechargeHistoryModel> {
            val list = BotRechargeHistoryModel(aedTwoHundred, "App", "Credit", dateTenJun)
            val list2 = BotRechargeHistoryModel(aedTwoHundred, "App", "Credit", dateTenJun)
            val list3 = BotRechargeHistoryModel(aedTwoHundred, "App", "Credit", dateTenJun)
            return mutableListOf(
                list,
                list2,
                list3
            )
        }


        /**
         * Covers four combinations of the last two arguments: URL with null, null with a drawable
         * resource, another URL with null, and both null. The first four arguments are identical,
         * so only the fifth and sixth vary between rows.
         */
        fun getVasList1(): MutableList<BotVasSubscriptionModel> {
            val list1 = BotVasSubscriptionModel(callerTunes, validTillTwentyTwoOct, aedFiveDotTwentyFive, perMonthVat, LINK_MOBILE, null)
            val list2 = BotVasSubscriptionModel(callerTunes, validTillTwentyTwoOct, aedFiveDotTwentyFive, perMonthVat, null, R.drawable.ic_home)
            val list3 = BotVasSubscriptionModel(callerTunes, validTillTwentyTwoOct, aedFiveDotTwentyFive, perMonthVat, LINK_MUSIC, null)
            val list4 = BotVasSubscriptionModel(callerTunes, validTillTwentyTwoOct, aedFiveDotTwentyFive, perMonthVat, null, null)
            return mutableListOf(
                list1,
                list2,
                list3,
                list4

            )
        }

        /**
         * Three payments with distinct dates and amounts; the first reuses the shared
         * aedTwoHundred text.
         */
        fun getPaymentList1(): MutableList<BotPaymentModel> {
            val list = BotPaymentModel("02-JUN-2018", aedTwoHundred, "App")
            val list2 = BotPaymentModel("03-JUN-2018", "AED 30", "App")
            val list3 = BotPaymentModel("04-JUN-2018", "AED 120", "App")
            return mutableListOf(
                list,
                list2,
                list3
            )
        }

         /**
          * Returns ten payments in ascending date order, matching the count stated in
          * TXT_RECEIVE_ACCOUNTS and TXT_RECEIVE_PAYMENT.
          */
         fun getPaymentList2(): MutableList<BotPaymentModel> {
            val list = BotPaymentModel("02-JUN-2018", aedTwoHundred, "App")
            val list2 = BotPaymentModel("06-JUN-2018", "AED 150", "App")
            val list3 = BotPaymentModel("10-JUN-2018", "AED 100", "App")
            val list4 = BotPaymentModel("12-JUN-2018", "AED 80", "App")
            val list5 = BotPaymentModel("22-JUN-2018", "AED 300", "App")

             // The last five entries repeat the aedTwoHundred amount on consecutive days.
             val list6 = BotPaymentModel("23-JUN-2018", aedTwoHundred, "App")
             val list7 = BotPaymentModel("24-JUN-2018", aedTwoHundred, "App")
             val list8 = BotPaymentModel("25-JUN-2018", aedTwoHundred, "App")
             val list9 = BotPaymentModel("26-JUN-2018", aedTwoHundred, "App")
             val list10 = BotPaymentModel("27-JUN-2018", aedTwoHundred, "App")

            val payList = mutableListOf(
                list,
                list2,
                list3,
                list4,
                list5,
                list6,
                list7,
                list8,
                list9,
                list10
             )

            return payList
        }

        /**
         * Two sub-accounts with masked numbers and a shared plan label, passing null as the third
         * argument and a different URL as the fourth.
         */
        private fun getSubAccountsList1() : MutableList<BotSubAccountModel>{
            return  mutableListOf(
                BotSubAccountModel("04 xxx x234", "Acme home advanced", null, LINK_UPLOAD),
                BotSubAccountModel("04 xxx x284", "Acme home advanced", null, LINK_HOME),
             )
        }
        /**
         * A single-entry list, giving the one-item case for the same model.
         */
        private fun getSubAccountsList2() : MutableList<BotSubAccountModel>{
            return  mutableListOf(
                BotSubAccountModel("055 xxx 123", "pay as you go", null, LINK_UPLOAD),
            )
        }
        /**
         * Two accounts, both passing false as the second argument.
         */
        fun getAccountsList() : MutableList<IxleNexModel>{
            return  mutableListOf(
                IxleNexModel("6.234567891", false),
                IxleNexModel("6.234567881", false),
             )
        }
        /**
         * Expression-bodied; getSuggestList2 begins with these same two suggestions and adds three
         * more.
         */
        fun getSuggestList(): MutableList<BotSuggestModel> =
            mutableListOf(
                BotSuggestModel("forget password"),
                BotSuggestModel("register")
            )
        fun getSuggestList2(): MutableList<BotSuggestModel> =
            mutableListOf(
                BotSuggestModel("forget password"),
                BotSuggestModel("register"),
                BotSuggestModel("new user"),
                BotSuggestModel("other services"),
                BotSuggestModel("Sam Taylor"),
            )

        /**
         * Each card takes three trailing booleans, and in all five builders exactly one of them is
         * true. Only the NotPassedWithDetails variants fill the third text argument.
         */
        fun getIssueCardModelDataBundleNotPassedWithDetails(): BotIssueCardModel =
            BotIssueCardModel(dataBundle,"", "I can see that the Data Bundle has finished. would you like to purchase a new bundle?", true, false, false)

        fun getIssueCardModelDataBundlePassedWithoutDetails(): BotIssueCardModel =
            BotIssueCardModel(dataBundle,"", "", false, false, true)

        fun getIssueCardModelDataBundleCheckingWithoutDetails(): BotIssueCardModel =
            BotIssueCardModel(dataBundle,"", "", false, true, false)

        /**
         * Unlike the data bundle variant, this one also fills the second argument, so both text
         * fields after the title are non-empty.
         */
        fun getIssueCardModelAccountActiveNotPassedWithDetails(): BotIssueCardModel =
            BotIssueCardModel("Account active","How to fix", "your account is suspended due to an unpaid bill. please make a payment to resolve this issue", true, false, false)

        fun getIssueCardModelAccountActivePassedWithoutDetails(): BotIssueCardModel =
            BotIssueCardModel("Account active","", "", false, false, true)

        /**
         * Five buttons; only the first passes true as the second argument.
         */
        fun getActionBtnList() : MutableList<BotActionBtnModel> = mutableListOf(
            BotActionBtnModel("Pay my bill", true),
            BotActionBtnModel("Renew my ID", false),
            BotActionBtnModel("Do it later", false),
            BotActionBtnModel("Mobile team development", false),
            BotActionBtnModel("Mobile team development 2", false),
        )

        /**
         * Wraps the emptyData result in a BotUiModel with viewType 7001, so whichever holder
         * BotViewHolder.from builds for that code receives that data.
         */
        fun getReportedIssueBotUiModel() : BotUiModel {
            val mockResult = BotUiModel.emptyData()
            return BotUiModel(viewType = 7001, data = mockResult)
        }

        /**
         * Three reported issues with different ids but identical description and creation text.
         */
        fun getReportedIssueModels() : MutableList<BotReportedIssueModel> = mutableListOf(
            BotReportedIssueModel("# 123334", internetIssueInPrepaid, createdOnFourAugust),
            BotReportedIssueModel("# 123224", internetIssueInPrepaid, createdOnFourAugust),
            BotReportedIssueModel("# 123323", internetIssueInPrepaid, createdOnFourAugust),

        )


        /**
         * A getter property, not a stored value: every read of this, issueDescriptionModel or
         * issueNoteBotUiModel builds a new object. Two reads are therefore never identical, and
         * BotDiffCallback treats them as different items.
         */
        val issueDescriptionBotUiModel: BotUiModel
            get() {
                val mockResult = BotUiModel.emptyData()
                return BotUiModel(viewType = 7002, data = mockResult)
            }

        /**
         * Reuses the id of the first entry in getReportedIssueModels, so this description matches
         * that entry.
         */
        val issueDescriptionModel: BotIssueDescriptionModel
            get() = BotIssueDescriptionModel(
                "# 123334", internetIssueInPrepaid, "Troubleshooting-Broadband-Mobile",
                "04 August 2020", "0500000000"
            )



        /**
         * Same pattern as issueDescriptionBotUiModel, with viewType 7003.
         */
        val issueNoteBotUiModel: BotUiModel
            get() {
                val mockResult = BotUiModel.emptyData()
                return BotUiModel(viewType = 7003, data = mockResult)
            }

        /**
         * Six key-value pairs in fixed order, where each value repeats its key's number.
         */
        fun getKeyValueModels() : MutableList<BotKeyValueModel> = mutableListOf(
            BotKeyValueModel("key 1", "value 1"),
            BotKeyValueModel("key 10", "value 10"),
            BotKeyValueModel("key 11", "value 11"),
            BotKeyValueModel("key 21", "value 21"),
            BotKeyValueModel("key 31", "value 31"),
            BotKeyValueModel("key 41", "value 41")


        )

    }
}
