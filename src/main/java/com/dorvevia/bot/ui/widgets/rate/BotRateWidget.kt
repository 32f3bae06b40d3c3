/*
 * A 0 to 10 rating picker: a seek bar and eleven labels show the score, and a confirm view reports
 * it. The init block inflates the binding, gathers the labels and attaches the seek bar and
 * confirm listeners. Seek bar moves are rounded to a whole score, and setRate snaps the bar to
 * that score and bolds its label. The chosen score is stored in rate, and the confirm click passes
 * it to rateCallback.
 */
package com.dorvevia.bot.ui.widgets.rate

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.SeekBar
import com.dorvevia.bot.ui.widgets.BotBaseWidget
import com.google.android.material.textview.MaterialTextView
import app.databinding2.BaseRatingFormBinding
import androidx.core.content.ContextCompat
import app.resources.BackgroundRes
import app.resources.LocalizedStrings
import app.resources.StringResources
import bot.ui.binding.bindReceiveText

class BotRateWidget(context: Context, attrs: AttributeSet) : BotBaseWidget(context, attrs) {

    private lateinit var binding: BaseRatingFormBinding

    /**
     * Last selected score, starting at 0; it is what a confirm click passes to rateCallback.
     */
    private var rate:        Int = 0
    /**
     * Sets both the number of scores and the progress per score, so a rate of 7 maps to progress
     * 70.
     */
    private val maxRate:     Int = 10
    /**
     * Filled by collectLabels in score order, so index n is the label for score n.
     */
    private val labels: MutableList<MaterialTextView> = mutableListOf()
    var rateCallback: ((Int) -> Unit)? = null
    // Colors to highlight a label
    private val notSelectedColor by lazy {  ContextCompat.getColor(context, BackgroundRes.bot_grey_txt) }
    private val selectedColor    by lazy {  ContextCompat.getColor(context, BackgroundRes.bot_black)}

    fun setWidgetText(txt: String){
        bindReceiveText(binding.includedTxtReceive.imgWidget,binding.includedTxtReceive.txtWidget, txt)
    }

    fun resetLabels(){
        for (label in labels) {
            label.setTextColor(notSelectedColor)  // Reset all text colors to gray
            label.setTypeface(null, Typeface.NORMAL)// Set all labels to normal weight
        }
    }

    init {
        this.init(context, attrs)
    }

    fun init(context: Context, attrs: AttributeSet) {
        // Init Viewbinding
        binding = BaseRatingFormBinding.inflate(LayoutInflater.from(context), this, true)
        // Must run before any selectRate call, because resetLabels only clears labels already in
        // the list.
        collectLabels()
        setupSeekBar()
        setupClickListener()
    }

    fun selectRate(rate: Int){
        // Clearing first leaves one label bold at a time. A rate outside 0 to 10 clears every
        // label and bolds none, yet it is still stored.
        resetLabels()
        highlightLabel(rate)
        this.rate = rate
    }

    fun highlightLabel(position: Int) {
        // The when has no else branch, so a position outside 0 to 10 changes nothing.
        when(position){
            0 ->  { highlight(binding.label0Tv) }
            1 ->  { highlight(binding.label1Tv) }
            2 ->  { highlight(binding.label2Tv) }
            3 ->  { highlight(binding.label3Tv) }
            4 ->  { highlight(binding.label4Tv) }
            5 ->  { highlight(binding.label5Tv) }
            6 ->  { highlight(binding.label6Tv) }
            7 ->  { highlight(binding.label7Tv) }
            8 ->  { highlight(binding.label8Tv) }
            9 ->  { highlight(binding.label9Tv) }
            10 -> { highlight(binding.label10Tv) }
        }
    }

    /**
     * Highlights the given label as the selected one
     **/
    fun highlight(label: MaterialTextView){
        label.setTextColor(selectedColor)
        label.setTypeface(null, Typeface.BOLD)
    }

    /**
     * Sets up the click listener to confirm the selected rate
     * **/
    fun setupClickListener() {
        binding.confirmView.setOnClickListener {
            // If no callback is set, the click is ignored.
            rateCallback?.invoke(rate)
        }
    }

    fun collectLabels(){
        labels.add(binding.label0Tv)
        labels.add(binding.label1Tv)
        labels.add(binding.label2Tv)
        labels.add(binding.label3Tv)
        labels.add(binding.label4Tv)
        labels.add(binding.label5Tv)
        labels.add(binding.label6Tv)
        labels.add(binding.label7Tv)
        labels.add(binding.label8Tv)
        labels.add(binding.label9Tv)
        labels.add(binding.label10Tv)
    }

    /**
     * Makes sure that the seek bar takes only either 0-100% full rates ie (0/10, 1/10, 2/10)
     * and not for example 3.33 , 4.44 etc
     * **/
    fun setupSeekBar() = binding.seekBar.setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Rounds to the nearest score, halves going up: progress 37 gives 3 with remainder
                // 7, so the score is 4. Progress 34 gives 3.
                var rateValue = progress / maxRate
                val rem = progress % maxRate
                rateValue = if (rem >= maxRate / 2) {
                     ++rateValue //Make sure the rates we get are only 0-10
                } else {
                    rateValue
                }
                // This writes progress 40 back for a rate of 4, which snaps the thumb onto the
                // score.
                setRate(rateValue)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        }
        )


    fun localize(locale: String){
        // Only the confirm text and the two end captions are localized; the score labels are left
        // unchanged.
        binding.confirmView.text       = LocalizedStrings.localizedString(locale, StringResources.confirm, context)
        binding.txt0Tv.text  = LocalizedStrings.localizedString(locale, StringResources.not_at_all_likely, context)
        binding.txt10Tv.text = LocalizedStrings.localizedString(locale, StringResources.extremely_likely, context)
    }

    fun setRate(rate: Int) {
        binding.seekBar.progress = rate * maxRate
        selectRate(rate)
    }
}
