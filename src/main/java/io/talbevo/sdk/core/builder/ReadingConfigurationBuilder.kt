/*
 * Gathers reading options into one ReadingSpecification through chained setters, and build returns
 * that held instance.
 */
package io.talbevo.sdk.core.builder

import io.talbevo.sdk.core.specifications.ReadingSpecification

public class ReadingConfigurationBuilder {

    private var spec = ReadingSpecification()

    public fun forceReading(value: Boolean): ReadingConfigurationBuilder = apply {
        spec.forceReading = value
    }

    public fun forceReadingIfSupported(value: Boolean): ReadingConfigurationBuilder = apply {
        spec.forceReadingIfSupported = value
    }

    public fun forceReadingTimeout(timeout: Int): ReadingConfigurationBuilder = apply {
        // A zero or negative timeout is ignored, so the spec keeps its earlier timeout.
        if(timeout > 0) spec.timeoutInSeconds = timeout
    }

    public fun build(): ReadingSpecification = spec
}
