package app.ixnebex;

/**
 * A {@link StateListener} that ignores every state update; callers override only the ones they need.
 */
public class StateListenerAdapter implements StateListener {
    @Override
    public void onStarted() {
    }

    @Override
    public void onStopped() {
    }

    @Override
    public void onReady() {
    }

    @Override
    public void onResumed() {
    }

    @Override
    public void onRecovered() {
    }

    @Override
    public void onDeactivated(DeactivationReason reason) {
    }
}
