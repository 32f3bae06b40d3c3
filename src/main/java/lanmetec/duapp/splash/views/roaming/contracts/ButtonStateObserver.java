/*
 * Mirrors a Boolean value onto the selector's next button, enabling or disabling it each time the
 * observed value changes.
 */
package lanmetec.duapp.splash.views.roaming.contracts;

import o.onSurfaceNotInUse;

final class ButtonStateObserver implements onSurfaceNotInUse {
    private RoamingSelectorFragment selector;
    ButtonStateObserver(RoamingSelectorFragment selector) {
        this.selector = selector;
    }
    @Override
    public final void onChanged(Object o1) {
        // Only Boolean values may be posted; any other type makes this cast throw
        // ClassCastException.
        Boolean aBoolean = (Boolean) o1;
        selector.binding.nextButton.setEnabled(aBoolean);
    }
}
