/*
 * Builds a bottom sheet that offers payment choices for a prepaid recharge: a saved or new card
 * row, an optional crypto button, an optional Samsung Pay button, a Google Pay button, and a
 * cancel button. newInstance packs the texts and flags into arguments, and onViewCreated reads
 * them back to decide which views show. The Google Pay button is created in code inside
 * binding.container, and findPayButton finds it again from there. PayTasks later reports through
 * canUseGooglePay, which can show or hide that button. Every click sends one callback to listener
 * and then dismisses the sheet.
 */
package lanmetec.duapp.splash.views.dashboard.prepaid.recharge.bottom_dialog

import android.os.BadParcelableException
import android.os.Bundle
import android.view.View

import androidx.fragment.app.DialogFragment

import com.google.android.gms.wallet.button.PayButton

import lanmetec.duapp.datamodels.datautils.DuLogs
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.utils.BusinessUtil
import lanmetec.duapp.splash.views.base.BaseBottomSheetDialogFragment

import device.BindingHolder
import device.GooglePayAvailabilityCallback
import device.PayButtonHost
import device.PayTasks
import device.RechargeBottomSheetBinding
import device.ServiceGate

import org.xms.g.utils.GlobalEnvSetting

import splash.duapp.lanmetec.customviews.CreditCardUtil

class RechargeBottomSheetFragment : BaseBottomSheetDialogFragment(), GooglePayAvailabilityCallback, PayButtonHost {

    companion object {
        /**
         * Argument keys must match the strings read in onViewCreated. cardNo may be null; it is
         * read back as an empty string.
         */
        @JvmStatic
        fun newInstance(
            topText: String,
            bottomText: String,
            thirdText: String,
            isCancellable: Boolean,
            cardNo: String?,
            samsungPayAvailable: Boolean,
        ): RechargeBottomSheetFragment {
            val fragment = RechargeBottomSheetFragment()

            val args = Bundle()
            args.putString("top-text", topText)
            args.putString("bottom-text", bottomText)
            args.putString("third-text", thirdText)
            args.putBoolean("cancellable", isCancellable)
            args.putString("cardNo", cardNo)
            args.putBoolean("KEY_SAMSUNG_PAY_AVAILABLE", samsungPayAvailable)

            fragment.arguments = args
            return fragment
        }
    }

    private var payButton: PayButton? = null

    private lateinit var binding: RechargeBottomSheetBinding

    override fun bindingHolder(): BindingHolder<*>? = null

    override fun getLayoutRes(): Int = R.layout.recharge_bottom_sheet_layout

    override fun getDialogHeight(): Int = 0

    @JvmField
    var listener: RechargeListener? = null

    interface RechargeListener {
        fun onPositiveClick()
        fun onSecondaryClick()
        fun onNegativeClick()
        fun onOutsideClick()
        fun onSamsungPayClick()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the theme is in place before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before any findPayButton call, since that reads the lateinit binding.
        binding = inflateBinding() as RechargeBottomSheetBinding

        // The button is added only when ServiceGate reports GMS, so otherwise the container stays
        // empty and findPayButton returns null.
        if (ServiceGate.isGmsAvailable(baseActivity)) {
            val button = PayButton(requireContext())
            binding.container.addView(button)
        }
        payButton = findPayButton()

        binding.lifecycleOwner = this
        // Flushes pending data-binding work at once, so the views are current before the
        // visibility changes below.
        binding.executePendingBindings()

        val task = PayTasks(baseActivity, this)
        val buttonOptions = task.loadOptions()

        // The button is initialized only when options exist, the environment isn't HMS, and GMS is
        // present. In every other case it is hidden.
        if (buttonOptions != null && !GlobalEnvSetting.isHms() && ServiceGate.isGmsAvailable(baseActivity)) {
            // A failed initialize is reported and hides just the pay button, so the rest of the
            // sheet still opens.
            try {
                findPayButton()?.let {
                    it.initialize(buttonOptions)
                    task.onInitialized()
                }
            } catch (e: BadParcelableException) {
                DuLogs.reportException(e)
                findPayButton()?.visibility = View.GONE
            } catch (e: Exception) {
                DuLogs.reportException(e)
                findPayButton()?.visibility = View.GONE
            }
        } else {
            findPayButton()?.visibility = View.GONE
        }

        val title = arguments?.getString("title") ?: ""
        val topText = arguments?.getString("top-text") ?: ""
        val bottomText = arguments?.getString("bottom-text") ?: ""
        val thirdText = arguments?.getString("third-text") ?: ""
        val cancellable = arguments?.getBoolean("cancellable") ?: false
        val cardNo = arguments?.getString("cardNo") ?: ""

        val samsungPayAvailable = arguments?.getBoolean("KEY_SAMSUNG_PAY_AVAILABLE") ?: false

        // Shown only if the caller passed true and the payment config enables Samsung Pay.
        binding.samsungPayButton.visibility = if (samsungPayAvailable && BusinessUtil.isSamsungPayEnabled(
                paymentConfig.showSamsungPay)) View.VISIBLE else View.GONE

        if (title.isNotEmpty()) {
            binding.titleText.text = title
        }

        if (topText.isNotEmpty()) {
            binding.topText.text = topText
            binding.topText.visibility = View.VISIBLE
            binding.topIcon.visibility = View.VISIBLE

            // A cardNo shorter than 12 characters, including the empty default, yields no digits
            // and the generic icon. A 16-character number gives characters 12 to 15, its last four.
            val cardDigits = if (cardNo.length >= 12) cardNo.substring(12, cardNo.length) else null

            // Show the card brand icon only when the text mentions this card's trailing digits
            if (cardDigits != null && topText.contains(cardDigits)) {
                // Picks the brand icon. The NONE type falls back to the same generic card icon as
                // the else branch.
                when (CreditCardUtil.detectCardType(cardNo)) {
                    CreditCardUtil.CardType.VISA -> {
                        binding.topText.setCompoundDrawablesWithIntrinsicBounds(io.card.payment.R.drawable.cio_ic_visa, 0, 0, 0)
                    }
                    CreditCardUtil.CardType.MASTERCARD -> {
                        binding.topText.setCompoundDrawablesWithIntrinsicBounds(io.card.payment.R.drawable.cio_ic_mastercard, 0, 0, 0)
                    }
                    CreditCardUtil.CardType.AMEX -> {
                        binding.topText.setCompoundDrawablesWithIntrinsicBounds(io.card.payment.R.drawable.cio_ic_amex, 0, 0, 0)
                    }
                    CreditCardUtil.CardType.NONE -> {
                        binding.topText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_new_card, 0, 0, 0)
                    }
                }
            } else {
                binding.topText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_new_card, 0, 0, 0)
            }
        }

        if (bottomText.isNotEmpty()) {
            binding.bottomText.text = bottomText
            binding.bottomText.visibility = View.VISIBLE
        }

        // thirdText acts only as a switch here; its content is not put on any view.
        if (BusinessUtil.isCryptoPaymentEnabled(paymentConfig.enableCryptoPayment) && thirdText.isNotEmpty()) {
            binding.cryptoPaymentButton.visibility = View.VISIBLE
            binding.cryptoPaymentIcon.visibility = View.VISIBLE
        } else {
            binding.cryptoPaymentButton.visibility = View.GONE
            binding.cryptoPaymentIcon.visibility = View.GONE
        }

        // The cancel button is only ever made visible here, so when cancellable is false the
        // layout's own visibility applies.
        if (cancellable) {
            binding.cancelButton.visibility = View.VISIBLE
        }

        binding.topText.setOnClickListener {
            listener?.onPositiveClick()
            dismiss()
        }

        // The only button that dismisses without calling the listener.
        binding.bottomText.setOnClickListener {
            dismiss()
        }

        binding.cryptoPaymentButton.setOnClickListener {
            listener?.onSecondaryClick()
            dismiss()
        }

        binding.cancelButton.setOnClickListener {
            listener?.onNegativeClick()
            dismiss()
        }

        // Null-safe because no pay button exists without GMS.
        findPayButton()?.setOnClickListener {
            listener?.onOutsideClick()
            dismiss()
        }

        binding.samsungPayButton.setOnClickListener {
            listener?.onSamsungPayClick()
            dismiss()
        }
    }

    /**
     * Called through GooglePayAvailabilityCallback. The button shows only if the network isn't
     * excluded, Google Pay is available, and the config enables it. A false on any of these hides
     * it.
     */
    override fun canUseGooglePay(available: Boolean) {
        findPayButton()?.visibility = if (!BusinessUtil.isPaymentNetworkExcluded(paymentConfig.paymentNetwork) && available && BusinessUtil.isGooglePayEnabled(
                paymentConfig.showGooglePay)) View.VISIBLE else View.GONE
    }

    /**
     * Checks only the container's first child. It returns null when the container is empty or that
     * child is not a PayButton.
     */
    private fun findPayButton(): PayButton? {
        if (binding.container.childCount > 0) {
            if (binding.container.getChildAt(0) is PayButton) {
                return binding.container.getChildAt(0) as PayButton
            }
        }
        return null
    }
}
