/*
 * Stores a Builder and a Boolean, and invoke forwards both to a static Builder helper, returning
 * nothing.
 */
package com.facebook.imagepipeline.core

class ImagePipelineExperimentsBuilderExternalSyntheticLambda11(
    val builder: ImagePipelineExperiments.Builder,
    val enabled: Boolean,
) : () -> Unit {
  override fun invoke() {
    ImagePipelineExperiments.Builder.`$r8$lambda$HOTewhyx0sEZ9H2PqzOsFB2PYeQ`(builder, enabled)
  }
}
