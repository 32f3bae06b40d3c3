/*
 * Declares an abstract main-thread coroutine dispatcher type that also supports delayed
 * scheduling.
 */
@file:OptIn(InternalCoroutinesApi::class)

package app.coroutines.android

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Delay
import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * Being sealed, only this module's package can subclass it.
 */
internal sealed class HandlerDispatcherBase : MainCoroutineDispatcher(), Delay
