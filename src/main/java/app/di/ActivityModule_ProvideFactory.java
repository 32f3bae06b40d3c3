/*
 * Static provision helper that calls the module's provideFactory and passes the result through
 * ProvisionChecks.checkProvided.
 */
package app.di;

import app.di4.ProvisionChecks;

import scope.ScopedObject;

import provision.ProvisionFactory;

public final class ActivityModule_ProvideFactory implements ProvisionFactory {
    public static ScopedObject provide(ActivityModule instance) {
        return ProvisionChecks.checkProvided(instance.provideFactory());
    }
}
