package app.ixnebex;

/**
 * A StateListener that ignores every event; subclasses override the ones they handle.
 */
public abstract class StateListenerAdapter implements StateListener {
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
