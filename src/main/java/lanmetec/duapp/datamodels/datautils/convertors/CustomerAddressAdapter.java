/*
 * Deserialises AddressesList entries into a List whether the JSON sends an array of them or a
 * single object, so both shapes map onto the same field.
 */
package lanmetec.duapp.datamodels.datautils.convertors;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import lanmetec.duapp.datamodels.models.customerinfo.AddressesList;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CustomerAddressAdapter implements JsonDeserializer<List<AddressesList>> {

    @Override
    public List<AddressesList> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        List<AddressesList> list;

        // Token for one AddressesList, used only by the single-object branch.
        Type listType = new TypeToken<AddressesList>() {
        }.getType();

        //check if array

        if (json.isJsonArray()) {
            list = context.deserialize(json, typeOfT);
        } else {
            list = new ArrayList<>();
            // The result is a new mutable ArrayList holding exactly that one entry.
            list.add((AddressesList) context.deserialize(json, listType));
        }
        return list;
    }
}
