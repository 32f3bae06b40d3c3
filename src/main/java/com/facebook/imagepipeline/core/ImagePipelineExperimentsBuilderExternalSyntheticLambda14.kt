/*
 * Stores a Builder and an Int, and invoke returns, as Any?, whatever the static Builder helper
 * returns.
 */
package com.facebook.imagepipeline.core

class ImagePipelineExperimentsBuilderExternalSyntheticLambda14(
    val builder: ImagePipelineExperiments.Builder,
    val value: Int,
) : () -> Any? {
  override fun invoke(): Any? {
    return ImagePipelineExperiments.Builder.`$r8$lambda$ku1OEm5x0IX0j28N2po9r2yQoEs`(builder, value)
  }
}
