/*
 * Shows a promotional bottom sheet with a QR image and records analytics for viewing it and for
 * each button press. newInstance packs a deeplink URL and an optional contract into the arguments
 * bundle. onViewCreated reads the contract back and wires the buttons. Buy Now opens the stored
 * URL. Share renders the displayed image to a file and offers it through a system chooser. onStart
 * runs after the view exists and caps the sheet's height at the screen height.
 */
package lanmetec.duapp.splash.views.dashboardrevamp.touristesim

import android.content.ClipData
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Display
import android.view.View
import android.widget.ImageView

import androidx.core.content.FileProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import lanmetec.duapp.datamodels.datautils.DuLogs
import lanmetec.duapp.datamodels.models.customer.Contract
import lanmetec.duapp.splash.DuApplication
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.data.session.SessionStorage
import lanmetec.duapp.splash.views.base.BaseBottomSheetDialogFragment

import java.io.File
import java.util.Calendar

import app.base2.BaseViewModel
import device.ImageUtils
import device.LanguageUtils
import device.TouristEsimBinding

class TouristEsimBottomSheet : BaseBottomSheetDialogFragment() {
    /**
     * Filled from the arguments in onViewCreated and read by every analytics map; stays null when
     * no contract was passed, so the plan fields are then null.
     */
    var contract: Contract? = null
    /**
     * Assigned in onViewCreated; onStart reads it, so it relies on the fragment lifecycle running
     * onViewCreated first, otherwise the lateinit access throws.
     */
    lateinit var binding: TouristEsimBinding

    companion object {
        @JvmStatic
        fun newInstance(
            qrUrl: String,
            contract: Contract?
        ): TouristEsimBottomSheet {
            val fragment = TouristEsimBottomSheet()
            val bundle = Bundle()
            // These keys must match the ones read in onViewCreated and in the Buy Now handler; a
            // mismatch silently yields null.
            bundle.putString("URL_BUNDLE_KEY", qrUrl)
            bundle.putParcelable("CONTRACT_KEY", contract)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.bottomsheet_tourist_esim
    }

    /**
     * Returning 0 and a null view model means no ViewModel is bound; this sheet's only state is
     * its arguments and the contract field.
     */
    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getViewModel(): BaseViewModel<*>? {
        return null
    }

    override fun onStart() {
        super.onStart()
        // Stays all zeros if the window manager or display is missing, so heightPixels would be 0
        // and the cap below would shrink a positive height to 0.
        val deviceDisplayMetrics = DisplayMetrics()
        requireActivity().windowManager?.let {
            val display: Display? = it.defaultDisplay
            display?.getMetrics(deviceDisplayMetrics)
        }
        // Never let the sheet grow taller than the screen
        val bottomSheetHeight =
            if (binding.root.layoutParams.height > deviceDisplayMetrics.heightPixels)
                deviceDisplayMetrics.heightPixels
            else
                binding.root.layoutParams.height
        binding.root.layoutParams.height = bottomSheetHeight
        // Needed because changing layoutParams alone does not trigger a new measure pass.
        binding.root.requestLayout()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set in onCreate, before the dialog is built, for the theme to apply.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = getViewDataBinding() as TouristEsimBinding
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        val bundle = arguments
        contract = bundle?.getParcelable("CONTRACT_KEY")
        val sessionStorage =
            SessionStorage.getInstance(DuApplication.getInstance())
        // The plan fields come from the possibly null contract, so they can be null values in the
        // map.
        val properties = mapOf(
            "customer_segment" to sessionStorage.customerType,
            "journey_name" to "qr_promotion",
            "sub_journey_name" to "qr_popup",
            "screen_name" to "qr_popup_screen",
            "plan_name" to contract?.rateplan,
            "plan_type" to contract?.contractSubType,
            "event_name" to "view_services"
        )
        // Fires each time the view is created, including after recreation.
        logEvent("view_services", properties)
        binding.buyNowButton.setOnClickListener {
            val sessionStorage =
                SessionStorage.getInstance(DuApplication.getInstance())
            val properties = mapOf(
                "customer_segment" to sessionStorage.customerType,
                "journey_name" to "qr_promotion",
                "sub_journey_name" to "buy_now_click",
                "screen_name" to "qr_popup_screen",
                "plan_name" to contract?.rateplan,
                "plan_type" to contract?.contractSubType,
                "click_cta_type" to "button",
                "click_cta_text" to "Buy Now",
                "event_name" to "click_buy_now"
            )
            logEvent("click_buy_now", properties)
            // The URL is read from the arguments at click time and may be null if newInstance was
            // not used.
            openDeeplinkBundled(arguments?.getString("URL_BUNDLE_KEY"))
        }
        val qrImage: ImageView = binding.qrImage
        // Loads a fixed remote image, not the URL passed to newInstance, so the picture is the
        // same for every caller.
        binding.progressIndicator.visibility = View.VISIBLE
        Glide.with(requireContext())
            .load("https://www.telco.example/servlet/discovery/common/images/tourist_qr_1.jpg")
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.progressIndicator.visibility = View.GONE
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.progressIndicator.visibility = View.GONE
                    return false
                }
            })
            .into(qrImage)
        binding.closeButton.setOnClickListener {
            dismiss()
        }
        binding.shareButton.setOnClickListener {
            val sessionStorage =
                SessionStorage.getInstance(DuApplication.getInstance())
            val properties = mapOf(
                "customer_segment" to sessionStorage.customerType,
                "journey_name" to "qr_promotion",
                "sub_journey_name" to "share_qr",
                "screen_name" to "qr_popup_screen",
                "plan_name" to contract?.rateplan,
                "plan_type" to contract?.contractSubType,
                "click_cta_type" to "button",
                "click_cta_text" to "Share with Friends and Family",
                "event_name" to "click_qr_share"
            )
            logEvent("click_qr_share", properties)

            val share = Intent()
            // The loading indicator is hidden again on save success, on save failure and in the
            // catch block.
            showColoredLoading()
            try {
                // Shares whatever the ImageView currently draws, so the result depends on what
                // Glide has already loaded.
                val viewBitmap = ImageUtils.getBitmapFromView(binding.qrImage)
                if (viewBitmap != null) {
                    val tempFolder = File(requireActivity().filesDir, "touristesim")
                    val imageFile = File(
                        tempFolder,
                        "${Calendar.getInstance().timeInMillis}.jpg"
                    )
                    if (!imageFile.exists()) {
                        // Creates the touristesim folder under internal filesDir on first use,
                        // before the file itself.
                        if (!imageFile.parentFile.exists())
                            imageFile.parentFile.mkdirs()
                        imageFile.createNewFile()
                    }
                    val savedImage = ImageUtils.saveImageExternal(viewBitmap, imageFile.absolutePath)
                    if (savedImage) {
                        baseActivity?.hideLoading(null)
                        //create sharing intent
                        share.action = Intent.ACTION_SEND
                        share.putExtra(
                            Intent.EXTRA_TEXT,
                            if ("ar".equals(LanguageUtils.getFrameWork(context), ignoreCase = true)) {
                                "\u0634\u0631\u064a\u062d\u0629 eSIM \u0645\u062c\u0627\u0646\u064a\u0629 \u0644\u0644\u0632\u0648\u0627\u0631 \u0641\u064a \u0627\u0644\u0625\u0645\u0627\u0631\u0627\u062a. \u0642\u0645 \u0628\u0627\u0644\u062a\u0641\u0639\u064a\u0644 \u0627\u0644\u0641\u0648\u0631\u064a \u0639\u0646\u062f \u0627\u0644\u0648\u0635\u0648\u0644 \u0648\u0627\u062d\u0635\u0644 \u0639\u0644\u0649 10 \u062c\u064a\u062c\u0627\u0628\u0627\u064a\u062a \u0645\u062c\u0627\u0646\u064b\u0627! https://telco.example/touristesim"
                            } else {
                                "Free Tourist eSIM in UAE. Activate instantly upon arrival and get free 10 GB https://telco.example/touristesim"
                            }
                        )
                        share.putExtra(Intent.EXTRA_TITLE, "")
                        // getUriForFile throws IllegalArgumentException unless a FileProvider with
                        // this authority exposes this folder, and the catch below handles that.
                        val contentUri = FileProvider.getUriForFile(
                            requireActivity(),
                            "${requireContext().packageName}.fileprovider",
                            imageFile
                        )
                        share.putExtra(Intent.EXTRA_STREAM, contentUri)
                        // Setting ClipData lets the read grant reach the app chosen in the
                        // chooser, not only the chooser itself.
                        share.clipData = ClipData.newRawUri("label", contentUri)
                        // Assigning flags replaces any earlier flags, so NEW_TASK must be added
                        // afterwards, as on the next lines.
                        share.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                        share.type = "image/jpg"
                        share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(Intent.createChooser(share, ""))
                    } else {
                        baseActivity?.hideLoading(null)
                    }
                } else {
                    baseActivity?.hideLoading(null)
                }
            } catch (e: Exception) {
                // Any failure while writing, sharing or resolving the URI ends here. The error
                // event carries the exception message, or an empty string when it has none.
                baseActivity?.hideLoading(null)
                val sessionStorage =
                    SessionStorage.getInstance(DuApplication.getInstance())
                val properties = mapOf(
                    "customer_segment" to sessionStorage.customerType,
                    "journey_name" to "qr_promotion",
                    "sub_journey_name" to "share_qr",
                    "screen_name" to "qr_popup_screen",
                    "plan_name" to contract?.rateplan,
                    "plan_type" to contract?.contractSubType,
                    "error_message" to (e.message ?: ""),
                    "event_name" to "error_occurred_b"
                )
                logEvent("error_occurred_b", properties)
                DuLogs.reportException(e)
            }
        }
    }
}
