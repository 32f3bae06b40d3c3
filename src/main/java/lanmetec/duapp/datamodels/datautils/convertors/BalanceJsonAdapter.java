/*
 * Accepts a balance field as either a JSON array or one object and yields a list of Balance models
 * in both cases.
 */
package lanmetec.duapp.datamodels.datautils.convertors;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import lanmetec.duapp.datamodels.models.usage.prepaid.usage.Balance;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class BalanceJsonAdapter implements JsonDeserializer<List<Balance>> {
    @Override
    public List<Balance> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        Type type = new TypeToken<Balance>() {
        }.getType();
        // Arrays pass through the context with their order and size kept.
        if (json.isJsonArray()) {
            return context.deserialize(json, typeOfT);
        } else {
            // Single object: deserialize it as one Balance and return a list holding just it.
            List<Balance> balanceList = new ArrayList<>();
            balanceList.add(context.deserialize(json, type));
            return balanceList;
        }
    }

}
