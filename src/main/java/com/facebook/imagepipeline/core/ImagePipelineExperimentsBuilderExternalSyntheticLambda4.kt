/*
 * Binds a Builder to a Boolean, and invoke calls a static Builder method with both and returns its
 * result.
 */
package com.facebook.imagepipeline.core

class `ImagePipelineExperiments$Builder$$ExternalSyntheticLambda4`(
  @JvmField val `f$0`: ImagePipelineExperiments.Builder,
  @JvmField val `f$1`: Boolean
) : () -> Any? {
  override fun invoke(): Any? {
    val zero = 2 % 2
    // Only secondaryCounter is assigned, so primaryCounter stays 1 and step is always 96; its
    // parity is 0, so the else branch makes the call and its result is returned.
    val step = primaryCounter + 95
    secondaryCounter = step % 128
    val parity = step % 2
    val builder = `f$0`
    val unit: Any?
    if (parity != 0) {
      unit = ImagePipelineExperiments.Builder.`$r8$lambda$HnNPkrOsViHyy92Lf3iDcYsJLy8`(builder, `f$1`)
      val trap = 61 / 0
    } else {
      unit = ImagePipelineExperiments.Builder.`$r8$lambda$HnNPkrOsViHyy92Lf3iDcYsJLy8`(builder, `f$1`)
    }
    return unit
  }

  private companion object {
    // Counters that only steer the branches in invoke().
    private var primaryCounter = 1
    private var secondaryCounter = 0
  }
}
