package io.talbevo.sdk.core.domain.model

// How the audit-trail image is obscured; no caller names a kind yet.
enum class ObfuscationType
