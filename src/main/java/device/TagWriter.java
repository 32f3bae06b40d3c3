package device;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Writes the JSON name of a numbered field before its value, for BaseResponse.writeField.
 */
public interface TagWriter {
    void writeTag(JsonWriter writer, int tag) throws IOException;
}
