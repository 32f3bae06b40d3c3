/*
 * Reads a JSON value into a List<RatePlan>, accepting either an array or one bare object. Gson
 * hands deserialize the element, the list type and a context. An array goes back to the context
 * whole, and an object is read as one RatePlan and wrapped.
 */
package lanmetec.duapp.datamodels.datautils.convertors;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import lanmetec.duapp.datamodels.models.mnmi.RatePlan;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class MnmiRatePlanJsonAdapter implements JsonDeserializer<List<RatePlan>> {
    @Override
    public List<RatePlan> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        Type elementType = new TypeToken<RatePlan>()
        {
        }.getType();

        List<RatePlan> modelGroupList;

        if (json.isJsonArray()) {
            // Payload Json [..]
            modelGroupList = context.deserialize(json, typeOfT);

        } else {

            // Payload Json {..} single object
            modelGroupList = new ArrayList<>();
            // An object payload {..} thus becomes a list of size 1, so callers can iterate without
            // checking the shape.
            RatePlan modelGroup = context.deserialize(json, elementType);
            modelGroupList.add(modelGroup);
        }

        return modelGroupList;
    }
}
