/*
 * Holds a Builder and a WebpBitmapFactory, and invoke passes both to a static Builder method and
 * returns the result.
 */
package com.facebook.imagepipeline.core

import com.facebook.common.webp.WebpBitmapFactory

class `ImagePipelineExperiments$Builder$$ExternalSyntheticLambda31`(
  @JvmField val `f$0`: ImagePipelineExperiments.Builder,
  @JvmField val `f$1`: WebpBitmapFactory
) : () -> Any? {
  override fun invoke(): Any? {
    val zero = 2 % 2
    // The counters do not affect the outcome: the first call sets primaryCounter to 43 and
    // secondaryCounter to 88, and no check reads them before the return.
    val step = secondaryCounter + 43
    primaryCounter = step % 128
    val parity = step % 2
    val unit = ImagePipelineExperiments.Builder.`$r8$lambda$vqE6Vvw0O2lhdA9946p4yaZ6QEI`(`f$0`, `f$1`)
    val nextStep = primaryCounter + 45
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
