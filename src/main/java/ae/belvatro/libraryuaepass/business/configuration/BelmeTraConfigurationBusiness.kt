/*
 * Serves a client's configuration model, this instance's environment and a built-in default
 * configuration, all by running small interpreted programs. Each of the three methods makes an
 * Interpreter bound to this instance, and getConfiguration also binds its arguments. Each reads an
 * encoded program string from the shared stringData table with readString, turns it into an int
 * opcode array through reflective calls, and then steps through the opcodes. When execute returns
 * a negative code, the host carries out the matching action: a jump, a conditional jump, a call
 * into Constants, ConfigurationHandler or the callback, or a return. Values cross between host and
 * interpreter only through intInput, objectInput, intResult and objectResult, while the companion
 * object holds the tables, keys and counters that readString and decodeString share.
 */
package ae.belvatro.libraryuaepass.business.configuration

import ae.belvatro.libraryuaepass.Constants
import ae.belvatro.libraryuaepass.business.Environment
import belmetra.model.Desc
import belmetra.model.BelmeTraConfigurationModel
import ae.belvatro.libraryuaepass.network.business.AbstractLogicLayer
import ae.belvatro.libraryuaepass.network.model.SDGResponse
import ae.belvatro.libraryuaepass.network.model.SDGResponseCallback

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

import kotlin.jvm.internal.DefaultConstructorMarker
import kotlin.jvm.internal.Intrinsics

import device.Interpreter
import device.LoopCounter
import device.MethodRegistry

/**
 * Business layer bound to one Environment; the constructor builds the HTTP client for that
 * environment's server URL and a requester for BelmeTraConfigurationInterface before any method
 * can run.
 */
class BelmeTraConfigurationBusiness(private val env: Environment) : AbstractLogicLayer() {

    /**
     * Requester for BelmeTraConfigurationInterface, created once from client in init and never
     * reassigned since it is a val.
     */
    private val detailInterface: BelmeTraConfigurationInterface

    init {
        // client is the field inherited from AbstractLogicLayer and must be assigned before the
        // next line, which builds the requester from it; because the base URL depends on env, a
        // different Environment targets a different server.
        client = BelmeTraConfigurationHttpClient(Constants.getServerBaseURL(env))
        detailInterface = client.createRequester(BelmeTraConfigurationInterface::class.java)
    }

    /**
     * Method to get the current environment
     *
     * @return Environment this instance was created with
     */
    fun getEnv(): Environment {
        // The interpreter receives this instance, which the -2 action later reads back to fetch
        // env.
        val interpreter = Interpreter(this)
        val data = stringData
        val encodedOut = arrayOfNulls<Any>(1)
        // Reads the encoded program; the length is 253 minus end, so end 153 gives a 100-character
        // string built from stringData[517] through stringData[615], the last byte of the 616-byte
        // table.
        readString(512, 153, data[393].toShort(), encodedOut)
        // pc is the index into ops of the next opcode to execute.
        var pc = 0
        val encodedOps = encodedOut[0] as String
        val argumentStart: Short = 251
        val argumentOut = arrayOfNulls<Any>(1)
        // end is start + 1, so 253 - 252 gives a one-character string that comes from the seed
        // alone, with no table bytes read; it is the single argument of the reflective call that
        // turns encodedOps into an array.
        readString(argumentStart, argumentStart + 1, (stringMask and 0x1da).toByte().toShort(), argumentOut)
        val callArgument = argumentOut[0] as String
        val classNameEnd: Short = 237
        // Turns the encoded text into the opcodes run by the interpreter
        val parts = try {
            val args = arrayOf<Any?>(callArgument)
            val classOut = arrayOfNulls<Any>(1)
            readString(argumentStart, classNameEnd.toInt(), data[33].toShort(), classOut)
            // The class name has 253 - 237 = 16 characters; the same arguments are read again for
            // the parameter type, so the looked-up method belongs to that class, takes one
            // argument of that same class, and is invoked on encodedOps.
            val targetClass = Class.forName(classOut[0] as String)
            val nameOut = arrayOfNulls<Any>(1)
            readString(266, 248, data[205].toShort(), nameOut)
            val targetName = nameOut[0] as String
            val typeOut = arrayOfNulls<Any>(1)
            readString(argumentStart, classNameEnd.toInt(), data[33].toShort(), typeOut)
            val types = arrayOf<Class<*>>(Class.forName(typeOut[0] as String))
            targetClass.getMethod(targetName, *types).invoke(encodedOps, *args) as Array<*>
        } catch (e: Throwable) {
            // Reflection wraps failures in InvocationTargetException; rethrowing the cause lets
            // the real exception reach the caller, and the throwable itself is rethrown when it
            // has no cause.
            throw e.cause ?: e
        }
        // Each element of parts becomes one opcode in the same order, so ops[i] corresponds to
        // parts[i].
        val ops = IntArray(parts.size)
        var index = 0
        while (index < parts.size) {
            val part = parts[index]
            val opcode = try {
                val args = arrayOf<Any?>(part)
                val ownerStart: Short = 270
                val ownerEnd: Short = 236
                val table = stringData
                val classOut = arrayOfNulls<Any>(1)
                readString(ownerStart, ownerEnd.toInt(), table[33].toShort(), classOut)
                // Two-step conversion: a static method of the 253 - 236 = 17 character class takes
                // the part, then a no-argument method of the same class, read with identical
                // arguments, is called on that intermediate object and must return an Int, which
                // becomes the opcode.
                val ownerClass = Class.forName(classOut[0] as String)
                val nameOut = arrayOfNulls<Any>(1)
                readString(286, 246, table[54].toShort(), nameOut)
                val staticName = nameOut[0] as String
                val typeOut = arrayOfNulls<Any>(1)
                readString(argumentStart, classNameEnd.toInt(), table[33].toShort(), typeOut)
                val types = arrayOf<Class<*>>(Class.forName(typeOut[0] as String))
                val intermediate = ownerClass.getMethod(staticName, *types).invoke(null, *args)
                val valueClassOut = arrayOfNulls<Any>(1)
                readString(ownerStart, ownerEnd.toInt(), table[33].toShort(), valueClassOut)
                val valueClass = Class.forName(valueClassOut[0] as String)
                val valueNameOut = arrayOfNulls<Any>(1)
                readString(292, 245, table[38].toShort(), valueNameOut)
                valueClass.getMethod(valueNameOut[0] as String).invoke(intermediate) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            ops[index] = opcode
            index++
            pc = 0
        }
        // Dispatch loop: next defaults to pc + 1; jump cases set pc and continue so the final pc =
        // next is skipped, branch cases change next, and every other code, non-negative ones
        // included, just advances. The loop is left only by the return in the -5 case or by an
        // exception.
        while (true) {
            var next = pc + 1
            when (interpreter.execute(ops[pc])) {
                -13 -> {
                    pc = 8
                    continue
                }
                -12 -> {
                    pc = 31
                    continue
                }
                -11 -> {
                    // Conditional branch: after instruction 37, an intResult of 0 sends control to
                    // ops[30]; any other value continues at pc + 1.
                    interpreter.execute(37)
                    if (interpreter.intResult == 0) {
                        next = 30
                    }
                }
                -10 -> {
                    pc = 1
                    continue
                }
                -9 -> {
                    pc = 20
                    continue
                }
                -8 -> {
                    interpreter.execute(37)
                    if (interpreter.intResult == 0) {
                        next = 19
                    }
                }
                -7 -> {
                    // Runs instruction 2 with intInput 1 and then instruction 17, and stores the
                    // resulting int in the companion's checkResult, which every instance and
                    // method shares.
                    interpreter.intInput = 1
                    interpreter.execute(2)
                    interpreter.execute(17)
                    checkResult = interpreter.intResult
                }
                -6 -> {
                    // Gives the companion's checkInput to the interpreter through instruction 13.
                    interpreter.intInput = checkInput
                    interpreter.execute(13)
                }
                -5 -> {
                    interpreter.execute(31)
                    // Instruction 31 leaves the value to return in objectResult; the cast throws
                    // ClassCastException if it is not an Environment.
                    return interpreter.objectResult as Environment
                }
                -4 -> {
                    pc = 10
                    continue
                }
                -3 -> {
                    pc = 21
                    continue
                }
                -2 -> {
                    // Reads one object (intInput 1 before instruction 2, then one instruction 3),
                    // expects it to be this business object, and places its env in objectInput for
                    // instruction 1; this is how the program reaches the private field.
                    interpreter.intInput = 1
                    interpreter.execute(2)
                    interpreter.execute(3)
                    interpreter.objectInput = (interpreter.objectResult as BelmeTraConfigurationBusiness).env
                    interpreter.execute(1)
                }
                -1 -> {
                    pc = 4
                    continue
                }
                else -> {
                }
            }
            pc = next
        }
    }

    /**
     * Method to get the configuration object
     *
     * @param clientId client id value
     * @param callback callback object
     */
    @Suppress("UNCHECKED_CAST")
    fun getConfiguration(clientId: String, callback: SDGResponseCallback<BelmeTraConfigurationModel>) {
        // Unlike getEnv, the interpreter also receives clientId and callback, so the program can
        // read them back as objects.
        val interpreter = Interpreter(this, clientId, callback)
        val data = stringData
        val encodedOut = arrayOfNulls<Any>(1)
        // Same decoding steps as getEnv, with a 253 - 149 = 104 character program read from table
        // offset 409 onward.
        readString(409, 149, data[393].toShort(), encodedOut)
        var pc = 0
        val encodedOps = encodedOut[0] as String
        val argumentStart: Short = 251
        val argumentOut = arrayOfNulls<Any>(1)
        readString(argumentStart, argumentStart + 1, (stringMask and 0x1da).toByte().toShort(), argumentOut)
        val callArgument = argumentOut[0] as String
        val classNameEnd: Short = 237
        // Turns the encoded text into the opcodes run by the interpreter
        val parts = try {
            val args = arrayOf<Any?>(callArgument)
            val classOut = arrayOfNulls<Any>(1)
            readString(argumentStart, classNameEnd.toInt(), data[33].toShort(), classOut)
            val targetClass = Class.forName(classOut[0] as String)
            val nameOut = arrayOfNulls<Any>(1)
            readString(266, 248, data[205].toShort(), nameOut)
            val targetName = nameOut[0] as String
            val typeOut = arrayOfNulls<Any>(1)
            readString(argumentStart, classNameEnd.toInt(), data[33].toShort(), typeOut)
            val types = arrayOf<Class<*>>(Class.forName(typeOut[0] as String))
            targetClass.getMethod(targetName, *types).invoke(encodedOps, *args) as Array<*>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val ops = IntArray(parts.size)
        var index = 0
        while (index < parts.size) {
            val part = parts[index]
            val opcode = try {
                val args = arrayOf<Any?>(part)
                val ownerStart: Short = 270
                val ownerEnd: Short = 236
                val table = stringData
                val classOut = arrayOfNulls<Any>(1)
                readString(ownerStart, ownerEnd.toInt(), table[33].toShort(), classOut)
                val ownerClass = Class.forName(classOut[0] as String)
                val nameOut = arrayOfNulls<Any>(1)
                readString(286, 246, table[54].toShort(), nameOut)
                val staticName = nameOut[0] as String
                val typeOut = arrayOfNulls<Any>(1)
                readString(argumentStart, classNameEnd.toInt(), table[33].toShort(), typeOut)
                val types = arrayOf<Class<*>>(Class.forName(typeOut[0] as String))
                val intermediate = ownerClass.getMethod(staticName, *types).invoke(null, *args)
                val valueClassOut = arrayOfNulls<Any>(1)
                readString(ownerStart, ownerEnd.toInt(), table[33].toShort(), valueClassOut)
                val valueClass = Class.forName(valueClassOut[0] as String)
                val valueNameOut = arrayOfNulls<Any>(1)
                readString(292, 245, table[38].toShort(), valueNameOut)
                valueClass.getMethod(valueNameOut[0] as String).invoke(intermediate) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            ops[index] = opcode
            index++
            pc = 0
        }
        while (true) {
            var next = pc + 1
            // The negative codes here mean different actions than in getEnv; each method's switch
            // matches only its own program.
            when (interpreter.execute(ops[pc])) {
                -16 -> {
                    pc = 22
                    continue
                }
                -15 -> {
                    pc = 32
                    continue
                }
                -14 -> {
                    // Conditional branch to ops[31] when instruction 37 leaves 0 in intResult.
                    interpreter.execute(37)
                    if (interpreter.intResult == 0) {
                        next = 31
                    }
                }
                -13 -> {
                    interpreter.intInput = 1
                    interpreter.execute(2)
                    interpreter.execute(17)
                    // Same as getEnv's -7 action: the int read with intInput 1 is stored in the
                    // shared checkResult.
                    checkResult = interpreter.intResult
                }
                -12 -> {
                    interpreter.intInput = checkInput
                    interpreter.execute(13)
                }
                -11 -> return
                -10 -> {
                    pc = 1
                    continue
                }
                -9 -> {
                    pc = 24
                    continue
                }
                -8 -> {
                    // intInput 2 announces two values, read in order: first the callback, then the
                    // response; onResponse runs synchronously on the current thread.
                    interpreter.intInput = 2
                    interpreter.execute(2)
                    interpreter.execute(3)
                    val target = interpreter.objectResult as SDGResponseCallback<Any?>
                    interpreter.execute(3)
                    target.onResponse(interpreter.objectResult as SDGResponse<Any?>)
                }
                -7 -> {
                    // Builds an SDGResponse from three values read in order: a success flag where
                    // any nonzero int means true (0 gives false, 5 gives true), an int code, and
                    // the payload object; the new response is placed in objectInput for
                    // instruction 1.
                    interpreter.intInput = 3
                    interpreter.execute(2)
                    interpreter.execute(17)
                    val success = interpreter.intResult != 0
                    interpreter.execute(17)
                    val code = interpreter.intResult
                    interpreter.execute(3)
                    val value = interpreter.objectResult
                    interpreter.objectInput = SDGResponse<Any?>(success, code, value)
                    interpreter.execute(1)
                }
                -6 -> {
                    interpreter.intInput = 2
                    interpreter.execute(2)
                    interpreter.execute(3)
                    // Reads a ConfigurationHandler and then a model, and stores the model on the
                    // handler.
                    val handler = interpreter.objectResult as ConfigurationHandler
                    interpreter.execute(3)
                    handler.setConfigurationModel(interpreter.objectResult as BelmeTraConfigurationModel)
                }
                -5 -> {
                    // Places the ConfigurationHandler object itself in objectInput, so later
                    // actions can read it back as a handler.
                    interpreter.objectInput = ConfigurationHandler
                    interpreter.execute(1)
                }
                -4 -> {
                    // Reads this business object and places the result of getDefaultConfiguration
                    // in objectInput; this is where the private builder is called.
                    interpreter.intInput = 1
                    interpreter.execute(2)
                    interpreter.execute(3)
                    interpreter.objectInput =
                        (interpreter.objectResult as BelmeTraConfigurationBusiness).getDefaultConfiguration()
                    interpreter.execute(1)
                }
                -3 -> {
                    // Reads a value and then a name string; Kotlin's checkNotNullParameter throws
                    // a NullPointerException naming that parameter when the value is null.
                    interpreter.intInput = 2
                    interpreter.execute(2)
                    interpreter.execute(3)
                    val value = interpreter.objectResult
                    interpreter.execute(3)
                    Intrinsics.checkNotNullParameter(value, interpreter.objectResult as String)
                }
                -2 -> {
                    interpreter.objectInput = ""
                    interpreter.execute(1)
                }
                -1 -> {
                    pc = 19
                    continue
                }
                else -> {
                }
            }
            pc = next
        }
    }

    /**
     * Method returns default config object
     *
     * @return [BelmeTraConfigurationModel] default config object
     */
    private fun getDefaultConfiguration(): BelmeTraConfigurationModel {
        // Builds the model that getConfiguration's -4 action hands to the program.
        val interpreter = Interpreter(this)
        val data = stringData
        val encodedOut = arrayOfNulls<Any>(1)
        // Start, end and seed of this program all come from stringData itself, so its length is
        // 253 minus the table byte at index 54.
        readString(data[3].toShort(), data[54].toInt(), data[393].toShort(), encodedOut)
        val encodedOps = encodedOut[0] as String
        val argumentStart: Short = 251
        val argumentOut = arrayOfNulls<Any>(1)
        readString(argumentStart, argumentStart + 1, (stringMask and 0x1da).toByte().toShort(), argumentOut)
        val callArgument = argumentOut[0] as String
        val classNameEnd: Short = 237
        // nameEnd is kept for the -11 action, whose method name also has 253 - 248 = 5 characters.
        val nameEnd: Short = 248
        // Turns the encoded text into the opcodes run by the interpreter
        val parts = try {
            val args = arrayOf<Any?>(callArgument)
            val classOut = arrayOfNulls<Any>(1)
            readString(argumentStart, classNameEnd.toInt(), data[33].toShort(), classOut)
            val targetClass = Class.forName(classOut[0] as String)
            val nameOut = arrayOfNulls<Any>(1)
            readString(266, nameEnd.toInt(), data[205].toShort(), nameOut)
            val targetName = nameOut[0] as String
            val typeOut = arrayOfNulls<Any>(1)
            readString(argumentStart, classNameEnd.toInt(), data[33].toShort(), typeOut)
            val types = arrayOf<Class<*>>(Class.forName(typeOut[0] as String))
            targetClass.getMethod(targetName, *types).invoke(encodedOps, *args) as Array<*>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val ops = IntArray(parts.size)
        var index = 0
        while (index < parts.size) {
            val part = parts[index]
            val opcode = try {
                val args = arrayOf<Any?>(part)
                val ownerStart: Short = 270
                val ownerEnd: Short = 236
                val table = stringData
                val classOut = arrayOfNulls<Any>(1)
                readString(ownerStart, ownerEnd.toInt(), table[33].toShort(), classOut)
                val ownerClass = Class.forName(classOut[0] as String)
                val nameOut = arrayOfNulls<Any>(1)
                readString(286, 246, table[54].toShort(), nameOut)
                val staticName = nameOut[0] as String
                val typeOut = arrayOfNulls<Any>(1)
                readString(argumentStart, classNameEnd.toInt(), table[33].toShort(), typeOut)
                val types = arrayOf<Class<*>>(Class.forName(typeOut[0] as String))
                val intermediate = ownerClass.getMethod(staticName, *types).invoke(null, *args)
                val valueClassOut = arrayOfNulls<Any>(1)
                readString(ownerStart, ownerEnd.toInt(), table[33].toShort(), valueClassOut)
                val valueClass = Class.forName(valueClassOut[0] as String)
                val valueNameOut = arrayOfNulls<Any>(1)
                readString(292, 245, table[38].toShort(), valueNameOut)
                valueClass.getMethod(valueNameOut[0] as String).invoke(intermediate) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            ops[index] = opcode
            index++
        }
        // pc starts here, after every opcode is converted; the loop below runs until the -22
        // return or an exception.
        var pc = 0
        while (true) {
            var next = pc + 1
            // This dispatch has 27 actions; -27 and -26 change next instead of continuing, which
            // jumps to ops[67] or ops[79] just the same.
            when (interpreter.execute(ops[pc])) {
                -27 -> next = 67
                -26 -> next = 79
                -25 -> {
                    // After instruction 37, intResult 0 branches to ops[78]; otherwise execution
                    // continues at pc + 1.
                    interpreter.execute(37)
                    if (interpreter.intResult == 0) {
                        next = 78
                    }
                }
                -24 -> {
                    interpreter.intInput = 1
                    interpreter.execute(2)
                    interpreter.execute(17)
                    checkResult = interpreter.intResult
                }
                -23 -> {
                    interpreter.intInput = checkInput
                    interpreter.execute(13)
                }
                -22 -> {
                    // Instruction 31 leaves the finished model in objectResult, which is returned
                    // directly.
                    interpreter.execute(31)
                    return interpreter.objectResult as BelmeTraConfigurationModel
                }
                -21 -> {
                    pc = 1
                    continue
                }
                -20 -> {
                    pc = 69
                    continue
                }
                -19 -> {
                    // intInput 15 matches the number of values read: thirteen constructor
                    // arguments in declaration order, then the int mask, then the marker, so the
                    // program must supply them in exactly this order.
                    interpreter.intInput = 15
                    interpreter.execute(2)
                    interpreter.execute(3)
                    val firstString = interpreter.objectResult as String?
                    interpreter.execute(3)
                    val secondString = interpreter.objectResult as String?
                    interpreter.execute(3)
                    val desc = interpreter.objectResult as Desc?
                    interpreter.execute(3)
                    val thirdString = interpreter.objectResult as String?
                    interpreter.execute(3)
                    val firstList = interpreter.objectResult as List<*>?
                    interpreter.execute(3)
                    val fourthString = interpreter.objectResult as String?
                    interpreter.execute(3)
                    val fifthString = interpreter.objectResult as String?
                    interpreter.execute(3)
                    val sixthString = interpreter.objectResult as String?
                    interpreter.execute(3)
                    val secondList = interpreter.objectResult as List<*>?
                    interpreter.execute(3)
                    val seventhString = interpreter.objectResult as String?
                    interpreter.execute(3)
                    val thirdList = interpreter.objectResult as List<*>?
                    interpreter.execute(3)
                    val eighthString = interpreter.objectResult as String?
                    interpreter.execute(3)
                    val ninthString = interpreter.objectResult as String?
                    interpreter.execute(17)
                    val mask = interpreter.intResult
                    interpreter.execute(3)
                    val marker = interpreter.objectResult as DefaultConstructorMarker?
                    // Kotlin's default-arguments constructor, called with the mask taken from the interpreter
                    interpreter.objectInput = try {
                        BelmeTraConfigurationModel::class.java.getConstructor(
                            String::class.java, String::class.java, Desc::class.java, String::class.java,
                            List::class.java, String::class.java, String::class.java, String::class.java,
                            List::class.java, String::class.java, List::class.java, String::class.java,
                            String::class.java, Int::class.java, DefaultConstructorMarker::class.java
                        ).newInstance(
                            firstString, secondString, desc, thirdString, firstList, fourthString, fifthString,
                            sixthString, secondList, seventhString, thirdList, eighthString, ninthString,
                            mask, marker
                        )
                    } catch (e: InvocationTargetException) {
                        // Only InvocationTargetException is unwrapped here; failures from
                        // getConstructor or newInstance itself, such as a missing constructor,
                        // propagate unchanged.
                        throw e.cause ?: e
                    }
                    // The new model is placed in objectInput for instruction 1.
                    interpreter.execute(1)
                }
                -18 -> {
                    val classStart: Short = 377
                    val classEnd: Short = 232
                    val value = try {
                        val table = stringData
                        val classOut = arrayOfNulls<Any>(1)
                        // Calls a no-argument static method on a 253 - 232 = 21 character class,
                        // whose name has 253 - 240 = 13 characters, and gives its Int to the
                        // program via instruction 13.
                        readString(classStart, classEnd.toInt(), table[258].toShort(), classOut)
                        val ownerClass = Class.forName(classOut[0] as String)
                        val nameOut = arrayOfNulls<Any>(1)
                        readString(397, 240, table[287].toShort(), nameOut)
                        ownerClass.getMethod(nameOut[0] as String).invoke(null) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    interpreter.intInput = value
                    interpreter.execute(13)
                }
                -17 -> {
                    // Places a fixed two-byte array in objectInput.
                    interpreter.objectInput = byteArrayOf(-112, -113)
                    interpreter.execute(1)
                }
                -16 -> {
                    interpreter.intInput = 2
                    interpreter.execute(2)
                    interpreter.execute(3)
                    val first = interpreter.objectResult as String
                    interpreter.execute(3)
                    val second = interpreter.objectResult as String
                    // Builds a Desc from two strings read in order; a null or non-String value
                    // makes either cast throw.
                    interpreter.objectInput = Desc(first, second)
                    interpreter.execute(1)
                }
                -15 -> {
                    // Reads an object, an int turned into a Char (65 becomes 'A'), and an int,
                    // then passes them to an 11-character static method whose parameter types are
                    // a 22-character class, Char and Int; its Int result goes to the program
                    // through instruction 13.
                    interpreter.intInput = 3
                    interpreter.execute(2)
                    interpreter.execute(3)
                    val target = interpreter.objectResult
                    interpreter.execute(17)
                    val character = interpreter.intResult.toChar()
                    interpreter.execute(17)
                    val number = interpreter.intResult
                    val value = try {
                        val args = arrayOf<Any?>(target, character, number)
                        val classEnd: Short = 231
                        val table = stringData
                        val classOut = arrayOfNulls<Any>(1)
                        readString(325, classEnd.toInt(), table[258].toShort(), classOut)
                        val ownerClass = Class.forName(classOut[0] as String)
                        val nameOut = arrayOfNulls<Any>(1)
                        readString(346, 242, table[23].toShort(), nameOut)
                        val staticName = nameOut[0] as String
                        val typeOut = arrayOfNulls<Any>(1)
                        readString(356, classEnd.toInt(), table[33].toShort(), typeOut)
                        val types = arrayOf<Class<*>>(
                            Class.forName(typeOut[0] as String),
                            Char::class.java,
                            Int::class.java
                        )
                        ownerClass.getMethod(staticName, *types).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    interpreter.intInput = value
                    interpreter.execute(13)
                }
                -14 -> {
                    interpreter.objectInput = ""
                    interpreter.execute(1)
                }
                -13 -> {
                    interpreter.intInput = 1
                    interpreter.execute(2)
                    interpreter.execute(3)
                    // Calls a no-argument method, named by a 253 - 247 = 6 character string, on
                    // the object read from the program, using the same 16-character class as the
                    // opcode conversion, and passes back whatever it returns, null included.
                    val target = interpreter.objectResult
                    val value = try {
                        val table = stringData
                        val classOut = arrayOfNulls<Any>(1)
                        readString(argumentStart, classNameEnd.toInt(), table[33].toShort(), classOut)
                        val ownerClass = Class.forName(classOut[0] as String)
                        val nameOut = arrayOfNulls<Any>(1)
                        readString(320, 247, table[38].toShort(), nameOut)
                        ownerClass.getMethod(nameOut[0] as String).invoke(target)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    interpreter.objectInput = value
                    interpreter.execute(1)
                }
                -12 -> {
                    // Reads the four decodeString inputs in parameter order: bytes, chars, offset,
                    // ints; any array may be null except the one the companion's flags select,
                    // which decodeString dereferences with !!.
                    interpreter.intInput = 4
                    interpreter.execute(2)
                    interpreter.execute(3)
                    val bytes = interpreter.objectResult as ByteArray?
                    interpreter.execute(3)
                    val chars = interpreter.objectResult as CharArray?
                    interpreter.execute(17)
                    val offset = interpreter.intResult
                    interpreter.execute(3)
                    val ints = interpreter.objectResult as IntArray?
                    val out = arrayOfNulls<Any>(1)
                    decodeString(bytes, chars, offset, ints, out)
                    interpreter.objectInput = out[0] as String?
                    interpreter.execute(1)
                }
                -11 -> {
                    // Like -18 but with a 253 - 235 = 18 character class and a 5-character method
                    // name; its Int goes to the program through instruction 13.
                    val classStart: Short = 299
                    val classEnd: Short = 235
                    val value = try {
                        val table = stringData
                        val classOut = arrayOfNulls<Any>(1)
                        readString(classStart, classEnd.toInt(), table[258].toShort(), classOut)
                        val ownerClass = Class.forName(classOut[0] as String)
                        val nameOut = arrayOfNulls<Any>(1)
                        readString(316, nameEnd.toInt(), table[18].toShort(), nameOut)
                        ownerClass.getMethod(nameOut[0] as String).invoke(null) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    interpreter.intInput = value
                    interpreter.execute(13)
                }
                -10 -> {
                    // Places an empty byte array in objectInput.
                    interpreter.objectInput = byteArrayOf()
                    interpreter.execute(1)
                }
                -9 -> {
                    // The three endpoint actions (-9, -8, -7) share one layout: a handler, a base
                    // URL string and a ServerType read in that order, with the endpoint the
                    // handler returns placed in objectInput for instruction 1.
                    interpreter.intInput = 3
                    interpreter.execute(2)
                    interpreter.execute(3)
                    val handler = interpreter.objectResult as ConfigurationHandler
                    interpreter.execute(3)
                    val baseUrl = interpreter.objectResult as String
                    interpreter.execute(3)
                    interpreter.objectInput = handler.getUserInfoEndPoint(
                        baseUrl,
                        interpreter.objectResult as ConfigurationHandler.ServerType
                    )
                    interpreter.execute(1)
                }
                -8 -> {
                    interpreter.intInput = 3
                    interpreter.execute(2)
                    interpreter.execute(3)
                    val handler = interpreter.objectResult as ConfigurationHandler
                    interpreter.execute(3)
                    val baseUrl = interpreter.objectResult as String
                    interpreter.execute(3)
                    val tokenEndPoint = handler.getTokenEndPoint(
                        baseUrl,
                        interpreter.objectResult as ConfigurationHandler.ServerType
                    )
                    interpreter.objectInput = tokenEndPoint
                    interpreter.execute(1)
                }
                -7 -> {
                    interpreter.intInput = 3
                    interpreter.execute(2)
                    interpreter.execute(3)
                    val handler = interpreter.objectResult as ConfigurationHandler
                    interpreter.execute(3)
                    val baseUrl = interpreter.objectResult as String
                    interpreter.execute(3)
                    val authorizationEndPoint = handler.getAuthorizationEndPoint(
                        baseUrl,
                        interpreter.objectResult as ConfigurationHandler.ServerType
                    )
                    interpreter.objectInput = authorizationEndPoint
                    interpreter.execute(1)
                }
                -6 -> {
                    interpreter.objectInput = ConfigurationHandler
                    interpreter.execute(1)
                }
                -5 -> {
                    // Reads Constants, an Environment and a ServerType, and places the base URL
                    // that Constants computes for that pair in objectInput.
                    interpreter.intInput = 3
                    interpreter.execute(2)
                    interpreter.execute(3)
                    val constants = interpreter.objectResult as Constants
                    interpreter.execute(3)
                    val environment = interpreter.objectResult as Environment
                    interpreter.execute(3)
                    val baseUrl = constants.getBaseURL(
                        environment,
                        interpreter.objectResult as ConfigurationHandler.ServerType
                    )
                    interpreter.objectInput = baseUrl
                    interpreter.execute(1)
                }
                -4 -> {
                    interpreter.intInput = 1
                    interpreter.execute(2)
                    interpreter.execute(3)
                    // Same env read as getEnv's -2 action.
                    interpreter.objectInput = (interpreter.objectResult as BelmeTraConfigurationBusiness).env
                    interpreter.execute(1)
                }
                -3 -> {
                    interpreter.intInput = 1
                    interpreter.execute(2)
                    interpreter.execute(3)
                    // Reads Constants and passes back its serverType, one of the inputs that the
                    // -5 action gives to getBaseURL.
                    interpreter.objectInput = (interpreter.objectResult as Constants).serverType
                    interpreter.execute(1)
                }
                -2 -> {
                    interpreter.objectInput = Constants
                    interpreter.execute(1)
                }
                -1 -> {
                    pc = 64
                    continue
                }
                else -> {
                }
            }
            pc = next
        }
    }


    companion object {

        /**
         * Source bytes that lookupName adds up.
         */
        private val methodNameData = byteArrayOf()
        private val reservedKey: Int
        /**
         * branchSeed is the base for the parity checks in decodeString and stays 0, since nothing
         * here assigns it again; branchState receives (branchSeed + k) % 128 each time, for
         * example 83 after the byte path's check.
         */
        private var branchSeed = 0
        private var branchState = 0
        /**
         * Packed table that every readString call reads from; all start offsets and seeds used
         * above index into it, so its 616-byte size bounds them.
         */
        private val stringData: ByteArray
        /**
         * Combined with 0x1da to form the seed for the one-character argument string that each
         * method reads.
         */
        private val stringMask: Int
        /**
         * checkInput is given to the interpreter by the check actions, and checkResult receives
         * the int they read back; both are shared by every instance.
         */
        private var checkInput = 0
        private var checkResult = 0
        /**
         * initState is recomputed at the end of init from initSeed: (1 + 113) % 128 = 114.
         */
        private var initState = 0
        private var initSeed = 0
        /**
         * charKey is passed through a resolved method to get the offsetValue that decodeString
         * applies to each character.
         */
        private var charKey = 0
        /**
         * The two flags choose decodeString's input: useByteInput true selects the byte array,
         * otherwise useCharInput false selects ints, and otherwise chars are used.
         */
        private var useCharInput = false
        /**
         * Lookup table for decodeString; each entry is passed through a resolved method before
         * use, and it stays null until initCharTable runs.
         */
        private var charTable: CharArray? = null
        private var useByteInput = false
        /**
         * Fully qualified class name, usable as a log tag.
         */
        private val TAG: String

        /**
         * Order matters: stringData must be filled before any readString call, and initCharTable
         * runs before TAG and the initState update, so the table and flags exist before any method
         * decodes a string.
         */
        init {
            reservedKey = 33
            branchSeed = 0
            branchState = 1
            val bytes = ByteArray(616)
            // ISO-8859-1 maps each character to one byte, so the literal's character codes become
            // the table bytes one for one, with exactly 616 bytes copied.
            System.arraycopy("".toByteArray(charset("ISO-8859-1")), 0, bytes, 0, 616)
            stringData = bytes
            stringMask = 111
            checkInput = 0
            checkResult = 1
            initState = 0
            initSeed = 1
            initCharTable()
            TAG = BelmeTraConfigurationBusiness::class.java.name
            val seed = initSeed + 113
            initState = seed % 128
            val parity = seed % 2
        }

        /**
         * Sets the character table, the key and both flags; with both flags true, decodeString
         * takes the byte-array path.
         */
        private fun initCharTable() {
            charTable = charArrayOf()
            charKey = 185587026
            useCharInput = true
            useByteInput = true
        }

        // Decodes a string from one of the given arrays through the character table
        private fun decodeString(bytes: ByteArray?, chars: CharArray?, offset: Int, ints: IntArray?, out: Array<Any?>) {
            val parity = 2 % 2
            // state carries size and index for the loops below and is handed to the resolved
            // method on each step; the byte and char loops never change index themselves, so their
            // progress rests on that method.
            val state = LoopCounter()
            var table = charTable
            // When a table exists, every entry is replaced by the Char returned from a static
            // method that takes its code as an Int; the method is looked up by id in
            // MethodRegistry's cache and resolved only on a miss.
            if (table != null) {
                val length = table.size
                val decoded = CharArray(length)
                for (index in 0 until length) {
                    val c = table[index]
                    val charValue = try {
                        val args = arrayOf<Any?>(c.code)
                        var method: Any? = MethodRegistry.cached(-533908251)
                        if (method == null) {
                            val first = 51 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                            val second = View.resolveSizeAndState(0, 0, 0) + 7730
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val third = (49411 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar()
                            val base: Byte = 0
                            // base is 0 and lowered is -1, so the length argument (lowered + 1) is
                            // 0, which makes lookupName return a one-byte name.
                            val lowered = (base - 1).toByte()
                            method = MethodRegistry.resolve(
                                first, second, third, 1855059171, false,
                                lookupName(base.toShort(), lowered.toShort(), (lowered + 1).toByte().toInt()),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[index] = charValue
                }
                table = decoded
            }
            val key = charKey
            // offsetValue comes from passing charKey to another cached-or-resolved static Int
            // method; each output character is the looked-up character minus offsetValue, or
            // divided by it on the even branch.
            val offsetValue = try {
                val args = arrayOf<Any?>(key)
                val cached: Any? = MethodRegistry.cached(-2059417659)
                ((if (cached == null) MethodRegistry.resolve(
                    16 - KeyEvent.getDeadChar(0, 0),
                    29032 - View.resolveSize(0, 0),
                    ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 9867).toChar(), 193136579, false,
                    "", arrayOf<Class<*>>(Int::class.java)
                ) else cached) as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (useByteInput) {
                // bytes must be non-null on this path, or !! throws NullPointerException; the
                // output has one char per input byte.
                state.size = bytes!!.size
                val decoded = CharArray(state.size)
                state.index = 0
                while (state.index < state.size) {
                    // With branchSeed at 0 the seed is 83, which is odd, so the else branch runs
                    // and branchState becomes 83 % 128 = 83.
                    val seed = branchSeed + 83
                    branchState = seed % 128
                    if (seed % 2 == 0) {
                        decoded[state.index] =
                            (table!![bytes[state.size ushr state.index] - offset].code / offsetValue).toChar()
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method: Any? = MethodRegistry.cached(-2131965390)
                            if (method == null) {
                                method = MethodRegistry.resolve(
                                    Color.rgb(0, 0, 0) + 16777244,
                                    799 - android.os.Process.getGidForName(""),
                                    (View.resolveSize(0, 0) + 49802).toChar(), 240126516, false, "",
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        // Reads bytes back to front: output[i] takes bytes[size - 1 - i], adds
                        // offset, looks that index up in table and subtracts offsetValue, so with
                        // 3 bytes output[0] comes from bytes[2].
                        decoded[state.index] =
                            (table!![bytes[state.size - 1 - state.index] + offset].code - offsetValue).toChar()
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method: Any? = MethodRegistry.cached(-2131965390)
                            if (method == null) {
                                method = MethodRegistry.resolve(
                                    28 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                    800 - TextUtils.getOffsetAfter("", 0),
                                    (49802 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(), 240126516, false,
                                    "", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                out[0] = String(decoded)
                return
            }
            // Int path, chosen only when useByteInput and useCharInput are both false; ints must
            // then be non-null.
            if (!useCharInput) {
                state.size = ints!!.size
                val decoded = CharArray(state.size)
                state.index = 0
                while (state.index < state.size) {
                    // Here the lookup index is the reversed element minus offset, and the loop
                    // advances index itself.
                    decoded[state.index] =
                        (table!![ints[state.size - 1 - state.index] - offset].code - offsetValue).toChar()
                    state.index++
                }
                out[0] = String(decoded)
                return
            }
            // Char path, the remaining case: each char's code minus offset indexes the table,
            // again reading the input from the end, and chars must be non-null.
            state.size = chars!!.size
            val decoded = CharArray(state.size)
            state.index = 0
            while (state.index < state.size) {
                decoded[state.index] =
                    (table!![chars[state.size - 1 - state.index].code - offset].code - offsetValue).toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = MethodRegistry.cached(-2131965390)
                    if (method == null) {
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val first = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 28
                        val second = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 800
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = MethodRegistry.resolve(
                            first, second,
                            (49803 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar(),
                            240126516, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Parity check on branchSeed + 23, which sets branchState to 23 when branchSeed is
                // 0.
                val seed = branchSeed + 23
                branchState = seed % 128
                if (seed % 2 == 0) {
                    val remainder = 3 % 5
                }
            }
            // The decoded chars are returned through out[0], the same way readString returns its
            // result.
            out[0] = String(decoded)
        }

        // Reads a string out of the packed string data
        private fun readString(start: Short, end: Int, seed: Short, out: Array<Any?>) {
            val data = stringData
            // The first output byte is 118 - seed, and each later byte subtracts the next table
            // byte, starting at data[start + 5]; reading stops once length bytes are written.
            var index = start + 4
            var value = 118 - seed
            // length is 253 - end, so end must be at most 252 to produce any output; start 251
            // with end 252 gives one byte and reads no table data.
            val length = 253 - end
            val result = ByteArray(length)
            var position: Int
            if (data == null) {
                position = 0
                value = index + -value
            } else {
                position = 0
            }
            while (true) {
                index++
                val nextPosition = position + 1
                result[position] = value.toByte()
                if (nextPosition == length) {
                    // Bytes become chars one for one through ISO-8859-1, so out[0] holds exactly
                    // length characters.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val b = data[index]
                position = nextPosition
                // value is an Int and only its low eight bits are kept by toByte, so it can run
                // past byte range without error.
                value += -b
            }
        }

        /**
         * Builds a name from methodNameData the way readString builds one from stringData, but
         * adding table bytes; the output holds 1 - 4 * length bytes, so length 0 gives a single
         * byte from start alone and length -1 gives 5 bytes.
         */
        private fun lookupName(start: Short, position: Short, length: Int): String {
            val scaled = length * 4
            val data = methodNameData
            var index = position + 4
            // value starts at 122 - 4 * start, and each further byte adds methodNameData[position
            // + 5], then [position + 6], and so on.
            var value = 122 - start * 4
            val result = ByteArray(1 - scaled)
            val last = 0 - scaled
            var cursor = -1
            if (data == null) {
                value += last
            }
            while (true) {
                cursor++
                result[cursor] = value.toByte()
                if (cursor == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                index++
                value += data[index]
            }
        }
    }
}
