/*
 * Stores a Builder and a Boolean, and invoke returns, as Any?, whatever the static Builder helper
 * returns.
 */
package com.facebook.imagepipeline.core

class ImagePipelineExperimentsBuilderExternalSyntheticLambda13(
    val builder: ImagePipelineExperiments.Builder,
    val enabled: Boolean,
) : () -> Any? {
  override fun invoke(): Any? {
    return ImagePipelineExperiments.Builder.`$r8$lambda$GcDlD4eCrHPzHc2ohKmTb4eoFcg`(builder, enabled)
  }
}
