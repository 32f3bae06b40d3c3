/*
 * On invoke, hands the captured Builder and Boolean to a static Builder method and returns its
 * result after updating two class-wide counters.
 */
package com.facebook.imagepipeline.core

class `ImagePipelineExperiments$Builder$$ExternalSyntheticLambda25`(
  @JvmField val `f$0`: ImagePipelineExperiments.Builder,
  @JvmField val `f$1`: Boolean
) : () -> Any? {
  override fun invoke(): Any? {
    val zero = 2 % 2
    val step = primaryCounter + 111
    secondaryCounter = step % 128
    val parity = step % 2
    val unit = ImagePipelineExperiments.Builder.`$r8$lambda$TQXzrObRw_2WYi_nLwVNukMc1fY`(`f$0`, `f$1`)
    // From the start, step is 1 + 111 = 112, so nextStep is 129 and primaryCounter goes back to 1;
    // 129 is odd, so the result is returned on every call.
    val nextStep = secondaryCounter + 17
    primaryCounter = nextStep % 128
    if (nextStep % 2 == 0) {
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
