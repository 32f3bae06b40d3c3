/*
 * Pairs a Builder with a WebpErrorLogger, and invoke passes both to a static Builder method and
 * returns its result.
 */
package com.facebook.imagepipeline.core

import com.facebook.common.webp.WebpBitmapFactory

class `ImagePipelineExperiments$Builder$$ExternalSyntheticLambda3`(
  @JvmField val `f$0`: ImagePipelineExperiments.Builder,
  @JvmField val `f$1`: WebpBitmapFactory.WebpErrorLogger
) : () -> Any? {
  override fun invoke(): Any? {
    val zero = 2 % 2
    // Parity holds across calls: primaryCounter starts odd, step = odd + 17 is even, nextStep =
    // even + 39 is odd, and mod 128 keeps parity. The first call gives 18, then 57, so both checks
    // fall through.
    val step = primaryCounter + 17
    secondaryCounter = step % 128
    if (step % 2 != 0) {
      ImagePipelineExperiments.Builder.`$r8$lambda$En9gjvSsP5iIfhuIco43tyREyLI`(`f$0`, `f$1`)
      throw NullPointerException()
    }
    val unit = ImagePipelineExperiments.Builder.`$r8$lambda$En9gjvSsP5iIfhuIco43tyREyLI`(`f$0`, `f$1`)
    val nextStep = secondaryCounter + 39
    primaryCounter = nextStep % 128
    if (nextStep % 2 == 0) {
      val trap = 79 / 0
    }
    return unit
  }

  private companion object {
    // Counters that only steer the branches in invoke().
    private var primaryCounter = 1
    private var secondaryCounter = 0
  }
}
