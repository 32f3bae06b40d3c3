/*
 * Exposes the TalsaRenApi endpoints as RxJava Singles for callers that work with family offers,
 * contracts, service rules and subscriber info. Each method hands its request object or msisdn to
 * the API unchanged and returns the API's Single with no mapping, error handling or scheduler.
 * Callers choose threads and handle errors when they subscribe. The shared api is created once,
 * from whatever getActiveRepo returned at construction, and every method except talsaRenApps uses
 * it.
 */
package app.jalsarel

import io.reactivex.Single

import lanmetec.duapp.datamodels.models.talsaren.eligiblefamilyofferline.EligibleFamilyOfferLineRequest
import lanmetec.duapp.datamodels.models.talsaren.eligiblefamilyofferline.EligibleFamilyOfferLineResponse
import lanmetec.duapp.datamodels.models.talsaren.getfamilrcircleapps.GetTalsaRenAppsResponse
import lanmetec.duapp.datamodels.models.talsaren.getfamilycircleofferdetails.FamilyOffersAddOnsResponse
import lanmetec.duapp.datamodels.models.talsaren.managecontractinfo.ManageExtContractInfoRequest
import lanmetec.duapp.datamodels.models.talsaren.managecontractinfo.ManageExtContractInfoResponse
import lanmetec.duapp.datamodels.models.talsaren.managefamilycircle.ManageTalsaRenRequest
import lanmetec.duapp.datamodels.models.talsaren.managefamilycircle.ManageTalsaRenResponse
import lanmetec.duapp.datamodels.models.talsaren.manageservicerules.ManageServiceRulesRequest
import lanmetec.duapp.datamodels.models.talsaren.manageservicerules.ManageServiceRulesResponse
import lanmetec.duapp.datamodels.models.talsaren.queryservicerules.QueryServiceRulesResponse
import lanmetec.duapp.datamodels.models.talsaren.querysubscriberinfoext.QuerySubscriberInfoExtResponse
import lanmetec.duapp.datamodels.models.talsaren.updatesubscriberinfoext.UpdateSubscriberInfoExtRequest
import lanmetec.duapp.datamodels.models.talsaren.updatesubscriberinfoext.UpdateSubscriberInfoExtResponse
import lanmetec.duapp.datamodels.models.talsaren.validateheadaccess.ValidateHeadAccessRequest
import lanmetec.duapp.datamodels.models.talsaren.validateheadaccess.ValidateHeadAccessResponse

import api2.TalsaRenApi

import app.account.BaseCustomerAction
import app.datasource.DataSourceHolder

class TalsaRenUseCase(repository: DataSourceHolder) : BaseCustomerAction(repository) {
    /**
     * Built once per instance; later calls reuse this proxy rather than calling create again.
     */
    private val api = repository.getActiveRepo().create(TalsaRenApi::class.java)

    /**
     * The request passes straight through, so any checks on it happen in the caller or on the
     * server.
     */
    fun eligibleFamilyOffer(request: EligibleFamilyOfferLineRequest): Single<EligibleFamilyOfferLineResponse> {
        // Every call here passes true as the second argument except familyOffersAddOns and
        // talsaRenApps, which pass false.
        return api.getEligibleFamilyOfferLine(request, true)
    }

    /**
     * Takes no input; the request carries only the flag.
     */
    fun familyOffersAddOns(): Single<FamilyOffersAddOnsResponse> {
        return api.getFamilyOffersAddOns(false)
    }

    fun talsaRenApps(): Single<GetTalsaRenAppsResponse> {
        // Unlike the other methods, this builds a new TalsaRenApi on each call from
        // client.getActiveRepo() instead of reusing api.
        return client.getActiveRepo().create(TalsaRenApi::class.java).getTalsaRenApps(false)
    }

    /**
     * Returns the API's Single as is, so a failed call reaches the subscriber as an error.
     */
    fun manageExtContractInfo(request: ManageExtContractInfoRequest): Single<ManageExtContractInfoResponse> {
        return api.manageExtContractInfo(request, true)
    }

    /**
     * Same pass-through pattern as manageExtContractInfo.
     */
    fun manageTalsaRen(request: ManageTalsaRenRequest): Single<ManageTalsaRenResponse> {
        return api.manageTalsaRen(request, true)
    }

    /**
     * The request is forwarded unchanged with the flag set to true.
     */
    fun manageServiceRules(request: ManageServiceRulesRequest): Single<ManageServiceRulesResponse> {
        return api.manageServiceRules(request, true)
    }

    /**
     * Takes the msisdn string directly instead of a request object.
     */
    fun queryServiceRules(msisdn: String): Single<QueryServiceRulesResponse> {
        return api.queryServiceRules(msisdn, true)
    }

    /**
     * Also keyed only by msisdn, like queryServiceRules.
     */
    fun querySubscriberInfoExt(msisdn: String): Single<QuerySubscriberInfoExtResponse> {
        return api.querySubscriberInfoExt(msisdn, true)
    }

    /**
     * Pairs with querySubscriberInfoExt: one reads the extended subscriber info, this one sends an
     * update.
     */
    fun updateSubscriberInfoExt(request: UpdateSubscriberInfoExtRequest): Single<UpdateSubscriberInfoExtResponse> {
        return api.updateSubscriberInfoExt(request, true)
    }

    /**
     * The response comes back as a Single and is not inspected here.
     */
    fun validateHeadAccess(request: ValidateHeadAccessRequest): Single<ValidateHeadAccessResponse> {
        return api.validateHeadAccess(request, true)
    }

}
