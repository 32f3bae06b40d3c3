/*
 * Reads an object whose Cost member is either an array of values or a single value, and builds one
 * Cost per value. Each value is stored as text through setCost, because values are read with
 * getAsString, so numbers become strings.
 */
package lanmetec.duapp.datamodels.datautils.convertors;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import lanmetec.duapp.datamodels.models.usage.prepaid.usage.Cost;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CostJsonAdapter implements JsonDeserializer<List<Cost>> {

    @Override
    public List<Cost> deserialize(JsonElement json, Type type, JsonDeserializationContext context)
            throws JsonParseException {
        List<Cost> list = new ArrayList<>();
        Type listType = new TypeToken<Cost>() {
        }.getType();
        // Throws IllegalStateException unless the input is a JSON object; a missing Cost member
        // makes get return null.
        JsonObject jsonObject = json.getAsJsonObject();
        JsonElement jsonElement = jsonObject.get("Cost");
        if (jsonElement.isJsonArray()){
            JsonArray costList = jsonObject.get("Cost").getAsJsonArray();
            int countOfElements = costList.size();
            for (int i = 0; i < countOfElements; i++) {
                // Each element must be a primitive: {"Cost":["1.5",2]} gives two Cost objects
                // holding "1.5" and "2".
                String costStr = costList.get(i).getAsString();
                Cost cost = new Cost();
                cost.setCost(costStr);
                list.add(cost);
            }
            return list;
        }else{
            String costStr = jsonElement.getAsString();
            Cost cost = new Cost();
            cost.setCost(costStr);
            list.add(cost);
            return list;
        }
    }

}
