/*
 * Captures a Builder and a Boolean, and invoke passes them to a static Builder method and returns
 * the result.
 */
package com.facebook.imagepipeline.core

class `ImagePipelineExperiments$Builder$$ExternalSyntheticLambda26`(
  @JvmField val `f$0`: ImagePipelineExperiments.Builder,
  @JvmField val `f$1`: Boolean
) : () -> Any? {
  override fun invoke(): Any? {
    val zero = 2 % 2
    // Only secondaryCounter is assigned, so primaryCounter stays 1 and step is always 64; being
    // even, it skips the first branch and the final return runs.
    val step = primaryCounter + 63
    secondaryCounter = step % 128
    val parity = step % 2
    val builder = `f$0`
    if (parity != 0) {
      ImagePipelineExperiments.Builder.`$r8$lambda$F0NIchz_JWBc_Iwsl7AAhJ8E9oo`(builder, `f$1`)
      throw NullPointerException()
    }
    return ImagePipelineExperiments.Builder.`$r8$lambda$F0NIchz_JWBc_Iwsl7AAhJ8E9oo`(builder, `f$1`)
  }

  private companion object {
    // Counters that only steer the branches in invoke().
    private var primaryCounter = 1
    private var secondaryCounter = 0
  }
}
