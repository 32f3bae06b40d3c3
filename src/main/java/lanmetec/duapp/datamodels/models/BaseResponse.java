/*
 * Serializable base for responses that may carry an Error, with streaming Gson hooks that read or
 * write that field by a numeric id.
 */
package lanmetec.duapp.datamodels.models;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;

import device.TagWriter;
import com.google.gson.reflect.TypeToken;

public abstract class BaseResponse implements Serializable {

    private Error error;

    public Error getError() {
        return error;
    }

    public void setError(Error error) {
        this.error = error;
    }

    public final void readField(Gson gson, JsonReader reader,
                                int _fieldId) throws IOException {
        // The token is peeked once up front so that a JSON null is consumed with nextNull instead
        // of being passed to the Error adapter.
        boolean _notNull = reader.peek() != JsonToken.NULL;
        switch (_fieldId) {
            case 939: {
                if (_notNull) {
                    error = gson.getAdapter(TypeToken
                            .get(Error.class)).read(reader);
                } else {
                    error = null;
                    reader.nextNull();
                }
                break;
            }
            default: {
                // Any other id skips the whole value, nested objects included, which keeps the
                // reader aligned on the next name.
                reader.skipValue();
                break;
            }
        }
    }

    public final void writeField(Gson gson, JsonWriter writer,
                                 TagWriter tagWriter) throws IOException {
        // A null error writes neither tag nor value, so the field is simply absent from the
        // output.
        if (error != null) {
            tagWriter.writeTag(writer, 939);
            gson.getAdapter(Error.class).write(writer, error);
        }
    }
}
