/*
 * Sends the quick access request using the fragment reached through the given receiver. It builds
 * a QuickAccessRequest from the fragment's stored UUID and pairs a five-second timer with a
 * request function. Both pass through ReactiveSource.dispatch, and the resulting source is mapped
 * with QuickAccessResultMapper. That source is dispatched again together with a background
 * scheduler, observed on the main thread and subscribed with the view model's response wrapper
 * around QuickAccessResponseCallback.
 */
package lanmetec.duapp.splash.views.quickaccess

import com.facebook.react.devsupport.CxxInspectorPackagerConnection

import lanmetec.duapp.datamodels.models.quickaccess.QuickAccessRequest

import java.util.concurrent.TimeUnit

import shared.QuickAccessRequestFunction
import shared.QuickAccessResponseCallback
import shared.QuickAccessResultMapper
import shared.QuickAccessUseCase
import shared.ReactiveSource
import shared.UiSchedulers
import shared.WorkSchedulers

internal class SendQuickAccessTask internal constructor(private val smsStatusReceiver: SmsStatusReceiver) : Runnable {
    override fun run() {
        val subscribeArgs = arrayOfNulls<Any>(2)
        val requestArgs = arrayOfNulls<Any>(2)
        // quickAccessViewModel must already be assigned, and uuid is whatever
        // checkPermissionsAndSend stored, which may still be null.
        val viewModel = smsStatusReceiver.fragment.quickAccessViewModel
        val uuid = smsStatusReceiver.fragment.quickAccessUuid
        val request = QuickAccessRequest()
        request.setUUID(uuid)
        val useCaseProvider = viewModel.useCaseProvider
        val useCase = QuickAccessUseCase(useCaseProvider.repository)
        // Wait five seconds before the request is sent
        requestArgs[0] = ReactiveSource.timer(5L, TimeUnit.SECONDS)
        requestArgs[1] = QuickAccessRequestFunction(useCase, request)
        val firstToken = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
        val secondToken = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
        subscribeArgs[0] = (ReactiveSource.dispatch(
            CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
            -1583363760, requestArgs, secondToken, firstToken,
            CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1583363764
        ) as ReactiveSource)
            .map(QuickAccessResultMapper(useCase))
        // Pairs the mapped source with the background scheduler for the second dispatch.
        subscribeArgs[1] = WorkSchedulers.background()
        val thirdToken = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
        val fourthToken = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
        (ReactiveSource.dispatch(
            CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
            -1812906119, subscribeArgs, fourthToken, thirdToken,
            CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1812906120
        ) as ReactiveSource)
            .observeOn(UiSchedulers.mainThread())
            .subscribe(viewModel.getResponseWrapper(QuickAccessResponseCallback(viewModel)))
    }
}
