/*
 * Builds a List of the Level type imported from the notification package, from JSON that is either
 * an array or one object. This is not the prepaid usage Level, though the simple name is the same.
 */
package lanmetec.duapp.datamodels.datautils.convertors;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import lanmetec.duapp.datamodels.models.usage.notification.Level;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class LevelListAdapter implements JsonDeserializer<List<Level>> {

    @Override
    public List<Level> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        List<Level> list;

        Type listType = new TypeToken<Level>() {
        }.getType();

        //check if array

        if (json.isJsonArray()) {
            // Array elements map one to one onto Level entries.
            list = context.deserialize(json, typeOfT);
        } else {
            list = new ArrayList<>();
            // A lone object gives a one-entry list.
            list.add((Level) context.deserialize(json, listType));
        }
        return list;
    }
}
