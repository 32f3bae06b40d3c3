/*
 * Supplies a tag and an insertion-ordered map of string parameters.
 */
package app.params;

import java.util.LinkedHashMap;

public interface ParamsBuilder {
    String getTag();

    LinkedHashMap<String, String> build();
}
