/*
 * Builds a list of BalanceType models from the string values under the key "BalanceType" of a JSON
 * object, where that key holds either an array of strings or one string. Each string becomes a new
 * model with its balance type set, in input order.
 */
package lanmetec.duapp.datamodels.datautils.convertors;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import lanmetec.duapp.datamodels.models.usage.prepaid.usage.BalanceType;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class BalanceTypeJsonAdapter implements JsonDeserializer<List<BalanceType>> {
    @Override
    public List<BalanceType> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        List<BalanceType> mediaList = new ArrayList<>();
        Type subtle = new TypeToken<BalanceType>() {
        }.getType();
        // Precondition: json is an object that holds "BalanceType"; getAsJsonObject throws for any
        // other element, and a missing key leaves child null.
        JsonObject jsonOb = json.getAsJsonObject();
        JsonElement child = jsonOb.get("BalanceType");
        if (child.isJsonArray()) {
            JsonArray jsonArray = jsonOb.get("BalanceType").getAsJsonArray();
            int count = jsonArray.size();
            // Each entry must be a primitive that getAsString accepts; e.g. ["A","B"] gives two
            // models in that order, and [] gives an empty list.
            for (int i = 0; i < count; i++) {
                String value = jsonArray.get(i).getAsString();
                BalanceType parent = new BalanceType();
                parent.setBalanceType(value);
                mediaList.add(parent);
            }
        } else {
            // A plain string yields a one-item list.
            String value = child.getAsString();
            BalanceType parent = new BalanceType();
            parent.setBalanceType(value);
            mediaList.add(parent);
        }
        return mediaList;
    }
}
