@file:OptIn(InternalCoroutinesApi::class)

package app.coroutines.android

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Delay as DelaySupport
import kotlinx.coroutines.MainCoroutineDispatcher as MainDispatcherBase

/**
 * Being sealed, all subclasses such as HandlerContext must live in this package and module.
 */
internal sealed class HandlerDispatcherBase : MainDispatcherBase(), DelaySupport
