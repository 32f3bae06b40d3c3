/*
 * Holds a public mutable string map. getValues returns that same map, not a copy, so edits through
 * either path are visible to every user of the instance.
 */
package app.codec;

import java.util.HashMap;

public class Registry {

  public static int phase = 62;
  public static int mark = 0;
  public static int one = 1;
  public static int two = 2;

  public final HashMap<String, String> values = new HashMap<>();

  public HashMap<String, String> getValues() {
    if ((((phase + one) * phase) % two) != mark) {
      phase = offset();
      mark = 16;
    }
    final HashMap<String, String> result = values;
    if ((((phase + one) * phase) % two) != mark) {
      phase = 91;
      mark = offset();
    }
    return result;
  }

  public static int offset() {
    return 11;
  }

}
