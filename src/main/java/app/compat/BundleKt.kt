/*
 * Builds an Android Bundle from key-value pairs, picking the typed put method from each value's
 * runtime type. Branches are tested top to bottom, so more specific types must stay above their
 * supertypes. Any value with no matching branch throws IllegalArgumentException and the whole call
 * fails.
 */
package app.compat

import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF

/**
 * Returns a new [Bundle] with the given [pairs] mappings.
 */
@Suppress("UNCHECKED_CAST")
fun bundleOf(vararg pairs: Pair<String, Any?>) =
    Bundle(pairs.size).apply {
        // A repeated key overwrites the earlier pair's entry, since each put replaces the existing
        // mapping.
        for ((key, value) in pairs) {

            when (value) {
                null -> {
                    // A null value is stored as a null String entry, so the key still exists.
                    putString(key, null)
                }
                is Boolean -> {
                    putBoolean(key, value)
                }
                is Byte -> {
                    putByte(key, value)
                }
                is Char -> {
                    putChar(key, value)
                }
                is Double -> {
                    putDouble(key, value)
                }
                is Float -> {
                    putFloat(key, value)
                }
                is Int -> {
                    putInt(key, value)
                }
                is Long -> {
                    putLong(key, value)
                }
                is Short -> {
                    putShort(key, value)
                }
                is Bundle -> {
                    // Bundle is itself Parcelable, so this branch must come before the Parcelable
                    // one to reach putBundle.
                    putBundle(key, value)
                }
                is CharSequence -> {
                    // Strings land here as CharSequence, because String implements it.
                    putCharSequence(key, value)
                }
                is Parcelable -> {
                    // Checked before Serializable, so a class implementing both is written as
                    // Parcelable.
                    putParcelable(key, value)
                }
                is BooleanArray -> {
                    putBooleanArray(key, value)
                }
                is ByteArray -> {
                    putByteArray(key, value)
                }
                is CharArray -> {
                    putCharArray(key, value)
                }
                is DoubleArray -> {
                    putDoubleArray(key, value)
                }
                is FloatArray -> {
                    putFloatArray(key, value)
                }
                is IntArray -> {
                    putIntArray(key, value)
                }
                is LongArray -> {
                    putLongArray(key, value)
                }
                is ShortArray -> {
                    putShortArray(key, value)
                }
                is Array<*> -> {
                    // A JVM array always has a component type, so the assertion holds. The
                    // declared component type picks the method, not the elements: Array<String>
                    // goes to putStringArray.
                    val componentType = value.javaClass.componentType!!
                    when {
                        Parcelable::class.java.isAssignableFrom(componentType) -> {
                            putParcelableArray(key, value as Array<Parcelable>)
                        }
                        // String arrays must match before CharSequence arrays because String is a
                        // CharSequence.
                        String::class.java.isAssignableFrom(componentType) -> {
                            putStringArray(key, value as Array<String>)
                        }
                        CharSequence::class.java.isAssignableFrom(componentType) -> {
                            putCharSequenceArray(key, value as Array<CharSequence>)
                        }
                        java.io.Serializable::class.java.isAssignableFrom(componentType) -> {
                            // Any other array with a Serializable component, such as Array<Int>
                            // with component Integer, is stored whole as one Serializable value.
                            putSerializable(key, value as java.io.Serializable)
                        }
                        else -> {
                            // Reached for components like Object, e.g. arrayOf<Any>(1), even when
                            // every element is serializable.
                            val valueType = componentType.canonicalName
                            throw IllegalArgumentException("Illegal value array type $valueType for key \"$key\"")
                        }
                    }

                }
                is java.io.Serializable -> {
                    // JVM arrays are Serializable too, which is why the Array branch sits above
                    // this one.
                    putSerializable(key, value)
                }
                is IBinder -> {
                    putBinder(key, value)
                }
                is Size -> {
                    putSize(key, value)
                }
                is SizeF -> {
                    putSizeF(key, value)
                }

                else -> {
                    val valueType = value.javaClass.canonicalName
                    // Anything not covered above fails here, such as an object implementing none
                    // of these interfaces.
                    throw IllegalArgumentException("Illegal value type $valueType for key \"$key\"")
                }
            }
        }
    }
