package app.coroutines.android

import coroutines.DelaySupport
import coroutines.MainDispatcherBase

/**
 * Being sealed, all subclasses such as HandlerContext must live in this package and module.
 */
internal sealed class HandlerDispatcherBase : MainDispatcherBase(), DelaySupport
