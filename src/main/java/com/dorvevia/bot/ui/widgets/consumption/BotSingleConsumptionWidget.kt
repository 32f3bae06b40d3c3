/*
 * Shows one consumption gauge: a wave view whose colors and fill level come from setData, plus
 * four text labels. setData applies the colors first, then the fill, then the labels. Each step
 * writes straight to the binding that is inflated in init.
 */
package com.dorvevia.bot.ui.widgets.consumption

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.dorvevia.bot.ui.widgets.BotBaseWidget
import com.dorvevia.bot.databinding.BotWidgetSingleConsumptionBinding
import androidx.core.content.ContextCompat

class BotSingleConsumptionWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet) : BotBaseWidget(context, attrs) {

    private lateinit var binding: BotWidgetSingleConsumptionBinding

    init {
        initViews(context, attrs)
    }

    private fun initViews(context: Context, attrs: AttributeSet) {
        binding = BotWidgetSingleConsumptionBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * waveColorRes and waveBgColorRes are color resource ids, not color values; they are resolved
     * through the context.
     */
    fun setData(
        waveColorRes: Int,
        waveBgColorRes: Int,
        progressPercent: Double,
        title: String,
        remaining: String,
        unit: String,
        limit: String
    ) {
        setWaveColors(waveColorRes, waveBgColorRes)
        setProgress(progressPercent)
        setLabels(title, remaining, unit, limit)
    }

    /**
     * The title goes to bundleTv, the remaining value to remainingTv, unit to unitTv and limit to
     * limitTv.
     */
    private fun setLabels(title: String, remaining: String, unit: String, limit: String) {
        binding.bundleTv.text = title
        binding.remainingTv.text = remaining
        binding.unitTv.text = unit
        binding.limitTv.text = limit
    }

    private fun setWaveColors(colorRes: Int, bgColorRes: Int) {
        binding.waveLoadingView.setWaveColor(resolveColor(colorRes))
        binding.waveLoadingView.setWaveBgColor(resolveColor(bgColorRes))
    }

    private fun setProgress(percent: Double) {
        // toInt truncates toward zero, so 72.9 shows as 72.
        binding.waveLoadingView.setProgressValue(percent.toInt())
    }

    private fun resolveColor(colorRes: Int): Int {
        // ContextCompat.getColor throws Resources.NotFoundException for an id that has no
        // resource.
        return ContextCompat.getColor(context, colorRes)
    }
}
