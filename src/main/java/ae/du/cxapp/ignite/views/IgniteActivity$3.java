/*
 * Forwards an activity result to the owning activity's current result handler after casting it to
 * CallbackResult.
 */
package ae.du.cxapp.ignite.views;

import common.CallbackResult;
import common.ResultCallback;

final class IgniteActivity$3 implements ResultCallback {
    private IgniteActivity activity;

    IgniteActivity$3(IgniteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object resultObject) {
        CallbackResult result = (CallbackResult) resultObject;
        // When get() returns null the result is silently dropped.
        if (this.activity.resultHandler.get() != null) {
            this.activity.resultHandler.get().onResult(result);
        }
    }
}
