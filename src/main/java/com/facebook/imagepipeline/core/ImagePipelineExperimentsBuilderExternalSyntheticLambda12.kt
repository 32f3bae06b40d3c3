/*
 * Stores a Builder and a Boolean, and invoke forwards both to a static Builder helper, returning
 * nothing.
 */
package com.facebook.imagepipeline.core

class ImagePipelineExperimentsBuilderExternalSyntheticLambda12(
    val builder: ImagePipelineExperiments.Builder,
    val enabled: Boolean,
) : () -> Unit {
  override fun invoke() {
    ImagePipelineExperiments.Builder.`$r8$lambda$mVz_Zgk0ejyx_OyCy7P1uSVi87Q`(builder, enabled)
  }
}
