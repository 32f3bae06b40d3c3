/*
 * Stores a Builder and an Int, and invoke forwards both to a static Builder helper.
 */
package com.facebook.imagepipeline.core

class ImagePipelineExperimentsBuilderExternalSyntheticLambda17(
    val builder: ImagePipelineExperiments.Builder,
    val value: Int,
) : () -> Unit {
  override fun invoke() {
    ImagePipelineExperiments.Builder.`$r8$lambda$jBpKJTC_gEtNIdOG1C0rmLaAcFs`(builder, value)
  }
}
