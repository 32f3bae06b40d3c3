/*
 * Reads a CUG field that may be a JSON array or one object, returning a List of CUG for both
 * shapes.
 */
package lanmetec.duapp.datamodels.datautils.convertors;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import lanmetec.duapp.datamodels.models.usage.prepaid.bundle.CUG;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class CUGJsonAdapter implements JsonDeserializer<List<CUG>> {
    @Override
    public List<CUG> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        Type type = new TypeToken<CUG>() {
        }.getType();
        // Arrays go to the context under the full list type, size and order kept.
        if (json.isJsonArray()) {
            return context.deserialize(json, typeOfT);
        } else {
            List<CUG> CUGList = new ArrayList<>();
            // One object is deserialized as a single CUG and wrapped.
            CUGList.add(context.deserialize(json, type));
            return CUGList;
        }
    }

}
