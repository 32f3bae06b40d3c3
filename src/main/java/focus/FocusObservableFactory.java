package focus;

import android.view.View;

import checks.NullChecks;
import observable.ValueObservable;

/**
 * Observables for view events
 * <p>
 */
public final class FocusObservableFactory {

    /**
     * Creates an Observable that emits the View's focus state whenever it changes
     *
     * @param view source View object, not null.
     * @return ValueObservable<Boolean> that emits true when the View gains focus and false when it loses it
     */
    public static ValueObservable<Boolean> observeFocus(View view) {
        // Fails fast so a null view never reaches the observable, which dereferences it on every
        // subscribe and read.
        NullChecks.checkNotNull(view, "view == null");
        return new ViewFocusObservable(view);
    }
}
