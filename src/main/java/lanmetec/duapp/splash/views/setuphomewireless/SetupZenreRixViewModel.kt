/*
 * Holds the observable state of a home wireless setup flow and loads, orders and reports stored
 * speed test results. Each observable is made by MutableLiveData and paired with a typed read-only
 * getter, so screens read through the getter while this class and its companion post values.
 * loadSpeedTests queries the speed test DAO, chains the query through two Flowable
 * dispatches, and posts either the sorted list or an empty list after an analytics error event.
 * The companion callbacks post save and delete outcomes, and pricegroup and contract should be set
 * before an error for the plan fields of those events to be filled.
 */
package lanmetec.duapp.splash.views.setuphomewireless

import android.app.Application
import android.os.Parcel
import android.os.Parcelable
import app.analytics.AnalyticsTracker
import app.base2.BaseViewModel
import common.LoginTypeHelper as AnalyticsUtils
import device.BaseNavigator as SetupHomeWirelessNavigator
import device.SpeedTestUseCase
import app.account.RepositoryFactory as UseCaseProvider
import kotlinx.parcelize.Parcelize
import lanmetec.duapp.datamodels.datautils.DuLogs
import lanmetec.duapp.datamodels.models.customer.Contract
import lanmetec.duapp.splash.DuApplication
import lanmetec.duapp.splash.data.local.models.SpeedTestDataModel
import lanmetec.duapp.splash.data.session.SessionStorage
import androidx.lifecycle.MutableLiveData
import io.reactivex.functions.Consumer
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import androidx.lifecycle.LiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asFlowable
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext
import java.util.Locale

class SetupZenreRixViewModel(val useCaseProvider: UseCaseProvider) :
    BaseViewModel<SetupHomeWirelessNavigator>(useCaseProvider) {
    /**
     * Holder for negative button events; the internal getter below returns this same object under
     * the read-only type, and every following holder and getter pair works the same way.
     */
    val negativeButtonAction = MutableLiveData<Any?>()
    internal val negativeButtonActionLive: LiveData<Any?>
        get() = negativeButtonAction

    val steps = MutableLiveData<Steps>()
    internal val stepsLive: LiveData<Steps>
        get() = steps

    val resultSaved = MutableLiveData<Any?>()
    internal val resultSavedLive: LiveData<Any?>
        get() = resultSaved

    val summary = MutableLiveData<ResultSummary>()
    internal val summaryLive: LiveData<ResultSummary>
        get() = summary

    /**
     * Private, so only the companion callbacks post here: true after a save succeeds, false after
     * it fails.
     */
    private val saveDone = MutableLiveData<Boolean>()
    internal val saveDoneLive: LiveData<Boolean>
        get() = saveDone

    /**
     * Posted only by the companion delete callbacks, true on success and false on failure.
     */
    private val deleteDone = MutableLiveData<Boolean>()
    internal val deleteDoneLive: LiveData<Boolean>
        get() = deleteDone

    /**
     * Receives the list sorted by download speed from loadSpeedTests, or an empty list when the
     * query fails.
     */
    private val speedTests = MutableLiveData<List<SpeedTestDataModel>>()
    val speedTestsLive: LiveData<List<SpeedTestDataModel>>
        get() = speedTests

    val dataChanged = MutableLiveData<Any?>()
    internal val dataChangedLive: LiveData<Any?>
        get() = dataChanged

    val navigate = MutableLiveData<Any?>()
    internal val navigateLive: LiveData<Any?>
        get() = navigate

    val clicks = MutableLiveData<Any?>()
    internal val clicksLive: LiveData<Any?>
        get() = clicks

    internal var isChecked = false
    /**
     * Read only when building analytics error events; while null, the pricegroup field of those
     * events is null.
     */
    var pricegroup: String?= null
    internal var isConfirmed = false
    var resultSummary: ResultSummary? = null
    /**
     * Supplies plan name, type and status to error events; while null, all three plan fields are
     * null.
     */
    var contract: Contract?= null
    internal var selectedValue = ""

    /** The speed check's last result, which Save signal result hands on (resultSaved). */
    var speedResult: SpeedData? = null
    val troubleshootEvent = MutableLiveData<Any?>()
    val retryEvent = MutableLiveData<Any?>()
    val speedTestEvent = MutableLiveData<Any?>()
    val backToDashboardEvent = MutableLiveData<Any?>()
    val testAgainEvent = MutableLiveData<Any?>()

    /**
     * The event tracker passed in is used only on the failure path, to log the error event.
     */
    fun loadSpeedTests(event: AnalyticsTracker) {
        val subscribeArgs = arrayOfNulls<Any>(3)
        val scheduleArgs = arrayOfNulls<Any>(2)
        // First slot holds the DAO query for stored speed tests; both slots are filled before the
        // dispatch below receives the array.
        scheduleArgs[0] = SpeedTestUseCase(useCaseProvider.client).repository
            .primarySource.speedTestDataDao.getSpeedData()
        scheduleArgs[1] = Dispatchers.IO
        // The query's flow becomes a Flowable on the query array's context, observed on the main
        // thread: the first subscribe argument.
        @Suppress("UNCHECKED_CAST")
        subscribeArgs[0] = (scheduleArgs[0] as Flow<List<SpeedTestDataModel>>)
            .asFlowable(scheduleArgs[1] as CoroutineContext).observeOn(AndroidSchedulers.mainThread())
        subscribeArgs[1] = Consumer<List<SpeedTestDataModel>> { results ->
            // Fastest download speed first; entries without a speed go last
            speedTests.postValue(results.sortedByDescending { model ->
                model.downloadSpeed?.let { speed -> speed.toDoubleOrNull() ?: 0.0 }
            })
        }
        subscribeArgs[2] = Consumer<Throwable> { throwable ->
            DuLogs.v("Error while getting speed tests:", throwable.message)
            showErrorEvent(event, throwable.message?: "")
            // An empty list is posted after the error event, so observers of speedTestsLive still
            // receive a value when the query fails.
            speedTests.postValue(listOf())
        }
        // The subscription is made only after all three subscribe slots are set: the scheduled
        // query, the success callback and the error callback, in that order.
        @Suppress("UNCHECKED_CAST")
        val disposable: Disposable = (subscribeArgs[0] as Flowable<List<SpeedTestDataModel>>).subscribe(
            subscribeArgs[1] as Consumer<List<SpeedTestDataModel>>, subscribeArgs[2] as Consumer<Throwable>)
        // The result is passed to compositeDisposable rather than being kept in a field of this
        // class.
        disposables.add(disposable)
    }

    /**
     * Builds the analytics map from the current session, pricegroup and contract, tagged with the
     * speed test screen, and logs it under the same event name that it carries in the map.
     */
    private fun showErrorEvent(event: AnalyticsTracker, errorMsg: String) {
        val sessionStorage = SessionStorage.getInstance(DuApplication.getInstance() as Application)
        val eventData = mapOf(
            "customer_segment" to sessionStorage.customerType,
            "pricegroup" to pricegroup,
            "journey_name" to "home_wireless_setup",
            "sub_journey_name" to "setup_troubleshoot_journey_testresult",
            "screen_name" to "speed_test_screen",
            "login_type" to AnalyticsUtils.getLoginType(sessionStorage),
            "plan_name" to contract?.rateplan,
            "plan_type" to contract?.contractSubType,
            "plan_status" to contract?.contractStatus?.lowercase(Locale.ROOT),
            "error_message" to errorMsg,
            "event_name" to "error_occurred_b"
        )
        event.logEvent("error_occurred_b", eventData)
    }

    /**
     * Static callbacks that take the view model as an argument; each posts its outcome to that
     * view model's private saveDone or deleteDone holder.
     */
    companion object {
        @JvmStatic
        fun onDeleteSpeedTestsError(viewModel: SetupZenreRixViewModel, event: AnalyticsTracker, throwable: Throwable): Unit {
            DuLogs.v("Error while deleting speed tests:", throwable.message)
            viewModel.showErrorEvent(event, throwable.message ?: "")
            // Posted after the error event is logged, so the event is sent before observers see
            // the false outcome.
            viewModel.deleteDone.postValue(false)
        }

        @JvmStatic
        fun onSpeedTestSaved(viewModel: SetupZenreRixViewModel) {
            viewModel.saveDone.postValue(true)
        }

        @JvmStatic
        fun onSaveSpeedTestError(viewModel: SetupZenreRixViewModel, event: AnalyticsTracker, throwable: Throwable): Unit {
            DuLogs.v("Error while saving speed test:", throwable.message)
            val errorMsg = throwable.message ?: ""
            val sessionStorage = SessionStorage.getInstance(DuApplication.getInstance() as Application)
            // Same keys as showErrorEvent except screen_name, which names the signal strength
            // result screen, so this path builds its own map.
            val eventData = mapOf(
                "customer_segment" to sessionStorage.customerType,
                "pricegroup" to viewModel.pricegroup,
                "journey_name" to "home_wireless_setup",
                "sub_journey_name" to "setup_troubleshoot_journey_testresult",
                "screen_name" to "signal_strength_result_screen",
                "login_type" to AnalyticsUtils.getLoginType(sessionStorage),
                "plan_name" to viewModel.contract?.rateplan,
                "plan_type" to viewModel.contract?.contractSubType,
                "plan_status" to viewModel.contract?.contractStatus?.lowercase(Locale.ROOT),
                "error_message" to errorMsg,
                "event_name" to "error_occurred_b"
            )
            event.logEvent("error_occurred_b", eventData)
            viewModel.saveDone.postValue(false)
        }

        @JvmStatic
        fun onSpeedTestsDeleted(viewModel: SetupZenreRixViewModel) {
            viewModel.deleteDone.postValue(true)
        }
    }

    /**
     * The four steps of the setup flow, posted through steps; ordinal runs from 0 for ONE to 3 for
     * FOUR.
     */
    enum class Steps {
        ONE,
        TWO,
        THREE,
        FOUR
    }

    /** A speed test's result: its day and time, upload and download speeds, handed to the save screen. */
    @Parcelize
    data class SpeedData(val date: String, val time: String, val upload: String, val download: String) : Parcelable

    /**
     * Result card contents, handed between screens as a Parcelable written by hand rather than
     * generated.
     */
    data class ResultSummary(val title: String, val subtitle: String, val status: String, val message: String) :
            Parcelable {
        /**
         * Returns 0 because the parcel carries only strings and no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Write order is title, subtitle, status, message; createFromParcel reads in exactly this
         * order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(subtitle)
            parcel.writeString(status)
            parcel.writeString(message)
        }

        /**
         * Replaces the data class's generated text, printing the four fields in declaration order
         * under fixed labels.
         */
        override fun toString(): String {
            return "lambdashowAlertDialogDu1(BioMetricAlertDialogueDuExternalSyntheticLambda0=$title, showAlertDialogDu=$subtitle, lambdashowAlertDialogDu0=$status, lambdashowAlertDialogDu1=$message)"
        }

        companion object CREATOR : Parcelable.Creator<ResultSummary> {
            override fun createFromParcel(parcel: Parcel): ResultSummary {
                // Reading a null string throws NullPointerException at the !!, so only parcels
                // written by writeToParcel can be read back.
                return ResultSummary(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            /**
             * Returns an array of the requested size with every slot null.
             */
            override fun newArray(size: Int): Array<ResultSummary?> = arrayOfNulls(size)
        }
    }
}
