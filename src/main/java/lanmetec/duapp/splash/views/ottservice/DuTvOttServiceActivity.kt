/*
 * Hosts the OTT service flow for a TV plan: it reads a contract list and a service model from the
 * launching intent, shows them in a TvSummaryFragment, and then reacts to states published by an
 * OttServicePresenter. Loading states toggle a dialog, and web-view states open a page. A success
 * state returns to the summary fragment and shows a SuccessSummeryFragment built from the action
 * and response. That fragment's buttons call back through ActionListener, and each sets its own
 * result code before finishing, so the caller learns which exit was taken.
 */
package lanmetec.duapp.splash.views.ottservice

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding.FrameContainerSimpleBinding
import app.locale.LocaleHelper
import app.ott.OttServicePresenter
import app.ott.TvSummaryFragment
import app.ott.mapper.OttUiMapper
import app.utils.getTruncatedSimpleName
import lanmetec.duapp.datamodels.models.dutvott.enums.DTManageOttAction
import lanmetec.duapp.datamodels.models.dutvott.uimodel.DTServiceUIModel
import lanmetec.duapp.datamodels.models.ottspecialoffers.ManageOttResponse
import lanmetec.duapp.datamodels.models.ottspecialoffers.OttContractInfo
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseActivity
import lanmetec.duapp.splash.views.errororinfo.ErrorActivity
import lanmetec.duapp.splash.views.errororinfo.fragment.SuccessSummeryFragment

class DuTvOttServiceActivity : BaseActivity(), SuccessSummeryFragment.ActionListener {
    /**
     * Both lateinit fields are assigned in onCreate, and reading either before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: FrameContainerSimpleBinding
    lateinit var mViewModel: OttServicePresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_manage_plan)
        setStatusBarTransparent(true, viewBinding.root)
        mViewModel = ViewModelProvider(this, getViewModelFactory()).get(OttServicePresenter::class.java)

        // Either extra is null when the launching intent omits it, and both are handed to the
        // fragment without a check.
        val contractList = intent.getParcelableArrayListExtra<OttContractInfo>("BUNDLE_CONTRACT")
        val serviceModel: DTServiceUIModel? = intent.getParcelableExtra("BUNDLE_OTT_SERVICE_MODEL")

        replaceFragment(
            TvSummaryFragment.newInstance(contractList, serviceModel),
            false
        )

        // LiveData delivers its current value once the observer is active, so a state held by a
        // presenter that survived a configuration change is replayed here.
        observeViewModel()
    }


    private fun observeViewModel() {
        // Only Loading, OpenWebView and SuccessState are acted on; Initial and every Event subtype
        // reach the else branch and are ignored.
        mViewModel.getStateLiveData().observe(this) { state ->
            when (state) {

                is ServiceState2.OpenWebView -> {
                    hideLoading(null)
                    openWebView(state.url, state.title)
                }

                is ServiceState2.Loading -> {
                    if (state.loading) {
                        showLoadingDialog()
                    } else {
                        hideLoading(null)
                    }
                }

                is ServiceState2.SuccessState -> {
                    hideLoading(null)
                    // This runs before showJalmeVel, so the back stack returns to the summary
                    // fragment before the success fragment is added.
                    popBackStackTo(TvSummaryFragment.getTruncatedSimpleName())
                    showJalmeVel(state.dtServiceUIModel, state.response, state.msisdn, state.action)
                }

                else -> {
                    //no op
                }
            }
        }
    }

    /**
     * The result Intent carries no extras, so only the code tells the caller which path was taken.
     */
    private fun setResultCode(int: Int) {
        val result = Intent()
        setResult(int, result)
    }

    /**
     * Builds the success screen. The voucher flag chooses between a message with no summary list
     * and one whose summary items come from OttUiMapper, and the action chooses the title and
     * description. For any action other than SUBSCRIBE or DEACTIVATE, both stay empty strings.
     */
    private fun showJalmeVel(
        model: DTServiceUIModel,
        response: ManageOttResponse,
        msisdn: String?,
        action: DTManageOttAction
    ) {
        var title = ""
        var desc = ""
        // The vendor name follows the app's locale and is null when the model has no ottInfo.
        val ottName = if (LocaleHelper.isArabic(this)) model.ottInfo?.OTTVendorAr else
            model.ottInfo?.OTTVendorEn

        val successModel = if (model.isVoucher) {
            when (action) {
                DTManageOttAction.SUBSCRIBE -> {
                    title = getString(R.string.subscription_successful)
                    desc = getString(R.string.you_have_successfully_subscribed_to, ottName)
                }

                DTManageOttAction.DEACTIVATE -> {
                    title = getString(R.string.unsubscribed)
                    desc = getString(R.string.you_have_successfully_unsubscribed_from, ottName)
                }

                else -> {
                    //no op
                }
            }
            SuccessSummeryFragment.SuccessSummeryModel(
                title = title,
                desc = desc,
                summeryList = null,
                primaryButtonName = getString(R.string.backto_manage_addons),
                secondaryButtonName = getString(R.string.go_to_dashboard)
            )
        } else {
            when (action) {
                DTManageOttAction.SUBSCRIBE -> {
                    title = getString(R.string.subscription_successful)
                    // Unlike the voucher branch, this subscribe text takes no vendor name.
                    desc = getString(R.string.ott_add_success_desc)
                }

                DTManageOttAction.DEACTIVATE -> {
                    title = getString(R.string.unsubscribed)
                    desc = getString(R.string.you_have_successfully_unsubscribed_from, ottName)
                }

                else -> {
                    //no op
                }
            }

            SuccessSummeryFragment.SuccessSummeryModel(
                title = title,
                desc = desc,
                summeryList = OttUiMapper.buildSummaryItems(
                    model,
                    response,
                    this,
                    msisdn
                ),
                primaryButtonName = getString(R.string.explore_more_addons),
                secondaryButtonName = getString(R.string.go_to_dashboard)
            )
        }

        showFragment(SuccessSummeryFragment.newInstance(successModel))
        // This is set as soon as the success screen appears, so leaving with Back still returns
        // 666 instead of the default canceled code.
        setResultCode(666)
    }

    override fun onPrimaryButtonClicked() {
        setResultCode(666)
        finish()
    }

    override fun onSecondaryButtonClicked() {
        // This code differs from the primary button's, so the caller can tell the two exits apart.
        setResultCode(850)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a RESULT_OK return from the request coded ErrorActivity.CODE_1024 closes this
        // screen; every other result is ignored.
        if (resultCode == Activity.RESULT_OK) {

            if (requestCode == ErrorActivity.CODE_1024) {
                finish()
            }
        }
    }

    companion object
}
