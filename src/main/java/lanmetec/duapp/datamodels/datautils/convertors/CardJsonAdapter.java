/*
 * Lets a card field be a JSON array or a single object, yielding a List of Card either way.
 */
package lanmetec.duapp.datamodels.datautils.convertors;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import lanmetec.duapp.datamodels.models.card.Card;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class CardJsonAdapter implements JsonDeserializer<List<Card>> {
    @Override
    public List<Card> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        Type type = new TypeToken<Card>() {
        }.getType();
        // Arrays are deserialized by the context as the declared list type.
        if (json.isJsonArray()) {
            return context.deserialize(json, typeOfT);
        } else {
            List<Card> cardList = new ArrayList<>();
            // One card object becomes a one-item list.
            cardList.add(context.deserialize(json, type));
            return cardList;
        }
    }

}
