/*
 * Passes through or wraps JSON for the Level type from the prepaid usage models, so the result is
 * always a List<Level>, whether the input is an array or a single object.
 */
package lanmetec.duapp.datamodels.datautils.convertors;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import lanmetec.duapp.datamodels.models.usage.prepaid.usage.Level;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class LevelJsonAdapter implements JsonDeserializer<List<Level>> {

    @Override
    public List<Level> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {

        List<Level> list;

        Type listType = new TypeToken<Level>() {
        }.getType();

        //check if array

        if (json.isJsonArray()) {
            // Array: parsed whole with typeOfT.
            list = context.deserialize(json, typeOfT);
        } else {
            list = new ArrayList<>();
            // Object: parsed as one Level, giving a list of size one.
            list.add((Level) context.deserialize(json, listType));
        }
        return list;
    }
}
