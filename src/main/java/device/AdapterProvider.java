package device;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Gives BaseResponse.writeField the Gson adapter that writes a field's value.
 */
public final class AdapterProvider {
    private AdapterProvider() {
    }

    public static <T> TypeAdapter<T> adapterFor(Gson gson, Class<T> type, T value) {
        return gson.getAdapter(type);
    }
}
