/*
 * Collects errors into one atomically updated reference until terminate swaps in the shared
 * TERMINATED marker, after which new errors are rejected and passed to RxJavaPlugins.onError; the
 * terminating calls hand the gathered state over once.
 */
package app.concurrent;

import io.reactivex.Observer;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicThrowable extends AtomicReference<Throwable> {

    public Throwable terminate() {
        return ExceptionHelper.terminate(this);
    }

    public boolean addThrowable(Throwable ex) {
        return ExceptionHelper.addThrowable(this, ex);
    }

    public boolean tryAddThrowableOrReport(Throwable ex) {
        if (addThrowable(ex)) {
            return true;
        }
        RxJavaPlugins.onError(ex);
        return false;
    }

    public void tryTerminateAndReport() {
        Throwable ex = terminate();
        // A TERMINATED result means an earlier terminate already took the errors, so nothing is
        // reported twice.
        if (ex != null && ex != ExceptionHelper.TERMINATED) {
            RxJavaPlugins.onError(ex);
        }
    }

    public void tryTerminateConsumer(Observer<?> observer) {
        Throwable ex = terminate();
        if (ex == null) {
            observer.onComplete();
        } else if (ex != ExceptionHelper.TERMINATED) {
            observer.onError(ex);
        }
    }
}
