/*
 * Lets Gson build a List<OldBalanceExpiry> from a JSON array or from one object. Each call tests
 * the element's shape and either delegates the whole array to the context or reads a single item
 * and wraps it.
 */
package lanmetec.duapp.datamodels.datautils.convertors;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import lanmetec.duapp.datamodels.models.usage.prepaid.usage.OldBalanceExpiry;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class OldBalanceJsonAdapter implements JsonDeserializer<List<OldBalanceExpiry>> {
    @Override
    public List<OldBalanceExpiry> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        Type elementType = new TypeToken<OldBalanceExpiry>()
        {
        }.getType();

        List<OldBalanceExpiry> modelGroupList;

        // Example: [{..},{..}] goes to the context under typeOfT and comes back with two items,
        // while {..} goes to the else branch.
        if (json.isJsonArray()) {
            // Payload Json [..]
            modelGroupList = context.deserialize(json, typeOfT);

        } else {

            // Payload Json {..} single object
            modelGroupList = new ArrayList<>();
            OldBalanceExpiry modelGroup = context.deserialize(json, elementType);
            modelGroupList.add(modelGroup);
        }

        return modelGroupList;
    }
}
