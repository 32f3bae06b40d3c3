/*
 * Captures a Builder and a Boolean, and invoke passes both to a static Builder method and returns
 * the result.
 */
package com.facebook.imagepipeline.core

class `ImagePipelineExperiments$Builder$$ExternalSyntheticLambda6`(
  @JvmField val `f$0`: ImagePipelineExperiments.Builder,
  @JvmField val `f$1`: Boolean
) : () -> Any? {
  override fun invoke(): Any? {
    val zero = 2 % 2
    // secondaryCounter is never assigned, so each call sets primaryCounter to 45 and then 81, and
    // nothing here branches on either value.
    val step = secondaryCounter + 45
    primaryCounter = step % 128
    val parity = step % 2
    val unit = ImagePipelineExperiments.Builder.`$r8$lambda$GNuzDTba5exv5qFQcXkUpyPGSAA`(`f$0`, `f$1`)
    val nextStep = secondaryCounter + 81
    primaryCounter = nextStep % 128
    val nextParity = nextStep % 2
    return unit
  }

  private companion object {
    // Counters that only steer the branches in invoke().
    private var primaryCounter = 1
    private var secondaryCounter = 0
  }
}
