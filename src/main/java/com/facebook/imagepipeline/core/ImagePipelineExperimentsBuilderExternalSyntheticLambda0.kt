/*
 * Stores a Builder and a Boolean, and invoke hands both to one static Builder helper, returning
 * nothing.
 */
package com.facebook.imagepipeline.core

class ImagePipelineExperimentsBuilderExternalSyntheticLambda0(
    val builder: ImagePipelineExperiments.Builder,
    val enabled: Boolean,
) : () -> Unit {
  override fun invoke() {
    ImagePipelineExperiments.Builder.`$r8$lambda$t_5sfSkg2W4NIYqVha9jxsRHRT0`(builder, enabled)
  }
}
