/*
 * Stores a Builder and a Boolean, and invoke forwards both to a static Builder helper, returning
 * nothing.
 */
package com.facebook.imagepipeline.core

class ImagePipelineExperimentsBuilderExternalSyntheticLambda18(
    val builder: ImagePipelineExperiments.Builder,
    val enabled: Boolean,
) : () -> Unit {
  override fun invoke() {
    ImagePipelineExperiments.Builder.`$r8$lambda$q_6A2AQfKXNAm17odF4wuDUko7Q`(builder, enabled)
  }
}
