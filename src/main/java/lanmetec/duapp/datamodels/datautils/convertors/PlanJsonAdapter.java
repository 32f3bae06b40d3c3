/*
 * Produces a List<Plan> from JSON that is either an array or one object. deserialize keeps no
 * state: the array case is handed to the context under typeOfT, and the object case is read as a
 * Plan and placed in a fresh list.
 */
package lanmetec.duapp.datamodels.datautils.convertors;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import lanmetec.duapp.datamodels.models.rateplan.Plan;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class PlanJsonAdapter implements JsonDeserializer<List<Plan>> {
    @Override
    public List<Plan> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        Type elementType = new TypeToken<Plan>()
        {
        }.getType();

        List<Plan> modelGroupList;

        // An empty [] stays on this path and is not wrapped.
        if (json.isJsonArray()) {
            // Payload Json [..]
            modelGroupList = context.deserialize(json, typeOfT);

        } else {

            // Payload Json {..} single object
            modelGroupList = new ArrayList<>();
            Plan modelGroup = context.deserialize(json, elementType);
            modelGroupList.add(modelGroup);
        }

        return modelGroupList;
    }
}
