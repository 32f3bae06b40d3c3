package schedulers;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * The worker schedulers that view models subscribe their requests on: io for network and disk
 * calls, computation for mapping work.
 */
public final class WorkSchedulers {

    private WorkSchedulers() {
    }

    public static Scheduler io() {
        return Schedulers.io();
    }

    public static Scheduler computation() {
        return Schedulers.computation();
    }
}
