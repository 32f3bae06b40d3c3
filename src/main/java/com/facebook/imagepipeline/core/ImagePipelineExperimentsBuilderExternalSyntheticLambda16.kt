/*
 * Stores a Builder and a ProducerFactoryMethod, and invoke passes both to one static Builder
 * helper, returning nothing.
 */
package com.facebook.imagepipeline.core

class ImagePipelineExperimentsBuilderExternalSyntheticLambda16(
    val builder: ImagePipelineExperiments.Builder,
    val method: ImagePipelineExperiments.ProducerFactoryMethod,
) : () -> Unit {
  override fun invoke() {
    ImagePipelineExperiments.Builder.`$r8$lambda$4SlexBXSYgny0XJOkMJxWGRrqQ0`(builder, method)
  }
}
