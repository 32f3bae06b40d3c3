/*
 * Shows a bottom sheet that the user cannot dismiss with outside taps or back. It displays a
 * title, a description and an mm:ss countdown, and closes itself when the countdown ends. The
 * caller sets titleText, descriptionText and remainingMillis before the view is created.
 * onCreateView copies the texts into the views, renders the starting time and starts a
 * one-second CountDownTimer that keeps remainingMillis and the text in step. onStart prepares the
 * host dialog's behavior, and onDestroyView stops the timer.
 */
package splash.duapp.lanmetec.customviews.timer

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import device.BottomSheetHostDialog
import device.CloseClickListener
import lanmetec.duapp.splash.R

class TimerBottomSheetFragment : BottomSheetDialogFragment() {

    private lateinit var titleView: TextView
    private lateinit var descriptionView: TextView
    private lateinit var countdownView: TextView
    private lateinit var closeView: TextView

    var titleText: String? = null
    var descriptionText: String? = null

    var remainingMillis: Long = 0L
    private var timer: CountDownTimer? = null

    interface Callback

    private var callback: Callback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false) // block outside taps and back press
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_timer_bottom_sheet, container, false)
        titleView = view.findViewById(R.id.title)
        descriptionView = view.findViewById(R.id.description)
        countdownView = view.findViewById(R.id.countdownText)
        closeView = view.findViewById(R.id.close)

        // The texts are read only here, so changing them after the view exists has no visible
        // effect.
        titleView.text = titleText
descriptionView.text = descriptionText

        closeView.setOnClickListener(CloseClickListener(this@TimerBottomSheetFragment))

        // Renders the starting value so the countdown text is set before the first tick arrives.
        updateCountdownText()
        startTimer()

        return view
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog as? BottomSheetHostDialog
        dialog?.let {
            // The behavior is set up only when absent, so onStart running again does not redo it.
            if (it.bottomSheetBehavior == null) {
                it.setupBehavior()
            }
            it.bottomSheetBehavior?.isDraggable = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling stops later ticks from touching destroyed views or dismissing the fragment.
        timer?.cancel()
    }

    private fun startTimer() {
        timer = object : CountDownTimer(remainingMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                remainingMillis = millisUntilFinished
                updateCountdownText()
            }

            override fun onFinish() {
                countdownView.text = "00:00"
                // Allowing state loss keeps the dismissal from throwing if the timer finishes
                // after state was saved.
                dismissAllowingStateLoss()
            }
        }.start()
    }

    private fun updateCountdownText() {
        // Integer division truncates. For example, 125400 ms gives 125 s, which shows as "02:05",
        // and 999 ms shows as "00:00".
        val totalSeconds = remainingMillis / 1000
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        countdownView.text = String.format("%02d:%02d", minutes, seconds)
    }
}
