/*
 * Invoking this function calls a static Builder method with the captured Builder and Boolean, then
 * returns what that method returned.
 */
package com.facebook.imagepipeline.core

class `ImagePipelineExperiments$Builder$$ExternalSyntheticLambda29`(
  @JvmField val `f$0`: ImagePipelineExperiments.Builder,
  @JvmField val `f$1`: Boolean
) : () -> Any? {
  override fun invoke(): Any? {
    val zero = 2 % 2
    // Only secondaryCounter changes here, so primaryCounter stays 1: step is 40 and nextStep is
    // 22, both even, and invoke always returns the result.
    val step = primaryCounter + 39
    secondaryCounter = step % 128
    if (step % 2 != 0) {
      ImagePipelineExperiments.Builder.`$r8$lambda$rhBZaxmhaJufX1PY1ORxgThtYh4`(`f$0`, `f$1`)
      throw NullPointerException()
    }
    val unit = ImagePipelineExperiments.Builder.`$r8$lambda$rhBZaxmhaJufX1PY1ORxgThtYh4`(`f$0`, `f$1`)
    val nextStep = primaryCounter + 21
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
