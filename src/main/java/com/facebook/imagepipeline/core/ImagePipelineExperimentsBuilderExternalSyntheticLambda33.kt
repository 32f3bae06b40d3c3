/*
 * Wraps a Builder and a Boolean as a function that calls a static Builder method with both and
 * returns its result.
 */
package com.facebook.imagepipeline.core

class `ImagePipelineExperiments$Builder$$ExternalSyntheticLambda33`(
  @JvmField val `f$0`: ImagePipelineExperiments.Builder,
  @JvmField val `f$1`: Boolean
) : () -> Any? {
  override fun invoke(): Any? {
    val zero = 2 % 2
    // secondaryCounter stays 0, so every call sets primaryCounter to 23 and then 3; no branch
    // depends on either value.
    val step = secondaryCounter + 23
    primaryCounter = step % 128
    val parity = step % 2
    val unit = ImagePipelineExperiments.Builder.`$r8$lambda$PxTbYrR_csdGV0f9tDjRecVPCa4`(`f$0`, `f$1`)
    val nextStep = secondaryCounter + 3
    primaryCounter = nextStep % 128
    val nextParity = nextStep % 2
    return unit
  }

  private companion object {
    // Counters that only steer the branches in invoke().
    private var primaryCounter = 1
    private var secondaryCounter = 0
  }
}
