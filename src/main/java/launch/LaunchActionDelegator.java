/*
 * Callbacks the host activity gets to skip, finish the intro animation and continue onward.
 */
package launch;

public interface LaunchActionDelegator {
    void onSkip();
    void onAnimationFinished();
    void onContinue();
}
