package io.talbevo.sdk.core.analytics

// Receives the scanner SDK's traces; the host app may hand one to TalbevoSDK.init.
interface Tracer
