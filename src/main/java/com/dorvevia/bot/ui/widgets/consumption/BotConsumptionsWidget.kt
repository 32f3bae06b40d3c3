/*
 * Groups a banner message, three plan labels and three BotSingleConsumptionWidget children in one
 * inflated layout. Callers fetch each child through its getter and fill it with setData. All plan
 * text is set directly from the given strings, with no formatting.
 */
package com.dorvevia.bot.ui.widgets.consumption

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.dorvevia.bot.ui.widgets.BotBaseWidget
import app.databinding2.BotWidgetConsumptionsBinding
import bot.ui.binding.bindReceiveText

class BotConsumptionsWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet) : BotBaseWidget(context, attrs) {

    private lateinit var binding: BotWidgetConsumptionsBinding

    init {
        initViews(context, attrs)
    }

    private fun initViews(context: Context, attrs: AttributeSet) {
        binding = BotWidgetConsumptionsBinding.inflate(LayoutInflater.from(context), this, true)
    }


    fun setBannerText(bannerText: String) {
        // Delegates to bindReceiveText with the receive item's image and text views.
        bindReceiveText(binding.receiveItem.imgWidget, binding.receiveItem.txtWidget, bannerText)
    }

    /**
     * planName goes to summaryLabel, planNikName to amountLabel and planNumber to dateLabel.
     */
    fun setPlanInfo(planName: String, planNikName: String, planNumber: String) {
        binding.summaryLabel.text = planName
        binding.amountLabel.text = planNikName
        binding.dateLabel.text = planNumber
    }

    fun getFirstConsumptionWidget(): BotSingleConsumptionWidget = binding.firstConsumption

    fun getThirdConsumptionWidget(): BotSingleConsumptionWidget = binding.thirdConsumption

    fun getSecondConsumptionWidget(): BotSingleConsumptionWidget = binding.secondConsumption
}
