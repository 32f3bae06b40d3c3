/*
 * Stores a Builder and a Supplier of Boolean, and invoke passes both to a static Builder helper,
 * returning its result as Any?.
 */
package com.facebook.imagepipeline.core

import com.facebook.common.internal.Supplier

class ImagePipelineExperimentsBuilderExternalSyntheticLambda2(
    val builder: ImagePipelineExperiments.Builder,
    val supplier: Supplier<Boolean>,
) : () -> Any? {
  override fun invoke(): Any? {
    return ImagePipelineExperiments.Builder.`$r8$lambda$u1OKJPotV_hgHTNydULaFe1lX2E`(builder, supplier)
  }
}
