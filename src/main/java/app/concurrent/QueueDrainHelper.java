package app.concurrent;

import io.reactivex.Observer;

import java.util.concurrent.atomic.AtomicInteger;

public final class QueueDrainHelper {

    /**
     * Signals the completion of the main sequence and switches to drain mode.
     *
     * @param observer          the target observer
     * @param wip               the work-in-progress indicator atomic integer
     * @param error             the shared error holder
     */
    public static void drainComplete(
            Observer<?> observer,
            AtomicInteger wip,
            AtomicThrowable error
    ) {

        // Only the caller that moves wip off 0 terminates now. Otherwise the drainNext in progress
        // sees a nonzero count after its decrement and terminates.
        if (wip.getAndIncrement() == 0) {
            error.tryTerminateConsumer(observer);
        }
    }

    /**
     * Signals an error and switches to drain-mode.
     *
     * @param observer the target observer
     * @param ex        the error to signal
     * @param wip       the work-in-progress atomic integer
     * @param error     the error queue
     */
    public static void drainError(
            Observer<?> observer,
            Throwable ex,
            AtomicInteger wip,
            AtomicThrowable error
    ) {

        // If the holder is already terminated, the error goes to the global handler and the
        // observer gets no second terminal signal.
        if (error.tryAddThrowableOrReport(ex)) {
            if (wip.getAndIncrement() == 0) {
                error.tryTerminateConsumer(observer);
            }
        }
    }

    /**
     * Emits a regular value directly if there is no concurrent drain; otherwise the value is dropped.
     *
     * @param observer          the target observer
     * @param v                 the value to emit if possible
     * @param wip               the work-in-progress indicator atomic integer
     * @param error             the shared error holder
     * @param <T>               the value type
     */
    public static <T> void drainNext(
            Observer<? super T> observer,
            T v,
            AtomicInteger wip,
            AtomicThrowable error
    ) {

        // The plain read avoids a compareAndSet while another signal holds wip. A value arriving
        // then is dropped, not buffered.
        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {

            observer.onNext(v);

            if (wip.decrementAndGet() != 0) {
                // a concurrent signal arrived meanwhile, terminate the downstream
                error.tryTerminateConsumer(observer);
            }
        }
    }

}
