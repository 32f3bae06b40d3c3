/*
 * Counts a waiting-time label down once per second with a CountDownTimer. Each tick stores the
 * whole seconds left in secondsLeft and shows them in the label. Detaching cancels and drops the
 * timer but keeps secondsLeft, so attaching again can restart the count from there.
 */
package com.dorvevia.bot.ui.widgets.agent

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import app.databinding2.BotWidgetConnectDuAgentBinding
import app.resources.StringResources
import com.dorvevia.bot.ui.widgets.BotBaseWidget

class BotConnectDuAgentWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet) : BotBaseWidget(context, attrs) {

    private lateinit var binding: BotWidgetConnectDuAgentBinding

    /**
     * Set to null on detach, which is how the attach check tells that a stopped countdown has to
     * be started again.
     */
    private var countDownTimer: CountDownTimer? = null

    private var secondsLeft = 0

    init {
        initViews(context, attrs)
    }

    fun startCountdown(maxSec: Int) {
        countDownTimer?.cancel()
        secondsLeft = maxSec
        // maxSec * 1000L is computed as a Long, so a large second count does not overflow Int.
        countDownTimer = object : CountDownTimer(maxSec * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so a tick with 3999 ms left shows 3.
                val sec = (millisUntilFinished / 1000).toInt()
                secondsLeft = sec
                updateWaitingTime(sec)
            }

            override fun onFinish() {
                secondsLeft = 0
            }
        }.start()
    }

    private fun initViews(context: Context, attrs: AttributeSet) {
        binding = BotWidgetConnectDuAgentBinding.inflate(LayoutInflater.from(context), this, true)
        updateWaitingTime(0)
    }

    private fun updateWaitingTime(seconds: Int) {
        binding.waitingTv.text = context.getString(StringResources.waiting_time, seconds)
    }

    // A countdown stopped at detach goes on from where it stopped when the row is attached again.
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (countDownTimer == null && secondsLeft > 0) startCountdown(secondsLeft)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        countDownTimer?.cancel()
        countDownTimer = null
    }
}
