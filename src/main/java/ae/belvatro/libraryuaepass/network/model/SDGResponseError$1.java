/*
 * Handles a click on a dialog button by running a small opcode program against an Interpreter
 * built from this listener, the dialog and the button index. onClick first rebuilds the program
 * text and a separator with decode. It then cuts the text into pieces and turns each piece into an
 * int, using reflective calls whose class and method names also come from decode. A program
 * counter then steps through the opcodes: negative results from Interpreter.execute pick local
 * actions, jumps or a return, and caught throwables are routed by program-counter range to handler
 * positions. The two static slots are shared by every instance and keep their values between
 * clicks.
 */
package ae.belvatro.libraryuaepass.network.model;

import android.content.DialogInterface;

import interpreter.Interpreter;

class SDGResponseError$1 implements DialogInterface.OnClickListener {
   /**
    * Packed table read by decode, where a run of bytes from a start index supplies the deltas for
    * one string; onClick also reads single entries directly as seeds and keys.
    */
   private static final byte[] ENCODED = {113, 99, 26, 66, 0, -9, -3, 1, -10, 4, -12, -3, 2, -11, -3, 3, -12,
         -3, 4, -13, -3, 5, -14, 7, -15, 8, -16, 9, -17, -3, 6, -15, 1, -5, -8, -3, 7, -16, -3, 8, -17, 1, -4, -9, 1,
         -3, -10, 1, -2, -11, 1, -1, -12, -3, 0, -5, -8, 1, 0, -13, 8, -16, -3, 0, -4, -9, -3, 0, -3, -10, -3, 0, -2,
         -11, -3, 0, -1, -12, 1, -5, -8, 1, 3, -16, 1, 4, -17, -3, 7, -16, -3, 0, 0, -13, 2, -6, -8, 1, -3, -10, 2,
         -5, -9, -3, 0, 1, -14, 2, -4, -10, -3, 0, 2, -15, -3, 0, 3, -16, -3, 0, 4, -17, -3, 0, -1, -12, -3, 1, -10,
         4, -12, -3, 2, -11, -3, 3, -12, -3, 4, -13, 1, 3, -16, -3, 1, -6, -8, 9, -17, -3, 5, -14, -3, 1, -5, -9, 2,
         -1, -13, -3, 1, -4, -10, 2, 0, -14, -3, 1, -4, -10, -3, 1, -3, -11, 2, 1, -15, -3, 1, -2, -12, 2, 2, -16,
         -3, 1, -2, -12, -3, 0, -1, -12, -3, 0, -1, -13, 17, -25, -55, 58, -15, 9, -11, -61, 33, 29, -6, -13, 1, -11,
         -7, -8, -7, 7, -13, 17, -25, -55, 58, -15, 9, -11, -61, 23, 33, 2, -19, -2, -6, 9, -25, 7, 5, -20, -26, 19,
         1, 2, -34, 7, 7, 5, -20, 9, -14, 10, -7, -10, -9, -58, 67, -5, -15, -1, -66, 33, 25, -19, 13, -3, -18, -39,
         41, -4, -7, -11, -8, 9, -49, 45, -4, -21, 20, -3, 3, -11, 11, -19, -13, 17, -25, -55, 58, -15, 9, -11, -61,
         19, 47, -25, -2, 7, 0, -15, 2, -5};
   /**
    * Added to, or masked with, constants in onClick to form decode keys; as a length key on its
    * own, 175 gives 192 - 175 = 17 output bytes.
    */
   private static final int BASE_OFFSET;
   /**
    * Static, so every listener shares it: opcode -16 writes it from interpreter.intResult, and
    * opcode -9 hands it back as intArgument.
    */
   private static int firstSlot;
   /**
    * Static and shared like firstSlot: opcode -10 writes it from interpreter.intResult, and opcode
    * -15 hands it back as intArgument.
    */
   private static int secondSlot;
   /**
    * Enclosing SDGResponseError; opcode -3 reads it back from the listener object that the
    * interpreter returns.
    */
   final SDGResponseError this$0;

   static {
      BASE_OFFSET = 175;
      firstSlot = 0;
      secondSlot = 1;
   }

   SDGResponseError$1(SDGResponseError outer) {
      this.this$0 = outer;
   }

   // Rebuilds a string from the delta-encoded table: each byte adds its delta plus 4 to the previous one.
   private static void decode(short seedKey, short indexKey, short lengthKey, Object[] out) {
      // Each key is subtracted from a fixed constant: indexKey picks where the deltas start,
      // lengthKey the output size and seedKey the first byte; for example, indexKey 83 starts
      // reading at index 195.
      int index = 278 - indexKey;
      byte[] data = ENCODED;
      int length = 192 - lengthKey;
      int value = 118 - seedKey;
      byte[] result = new byte[length];
      decoding: {
         int delta;
         int written;
         if (data == null) {
            delta = length;
            written = 0;
         } else {
            int position = 0;
            written = position + 1;
            // The seed itself is the first output byte, so a length of one ends here without
            // reading the table.
            result[position] = (byte) value;
            if (written == length) {
               break decoding;
            }
            delta = data[index];
         }
         while (true) {
            // The sum is computed as an int and truncated to a byte on store, so values wrap
            // modulo 256.
            value = value + delta + 4;
            index++;
            int position = written;
            written = position + 1;
            result[position] = (byte) value;
            if (written == length) {
               break;
            }
            // The next delta is read only after the length check, so a string of length L reads L
            // - 1 deltas, from start to start + L - 2.
            delta = data[index];
         }
      }
      // String(byte[], int hibyte) with hibyte 0 maps each byte to the char of its unsigned value,
      // so negative bytes become chars 128 to 255.
      out[0] = new String(result, 0);
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      try {
         // A fresh interpreter is built for every click from this listener, the dialog and the
         // button index; only the two static slots carry values from one click to the next.
         Interpreter interpreter = new Interpreter(this, dialog, which);
         byte[] data = ENCODED;
         short programLengthKey = (short) data[4];
         Object[] programOut = new Object[1];
         // Rebuilds the program text; its length key comes from a table entry rather than a
         // literal.
         decode((byte) 73, (short) 274, programLengthKey, programOut);
         String program = (String) programOut[0];
         short indexKey = (short) 83;
         int baseOffset = BASE_OFFSET;
         Object[] separatorOut = new Object[1];
         // Rebuilds the string passed as the single argument of the reflective call below.
         decode((byte) 74, indexKey, (short) (baseOffset | 0x10), separatorOut);
         String separator = (String) separatorOut[0];
         Object[] parts;
         try {
            Object[] args = {separator};
            byte classSeed = (byte) -data[10];
            Object[] classOut = new Object[1];
            decode(classSeed, indexKey, (short) (baseOffset + 1), classOut);
            // The class and method names are decoded only here, so the call that cuts the program
            // into pieces is resolved at run time, and its result must be an Object[].
            Class<?> targetClass = Class.forName((String) classOut[0]);
            byte methodSeed = (byte) data[15];
            short methodIndex = (short) (data[250] + 1);
            Object[] methodOut = new Object[1];
            decode(methodSeed, methodIndex, (short) 187, methodOut);
            String methodName = (String) methodOut[0];
            Class[] parameterTypes = new Class[1];
            byte typeSeed = (byte) -data[10];
            Object[] typeOut = new Object[1];
            decode(typeSeed, indexKey, (short) (baseOffset + 1), typeOut);
            parameterTypes[0] = Class.forName((String) typeOut[0]);
            // The method is called on the program string itself, with the separator as its
            // argument; the owning class and the parameter type use the same decode keys, so both
            // name one class.
            parts = (Object[]) targetClass.getMethod(methodName, parameterTypes).invoke(program, args);
         } catch (Throwable e) {
            // Reflection wraps errors thrown by the called method, so rethrowing the cause, when
            // there is one, surfaces the original throwable instead of the wrapper.
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         // Holds one opcode per piece, in the same order; if there are no pieces, reading
         // opcodes[0] throws, and since no handler range covers pc 0, that error leaves onClick.
         int[] opcodes = new int[parts.length];
         for (int index = 0; index < parts.length; index++) {
            Object part = parts[index];
            int intValue;
            try {
               Object[] args = {part};
               byte[] table = ENCODED;
               byte classSeed = (byte) -table[10];
               short classIndex = (short) 64;
               int offset = BASE_OFFSET;
               Object[] classOut = new Object[1];
               decode(classSeed, classIndex, (short) offset, classOut);
               Class<?> parserClass = Class.forName((String) classOut[0]);
               byte methodSeed = (byte) table[4];
               short methodIndex = (short) (methodSeed | 0x30);
               Object[] methodOut = new Object[1];
               decode(methodSeed, methodIndex, (short) (methodIndex | 0x89), methodOut);
               String methodName = (String) methodOut[0];
               Class[] parameterTypes = new Class[1];
               byte typeSeed = (byte) -table[10];
               Object[] typeOut = new Object[1];
               decode(typeSeed, indexKey, (short) (offset + 1), typeOut);
               parameterTypes[0] = Class.forName((String) typeOut[0]);
               // A static method, invoked with a null receiver, parses the piece; a no-argument
               // method on its result then yields the opcode, unboxed from an Integer.
               Object parsed = parserClass.getMethod(methodName, parameterTypes).invoke(null, args);
               byte valueClassSeed = (byte) -table[10];
               Object[] valueClassOut = new Object[1];
               decode(valueClassSeed, classIndex, (short) offset, valueClassOut);
               Class<?> valueClass = Class.forName((String) valueClassOut[0]);
               byte valueMethodSeed = (byte) table[258];
               Object[] valueMethodOut = new Object[1];
               decode(valueMethodSeed, (short) (offset & 0x7a), (short) 184, valueMethodOut);
               intValue = (Integer) valueClass.getMethod((String) valueMethodOut[0], null).invoke(parsed, null);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            opcodes[index] = intValue;
         }
         // Runs the opcode program; negative results of the interpreter select the local actions below.
         int pc = 0;
         while (true) {
            // By default the counter moves to the next opcode; cases that break reach pc = nextPc,
            // while cases that continue have already set pc themselves.
            int nextPc = pc + 1;
            // Reset on every step; it is the resume position when an error is caught at pc 26 to
            // 28, and it becomes 38 for pc 44 to 47.
            int handlerPc = 24;
            try {
               switch (interpreter.execute(opcodes[pc])) {
                  case -24:
                     pc = 53;
                     continue;
                  case -23:
                     {
                        handlerPc = 24;
                        interpreter.execute(24);
                        int result = interpreter.intResult;
                        pc = 25;
                        // Only a result of 29 jumps to 11; any other result resumes at 25.
                        if (result != 19 && result == 29) {
                           nextPc = 11;
                           break;
                        }
                        continue;
                     }
                  case -22:
                     pc = 48;
                     continue;
                  case -21:
                     {
                        interpreter.execute(24);
                        int result = interpreter.intResult;
                        // Only a result of 1 jumps to 39; any other result restarts at 1.
                        if (result != 0 && result == 1) {
                           nextPc = 39;
                           break;
                        }
                        pc = 1;
                        continue;
                     }
                  case -20:
                     {
                        interpreter.intArgument = 1;
                        interpreter.execute(2);
                        interpreter.execute(3);
                        // Passes the hash code of the object fetched by execute(3) back to the
                        // interpreter as an int argument.
                        interpreter.intArgument = interpreter.objectResult.hashCode();
                        interpreter.execute(5);
                        break;
                     }
                  case -19:
                     pc = 49;
                     continue;
                  case -18:
                     pc = 51;
                     continue;
                  case -17:
                     {
                        interpreter.execute(23);
                        // A zero result from execute(23) jumps to 37; any other value moves on to
                        // the next opcode.
                        if (interpreter.intResult == 0) {
                           nextPc = 37;
                        }
                        break;
                     }
                  case -16:
                     {
                        interpreter.intArgument = 1;
                        interpreter.execute(2);
                        interpreter.execute(6);
                        firstSlot = interpreter.intResult;
                        break;
                     }
                  case -15:
                     {
                        interpreter.intArgument = secondSlot;
                        interpreter.execute(5);
                        break;
                     }
                  case -14:
                     {
                        interpreter.execute(17);
                        // The interpreter supplies the thrown object, and the handler below
                        // catches it like any other failure at the current pc.
                        throw (Throwable) interpreter.objectResult;
                     }
                  case -13:
                     pc = 54;
                     continue;
                  case -12:
                     pc = 56;
                     continue;
                  case -11:
                     {
                        interpreter.execute(16);
                        // A zero result from execute(16) jumps to 23; any other value moves on to
                        // the next opcode.
                        if (interpreter.intResult == 0) {
                           pc = 23;
                           continue;
                        }
                        break;
                     }
                  case -10:
                     {
                        interpreter.intArgument = 1;
                        interpreter.execute(2);
                        interpreter.execute(6);
                        secondSlot = interpreter.intResult;
                        break;
                     }
                  case -9:
                     {
                        interpreter.intArgument = firstSlot;
                        interpreter.execute(5);
                        break;
                     }
                  case -8:
                     // The only normal exit from the loop; every other path keeps stepping or
                     // throws.
                     return;
                  case -7:
                     pc = 29;
                     continue;
                  case -6:
                     pc = 13;
                     continue;
                  case -5:
                     {
                        interpreter.intArgument = 2;
                        interpreter.execute(2);
                        interpreter.execute(3);
                        // Fetches a receiver and an int from the interpreter, then calls on that
                        // receiver a decoded method that takes one int.
                        Object target = interpreter.objectResult;
                        interpreter.execute(6);
                        int argument = interpreter.intResult;
                        try {
                           Object[] args = {argument};
                           byte[] table = ENCODED;
                           byte classSeed = (byte) -table[271];
                           int offset = BASE_OFFSET;
                           Object[] classOut = new Object[1];
                           decode(classSeed, (short) (offset & 0x73),
                                 (short) (offset & 0x3f1), classOut);
                           Class<?> targetClass = Class.forName((String) classOut[0]);
                           byte methodSeed = (byte) -table[260];
                           short methodIndex = (short) table[21];
                           Object[] methodOut = new Object[1];
                           decode(methodSeed, methodIndex, (short) 186, methodOut);
                           targetClass.getMethod((String) methodOut[0], int.class).invoke(target, args);
                           break;
                        } catch (Throwable e) {
                           Throwable cause = e.getCause();
                           if (cause != null) {
                              throw cause;
                           }
                           throw e;
                        }
                     }
                  case -4:
                     {
                        interpreter.intArgument = 1;
                        interpreter.execute(2);
                        interpreter.execute(3);
                        // The fetched object must be an SDGResponseError, or the cast throws; that
                        // error is routed by the handler below like any other.
                        interpreter.intArgument = SDGResponseError.access$000((SDGResponseError) interpreter.objectResult);
                        interpreter.execute(5);
                        break;
                     }
                  case -3:
                     {
                        interpreter.intArgument = 1;
                        interpreter.execute(2);
                        interpreter.execute(3);
                        // Passes the enclosing SDGResponseError of the fetched listener to
                        // execute(1).
                        interpreter.objectArgument = ((SDGResponseError$1) interpreter.objectResult).this$0;
                        interpreter.execute(1);
                        break;
                     }
                  case -2:
                     {
                        // access$100 takes no receiver, so nothing is fetched from the interpreter
                        // first.
                        interpreter.objectArgument = SDGResponseError.access$100();
                        interpreter.execute(1);
                        break;
                     }
                  case -1:
                     pc = 7;
                     continue;
                  default:
                     break;
               }
               pc = nextPc;
            } catch (Throwable e) {
               // Each test decodes the same class name with the same keys and checks whether the
               // caught throwable is an instance of it; the pc ranges are tried in order, and the
               // first match wins.
               byte[] table = ENCODED;
               byte firstSeed = (byte) -table[10];
               short firstIndex = (short) table[4];
               Object[] firstOut = new Object[1];
               decode(firstSeed, firstIndex, (short) (firstIndex | 0xad), firstOut);
               // A matching throwable caught at pc 1 resumes at 58.
               if (!Class.forName((String) firstOut[0]).isInstance(e) || pc < 1 || pc >= 2) {
                  byte secondSeed = (byte) -table[10];
                  short secondIndex = (short) table[4];
                  Object[] secondOut = new Object[1];
                  decode(secondSeed, secondIndex, (short) (secondIndex | 0xad), secondOut);
                  // A matching throwable caught at pc 3 to 6 also resumes at 58.
                  if (!Class.forName((String) secondOut[0]).isInstance(e) || pc < 3 || pc >= 7) {
                     byte thirdSeed = (byte) -table[10];
                     short thirdIndex = (short) table[4];
                     Object[] thirdOut = new Object[1];
                     decode(thirdSeed, thirdIndex, (short) (thirdIndex | 0xad), thirdOut);
                     if (Class.forName((String) thirdOut[0]).isInstance(e) && pc >= 4 && pc < 5) {
                        pc = 59;
                     } else {
                        byte fourthSeed = (byte) -table[10];
                        short fourthIndex = (short) table[4];
                        Object[] fourthOut = new Object[1];
                        decode(fourthSeed, fourthIndex, (short) (fourthIndex | 0xad), fourthOut);
                        if (Class.forName((String) fourthOut[0]).isInstance(e) && pc >= 5 && pc < 7) {
                           pc = 58;
                        } else {
                           // Throwables of any type caught at pc 26 to 28 resume at handlerPc,
                           // which is 24, and at pc 44 to 47 they resume at 38; at any other pc
                           // the throwable leaves onClick.
                           if (pc < 26 || pc >= 29) {
                              if (pc < 44 || pc >= 48) {
                                 throw e;
                              }
                              handlerPc = 38;
                           }
                           pc = handlerPc;
                        }
                     }
                  } else {
                     pc = 58;
                  }
               } else {
                  pc = 58;
               }
               // Before the loop resumes at the handler position, the caught throwable is handed
               // to the interpreter through execute(29).
               interpreter.objectArgument = e;
               interpreter.execute(29);
            }
         }
      } catch (Throwable undeclared) {
         // onClick cannot declare checked throwables, so any that escape are rethrown unchanged
         // through sneakyThrow.
         throw sneakyThrow(undeclared);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable is thrown as it is; the
      // RuntimeException return type only lets callers write throw in front of the call.
      throw (T) thrown;
   }
}
