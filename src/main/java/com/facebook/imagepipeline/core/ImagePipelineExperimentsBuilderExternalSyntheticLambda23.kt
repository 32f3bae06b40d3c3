/*
 * Wraps a Builder and a Supplier as a no-argument function whose invoke passes both to a static
 * Builder method and returns that method's result.
 */
package com.facebook.imagepipeline.core

import com.facebook.common.internal.Supplier

class `ImagePipelineExperiments$Builder$$ExternalSyntheticLambda23`(
  @JvmField val `f$0`: ImagePipelineExperiments.Builder,
  @JvmField val `f$1`: Supplier<*>
) : () -> Any? {
  override fun invoke(): Any? {
    val zero = 2 % 2
    // primaryCounter is never written here, so step is always 1 + 113 = 114, which is even, and
    // invoke reaches the final return.
    val step = primaryCounter + 113
    secondaryCounter = step % 128
    val parity = step % 2
    val builder = `f$0`
    if (parity != 0) {
      ImagePipelineExperiments.Builder.`$r8$lambda$k_s7aioCZQbpAuUftm_LT7TWb7s`(builder, `f$1`)
      throw NullPointerException()
    }
    return ImagePipelineExperiments.Builder.`$r8$lambda$k_s7aioCZQbpAuUftm_LT7TWb7s`(builder, `f$1`)
  }

  private companion object {
    // Counters that only steer the branches in invoke().
    private var primaryCounter = 1
    private var secondaryCounter = 0
  }
}
