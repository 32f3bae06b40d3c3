/*
 * Builds a FacialRecognitionSpecification by changing one held instance through chained setters,
 * some of which check their input first; build returns that instance.
 */
package io.talbevo.sdk.core.builder

import io.talbevo.sdk.core.domain.model.ObfuscationType
import io.talbevo.sdk.core.specifications.FacialRecognitionSpecification

public class FacialRecognitionConfigurationBuilder {

    private var spec = FacialRecognitionSpecification()

    public fun setMaxAttempts(maxAttempts: Int): FacialRecognitionConfigurationBuilder = apply {
        // Values outside 1..3 are silently ignored and the spec keeps its current value; for
        // example 5 leaves it unchanged, while 2 is stored.
        if (maxAttempts in 1..3) {
            spec.maxAttempts = maxAttempts
        }
    }

    public fun setReadMinimumMatchLevel(value: Int): FacialRecognitionConfigurationBuilder = apply {
        if (value <= 0) {
            // error throws IllegalStateException, so a zero or negative level stops the chain
            // before the spec is touched.
            error("Match level value must be grater than 0")
        }
        spec.readMinimumMatchLevel = value
    }

    public fun setScanMinimumMatchLevel(value: Int): FacialRecognitionConfigurationBuilder = apply {
        if (value <= 0) {
            error("Match level value must be grater than 0")
        }
        spec.scanMinimumMatchLevel = value
    }

    /**
     * @deprecated Deprecated as of no use, will be removed in future release.
     */
    @Deprecated(message = "Deprecated as of no use, will be removed in future release.")
    public fun disableHelpPage(): FacialRecognitionConfigurationBuilder = this

    public fun enrollFace(): FacialRecognitionConfigurationBuilder = apply {
        spec.enrollFace = true
    }

    public fun enableAuditTrailImageObfuscation(obfuscationType: ObfuscationType): FacialRecognitionConfigurationBuilder = apply {
        spec.auditTrailImageObfuscationType = obfuscationType
    }

    /**
     * Every call returns the same instance, so setter calls made later still affect a spec that
     * was already built.
     */
    public fun build(): FacialRecognitionSpecification = spec
}
