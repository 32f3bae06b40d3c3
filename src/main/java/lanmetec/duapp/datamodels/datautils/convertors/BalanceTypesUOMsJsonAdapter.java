/*
 * Collects the "UOM" entry of a JSON object into a list of BalanceTypesUOMs models, whether the
 * entry is an array of strings or one string. Every string creates a new model filled through
 * setUOM, and the list keeps the source order.
 */
package lanmetec.duapp.datamodels.datautils.convertors;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import lanmetec.duapp.datamodels.models.usage.prepaid.usage.BalanceTypesUOMs;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class BalanceTypesUOMsJsonAdapter implements JsonDeserializer<List<BalanceTypesUOMs>> {
    @Override
    public List<BalanceTypesUOMs> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        List<BalanceTypesUOMs> mediaList = new ArrayList<>();
        Type subtle = new TypeToken<BalanceTypesUOMs>() {
        }.getType();
        // Requires an object carrying "UOM"; getAsJsonObject throws on arrays or primitives, and a
        // missing key leaves child null.
        JsonObject jsonOb = json.getAsJsonObject();
        JsonElement child = jsonOb.get("UOM");
        if (child.isJsonArray()) {
            JsonArray jsonArray = jsonOb.get("UOM").getAsJsonArray();
            int count = jsonArray.size();
            // Each array element is read as a string, so it must be a primitive; e.g. ["A","B"]
            // gives two models, an empty array an empty list.
            for (int i = 0; i < count; i++) {
                String value = jsonArray.get(i).getAsString();
                BalanceTypesUOMs parent = new BalanceTypesUOMs();
                parent.setUOM(value);
                mediaList.add(parent);
            }
        } else {
            // A lone string produces a one-item list.
            String value = child.getAsString();
            BalanceTypesUOMs parent = new BalanceTypesUOMs();
            parent.setUOM(value);
            mediaList.add(parent);
        }
        return mediaList;
    }
}
