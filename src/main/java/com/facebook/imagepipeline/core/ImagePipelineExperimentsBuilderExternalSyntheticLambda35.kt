/*
 * Holds a Builder and PlatformDecoderOptions, and invoke passes both to a static Builder method
 * and returns its result.
 */
package com.facebook.imagepipeline.core

import com.facebook.imagepipeline.platform.PlatformDecoderOptions

class `ImagePipelineExperiments$Builder$$ExternalSyntheticLambda35`(
  @JvmField val `f$0`: ImagePipelineExperiments.Builder,
  @JvmField val `f$1`: PlatformDecoderOptions
) : () -> Any? {
  override fun invoke(): Any? {
    val zero = 2 % 2
    // primaryCounter stays odd across calls: odd + 35 is even, even + 55 is odd, and mod 128 keeps
    // parity. The first call gives 36, then 91, so the final check never fires.
    val step = primaryCounter + 35
    secondaryCounter = step % 128
    val parity = step % 2
    val unit = ImagePipelineExperiments.Builder.`$r8$lambda$kI4LLXQ3Xdeauvlikd98PmUEANA`(`f$0`, `f$1`)
    val nextStep = secondaryCounter + 55
    primaryCounter = nextStep % 128
    if (nextStep % 2 == 0) {
      val trap = 96 / 0
    }
    return unit
  }

  private companion object {
    // Counters that only steer the branches in invoke().
    private var primaryCounter = 1
    private var secondaryCounter = 0
  }
}
