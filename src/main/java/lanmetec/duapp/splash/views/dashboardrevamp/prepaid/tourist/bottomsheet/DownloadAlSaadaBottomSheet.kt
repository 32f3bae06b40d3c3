/*
 * Shows a bottom sheet with an image loaded from a URL passed in its arguments, a close button,
 * and a download button that opens a store address chosen by the device language. newInstance
 * stores the image URL under ARG_IMAGE. onCreate applies the sheet theme, and onViewCreated binds
 * the layout and wires the buttons. onStart then limits the root view's height to the screen
 * height.
 */
package lanmetec.duapp.splash.views.dashboardrevamp.prepaid.tourist.bottomsheet

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import device.BottomSheetTouristWhatsThisBinding
import device.LocaleUtils
import app.base2.BaseViewModel as ViewModelType
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseBottomSheetDialogFragment

class DownloadAlSaadaBottomSheet : BaseBottomSheetDialogFragment() {

    lateinit var binding: BottomSheetTouristWhatsThisBinding

    override fun getLayoutId() = R.layout.bottom_sheet_tourist_whats_this

    override fun getBindingVariable() = 0

    override fun createViewModel(): ViewModelType<*>? = null

    /**
     * onStart runs after onViewCreated, so binding is already assigned here.
     */
    override fun onStart() {
        super.onStart()
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager?.defaultDisplay?.getMetrics(displayMetrics)

        // Cap the sheet height at the screen height
        val height = binding.root.layoutParams.height
        // MATCH_PARENT and WRAP_CONTENT are negative, so only a fixed pixel height is changed; for
        // example, 3000 on a 2400-pixel screen becomes 2400.
        binding.root.layoutParams.height = if (height > displayMetrics.heightPixels) displayMetrics.heightPixels else height
        binding.root.requestLayout()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast holds only while getLayoutId returns the layout this generated binding belongs
        // to.
        binding = viewDataBinding as BottomSheetTouristWhatsThisBinding
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        binding.closeButton.setOnClickListener {
            dismiss()
        }
        Glide.with(requireContext()).load(arguments?.getString(ARG_IMAGE)).into(binding.image)

        // Arabic users get the store search page, everyone else the app listing
        val downloadUrl = if ("ar".equals(LocaleUtils.getLanguage(context), ignoreCase = true)) {
            "https://play.google.com/store/search?q=alsaada+app&c=apps&hl=ar"
        } else {
            "https://play.google.com/store/apps/details?id=com.digipresence.alsaada&hl=en&gl=US"
        }
        binding.downloadButton.setOnClickListener {
            openUrlInBrowser(downloadUrl)
        }

    }

    companion object {
        @JvmStatic
        fun newInstance(imageUrl: String?): DownloadAlSaadaBottomSheet {
            val fragment = DownloadAlSaadaBottomSheet()
            fragment.arguments = bundleOf(
                ARG_IMAGE to imageUrl
            )
            return fragment
        }

        const val ARG_IMAGE = "IMAGE_KEY"
    }
}
