/*
 * A ListenerSet that ignores additions and removals and always reports no listeners.
 */
package com.tm.telephony

class EmptyListenerSet : ListenerSet<PhysicalChannelListener> {
    override fun clear() {}

    override fun listeners(): List<PhysicalChannelListener> = emptyList()

    override fun addListener(listener: PhysicalChannelListener) {}

    override fun removeListener(listener: PhysicalChannelListener) {}
}
