/*
 * Shows one animated help page: a title, a GIF animation and a "page X of Y" label. onCreate reads
 * the title, animation and page counters from the arguments. onCreateView
 * builds HelpInfoAnimationBinding by looking up each child view by hand. onViewCreated then fills
 * those views, and onSaveInstanceState writes the page counters back so they survive recreation.
 * The binding is cleared in onDestroyView, so view access is valid only between those calls.
 */
package io.talbevo.sdk.core.view.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import device.HelpInfoAnimationBinding
import lanmetec.duapp.splash.R
import io.talbevo.sdk.core.view.BaseFragment
import pl.droidsonroids.gif.GifImageView

internal class HelpInfoAnimationFragment : BaseFragment() {
	/**
	 * Per-class counters, separate from HelpFragment's. Each call stores a sum modulo 128, and its
	 * parity picks a branch.
	 */
	companion object {
        private var sequence = 0
        private var sequenceCheck = 1
	}


    /**
     * getInt returns 0 for a missing key, so with arguments present this is never null. A value of
     * 0 makes onViewCreated fall back to titleString.
     */
    private var titleRes: Int? = null
    private var titleString: String? = null
    private var imageRes: Int? = null
    /**
     * Both counters start at 0 and are set in onCreate from saved state, then from the arguments.
     */
    private var pageNumber: Int = 0

    private var totalPages: Int = 0

    private var binding: HelpInfoAnimationBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        var t = sequence + 99
        sequenceCheck = t % 128
        super.onCreate(savedInstanceState)
        // On first creation savedInstanceState is null; the arguments below set the counters.
        savedInstanceState?.let {
            val f = sequence + 89
            sequenceCheck = f % 128
            pageNumber = it.getInt("page_number")
            totalPages = it.getInt("total_pages")
        }
        val bundle = arguments
        bundle?.let {
            val q = sequenceCheck + 55
            sequence = q % 128
            titleRes = it.getInt("title")
            titleString = it.getString("title_string")
            // A missing "anim" key yields 0.
            imageRes = it.getInt("anim")
            pageNumber = it.getInt("page_number", pageNumber)
            totalPages = it.getInt("total_pages", totalPages)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        var c = sequence + 99
        sequenceCheck = c % 128
        // Inflated without a parent; the root must be a RelativeLayout or the cast throws
        // ClassCastException.
        val view = layoutInflater.inflate(R.layout.uq_core_fragment_help_info_animation, null, false)
        val layout = view as RelativeLayout
        // Id of the view being looked up, reported if it is missing
        var id = R.id.ivAnimation
        val animationView = view.findViewById<GifImageView>(id)
        // Each lookup is nested so that `id` still names the first view that was not found.
        if (animationView != null) {
            id = R.id.page_number
            val pageNumberView = view.findViewById<TextView>(id)
            if (pageNumberView != null) {
                var b = sequenceCheck + 95
                sequence = b % 128
                id = R.id.title
                val titleView = view.findViewById<TextView>(id)
                if (titleView != null) {
                    // The binding is built only when all three views exist. For example, if
                    // page_number is absent, `id` stays R.id.page_number and the exception below
                    // reports that resource name.
                    binding = HelpInfoAnimationBinding(layout, animationView, pageNumberView, titleView)
                    var e = sequence + 125
                    sequenceCheck = e % 128
                    if (e % 2 == 0) {
                        throw NullPointerException()
                    }
                    return layout
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onDestroyView() {
        var y = sequence + 33
        sequenceCheck = y % 128
        super.onDestroyView()
        binding = null
        var p = sequence + 113
        sequenceCheck = p % 128
    }

    /**
     * Saves only the page counters. Title and image are rebuilt from the arguments on recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        var s = sequence + 91
        sequenceCheck = s % 128
        if (s % 2 != 0) {
            super.onSaveInstanceState(outState)
            outState.putInt("page_number", pageNumber)
            outState.putInt("total_pages", totalPages)
            var n = sequenceCheck + 21
            sequence = n % 128
        } else {
            super.onSaveInstanceState(outState)
            outState.putInt("page_number", pageNumber)
            outState.putInt("total_pages", totalPages)
            throw NullPointerException()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val res = titleRes
        // Resolution order: a null resource gives no text, a non-zero resource is looked up, and 0
        // uses the plain titleString.
        binding!!.title.text = if (res == null) {
            var k = sequence + 9
            sequenceCheck = k % 128
            null
        } else if (res != 0) {
            val g = sequence + 51
            sequenceCheck = g % 128
            this.getString(res)
        } else {
            titleString
        }

        imageRes?.let {
            val o = sequence + 29
            sequenceCheck = o % 128
            binding!!.animation.setImageResource(it)
        }
        // uq_page_number is formatted with the current page first and the total second. With the
        // defaults this is 0 and 0.
        binding!!.pageNumber.text = String.format(getString(R.string.uq_page_number), pageNumber, totalPages)
        binding!!.pageNumber.visibility = View.VISIBLE

    }
}
