/*
 * Turns the "BalanceTypeName" entry of a JSON object into a list of BalanceTypesNames, one per
 * string. The entry may be an array of strings or a single string, and each value is stored
 * through setBalanceTypeName in the order it appears.
 */
package lanmetec.duapp.datamodels.datautils.convertors;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import lanmetec.duapp.datamodels.models.usage.prepaid.usage.BalanceTypesNames;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class BalanceTypesNamesJsonAdapter implements JsonDeserializer<List<BalanceTypesNames>> {
    @Override
    public List<BalanceTypesNames> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        List<BalanceTypesNames> mediaList = new ArrayList<>();
        Type subtle = new TypeToken<BalanceTypesNames>() {
        }.getType();
        // The input must be a JSON object and must hold "BalanceTypeName"; any other element makes
        // getAsJsonObject throw, and a missing key leaves child null.
        JsonObject jsonOb = json.getAsJsonObject();
        JsonElement child = jsonOb.get("BalanceTypeName");
        if (child.isJsonArray()) {
            JsonArray jsonArray = jsonOb.get("BalanceTypeName").getAsJsonArray();
            int count = jsonArray.size();
            // Walks the array by index so output order matches input; ["X","Y","Z"] yields three
            // models, [] yields none.
            for (int i = 0; i < count; i++) {
                String value = jsonArray.get(i).getAsString();
                BalanceTypesNames parent = new BalanceTypesNames();
                parent.setBalanceTypeName(value);
                mediaList.add(parent);
            }
        } else {
            // A single string still comes back as a list, here of size one.
            String value = child.getAsString();
            BalanceTypesNames parent = new BalanceTypesNames();
            parent.setBalanceTypeName(value);
            mediaList.add(parent);
        }
        return mediaList;
    }
}
