package io.talbevo.sdk.core.domain.model

// The documents the scanner takes: whether the document has a chip to read, a face to match, and
// one side only.
enum class DocumentType(
    val readingSupported: Boolean,
    val facialRecognitionSupported: Boolean,
    val singleSideDocument: Boolean
) {
    UAE_ID(true, true, false),
    PASSPORT(true, true, true),
    UAE_VISA(false, false, true)
}
