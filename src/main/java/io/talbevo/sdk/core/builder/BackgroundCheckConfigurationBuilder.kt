/*
 * Collects background check options into one BackgroundCheckSpecification held by the builder;
 * each setter changes that object and returns the builder for chaining, and build hands back the
 * same object.
 */
package io.talbevo.sdk.core.builder

import io.talbevo.sdk.core.domain.model.BackgroundCheckType
import io.talbevo.sdk.core.specifications.BackgroundCheckSpecification

public class BackgroundCheckConfigurationBuilder {

    private var spec = BackgroundCheckSpecification()

    public fun setBackgroundCheckType(type: BackgroundCheckType): BackgroundCheckConfigurationBuilder = apply {
        spec.backgroundCheckType = type
    }

    public fun skipView(): BackgroundCheckConfigurationBuilder = apply {
        spec.skipView = true
    }

    public fun enableMonitoring(): BackgroundCheckConfigurationBuilder = apply {
        spec.monitoringEnabled = true
    }

    public fun disableConsent(): BackgroundCheckConfigurationBuilder = apply {
        spec.disableConsent = true
    }

    /**
     * Returns the held spec, not a copy, so setters called after build still change the returned
     * object.
     */
    public fun build(): BackgroundCheckSpecification = spec
}
