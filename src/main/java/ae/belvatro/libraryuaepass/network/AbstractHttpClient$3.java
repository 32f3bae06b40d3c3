/*
 * Handles the callbacks of an asynchronous HTTP request made through AbstractHttpClient, keeping
 * the client, context, response handler, URL and class passed to the constructor. Each callback
 * builds an Interpreter from this handler and its own arguments, decodes a program string and an
 * argument string from the shared byte table with decodeString, and splits the program by
 * reflection into parts that are turned into int opcodes. It then runs a loop in which the value
 * returned by step for the current opcode picks a host action: a jump, a load of a captured field
 * or static counter, an update of state or lastValue, or the final call. On the paths shown,
 * success ends in client.successResponse, failure in client.failedResponse with arguments built by
 * getDSGHttpResponseArgs, and progress in the superclass onProgress. The static state and
 * lastValue fields are shared by every instance of this class.
 */
package ae.belvatro.libraryuaepass.network;

import ae.belvatro.libraryuaepass.network.handlers.DSGClientArgs;
import ae.belvatro.libraryuaepass.network.handlers.DSGJsonResponseHandler;

import android.content.Context;

import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import device.Interpreter;

class AbstractHttpClient$3
		extends AsyncHttpResponseHandler {
	/**
	 * Byte table that every decodeString call reads from; it is filled once by the static
	 * initializer and shared by all three callbacks.
	 */
	private static final byte[] encryptedStrings;
	/**
	 * Mask that is ANDed with constants to derive decodeString offsets; with 254 (0xFE) the low
	 * bit of each constant is cleared, so 0x3cb becomes 0x3ca.
	 */
	private static final int key;
	/**
	 * Static counters written by some opcode branches from interpreter.intResult and read back by
	 * others, so their values carry over between callbacks and between instances.
	 */
	private static int state;
	private static int lastValue;
	/**
	 * Values captured at construction; opcode branches read them back from the handler that the
	 * interpreter returns, not through this.
	 */
	final AbstractHttpClient this$0;
	final Context val$context;
	final DSGJsonResponseHandler val$handler;
	final String val$url;
	final Class val$clazz;

	static {
		try {
			// ISO-8859-1 maps each char from 0 to 255 to exactly one byte, so the copied bytes
			// match the literal's chars one to one. Any exception is rethrown unchecked through
			// rethrow$.
			byte[] data = new byte[558];
			System.arraycopy(""
					.getBytes("ISO-8859-1"), 0, data, 0, 558);
			encryptedStrings = data;
			key = 254;
			state = 0;
			lastValue = 1;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	AbstractHttpClient$3(
			AbstractHttpClient client,
			Context context,
			DSGJsonResponseHandler handler,
			String url,
			Class clazz) {
		// Only stores the arguments; all work happens later inside the callbacks.
		this.this$0 = client;
		this.val$context = context;
		this.val$handler = handler;
		this.val$url = url;
		this.val$clazz = clazz;
	}

	// Decodes a string out of encryptedStrings and stores it in out[0].
	private static void decodeString(
			int lengthOffset,
			short seedOffset,
			int indexOffset,
			Object[] out) {
		// Builds a string of 225 - lengthOffset bytes, so lengthOffset 209 yields 16 bytes. The
		// first byte is 118 - seedOffset; each following byte is the previous one minus
		// data[index] plus 2, with index starting at 429 - indexOffset and moving forward one byte
		// per step. new String(bytes, 0) turns each byte into the char with that low byte and a
		// zero high byte. Equal arguments always give equal strings, which the callbacks rely on
		// when they decode the same name twice.
		byte[] data = AbstractHttpClient$3.encryptedStrings;
		int index = 429 - indexOffset;
		int value = 118 - seedOffset;
		byte[] result = new byte[225 - lengthOffset];
		int last = 224 - lengthOffset;
		int pos;
		if (data == null) {
			value = last + -index + 2;
			pos = 0;
		} else {
			pos = 0;
		}
		while (true) {
			index++;
			result[pos] = (byte) value;
			int next = pos + 1;
			if (pos == last) {
				out[0] = new String(result, 0);
				return;
			}
			value = value + -data[index] + 2;
			pos = next;
		}
	}

	/**
	 * Interprets the success callback; the only exits shown are the opcode branch that returns and
	 * an exception.
	 */
	public void onSuccess(
			int statusCode,
			Header[] headers,
			byte[] responseBody) {
		try {
			// The interpreter holds this handler and the callback arguments; later branches fetch
			// them back from it one value at a time rather than using the parameters directly.
			Interpreter interpreter = new Interpreter(this, statusCode, headers, responseBody);
			int mask = AbstractHttpClient$3.key;
			byte[] data = AbstractHttpClient$3.encryptedStrings;
			short seed = (short) data[70];
			Object[] programOut = new Object[1];
			// Decodes the program text; the string decoded next is passed as the single argument
			// of the reflected splitting method.
			decodeString((short) (mask & 0x160), (byte) 73, seed, programOut);
			int pc = 0;
			String program = (String) programOut[0];
			byte argumentSeed = (byte) (mask & 0x14b);
			Object[] argumentOut = new Object[1];
			decodeString((short) (mask & 0x3e0), argumentSeed, (short) (argumentSeed | 0x80), argumentOut);
			String argument = (String) argumentOut[0];
			Throwable failure;
			decode: {
				short typeLength;
				Object[] parts;
				try {
					Object[] arguments = {argument};
					typeLength = (short) 209;
					byte classSeed = (byte) data[23];
					Object[] classOut = new Object[1];
					// The target class and the parameter type are decoded with identical
					// arguments, so the reflected method takes one argument of its own declaring
					// class.
					decodeString(typeLength, classSeed, (short) (mask & 0x3cb), classOut);
					Class<?> targetClass = Class.forName((String) classOut[0]);
					byte nameSeed = (byte) data[42];
					Object[] nameOut = new Object[1];
					decodeString((short) (mask & 0x3dd), nameSeed, (short) (nameSeed | 0xb8), nameOut);
					String methodName = (String) nameOut[0];
					Class[] parameterTypes = new Class[1];
					byte typeSeed = (byte) data[23];
					Object[] typeOut = new Object[1];
					decodeString(typeLength, typeSeed, (short) (mask & 0x3cb), typeOut);
					parameterTypes[0] = Class.forName((String) typeOut[0]);
					// Invokes the looked-up instance method on the program string. Any lookup,
					// invocation or cast failure is stored in failure and leaves the block, which
					// ends in the unwrap-and-rethrow code after it.
					parts = (Object[]) targetClass.getMethod(methodName, parameterTypes).invoke(program, arguments);
				} catch (Throwable e) {
					failure = e;
					break decode;
				}
				// Turn the program parts into opcodes.
				int[] opcodes = new int[parts.length];
				int index = 0;
				while (true) {
					if (index < parts.length) {
						Object part = parts[index];
						int opcode;
						try {
							Object[] partArguments = {part};
							int partMask = AbstractHttpClient$3.key;
							byte[] partData = AbstractHttpClient$3.encryptedStrings;
							byte converterSeed = (byte) partData[23];
							short converterIndex = (short) 183;
							Object[] converterOut = new Object[1];
							// The converter class and the value class are decoded with identical
							// arguments, so both name the same class.
							decodeString((short) (partMask & 0x3d0), converterSeed, converterIndex, converterOut);
							Class<?> converterClass = Class.forName((String) converterOut[0]);
							byte parseSeed = (byte) partData[70];
							Object[] parseOut = new Object[1];
							decodeString((short) (partMask & 0x3db), parseSeed, (short) (parseSeed | 0xa7), parseOut);
							String parseName = (String) parseOut[0];
							Class[] parseTypes = new Class[1];
							byte parseTypeSeed = (byte) partData[23];
							Object[] parseTypeOut = new Object[1];
							decodeString(typeLength, parseTypeSeed, (short) (partMask & 0x3cb), parseTypeOut);
							parseTypes[0] = Class.forName((String) parseTypeOut[0]);
							// The parse method is invoked with a null receiver, so it must be
							// static; its result then supplies the int through a no-argument
							// instance method whose boxed Integer is unboxed into opcode.
							Object parsed = converterClass.getMethod(parseName, parseTypes).invoke(null, partArguments);
							byte valueClassSeed = (byte) partData[23];
							Object[] valueClassOut = new Object[1];
							decodeString((short) (partMask & 0x3d0), valueClassSeed, converterIndex, valueClassOut);
							Class<?> valueClass = Class.forName((String) valueClassOut[0]);
							byte valueSeed = (byte) partData[28];
							Object[] valueOut = new Object[1];
							decodeString((short) 217, valueSeed, (short) 161, valueOut);
							opcode = (Integer) valueClass.getMethod((String) valueOut[0], null).invoke(parsed, null);
						} catch (Throwable e) {
							failure = e;
							// Leaves the conversion loop with failure set, skipping the run loop
							// and reaching the rethrow code.
							break;
						}
						opcodes[index] = opcode;
						index++;
						pc = 0;
						continue;
					}
					// Run the opcodes.
					while (true) {
						// next defaults to the following opcode; branches that continue set pc
						// themselves, while those that leave the dispatch block move on to next.
						int next = pc + 1;
						dispatch: {
							int operand;
							storeInt: {
								Object value;
								// Negative results of step select the host actions below; any
								// other result falls to the default branch and goes to the next
								// opcode.
								switch (interpreter.step(opcodes[pc])) {
									case -20:
										pc = 18;
										continue;
									case -19:
										pc = 40;
										continue;
									case -18:
										{
											// Conditional jump: a zero intResult after step(27)
											// makes the loop continue at opcode 39 instead of the
											// next one.
											interpreter.step(27);
											if (interpreter.intResult == 0) {
												next = 39;
											}
											break dispatch;
										}
									case -17:
										{
											// Increments the shared counter through the
											// interpreter: one value is set up with step(3),
											// step(14) yields the int, and that int becomes the
											// new lastValue.
											interpreter.intOperand = 1;
											interpreter.step(3);
											interpreter.step(14);
											AbstractHttpClient$3.lastValue = interpreter.intResult;
											break dispatch;
										}
									case -16:
										// The int loads share one exit: the chosen value goes into
										// intOperand and step(19) is run.
										operand = state;
										break storeInt;
									case -15:
										pc = 1;
										continue;
									case -14:
										pc = 29;
										continue;
									case -13:
										{
											// Zero intResult after step(22) jumps to opcode 28;
											// otherwise execution goes on in order.
											interpreter.step(22);
											if (interpreter.intResult == 0) {
												pc = 28;
												continue;
											}
											break dispatch;
										}
									case -12:
										{
											interpreter.intOperand = 1;
											interpreter.step(3);
											interpreter.step(14);
											state = interpreter.intResult;
											break dispatch;
										}
									case -11:
										operand = AbstractHttpClient$3.lastValue;
										break storeInt;
									case -10:
										// The only normal exit from the run loop.
										return;
									case -9:
										pc = 20;
										continue;
									case -8:
										pc = 30;
										continue;
									case -7:
										{
											// The count of six matches the six objects read back
											// by the step(4) calls that follow: client, context,
											// body, response handler, URL and class, in that
											// order.
											interpreter.intOperand = 6;
											interpreter.step(3);
											interpreter.step(4);
											AbstractHttpClient client = (AbstractHttpClient) interpreter.objectResult;
											interpreter.step(4);
											Context callContext = (Context) interpreter.objectResult;
											interpreter.step(4);
											byte[] body = (byte[]) interpreter.objectResult;
											interpreter.step(4);
											DSGJsonResponseHandler responseHandler = (DSGJsonResponseHandler) interpreter.objectResult;
											interpreter.step(4);
											String url = (String) interpreter.objectResult;
											interpreter.step(4);
											client.successResponse(callContext, body, responseHandler, url,
													(Class) interpreter.objectResult);
											break dispatch;
										}
									case -6:
										{
											interpreter.intOperand = 1;
											interpreter.step(3);
											interpreter.step(4);
											// The field-load branches each fetch one handler
											// object and read one captured field from it; the
											// value is then stored by step(5) below.
											value = ((AbstractHttpClient$3) interpreter.objectResult).val$clazz;
											break;
										}
									case -5:
										{
											interpreter.intOperand = 1;
											interpreter.step(3);
											interpreter.step(4);
											value = ((AbstractHttpClient$3) interpreter.objectResult).val$url;
											break;
										}
									case -4:
										{
											interpreter.intOperand = 1;
											interpreter.step(3);
											interpreter.step(4);
											value = ((AbstractHttpClient$3) interpreter.objectResult).val$handler;
											break;
										}
									case -3:
										{
											interpreter.intOperand = 1;
											interpreter.step(3);
											interpreter.step(4);
											value = ((AbstractHttpClient$3) interpreter.objectResult).val$context;
											break;
										}
									case -2:
										{
											interpreter.intOperand = 1;
											interpreter.step(3);
											interpreter.step(4);
											value = ((AbstractHttpClient$3) interpreter.objectResult).this$0;
											break;
										}
									case -1:
										pc = 14;
										continue;
									default:
										break dispatch;
								}
								// Reached only from the field-load branches, which use a plain
								// break out of the switch.
								interpreter.objectOperand = value;
								interpreter.step(5);
								break dispatch;
							}
							interpreter.intOperand = operand;
							interpreter.step(19);
						}
						pc = next;
					}
				}
			}
			// Reached only after a reflection or parse failure. The cause is thrown in preference
			// because reflective invocation wraps exceptions thrown by the invoked method.
			Throwable cause = failure.getCause();
			if (cause != null) {
				throw cause;
			}
			throw failure;
		} catch (Throwable undeclared$) {
			// Rethrows without wrapping, so checked exceptions leave this callback unchanged.
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Interprets the progress callback in the same way; its distinct opcode branches forward to
	 * the inherited onProgress and can hand exceptions back to the interpreter.
	 */
	@Override
	public void onProgress(
			long bytesWritten,
			long totalSize) {
		try {
			// The two byte counts are kept in the interpreter and read back with step(36) by the
			// forwarding branch.
			Interpreter interpreter = new Interpreter(this, bytesWritten, totalSize);
			int mask = AbstractHttpClient$3.key;
			Object[] programOut = new Object[1];
			// The program is decoded with a different length and index from onSuccess, while the
			// argument string and the splitting method are decoded the same way.
			decodeString((short) (mask & 0x158), (byte) 73, (short) (mask & 0x388), programOut);
			int pc = 0;
			String program = (String) programOut[0];
			byte argumentSeed = (byte) (mask & 0x14b);
			Object[] argumentOut = new Object[1];
			decodeString((short) (mask & 0x3e0), argumentSeed, (short) (argumentSeed | 0x80), argumentOut);
			String argument = (String) argumentOut[0];
			Throwable failure;
			decode: {
				short typeLength;
				Object[] parts;
				try {
					Object[] arguments = {argument};
					typeLength = (short) 209;
					byte[] data = AbstractHttpClient$3.encryptedStrings;
					byte classSeed = (byte) data[23];
					Object[] classOut = new Object[1];
					decodeString(typeLength, classSeed, (short) (mask & 0x3cb), classOut);
					Class<?> targetClass = Class.forName((String) classOut[0]);
					byte nameSeed = (byte) data[42];
					Object[] nameOut = new Object[1];
					decodeString((short) (mask & 0x3dd), nameSeed, (short) (nameSeed | 0xb8), nameOut);
					String methodName = (String) nameOut[0];
					Class[] parameterTypes = new Class[1];
					byte typeSeed = (byte) data[23];
					Object[] typeOut = new Object[1];
					decodeString(typeLength, typeSeed, (short) (mask & 0x3cb), typeOut);
					parameterTypes[0] = Class.forName((String) typeOut[0]);
					parts = (Object[]) targetClass.getMethod(methodName, parameterTypes).invoke(program, arguments);
				} catch (Throwable e) {
					failure = e;
					break decode;
				}
				// Turn the program parts into opcodes.
				int[] opcodes = new int[parts.length];
				int index = 0;
				while (true) {
					if (index < parts.length) {
						Object part = parts[index];
						int opcode;
						try {
							Object[] partArguments = {part};
							int partMask = AbstractHttpClient$3.key;
							byte[] partData = AbstractHttpClient$3.encryptedStrings;
							byte converterSeed = (byte) partData[23];
							short converterIndex = (short) 183;
							Object[] converterOut = new Object[1];
							decodeString((short) (partMask & 0x3d0), converterSeed, converterIndex, converterOut);
							Class<?> converterClass = Class.forName((String) converterOut[0]);
							byte parseSeed = (byte) partData[70];
							Object[] parseOut = new Object[1];
							decodeString((short) (partMask & 0x3db), parseSeed, (short) (parseSeed | 0xa7), parseOut);
							String parseName = (String) parseOut[0];
							Class[] parseTypes = new Class[1];
							byte parseTypeSeed = (byte) partData[23];
							Object[] parseTypeOut = new Object[1];
							decodeString(typeLength, parseTypeSeed, (short) (partMask & 0x3cb), parseTypeOut);
							parseTypes[0] = Class.forName((String) parseTypeOut[0]);
							Object parsed = converterClass.getMethod(parseName, parseTypes).invoke(null, partArguments);
							byte valueClassSeed = (byte) partData[23];
							Object[] valueClassOut = new Object[1];
							decodeString((short) (partMask & 0x3d0), valueClassSeed, converterIndex, valueClassOut);
							Class<?> valueClass = Class.forName((String) valueClassOut[0]);
							byte valueSeed = (byte) partData[28];
							Object[] valueOut = new Object[1];
							decodeString((short) 217, valueSeed, (short) 161, valueOut);
							opcode = (Integer) valueClass.getMethod((String) valueOut[0], null).invoke(parsed, null);
						} catch (Throwable e) {
							failure = e;
							break;
						}
						opcodes[index] = opcode;
						index++;
						pc = 0;
						continue;
					}
					// Run the opcodes.
					while (true) {
						int next = pc + 1;
						// Each step runs inside try so that exceptions raised by an opcode can be
						// routed by the handler below according to pc.
						try {
							switch (interpreter.step(opcodes[pc])) {
								case -18:
									pc = 38;
									continue;
								case -17:
									{
										// A nonzero intResult after step(30) jumps to opcode 1;
										// zero continues at 31.
										interpreter.step(30);
										if (interpreter.intResult != 0) {
											pc = 1;
											continue;
										}
										next = 31;
										break;
									}
								case -16:
									{
										interpreter.step(33);
										// step(33) supplies a throwable that is rethrown here,
										// where the catch below can route it like any other
										// exception.
										throw (Throwable) interpreter.objectResult;
									}
								case -15:
									pc = 39;
									continue;
								case -14:
									pc = 41;
									continue;
								case -13:
									{
										interpreter.step(22);
										if (interpreter.intResult == 0) {
											next = 29;
										}
										break;
									}
								case -12:
									{
										interpreter.intOperand = 1;
										interpreter.step(3);
										interpreter.step(14);
										state = interpreter.intResult;
										break;
									}
								case -11:
									{
										interpreter.intOperand = AbstractHttpClient$3.lastValue;
										interpreter.step(19);
										break;
									}
								case -10:
									pc = 9;
									continue;
								case -9:
									pc = 20;
									continue;
								case -8:
									{
										interpreter.step(27);
										if (interpreter.intResult == 0) {
											pc = 19;
											continue;
										}
										break;
									}
								case -7:
									{
										interpreter.intOperand = 1;
										interpreter.step(3);
										interpreter.step(14);
										AbstractHttpClient$3.lastValue = interpreter.intResult;
										break;
									}
								case -6:
									{
										interpreter.intOperand = state;
										interpreter.step(19);
										break;
									}
								case -5:
									return;
								case -4:
									pc = 21;
									continue;
								case -3:
									pc = 11;
									continue;
								case -2:
									{
										// Three values are read back: the handler object, then two
										// longs from step(36), which are passed on as bytesWritten
										// and totalSize.
										interpreter.intOperand = 3;
										interpreter.step(3);
										interpreter.step(4);
										AsyncHttpResponseHandler progressHandler = (AsyncHttpResponseHandler) interpreter.objectResult;
										interpreter.step(36);
										long firstValue = interpreter.longResult;
										interpreter.step(36);
										((AbstractHttpClient$3) progressHandler)
												.super$onProgress(firstValue,
												interpreter.longResult);
										break;
									}
								case -1:
									pc = 5;
									continue;
								default:
									break;
							}
							pc = next;
						} catch (Throwable e) {
							// Only exceptions raised while pc is 35, 36 or 37 are handled; each is
							// handed to the interpreter as objectOperand, step(34) runs, and
							// execution resumes at opcode 30. All others propagate.
							if (pc < 35 || pc >= 38) {
								throw e;
							}
							interpreter.objectOperand = e;
							interpreter.step(34);
							pc = 30;
						}
					}
				}
			}
			Throwable cause = failure.getCause();
			if (cause != null) {
				throw cause;
			}
			throw failure;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Interprets the failure callback; its distinct branches rebuild arguments from the response
	 * and call failedResponse, and some exceptions are routed by pc.
	 */
	public void onFailure(
			int statusCode,
			Header[] headers,
			byte[] responseBody,
			Throwable error) {
		try {
			Interpreter interpreter = new Interpreter(this, statusCode, headers, responseBody, error);
			byte[] data = AbstractHttpClient$3.encryptedStrings;
			short seed = (short) data[70];
			Object[] programOut = new Object[1];
			// Here the length offset comes from a table byte rather than from key, unlike the
			// other two callbacks.
			decodeString(seed, (byte) (seed | 0x49), (short) 426, programOut);
			String program = (String) programOut[0];
			int mask = AbstractHttpClient$3.key;
			byte argumentSeed = (byte) (mask & 0x14b);
			Object[] argumentOut = new Object[1];
			decodeString((short) (mask & 0x3e0), argumentSeed, (short) (argumentSeed | 0x80), argumentOut);
			String argument = (String) argumentOut[0];
			Throwable failure;
			decode: {
				short typeLength;
				Object[] parts;
				try {
					Object[] arguments = {argument};
					typeLength = (short) 209;
					byte classSeed = (byte) data[23];
					Object[] classOut = new Object[1];
					decodeString(typeLength, classSeed, (short) (mask & 0x3cb), classOut);
					Class<?> targetClass = Class.forName((String) classOut[0]);
					byte nameSeed = (byte) data[42];
					Object[] nameOut = new Object[1];
					decodeString((short) (mask & 0x3dd), nameSeed, (short) (nameSeed | 0xb8), nameOut);
					String methodName = (String) nameOut[0];
					Class[] parameterTypes = new Class[1];
					byte typeSeed = (byte) data[23];
					Object[] typeOut = new Object[1];
					decodeString(typeLength, typeSeed, (short) (mask & 0x3cb), typeOut);
					parameterTypes[0] = Class.forName((String) typeOut[0]);
					parts = (Object[]) targetClass.getMethod(methodName, parameterTypes).invoke(program, arguments);
				} catch (Throwable e) {
					failure = e;
					break decode;
				}
				// Turn the program parts into opcodes.
				int[] opcodes = new int[parts.length];
				int index = 0;
				while (true) {
					if (index < parts.length) {
						Object part = parts[index];
						int opcode;
						try {
							Object[] partArguments = {part};
							int partMask = AbstractHttpClient$3.key;
							byte[] partData = AbstractHttpClient$3.encryptedStrings;
							byte converterSeed = (byte) partData[23];
							short converterIndex = (short) 183;
							Object[] converterOut = new Object[1];
							decodeString((short) (partMask & 0x3d0), converterSeed, converterIndex, converterOut);
							Class<?> converterClass = Class.forName((String) converterOut[0]);
							byte parseSeed = (byte) partData[70];
							Object[] parseOut = new Object[1];
							decodeString((short) (partMask & 0x3db), parseSeed, (short) (parseSeed | 0xa7), parseOut);
							String parseName = (String) parseOut[0];
							Class[] parseTypes = new Class[1];
							byte parseTypeSeed = (byte) partData[23];
							Object[] parseTypeOut = new Object[1];
							decodeString(typeLength, parseTypeSeed, (short) (partMask & 0x3cb), parseTypeOut);
							parseTypes[0] = Class.forName((String) parseTypeOut[0]);
							Object parsed = converterClass.getMethod(parseName, parseTypes).invoke(null, partArguments);
							byte valueClassSeed = (byte) partData[23];
							Object[] valueClassOut = new Object[1];
							decodeString((short) (partMask & 0x3d0), valueClassSeed, converterIndex, valueClassOut);
							Class<?> valueClass = Class.forName((String) valueClassOut[0]);
							byte valueSeed = (byte) partData[28];
							Object[] valueOut = new Object[1];
							decodeString((short) 217, valueSeed, (short) 161, valueOut);
							opcode = (Integer) valueClass.getMethod((String) valueOut[0], null).invoke(parsed, null);
						} catch (Throwable e) {
							failure = e;
							break;
						}
						opcodes[index] = opcode;
						index++;
						continue;
					}
					// Run the opcodes.
					int pc = 0;
					while (true) {
						int next = pc + 1;
						try {
							dispatch: {
								storeInt: {
									switch (interpreter.step(opcodes[pc])) {
										case -30:
											{
												interpreter.step(33);
												throw (Throwable) interpreter.objectResult;
											}
										case -29:
											pc = 63;
											continue;
										case -28:
											{
												// The condition holds only when intResult is 71,
												// since 71 is never 6: 71 goes on at opcode 59 and
												// any other value, say 6, jumps to 33.
												interpreter.step(30);
												int result = interpreter.intResult;
												if (result != 6 && result == 71) {
													next = 59;
													break dispatch;
												}
												pc = 33;
												continue;
											}
										case -27:
											pc = 64;
											continue;
										case -26:
											pc = 66;
											continue;
										case -25:
											{
												interpreter.step(27);
												if (interpreter.intResult == 0) {
													next = 58;
												}
												break dispatch;
											}
										case -24:
											{
												interpreter.intOperand = 1;
												interpreter.step(3);
												interpreter.step(14);
												AbstractHttpClient$3.lastValue = interpreter.intResult;
												break dispatch;
											}
										case -23:
											// Unlike onSuccess, these branches set intOperand
											// themselves and leave to step(19) after the switch.
											interpreter.intOperand = state;
											break storeInt;
										case -22:
											pc = 1;
											continue;
										case -21:
											pc = 47;
											continue;
										case -20:
											{
												interpreter.step(22);
												if (interpreter.intResult == 0) {
													next = 46;
												}
												break dispatch;
											}
										case -19:
											{
												interpreter.intOperand = 1;
												interpreter.step(3);
												interpreter.step(14);
												state = interpreter.intResult;
												break dispatch;
											}
										case -18:
											interpreter.intOperand = AbstractHttpClient$3.lastValue;
											break storeInt;
										case -17:
											pc = 12;
											continue;
										case -16:
											pc = 39;
											continue;
										case -15:
											return;
										case -14:
											{
												// Seven values are read back in order: client,
												// context, URL, class, throwable, response handler,
												// and the DSGClientArgs passed last.
												interpreter.intOperand = 7;
												interpreter.step(3);
												interpreter.step(4);
												AbstractHttpClient client = (AbstractHttpClient) interpreter.objectResult;
												interpreter.step(4);
												Context callContext = (Context) interpreter.objectResult;
												interpreter.step(4);
												String url = (String) interpreter.objectResult;
												interpreter.step(4);
												Class responseClass = (Class) interpreter.objectResult;
												interpreter.step(4);
												Throwable thrown = (Throwable) interpreter.objectResult;
												interpreter.step(4);
												DSGJsonResponseHandler responseHandler = (DSGJsonResponseHandler) interpreter.objectResult;
												interpreter.step(4);
												client.failedResponse(callContext, url, responseClass, thrown, responseHandler,
														(DSGClientArgs) interpreter.objectResult);
												break dispatch;
											}
										case -13:
											{
												// Four values: the client, an int from step(14), an
												// object and a string; the args built from them are
												// stored through objectOperand and step(5).
												interpreter.intOperand = 4;
												interpreter.step(3);
												interpreter.step(4);
												AbstractHttpClient client = (AbstractHttpClient) interpreter.objectResult;
												interpreter.step(14);
												int code = interpreter.intResult;
												interpreter.step(4);
												Object body = interpreter.objectResult;
												interpreter.step(4);
												interpreter.objectOperand = client.getDSGHttpResponseArgs(code,
														body,
														(String) interpreter.objectResult);
												break;
											}
										case -12:
											{
												interpreter.intOperand = 1;
												interpreter.step(3);
												interpreter.step(4);
												// Field loads here set objectOperand directly; the
												// plain break leads to step(5).
												interpreter.objectOperand = ((AbstractHttpClient$3) interpreter.objectResult).val$handler;
												break;
											}
										case -11:
											{
												interpreter.intOperand = 1;
												interpreter.step(3);
												interpreter.step(4);
												interpreter.objectOperand = ((AbstractHttpClient$3) interpreter.objectResult).val$clazz;
												break;
											}
										case -10:
											{
												interpreter.intOperand = 1;
												interpreter.step(3);
												interpreter.step(4);
												interpreter.objectOperand = ((AbstractHttpClient$3) interpreter.objectResult).val$url;
												break;
											}
										case -9:
											{
												interpreter.intOperand = 1;
												interpreter.step(3);
												interpreter.step(4);
												interpreter.objectOperand = ((AbstractHttpClient$3) interpreter.objectResult).val$context;
												break;
											}
										case -8:
											{
												interpreter.intOperand = 1;
												interpreter.step(3);
												interpreter.step(4);
												interpreter.objectOperand = ((AbstractHttpClient$3) interpreter.objectResult).this$0;
												break;
											}
										case -7:
											pc = 36;
											continue;
										case -6:
											pc = 48;
											continue;
										case -5:
											{
												interpreter.intOperand = 1;
												interpreter.step(3);
												interpreter.step(4);
												// Builds a new object from the response body through
												// a byte[] constructor; the class name is decoded
												// with the same arguments as the parameter type
												// looked up before parsing, so it names that class.
												// A wrapped failure is unwrapped before being
												// rethrown.
												byte[] body = (byte[]) interpreter.objectResult;
												Object created;
												try {
													Object[] constructorArguments = {body};
													byte createdSeed = (byte) AbstractHttpClient$3.encryptedStrings[23];
													short createdIndex = (short) (AbstractHttpClient$3.key
															& 0x3cb);
													Object[] createdOut = new Object[1];
													decodeString(typeLength, createdSeed, createdIndex, createdOut);
													created = Class.forName((String) createdOut[0])
															.getDeclaredConstructor(byte[].class).newInstance(constructorArguments);
												} catch (Throwable e) {
													Throwable cause = e.getCause();
													if (cause != null) {
														throw cause;
													}
													throw e;
												}
												interpreter.objectOperand = created;
												break;
											}
										case -4:
											pc = 9;
											continue;
										case -3:
											pc = 5;
											continue;
										case -2:
											{
												// Zero intResult after step(2) jumps to opcode 4.
												interpreter.step(2);
												if (interpreter.intResult == 0) {
													pc = 4;
													continue;
												}
												break dispatch;
											}
										case -1:
											pc = 29;
											continue;
										default:
											break dispatch;
									}
									interpreter.step(5);
									break dispatch;
								}
								interpreter.step(19);
							}
							pc = next;
						} catch (Throwable e) {
							// An exception of the decoded class raised while pc is from 39 to 46
							// is handed to the interpreter by step(34), and execution resumes at
							// opcode 69. The second test uses the same class and pc 42, which
							// already lies in that range, so every other exception propagates.
							int catchMask = AbstractHttpClient$3.key;
							byte[] catchData = AbstractHttpClient$3.encryptedStrings;
							byte handledSeed = (byte) catchData[23];
							Object[] handledOut = new Object[1];
							decodeString((short) (catchMask & 0x3cf), handledSeed,
									(short) (catchMask & 0x39b), handledOut);
							if (Class.forName((String) handledOut[0]).isInstance(e) && pc >= 39 && pc < 47) {
								pc = 69;
							} else {
								short handledLength = (short) (catchMask & 0x3cf);
								byte recheckSeed = (byte) catchData[23];
								Object[] recheckOut = new Object[1];
								decodeString(handledLength, recheckSeed, (short) (catchMask & 0x39b), recheckOut);
								if (!Class.forName((String) recheckOut[0]).isInstance(e) || pc < 42 || pc >= 43) {
									throw e;
								}
								pc = 68;
							}
							interpreter.objectOperand = e;
							interpreter.step(34);
						}
					}
				}
			}
			// As in the other callbacks, reached only from a reflection or parse failure.
			Throwable cause = failure.getCause();
			if (cause != null) {
				throw cause;
			}
			throw failure;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	// Throws any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// The unchecked cast never fails at runtime, so the original throwable is thrown
		// unchanged; the RuntimeException return type lets callers write throw rethrow$(...) so
		// the compiler sees that path end.
		throw (T) thrown;
	}

	/**
	 * Bridge to the inherited onProgress, so the progress branch can reach the superclass
	 * behaviour even though this class overrides onProgress.
	 */
	private void super$onProgress(long bytesWritten, long totalSize) {
		super.onProgress(bytesWritten, totalSize);
	}

}
