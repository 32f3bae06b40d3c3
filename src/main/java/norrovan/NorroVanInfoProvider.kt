/*
 * Builds the localized content shown on plan-switching screens: plan cards with their rule lines,
 * bottom-sheet info models, rule lists and icon rows. Every function reads its text from the
 * Context it is given and keeps no state between calls. Only infoDetailsFor, bundleTermsOf and
 * simpleIconItems choose their output from their arguments; the others vary only with the
 * Context's strings.
 */
package norrovan

import android.content.Context
import lanmetec.duapp.datamodels.models.customer.Contract
import lanmetec.duapp.datamodels.models.summary.SummaryModel
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.allstarsnwow.norrovan.adapter.SimpleIconTextAdapter
import lanmetec.duapp.splash.views.allstarsnwow.norrovan.bottomsheet.InfoDetailsBottomSheet
import lanmetec.duapp.splash.views.allstarsnwow.models.RenmeRiaModel

object NorroVanInfoProvider {

    /**
     * The first argument is 1 here and in payAsYouGoPlan, 0 in upgradePostpaidPlan and 2 in
     * easyPrepaidPlan; the three flexi rule strings keep their resource order.
     */
    fun allStarsPlan(context: Context): RenmeRiaModel {
        val rules = arrayListOf<String>()
        rules.add(context.getString(R.string.flexi_rule_1))
        rules.add(context.getString(R.string.flexi_rule_2))
        rules.add(context.getString(R.string.flexi_rule_3))
        return RenmeRiaModel(
            1,
            "All Stars",
            rules,
            RenmeRiaModel.PlanType.SWITCH_TO_PREPAID
        )
    }

    /**
     * Carries a single rule, easy_rule_2, which easyPrepaidPlan also shows as its second line.
     */
    fun payAsYouGoPlan(context: Context): RenmeRiaModel {
        val rules = arrayListOf<String>()
        rules.add(context.getString(R.string.easy_rule_2))
        return RenmeRiaModel(
            1,
            "Pay as you Go 2",
            rules,
            RenmeRiaModel.PlanType.SWITCH_TO_PREPAID
        )
    }

    /**
     * The only builder here that returns the SWITCH_TO_POSTPAID plan type, and its display name is
     * the constant text UPGRADE_POSTPAID rather than a readable title.
     */
    fun upgradePostpaidPlan(context: Context): RenmeRiaModel {
        val rules = arrayListOf<String>()
        rules.add(context.getString(R.string.upgrade_to_postpaid_rule_1))
        return RenmeRiaModel(
            0,
            "UPGRADE_POSTPAID",
            rules,
            RenmeRiaModel.PlanType.SWITCH_TO_POSTPAID
        )
    }

    fun easyPrepaidPlan(context: Context): RenmeRiaModel {
        val rules = arrayListOf<String>()
        rules.add(context.getString(R.string.easy_rule_1))
        rules.add(context.getString(R.string.easy_rule_2))


        return RenmeRiaModel(
            2,
            "Easy Prepaid",
            rules,
            RenmeRiaModel.PlanType.SWITCH_TO_PREPAID
        )
    }


    /**
     * Index 0 picks businessControlInfo for business users and flexiRule1Info otherwise; any other
     * index, negative ones included, returns flexiRule2Info whatever isBusiness is.
     */
    fun infoDetailsFor(
        index: Int,
        context: Context,
        isBusiness: Boolean
    ): InfoDetailsBottomSheet.InfoDetailsModel = if (index == 0) {
        if (isBusiness) businessControlInfo(context)
        else flexiRule1Info(context)
    } else {
        if (isBusiness) flexiRule2Info(context)
        else flexiRule2Info(context)
    }

    /**
     * The description joins two strings with a blank line between them; the rule list is left
     * empty and a primary button label is set.
     */
    fun yearlyBestPlanInfo(mContext: Context): InfoDetailsBottomSheet.InfoDetailsModel =
        InfoDetailsBottomSheet.InfoDetailsModel(
            title = mContext.getString(R.string.yearly_best_plan_title),
            desc = mContext.getString(R.string.yearly_best_plan_desc) + "\n\n" + mContext.getString(R.string.yearly_best_plan_desc2),
            ruleList = listOf(),
            style = 2,
            primaryButtonText = mContext.getString(R.string.yearly_best_plan_primary_button)
        )

    /**
     * Style 1 models, like this one and both flexi rule models, carry their text as rule lines
     * with no description, while the style 2 models use desc with an empty rule list.
     */
    fun businessControlInfo(mContext: Context): InfoDetailsBottomSheet.InfoDetailsModel =
        InfoDetailsBottomSheet.InfoDetailsModel(
            title = mContext.getString(R.string.business_control_circle_minutes),
            ruleList = arrayListOf<String>().apply {
                add(mContext.getString(R.string.business_control_circle_minutes_info_1))
                add(mContext.getString(R.string.business_control_circle_minutes_info_2))
            },
            style = 1,
        )

    /**
     * Same shape as yearlyBestPlanInfo, but with enterprise text and the primary button label set
     * to null.
     */
    fun enterpriseYearlyInfo(mContext: Context): InfoDetailsBottomSheet.InfoDetailsModel =
        InfoDetailsBottomSheet.InfoDetailsModel(
            title = mContext.getString(R.string.yearly_best_plan_title_enterprise),
            desc = mContext.getString(R.string.yearly_best_plan_desc_enterprise),
            ruleList = listOf(),
            style = 2,
            primaryButtonText = null,
        )

    fun flexiRule1Info(mContext: Context): InfoDetailsBottomSheet.InfoDetailsModel {
        return InfoDetailsBottomSheet.InfoDetailsModel(
            title = mContext.getString(R.string.flexi_info_rule1),
            ruleList = arrayListOf<String>().apply {
                add(mContext.getString(R.string.flexi_info_rule1_description1))
            },
            style = 1
        )
    }

    /**
     * The title is the second flexi rule, while the three rule lines come from the enterprise
     * free-internet strings.
     */
    fun flexiRule2Info(mContext: Context): InfoDetailsBottomSheet.InfoDetailsModel {
        return InfoDetailsBottomSheet.InfoDetailsModel(
            title = mContext.getString(R.string.flexi_info_rule2),
            ruleList = arrayListOf<String>().apply {
                add(mContext.getString(R.string.ent_benefits_info_free_internet1))
                add(mContext.getString(R.string.ent_benefits_info_free_internet2))
                add(mContext.getString(R.string.ent_benefits_info_free_internet3))
            },
            style = 1
        )
    }




    fun switchFromPaygRules(context: Context): ArrayList<String> {
        val list = arrayListOf<String>()
        list.add(context.getString(R.string.switch_from_payg_screen_rule1))
        list.add(context.getString(R.string.switch_from_payg_screen_rule2))
        return list
    }

    /**
     * Collects bundleTerms1 to bundleTerms7 in order, skipping nulls, and a null summary yields an
     * empty list; a summary with only bundleTerms2 and bundleTerms5 set gives a two-item list in
     * that order.
     */
    fun bundleTermsOf(summaryResponse: SummaryModel?): ArrayList<String> {
        val list = arrayListOf<String>()
        summaryResponse?.bundleTerms1?.let { list.add(it) }
        summaryResponse?.bundleTerms2?.let { list.add(it) }
        summaryResponse?.bundleTerms3?.let { list.add(it) }
        summaryResponse?.bundleTerms4?.let { list.add(it) }
        summaryResponse?.bundleTerms5?.let { list.add(it) }
        summaryResponse?.bundleTerms6?.let { list.add(it) }
        summaryResponse?.bundleTerms7?.let { list.add(it) }
        return list
    }

    fun simpleIconItems(
        from: String,
        to: String,
        mContext: Context,
        contract: Contract
    ): ArrayList<SimpleIconTextAdapter.SimpleIconTextItems> {

        val items = arrayListOf<SimpleIconTextAdapter.SimpleIconTextItems>()

        // A PAYG to Easy Prepaid switch is checked first and shows only the SIM row; without this
        // early return it would also match the next check and get all four rows.
        if (contract.isPAYG(from) && contract.isEasyPrepaid(to)) {
            items.add(
                SimpleIconTextAdapter.SimpleIconTextItems(
                    mContext.getString(R.string.flexi_info_rule1),
                    R.drawable.ic_sim_mobile
                )
            )
            return items
        }

        // Any other switch whose target is PAYG or Easy Prepaid gets four rows: double data, flexi
        // minutes and both flexi rules, while a target of neither type falls through to the empty
        // list.
        if (contract.isPAYG(to) || contract.isEasyPrepaid(to)) {

            items.add(
                SimpleIconTextAdapter.SimpleIconTextItems(
                    mContext.getString(R.string.double_data),
                    R.drawable.ic_data_usage
                )
            )

            items.add(
                SimpleIconTextAdapter.SimpleIconTextItems(
                    mContext.getString(R.string.flexi_minutes),
                    R.drawable.ic_call_gradient
                )
            )

            items.add(
                SimpleIconTextAdapter.SimpleIconTextItems(
                    mContext.getString(R.string.flexi_info_rule1),
                    R.drawable.ic_sim_mobile
                )
            )

            items.add(
                SimpleIconTextAdapter.SimpleIconTextItems(
                    mContext.getString(R.string.flexi_info_rule2),
                    R.drawable.ic_video_call_icon
                )
            )

            return items
        }

        return items
    }

}
