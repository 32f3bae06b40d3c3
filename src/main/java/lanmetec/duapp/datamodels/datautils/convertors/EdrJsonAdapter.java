/*
 * Gives Gson a List<Edr> from JSON that is either an array of Edr objects or one Edr object on its
 * own.
 */
package lanmetec.duapp.datamodels.datautils.convertors;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import lanmetec.duapp.datamodels.models.usage.prepaid.usage.Edr;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class EdrJsonAdapter implements JsonDeserializer<List<Edr>> {

    @Override
    public List<Edr> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {

        List<Edr> list;

        Type listType = new TypeToken<Edr>() {
        }.getType();

        //check if array

        if (json.isJsonArray()) {
            // An array of three objects yields three Edr entries in the same order.
            list = context.deserialize(json, typeOfT);
        } else {
            list = new ArrayList<>();
            // A single object yields a one-entry list.
            list.add((Edr) context.deserialize(json, listType));
        }
        return list;
    }
}
