/*
 * Deserializes a Config field sent as a JSON array or as one object, returning a List of Config
 * for both shapes.
 */
package lanmetec.duapp.datamodels.datautils.convertors;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import lanmetec.duapp.datamodels.models.config.Config;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class ConfigJsonAdapter implements JsonDeserializer<List<Config>> {
    @Override
    public List<Config> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        Type type
                = new TypeToken<Config>() {
        }.getType();
        // Arrays pass to the context with typeOfT, keeping element order.
        if (json.isJsonArray()) {
            return context.deserialize(json, typeOfT);
        } else {
            List<Config> configList = new ArrayList<>();
            // A single object becomes a one-item list, so readers can always iterate.
            configList.add(context.deserialize(json, type));
            return configList;
        }
    }

}
