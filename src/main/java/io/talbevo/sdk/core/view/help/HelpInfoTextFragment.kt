/*
 * Shows one help page with a title, a description and an optional image, all taken from the
 * fragment arguments. onCreate copies the arguments into fields, and onViewCreated binds them to
 * the views once they exist.
 */
package io.talbevo.sdk.core.view.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import device.HelpInfoTextBinding
import lanmetec.duapp.splash.R
import io.talbevo.sdk.core.view.BaseFragment

class HelpInfoTextFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the !! accesses below hold only while a
     * view exists.
     */
    private var binding: HelpInfoTextBinding? = null

    private var titleString: String? = null
    private var titleRes: Int? = null
    private var descriptionString: String? = null
    private var descriptionRes: Int? = null
    private var imageRes: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments == null) return
        this.titleString = arguments?.getString("title_string")
        // getInt returns 0 for a missing key, so after non-null arguments these ids are 0 rather
        // than null, and 0 selects the plain-string fallback.
        this.titleRes = arguments?.getInt("title")
        this.descriptionRes = arguments?.getInt("description")
        this.descriptionString = arguments?.getString("description_string")
        this.imageRes = arguments?.getInt("image", 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = HelpInfoTextBinding.bind(layoutInflater.inflate(R.layout.uq_core_fragment_help_info_text, null, false))
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Example: title 0 with title_string "Help" shows "Help", while a nonzero id shows that
        // string resource; without arguments the text becomes null.
        binding!!.title.text = titleRes?.let {
            when {
                it != 0 -> getString(it)
                else -> titleString
            }
        }

        binding!!.description.text = descriptionRes?.let {
            when {
                it != 0 -> getString(it)
                else -> descriptionString
            }
        }

        // An image resource of 0 means no image is shown
        if (imageRes == null || imageRes != 0) {
            // A null id draws nothing.
            imageRes?.let { binding!!.image.setImageResource(it) }
        }

        // The page values come from the arguments; a missing one is 0.
        binding!!.pageNumber.text =
            String.format(getString(R.string.uq_page_number), arguments?.getInt("page_number") ?: 0, arguments?.getInt("total_pages") ?: 0)

        binding!!.pageNumber.visibility = View.VISIBLE
    }
}
