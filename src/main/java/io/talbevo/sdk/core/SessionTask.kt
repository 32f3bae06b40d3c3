package io.talbevo.sdk.core

// The task a session ran; no caller names one yet.
enum class SessionTask
