/*
 * Captures a Builder and a Boolean and, when invoked, returns the result of a static Builder
 * method called with both.
 */
package com.facebook.imagepipeline.core

class `ImagePipelineExperiments$Builder$$ExternalSyntheticLambda30`(
  @JvmField val `f$0`: ImagePipelineExperiments.Builder,
  @JvmField val `f$1`: Boolean
) : () -> Any? {
  override fun invoke(): Any? {
    val zero = 2 % 2
    // secondaryCounter stays even across calls: even + 117 is odd, odd + 21 is even, and mod 128
    // keeps parity. The first call gives 117, then 138, so the final check never fires.
    val step = secondaryCounter + 117
    primaryCounter = step % 128
    val parity = step % 2
    val unit = ImagePipelineExperiments.Builder.`$r8$lambda$mmkKhJ5mLy17omJsWZY3crez6O0`(`f$0`, `f$1`)
    val nextStep = primaryCounter + 21
    secondaryCounter = nextStep % 128
    if (nextStep % 2 != 0) {
      val trap = 70 / 0
    }
    return unit
  }

  private companion object {
    // Counters that only steer the branches in invoke().
    private var primaryCounter = 1
    private var secondaryCounter = 0
  }
}
