/*
 * Runnable holding a dialog fragment. When run while that fragment still has an activity, it has
 * the subclass create a view model through getViewModel and cancels that view model's request.
 */
package lanmetec.duapp.splash.views.base;

public final class BaseDialogFragment$2 implements Runnable {
    private BaseDialogFragment FullscreenFragment;

    public BaseDialogFragment$2(BaseDialogFragment fullscreenFragment) {
        FullscreenFragment = fullscreenFragment;
    }

    @Override
    public final void run() {
        if (FullscreenFragment.activity != null) {
            FullscreenFragment.getViewModel().cancelAllRequests();
        }
    }
}
