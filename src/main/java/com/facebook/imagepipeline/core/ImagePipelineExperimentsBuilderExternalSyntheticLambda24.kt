/*
 * Holds a Builder and a Boolean, and invoke forwards both to a static Builder method, returning
 * whatever it returns.
 */
package com.facebook.imagepipeline.core

class `ImagePipelineExperiments$Builder$$ExternalSyntheticLambda24`(
  @JvmField val `f$0`: ImagePipelineExperiments.Builder,
  @JvmField val `f$1`: Boolean
) : () -> Any? {
  override fun invoke(): Any? {
    val zero = 2 % 2
    // secondaryCounter stays 0 because only primaryCounter is assigned, so step is always 47,
    // which is odd, and execution goes straight to the final return.
    val step = secondaryCounter + 47
    primaryCounter = step % 128
    val parity = step % 2
    val builder = `f$0`
    if (parity == 0) {
      ImagePipelineExperiments.Builder.`$r8$lambda$z_fEhi05mGo6kUM4I_OGqMplxRs`(builder, `f$1`)
      throw NullPointerException()
    }
    return ImagePipelineExperiments.Builder.`$r8$lambda$z_fEhi05mGo6kUM4I_OGqMplxRs`(builder, `f$1`)
  }

  private companion object {
    // Counters that only steer the branches in invoke().
    private var primaryCounter = 1
    private var secondaryCounter = 0
  }
}
