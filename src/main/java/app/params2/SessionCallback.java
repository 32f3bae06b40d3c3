package app.params2;

/**
 * The profiling session's side of a connections client: app.profiling.ProfilingClient is one.
 */
public interface SessionCallback {
}
