/*
 * Maps a balance item field that is either a JSON array or a single object onto a List of
 * Balance.BalanceItem, so both shapes fill the same List field.
 */
package lanmetec.duapp.datamodels.datautils.convertors;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import lanmetec.duapp.datamodels.models.usage.prepaid.bundle.Balance;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class BalanceItemJsonAdapter implements JsonDeserializer<List<Balance.BalanceItem>> {
    @Override
    public List<Balance.BalanceItem> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        Type type   = new TypeToken<Balance.BalanceItem>() {
        }.getType();
        // Arrays go to the context with typeOfT, the full list type Gson asked for.
        if (json.isJsonArray()) {
            return context.deserialize(json, typeOfT);
        } else {
            List<Balance.BalanceItem> messageContentTypeList = new ArrayList<>();
            // One object is deserialized as a single item and wrapped.
            messageContentTypeList.add(context.deserialize(json, type));
            return messageContentTypeList;
        }
    }
}
