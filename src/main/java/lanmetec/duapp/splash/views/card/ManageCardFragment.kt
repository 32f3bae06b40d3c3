/*
 * Shows the customer's saved payment card and lets the user change or delete it. Once the view
 * exists the customer is loaded, and that callback loads the card through the view model. Because
 * this fragment is the view model's navigator, the view model answers with onCardLoaded,
 * onCardNotFound or showError. onCardLoaded wires the two button listeners, fills the card face
 * and animates it in. cardViewModel is set only in getViewModel, so that call must come before
 * loadCardDetails or before either button is tapped. The host context must implement
 * AddCardSuccessListener and CardInfo.
 */
package lanmetec.duapp.splash.views.card

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import lanmetec.duapp.datamodels.datautils.tnps.TnpsConstants
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.datamodels.models.card.Card
import lanmetec.duapp.datamodels.models.customer.Contract
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BasePaymentFragment
import lanmetec.duapp.splash.views.friendsfamilycircle.TalsaRenUtils

import io.reactivex.rxjava3.internal.functions.Functions

import device.FragmentCardManageBinding
import device.AnalyticsConstants
import device.CardTypeDisplay
import device.ManageCardViewModel
import device.ManageCardNavigator
import device.ModelProvider
import device.CardViewHelper
import device.AddCardSuccessListener
import device.PaymentViewModel

import splash.duapp.lanmetec.customviews.CreditCardUtil

/**
 * A simple [Fragment] subclass.
 * Use the [ManageCardFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class ManageCardFragment : BasePaymentFragment(), ManageCardNavigator, CardTypeDisplay.Listener {

    /**
     * Set in onAttach from the host context; receives the new card's details when a card is added.
     */
    private lateinit var addCardListener: AddCardSuccessListener
    /**
     * Set in onAttach from the host context; read by the change and delete click listeners.
     */
    var cardInfo: CardInfo? = null
    /**
     * Assigned only in onCardLoaded, so reading it earlier, for example in showCardLogo, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentCardManageBinding
    /**
     * The card currently shown; null until onCardLoaded runs.
     */
    var card: Card? = null
    /**
     * Set in getViewModel; the delete listener reads it to reach the use case provider.
     */
    public lateinit var cardViewModel: ManageCardViewModel

    interface CardInfo {
        fun openChildLock(contract: Contract, flow: TalsaRenUtils.FOChildLockFlow)
    }

    override fun getBindingVariable(): Int {
        return 23
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_card_manage
    }

    override fun currentScreenName(): String {
        return AnalyticsConstants.MANAGE_CARD_SCREEN
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the load chain: the customer arrives in onLoadCustomerAccount, which then loads
        // the card.
        viewModel.loadCurrentCustomer()
    }

    override fun onLoadCustomerAccount(customerAccount: CustomerAccount?) {
        super.onLoadCustomerAccount(customerAccount)
        // Kept on the fragment because the click listeners read its contracts and child-lock state
        // from here.
        this.customerAccount = customerAccount
        loadCardDetails()
    }

    fun loadCardDetails() {
        // The runnable given to the loader goes back through the activity and does nothing once
        // mActivity is null.
        this.showLoading(Runnable { if (mActivity != null) mActivity.onBackPressed() })
        cardViewModel.loadCard(mSessionStorage.currentUserId, this.mSessionStorage.currentUserId)
    }

    /**
     * With no saved card there is nothing to manage, so the add-card flow opens and this activity
     * closes.
     */
    override fun onCardNotFound() {
        this.hideLoading(null)
        showAddNewCard()
        baseActivity.finish()
    }

    override fun cardAddedSuccessFully(
        cardId: String?,
        token: String?,
        cardFirstDigits: String?,
        cardLastDigits: String?,
        cardType: String?,
        expiryDate: String?,
        cardLastDigits2: String?,
        cardType2: String?,
        expiryDate2: String?,
        cardBrand: String?
    ) {
        super.cardAddedSuccessFully(
            cardId,
            token,
            cardFirstDigits,
            cardLastDigits,
            cardType,
            expiryDate,
            cardLastDigits2,
            cardType2,
            expiryDate2,
            cardBrand
        )
        hideLoading(null)
        // The base class gets every field first; the host listener gets only the last five.
        addCardListener.onCardAdded(
            expiryDate,
            cardLastDigits2,
            cardType2,
            expiryDate2,
            cardBrand
        )
    }

    override fun showError(
        code: String?,
        message: String?,
        apiEndPoint: String?
    ) {
        hideLoading(null)
        // Wraps the code, message and endpoint in an ErrorInfo with the feedback button hidden,
        // then shows it through the base class overload.
        val errorInfo = ErrorInfo(1).apply {
            setCode(code)
            setMessage(message)
            setApiEndPoint(apiEndPoint)
            setHideFeedBackButton(true)
        }
        showError(errorInfo)
    }

    override fun getViewModel(): PaymentViewModel {
        // Looks up the view model from this fragment's store with the injected factory, then
        // registers this fragment as navigator so the card callbacks land here.
        cardViewModel = ModelProvider(viewModelStore, viewModelFactory).get(ManageCardViewModel::class.java)
        cardViewModel.setNavigator(this)
        return cardViewModel
    }


    override fun onCardLoaded(card: Card) {
        // The binding is cast here, and the buttons get their listeners only once a card exists.
        binding = viewDataBinding as FragmentCardManageBinding
        binding.changeCardButton.setOnClickListener(CardChangeClickListener(this))
        binding.deleteCardButton.setOnClickListener(DeleteCardClickListener(this))
        this.card = card
        binding.cardDetails.cardholderName.text = card.cardholderName
        binding.cardDetails.expiryDate.text = "${card.expMonth}/${card.expYear}"
        // The PAN is passed in a one-element argument array; the result is cast to CardType and
        // chooses the logo.
        val panArgs = arrayOf<Any?>(card.pan)
        val firstKey = Functions.lambdashowAlertDialogDu1.lambdashowAlertDialogDu0()
        val secondKey = Functions.lambdashowAlertDialogDu1.lambdashowAlertDialogDu0()
        val cardType = CreditCardUtil.resolveCardType(
            firstKey,
            -1623832400,
            Functions.lambdashowAlertDialogDu1.lambdashowAlertDialogDu0(),
            secondKey,
            panArgs,
            Functions.lambdashowAlertDialogDu1.lambdashowAlertDialogDu0(),
            1623832401
        ) as CreditCardUtil.CardType
        showCardLogo(cardType)
        val cardNo: String? = card.pan
        // A 16-digit number is split into four groups of four. i steps through 0, 4, 8 and 12, and
        // 12 falls to the else branch. For example, 4111111111111111 shows as 4111 1111 1111 1111.
        // A null pan throws NullPointerException at the !!.
        if (cardNo!!.length == 16) {
            var i = 0
            while (i < 16) {
                when(i) {
                    0 -> {
                        val firstCardDigits: String = cardNo.substring(0,4)
                        binding.cardDetails.panGroup1.text = firstCardDigits
                    }
                    4 -> {
                        val secondCardDigits = cardNo.substring(4, 8)
                        binding.cardDetails.panGroup2.text = secondCardDigits
                    }
                    8 -> {
                        val thirdCardDigits = cardNo.substring(8, 12)
                        binding.cardDetails.panGroup3.text = thirdCardDigits
                    }
                    else -> {
                        val fourthCardDigits = cardNo.substring(12, 16)
                        binding.cardDetails.panGroup4.text = fourthCardDigits
                    }
                }

                i += 4
            }
        }
        // A 15-digit number is split 4-6-5 and the fourth group is hidden. For example,
        // 378282246310005 shows as 3782 822463 10005. Any other length leaves the groups as the
        // layout set them.
        if(cardNo!!.length == 15){
            val firstCardDigits = cardNo.substring(0,4)
            val secondCardDigits = cardNo.substring(4,10)
            val thirdCardDigits = cardNo.substring(10,15)
            binding.cardDetails.panGroup1.text = firstCardDigits
            binding.cardDetails.panGroup2.text = secondCardDigits
            binding.cardDetails.panGroup3.text = thirdCardDigits
            binding.cardDetails.panGroup4.visibility = View.GONE
        }
        // The loader ends and the content appears only after every field is filled.
        this.hideLoading(null)
        binding.contentLayout.visibility = View.VISIBLE
        val animFull: Animation =
            AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_right_120)
        val animMedium: Animation =
            AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_right_120)
        val animShort: Animation =
            AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_right_120)
        // One slide-in animation is staggered at 400, 450 and 500 ms, so the card, the change
        // button and the delete button enter one after another.
        animFull.startOffset = 400
        binding.cardLayout.startAnimation(animFull)
        animMedium.startOffset = 450
        binding.changeCardButton.startAnimation(animMedium)
        animShort.startOffset = 500
        binding.deleteCardButton.startAnimation(animShort)
        binding.cardLayout.requestFocus()
    }

    override fun onCardDeleted() {
        this.hideLoading(null)
        // Confirms the deletion with an info dialog that carries TNPS values for the DeleteCard
        // step of the change journey.
        val errorInfo = ErrorInfo(2).apply {
            setTitle(this@ManageCardFragment.getString(R.string.key633))
            setMessage(this@ManageCardFragment.getString(R.string.key593))
            setTnpsValues(
                "DeleteCard",
                TnpsConstants.Journey.CHANGE
            )
        }
        showInfo(errorInfo)
    }

    override fun showCardLogo(cardType: CreditCardUtil.CardType) {
        // Exactly one logo shows for VISA, MASTERCARD or AMEX; any other type hides all three.
        CardViewHelper.prepare(binding.cardDetails.logoContainer)
        binding.cardDetails.visaLogo.visibility = if (cardType == CreditCardUtil.CardType.VISA) View.VISIBLE else View.GONE
        binding.cardDetails.mastercardLogo.visibility = if (cardType == CreditCardUtil.CardType.MASTERCARD) View.VISIBLE else View.GONE
        binding.cardDetails.amexLogo.visibility = if (cardType == CreditCardUtil.CardType.AMEX) View.VISIBLE else View.GONE
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails at attach time when the host cannot receive added cards, and replaces the cast
        // error with a clearer message.
        try {
            addCardListener = context as AddCardSuccessListener
            cardInfo = context as CardInfo
        } catch (e: ClassCastException) {
            throw ClassCastException("Activity should implement AddCardSuccessListener interface")
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle?): ManageCardFragment {
            val fragment = ManageCardFragment()
            // The bundle is stored unchanged; a null bundle leaves the fragment with no arguments.
            fragment.arguments = bundle
            return fragment
        }
    }
}
