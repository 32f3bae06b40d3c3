/*
 * Produces a List<FFN> from JSON that holds either an array of FFN objects or a single FFN object.
 */
package lanmetec.duapp.datamodels.datautils.convertors;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import lanmetec.duapp.datamodels.models.usage.prepaid.bundle.FFN;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class FFNJsonAdapter implements JsonDeserializer<List<FFN>> {

    @Override
    public List<FFN> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {

        List<FFN> list;

        Type listType = new TypeToken<FFN>() {
        }.getType();

        //check if array

        if (json.isJsonArray()) {
            // typeOfT is the list type, so every array element is parsed as FFN.
            list = context.deserialize(json, typeOfT);
        } else {
            list = new ArrayList<>();
            // A single object becomes a list of size one.
            list.add((FFN) context.deserialize(json, listType));
        }
        return list;
    }
}
