package lanmetec.duapp.datamodels.datautils.convertors;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * This convertor chooses when to deserialise the response as an array of objects
 * or a single object.
 */

public class EmptyJsonAdapter implements JsonDeserializer<List<Object>> {
    /**
     * The element type is not fixed here, so entries come back as plain Objects.
     */
    @Override
    public List<Object> deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
        //Could be array too.
        try {
            json.getAsJsonObject();
        } catch (IllegalStateException e) {
            json.getAsJsonArray();
        }
        if (json.isJsonNull())
            return null;

        List<Object> list;

        //check if array
        if (json.isJsonArray()) {
            list = context.deserialize(json, type);
        } else {
            list = new ArrayList<>();

            // The single value is parsed with the list's element type.
            Type elementType = type instanceof ParameterizedType
                    ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
            list.add(context.deserialize(json, elementType));
        }
        return list;
    }
}
