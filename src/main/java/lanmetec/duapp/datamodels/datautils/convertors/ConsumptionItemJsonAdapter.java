/*
 * Reads PostPaidBundleBalanceResponse.ConsumptionItem entries that arrive either as a JSON array
 * or as one object, and returns them as a List so the response model holds the same type for both
 * shapes.
 */
package lanmetec.duapp.datamodels.datautils.convertors;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import lanmetec.duapp.datamodels.models.usage.postpaid.PostPaidBundleBalanceResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class ConsumptionItemJsonAdapter implements JsonDeserializer<List<PostPaidBundleBalanceResponse.ConsumptionItem>> {
    @Override
    public List<PostPaidBundleBalanceResponse.ConsumptionItem> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Element type, used only when the input is not an array.
        Type type = new TypeToken<PostPaidBundleBalanceResponse.ConsumptionItem>() {
        }.getType();
        // Arrays are delegated to the context under typeOfT; three items in give three items out,
        // in order.
        if (json.isJsonArray()) {
            return context.deserialize(json, typeOfT);
        } else {
            List<PostPaidBundleBalanceResponse.ConsumptionItem> consumptionItemsList = new ArrayList<>();
            // One object is deserialized as a single item and wrapped in a list of size one.
            consumptionItemsList.add(context.deserialize(json, type));
            return consumptionItemsList;
        }
    }
}
