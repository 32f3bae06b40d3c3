/*
 * Captures a Builder and a Boolean, and invoke hands both to a static Builder method and returns
 * the result.
 */
package com.facebook.imagepipeline.core

class `ImagePipelineExperiments$Builder$$ExternalSyntheticLambda34`(
  @JvmField val `f$0`: ImagePipelineExperiments.Builder,
  @JvmField val `f$1`: Boolean
) : () -> Any? {
  override fun invoke(): Any? {
    val zero = 2 % 2
    // secondaryCounter stays even across calls: even + 89 is odd, odd + 73 is even, and mod 128
    // keeps parity. The first call gives 89, then 162 (stored as 34), so neither check fires and
    // the result is returned.
    val step = secondaryCounter + 89
    primaryCounter = step % 128
    if (step % 2 == 0) {
      ImagePipelineExperiments.Builder.`$r8$lambda$EP2xoACP_8kvhqB26dVE6aaPWg4`(`f$0`, `f$1`)
      throw NullPointerException()
    }
    val unit = ImagePipelineExperiments.Builder.`$r8$lambda$EP2xoACP_8kvhqB26dVE6aaPWg4`(`f$0`, `f$1`)
    val nextStep = primaryCounter + 73
    secondaryCounter = nextStep % 128
    if (nextStep % 2 != 0) {
      val trap = 71 / 0
    }
    return unit
  }

  private companion object {
    // Counters that only steer the branches in invoke().
    private var primaryCounter = 1
    private var secondaryCounter = 0
  }
}
