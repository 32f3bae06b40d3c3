/*
 * Stores a Builder, a Boolean, two Ints and another Boolean, and invoke passes all five, in
 * constructor order, to one static Builder helper.
 */
package com.facebook.imagepipeline.core

class ImagePipelineExperimentsBuilderExternalSyntheticLambda10(
    val builder: ImagePipelineExperiments.Builder,
    val enabled: Boolean,
    val firstValue: Int,
    val secondValue: Int,
    val extraFlag: Boolean,
) : () -> Unit {
  override fun invoke() {
    ImagePipelineExperiments.Builder.`$r8$lambda$ua6uqV3j4lgMptp6rWKYqUkmViA`(
        builder, enabled, firstValue, secondValue, extraFlag)
  }
}
