/*
 * Runnable holding a bottom sheet fragment. When run while that fragment has an activity, it asks
 * the subclass's createViewModel for a view model and cancels that view model's request.
 */
package lanmetec.duapp.splash.views.base;

public final class BaseBottomSheetDialogFragment$5 implements Runnable {
    private BaseBottomSheetDialogFragment FullscreenFragment;

    public BaseBottomSheetDialogFragment$5(BaseBottomSheetDialogFragment fullscreenFragment) {
        FullscreenFragment = fullscreenFragment;
    }

    @Override
    public final void run() {
        if (FullscreenFragment.activity != null) {
            FullscreenFragment.createViewModel().cancelAllRequests();
        }
    }
}
