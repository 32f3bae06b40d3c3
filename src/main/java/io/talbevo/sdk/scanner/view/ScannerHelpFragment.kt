/*
 * Shows the scanning help page. onCreateView inflates the layout, binds the help and toolbar views
 * and keeps them in binding, which is set only until onDestroyView. onViewCreated then reads the
 * scan session's document type from the view model to fill the title and description and to pick
 * the animation, and it wires the back and next buttons. The view model is built by ViewModelLazy
 * from the class and a supplier of this fragment's arguments.
 */
package io.talbevo.sdk.scanner.view

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import device.BackClickListener
import device.CloseClickListener
import device.DispatchKeys
import device.ScannerHelpBinding
import device.ScannerHelpViews
import device.ScannerToolbarViews
import device.ScannerViewModel
import device.ViewModelLazy
import lanmetec.duapp.splash.R
import io.talbevo.sdk.core.domain.model.DocumentType

class ScannerHelpFragment : Fragment() {

    companion object {
        @JvmStatic
        fun launchScannerHelp(fragment: ScannerHelpFragment) {
            // The cast throws ClassCastException unless the host activity is a ScannerActivity.
            val arguments = arrayOf<Any>(fragment.requireActivity() as ScannerActivity)
            val firstKey = DispatchKeys.currentKey()
            // Key derived from a character of a string resource of the running application
            val nameCode = 1680859092 + (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(R.string.switch_from_payg_screen_info1).substring(48, 49).codePointAt(0)
            // The application's target SDK version minus a fixed constant.
            val sdkOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 637813238
            // Hands the host activity to ScannerActivity's dispatcher together with the computed keys
            ScannerActivity.dispatch(
                firstKey,
                -405669780,
                405669781,
                nameCode,
                arguments,
                DispatchKeys.currentKey(),
                sdkOffset
            )
        }

        @JvmStatic
        fun goBack(fragment: ScannerHelpFragment) {
            // Sends the back press to the host activity instead of handling it here.
            fragment.requireActivity().onBackPressed()
        }
    }

    /**
     * FragmentArgumentsSupplier throws IllegalStateException whenever it is asked for arguments
     * while the fragment has none.
     */
    private val viewModelLazy: ViewModelLazy<ScannerViewModel> = ViewModelLazy(
        ScannerViewModel::class,
        FragmentArgumentsSupplier(this),
    )

    private fun scannerViewModel(): ScannerViewModel = viewModelLazy.value

    private var binding: ScannerHelpBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated through the fragment's own layoutInflater with no parent, so it is
        // not attached here, and the caller places the returned view.
        val rootView = layoutInflater.inflate(R.layout.uq_scan_fragment_scanner_help, null, false)
        // Holds the ID being looked up, so the error below names the view that was not found. For
        // example, if the layout is found but the toolbar is not, the message names R.id.toolbar.
        var missingId = R.id.layout
        val layoutView = rootView.findViewById<View>(missingId)
        if (layoutView != null) {
            val helpViews = ScannerHelpViews.bind(layoutView)
            missingId = R.id.toolbar
            val toolbarView = rootView.findViewById<View>(missingId)
            if (toolbarView != null) {
                val toolbarViews = ScannerToolbarViews.bind(toolbarView)
                // The layout's root view must be a LinearLayout, or this cast throws.
                val rootLayout = rootView as LinearLayout
                val helpBinding = ScannerHelpBinding(rootLayout, helpViews, toolbarViews)
                binding = helpBinding
                return rootLayout
            }
        }
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone. onViewCreated depends on binding being
        // set by onCreateView beforehand.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.also { helpBinding ->
            helpBinding.helpViews.title.text = getString(R.string.uq_scan_help_page_title)
                .format(
                    scannerViewModel().scanSession().documentType?.description
                        ?.let { getString(it) } ?: ""
                )
            helpBinding.helpViews.description.text =
                getString(R.string.uq_scan_help_page_description)
                    .format(
                        scannerViewModel().scanSession().documentType?.description
                            ?.let { getString(it) } ?: ""
                    )
            helpBinding.helpViews.description.gravity = Gravity.CENTER_HORIZONTAL
            val imageView = helpBinding.helpViews.documentImage
            // Passports and UAE visas share the passport animation, and every other type, null
            // included, gets the ID animation.
            if (scannerViewModel().scanSession().documentType == DocumentType.PASSPORT || scannerViewModel().scanSession().documentType == DocumentType.UAE_VISA) {
                imageView.setImageResource(R.drawable.uq_animation_scan_passport)
            } else {
                imageView.setImageResource(R.drawable.uq_animation_scan_id)
            }
            val toolbarViews = helpBinding.toolbarViews
            toolbarViews.backButton.setOnClickListener(BackClickListener(this))
            // The help view's next button is made visible and closes the page through
            // CloseClickListener.
            val closeButton = helpBinding.helpViews.nextButton
            closeButton.visibility = View.VISIBLE
            closeButton.setOnClickListener(CloseClickListener(this))
        }
    }
}
