/*
 * Stores a Builder and a Boolean, and invoke forwards both to a static Builder helper, returning
 * nothing.
 */
package com.facebook.imagepipeline.core

class ImagePipelineExperimentsBuilderExternalSyntheticLambda21(
    val builder: ImagePipelineExperiments.Builder,
    val enabled: Boolean,
) : () -> Unit {
  override fun invoke() {
    ImagePipelineExperiments.Builder.`$r8$lambda$x79kHOIafrGj57Ew8ik3fcy1R6w`(builder, enabled)
  }
}
