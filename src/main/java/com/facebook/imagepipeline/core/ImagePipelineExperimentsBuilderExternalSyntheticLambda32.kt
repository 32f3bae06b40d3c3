/*
 * Binds a Builder to a Long, and invoke forwards both to a static Builder method and returns its
 * result.
 */
package com.facebook.imagepipeline.core

class `ImagePipelineExperiments$Builder$$ExternalSyntheticLambda32`(
  @JvmField val `f$0`: ImagePipelineExperiments.Builder,
  @JvmField val `f$1`: Long
) : () -> Any? {
  override fun invoke(): Any? {
    val zero = 2 % 2
    // primaryCounter is never assigned, so each call leaves secondaryCounter at 112 and then 80;
    // neither value changes what invoke returns.
    val step = primaryCounter + 111
    secondaryCounter = step % 128
    val parity = step % 2
    val unit = ImagePipelineExperiments.Builder.`$r8$lambda$0T6ykDoimquzKc8iN4LFZ584ejE`(`f$0`, `f$1`)
    val nextStep = primaryCounter + 79
    secondaryCounter = nextStep % 128
    val nextParity = nextStep % 2
    return unit
  }

  private companion object {
    // Counters that only steer the branches in invoke().
    private var primaryCounter = 1
    private var secondaryCounter = 0
  }
}
