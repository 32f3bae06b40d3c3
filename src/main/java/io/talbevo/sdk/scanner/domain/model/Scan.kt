/*
 * Serializable holder pairing a scanned Document with optional front and back image strings.
 */
package io.talbevo.sdk.scanner.domain.model

import io.talbevo.sdk.core.domain.model.Document
import java.io.Serializable

class Scan(
    var document: Document,
    var frontImage: String? = null,
    var backImage: String? = null
) : Serializable
