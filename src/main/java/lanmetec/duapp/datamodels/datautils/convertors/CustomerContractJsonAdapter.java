/*
 * Normalises Contract JSON into a List<Contract>: an array is parsed as a whole, while a single
 * object is parsed alone and placed in a fresh list.
 */
package lanmetec.duapp.datamodels.datautils.convertors;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import lanmetec.duapp.datamodels.models.customer.Contract;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CustomerContractJsonAdapter implements JsonDeserializer<List<Contract>> {

    @Override
    public List<Contract> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        List<Contract> list;

        Type listType = new TypeToken<Contract>() {
        }.getType();

        //check if array

        if (json.isJsonArray()) {
            // typeOfT carries the list's generic type, so the context knows to build Contract
            // elements.
            list = context.deserialize(json, typeOfT);
        } else {
            list = new ArrayList<>();
            // The result size is one here, whatever the object holds.
            list.add((Contract) context.deserialize(json, listType));
        }
        return list;
    }
}
