/*
 * Turns a contract field into a List<Contract> whether the JSON holds an array of contracts or
 * just one contract object.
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

public class ContractJsonAdapter implements JsonDeserializer<List<Contract>> {

    @Override
    public List<Contract> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        List<Contract> list;

        Type listType = new TypeToken<Contract>() {
        }.getType();

        //check if array

        if (json.isJsonArray()) {
            // Arrays keep their size: n elements in, n Contract objects out.
            list = context.deserialize(json, typeOfT);
        } else {
            list = new ArrayList<>();
            // One object in gives a list of size one.
            list.add((Contract) context.deserialize(json, listType));
        }
        return list;
    }
}
