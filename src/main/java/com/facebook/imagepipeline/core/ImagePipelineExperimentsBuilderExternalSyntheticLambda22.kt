/*
 * Stores a Builder and an Int, and invoke forwards both to a static Builder helper.
 */
package com.facebook.imagepipeline.core

class ImagePipelineExperimentsBuilderExternalSyntheticLambda22(
    val builder: ImagePipelineExperiments.Builder,
    val value: Int,
) : () -> Unit {
  override fun invoke() {
    ImagePipelineExperiments.Builder.`$r8$lambda$weantRlnJ1pVXjw57pKxDWAeY_I`(builder, value)
  }
}
