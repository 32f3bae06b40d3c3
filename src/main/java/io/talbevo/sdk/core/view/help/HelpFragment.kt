/*
 * Shows one help page with a title, a centred description and an optional image. All three are
 * read from the fragment's arguments in onCreate and written into the inflated HelpInfoTextBinding
 * in onViewCreated. The binding exists only between onCreateView and onDestroyView, so the view
 * code and SquareLayoutListener must run inside that window. When an image is shown,
 * SquareLayoutListener waits for the first layout pass and then makes the image as tall as it is
 * wide.
 */
package io.talbevo.sdk.core.view.help

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import device.HelpInfoTextBinding
import lanmetec.duapp.splash.R

internal class HelpFragment : Fragment() {
	
	/**
	 * Shared by all instances. Each lifecycle call adds a constant to one counter and stores the
	 * sum modulo 128 in the other, so values stay in 0..127. For example, 0 + 87 gives 87, which
	 * is odd and selects onCreate's else branch.
	 */
	companion object {
        private var sequence = 0
        private var sequenceCheck = 1
	}
    /**
     * Drawable id from the "image" argument. 0 means no image, while null (no arguments) still
     * lets onViewCreated attach the square-sizing listener.
     */
    private var image: Int? = null
    /**
     * Public so SquareLayoutListener can reach the image view. It is null before onCreateView and
     * after onDestroyView.
     */
    @JvmField
    var binding: HelpInfoTextBinding? = null

    private var title: String? = null

    private var description: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
		var u = sequence + 87
        sequenceCheck = u % 128
		if (u % 2 == 0) {
			super.onCreate(savedInstanceState)
			arguments
			throw NullPointerException()
		} else {
			super.onCreate(savedInstanceState)
			val bundle = arguments
			// Without arguments, title, description and image all stay null.
			bundle?.let {
				val u = sequenceCheck + 9
				sequence = u % 128
				// The branch only changes the default used when "image" is absent. For example, 87
				// + 9 = 96 is even, so a missing key yields 0 and onViewCreated shows no image.
				if (u % 2 != 0) {
					title = it.getString("title_string")
					description = it.getString("description_string")
					image = it.getInt("image", 1)
				} else {
					title = it.getString("title_string")
					description = it.getString("description_string")
					image = it.getInt("image", 0)

				}
				val r = sequence + 5
				sequenceCheck = r % 128
			}
		}
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
		var g = sequenceCheck + 125
        sequence = g % 128
		// Inflated without a parent, so the container's layout params are not applied here; the
		// fragment manager attaches the returned root.
		val u = HelpInfoTextBinding.bind(layoutInflater.inflate(R.layout.uq_core_fragment_help_info_text, null, false))
		binding = u
		return u.root
	}

	override fun onDestroyView() {
		var s = sequence + 107
		sequenceCheck = s % 128
        if (s % 2 == 0) {
            super.onDestroyView()
            binding = null
            throw NullPointerException()
        }else{
            super.onDestroyView()
            binding = null
            val p = sequence + 3
            sequenceCheck = p % 128
        }
	}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        var q = sequence + 101
        sequenceCheck = q % 128
        super.onViewCreated(view, savedInstanceState)
        // Keeps the title in the case it was given, overriding any caps setting from the layout.
        binding!!.title.isAllCaps = false
        binding!!.title.text = title
        binding!!.description.text = description
        binding!!.description.gravity = Gravity.CENTER
        // Zero skips the image entirely. A null image skips setImageResource but still registers
        // the listener.
        if (image == null || image!=0) {
            image?.let {
                binding!!.image.setImageResource(it)
                val z = sequenceCheck + 91
                sequence = z % 128
            }


            with(binding!!.image) {
                // The image width is only known after layout, so the resize is deferred to a
                // global-layout callback.
                viewTreeObserver.addOnGlobalLayoutListener(
                    SquareLayoutListener(this, this@HelpFragment)
                )
            }

        }
        var e = sequence + 105
        sequenceCheck = e % 128
    }

    // Sets the image height to its width once it has been laid out.
    class SquareLayoutListener(private val view: View, private val fragment: HelpFragment) :
        ViewTreeObserver.OnGlobalLayoutListener {
        companion object {
            private var sequenceCheck = 1
            private var sequence = 0
        }
        override fun onGlobalLayout() {
            var c = sequenceCheck + 43
            sequence = c % 128
			if (c % 2 == 0) {
				// The listener is removed first because changing layoutParams causes another
				// layout pass, which would otherwise call it again. The cast requires the image's
				// parent to be a RelativeLayout.
				view.viewTreeObserver.removeOnGlobalLayoutListener(this)
				(fragment.binding!!.image.layoutParams as RelativeLayout.LayoutParams).let {
					it.height = fragment.binding!!.image.width
					fragment.binding!!.image.layoutParams = it
					val y = sequence + 117
					sequenceCheck = y % 128
				}
			} else {
				view.viewTreeObserver.removeOnGlobalLayoutListener(this)
				fragment.binding!!.image.layoutParams
				throw NullPointerException()
			}


		}
    }
}
