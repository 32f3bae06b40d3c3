/*
 * Turns a View's focus changes into a ValueObservable of Boolean. Each subscription installs its
 * own FocusChangeListener as the view's focus listener, which forwards each change to the observer
 * until disposed, while getValue reads the view's current focus.
 */
package focus;

import android.view.View;

import disposable.AbstractDisposable;
import observable.ValueObservable;
import observer.ValueObserver;

public final class ViewFocusObservable extends ValueObservable<Boolean> {
    public final View view;

    public ViewFocusObservable(View view) {
        this.view = view;
    }

    @Override
    public void subscribeActual(ValueObserver<? super Boolean> observer) {
        FocusChangeListener listener = new FocusChangeListener(view, observer);
        // The observer gets its disposable before the listener is installed, and a later
        // subscription replaces this listener on the view.
        observer.onSubscribe(listener);
        view.setOnFocusChangeListener(listener);
    }

    @Override
    public Boolean getValue() {
        return view.hasFocus();
    }

    public static final class FocusChangeListener extends AbstractDisposable implements
            View.OnFocusChangeListener {
        public final View view;
        public final ValueObserver<? super Boolean> observer;

        public FocusChangeListener(View view, ValueObserver<? super Boolean> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        public void dispose() {
            // Clears the view's listener only if it is still this one, so disposing an older
            // subscription leaves a newer one in place.
            if (view.getOnFocusChangeListener() == this) view.setOnFocusChangeListener(null);
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (!isDisposed()) observer.onNext(hasFocus);
        }
    }
}
