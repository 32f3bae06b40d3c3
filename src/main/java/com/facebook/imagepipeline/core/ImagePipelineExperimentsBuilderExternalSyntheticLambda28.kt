/*
 * Binds a Builder to an Int so that invoke can pass both to a static Builder method and return its
 * result.
 */
package com.facebook.imagepipeline.core

class `ImagePipelineExperiments$Builder$$ExternalSyntheticLambda28`(
  @JvmField val `f$0`: ImagePipelineExperiments.Builder,
  @JvmField val `f$1`: Int
) : () -> Any? {
  override fun invoke(): Any? {
    val zero = 2 % 2
    // secondaryCounter is never assigned in this class, so step is always 0 + 33 = 33; as it is
    // odd, the call that returns normally is the one reached.
    val step = secondaryCounter + 33
    primaryCounter = step % 128
    val parity = step % 2
    val builder = `f$0`
    if (parity == 0) {
      ImagePipelineExperiments.Builder.`$r8$lambda$Gn3LrLHEWcXmkgntJ9pUV6F4ndA`(builder, `f$1`)
      throw NullPointerException()
    }
    return ImagePipelineExperiments.Builder.`$r8$lambda$Gn3LrLHEWcXmkgntJ9pUV6F4ndA`(builder, `f$1`)
  }

  private companion object {
    // Counters that only steer the branches in invoke().
    private var primaryCounter = 1
    private var secondaryCounter = 0
  }
}
