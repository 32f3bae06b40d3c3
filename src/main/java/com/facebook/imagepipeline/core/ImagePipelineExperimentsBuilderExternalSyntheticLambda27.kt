/*
 * Forwards a captured Builder and Boolean to a static Builder method when invoked and returns that
 * result unchanged.
 */
package com.facebook.imagepipeline.core

class `ImagePipelineExperiments$Builder$$ExternalSyntheticLambda27`(
  @JvmField val `f$0`: ImagePipelineExperiments.Builder,
  @JvmField val `f$1`: Boolean
) : () -> Any? {
  override fun invoke(): Any? {
    val zero = 2 % 2
    val step = primaryCounter + 117
    secondaryCounter = step % 128
    val parity = step % 2
    val unit = ImagePipelineExperiments.Builder.`$r8$lambda$ty0tub164ONsIF4RZnxJjAQ_0BM`(`f$0`, `f$1`)
    // The counters only cycle and never decide the outcome: primaryCounter goes 1, then 65 (118 +
    // 75 = 193, mod 128), then back to 1.
    val nextStep = secondaryCounter + 75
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
