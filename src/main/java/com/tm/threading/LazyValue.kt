/*
 * Property delegate that computes its value on first read, using double-checked locking so that
 * concurrent first reads run the initializer once; a set replaces the value.
 */
package com.tm.threading

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

public class LazyValue<T>(
	public val initializer: () -> T
) : ReadWriteProperty<Any?, T> {

	/**
	 * A sentinel instead of null, so a null result from the initializer is cached too.
	 */
	private object Uninitialized

	@Volatile
	private var value: Any? = Uninitialized

	override fun getValue(
		thisRef: Any?,
		property: KProperty<*>
	): T {

		val current = value

		if (current == Uninitialized) {

			synchronized(this) {

				return if (value == Uninitialized) {
					initializer().also { value = it }
				} else {
					value as T
				}
			}

		} else {

			@Suppress("UNCHECKED_CAST")
			return current as T
		}
	}

	override fun setValue(
		thisRef: Any?,
		property: KProperty<*>,
		value: T
	) {
		synchronized(this) {
			this.value = value
		}
	}
}
