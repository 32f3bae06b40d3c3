/*
 * Converts Discount JSON that is either an array or one object into a List<Discount>, so the field
 * always holds a list.
 */
package lanmetec.duapp.datamodels.datautils.convertors;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import lanmetec.duapp.datamodels.models.usage.prepaid.usage.Discount;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class DiscountJsonAdapter implements JsonDeserializer<List<Discount>> {

    @Override
    public List<Discount> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        List<Discount> list;

        Type listType = new TypeToken<Discount>() {
        }.getType();

        //check if array

        if (json.isJsonArray()) {
            // Array: parsed whole with the incoming list type typeOfT.
            list = context.deserialize(json, typeOfT);
        } else {
            list = new ArrayList<>();
            // Single object: parsed as one Discount, then wrapped in a new ArrayList.
            list.add((Discount) context.deserialize(json, listType));
        }
        return list;
    }
}
