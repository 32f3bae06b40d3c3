/*
 * Pairs a Builder with a Boolean so invoke can forward both to a static Builder method and return
 * its result.
 */
package com.facebook.imagepipeline.core

class `ImagePipelineExperiments$Builder$$ExternalSyntheticLambda5`(
  @JvmField val `f$0`: ImagePipelineExperiments.Builder,
  @JvmField val `f$1`: Boolean
) : () -> Any? {
  override fun invoke(): Any? {
    val zero = 2 % 2
    val step = primaryCounter + 83
    secondaryCounter = step % 128
    val parity = step % 2
    val unit = ImagePipelineExperiments.Builder.`$r8$lambda$PrNLrNMvi3pEoJ5RQyXDr6VyrrQ`(`f$0`, `f$1`)
    // nextStep is based on primaryCounter, which is never assigned here, so it is always 1 + 41 =
    // 42; being even, the result is returned.
    val nextStep = primaryCounter + 41
    secondaryCounter = nextStep % 128
    if (nextStep % 2 != 0) {
      throw NullPointerException()
    }
    return unit
  }

  private companion object {
    // Counters that only steer the branches in invoke().
    private var primaryCounter = 1
    private var secondaryCounter = 0
  }
}
