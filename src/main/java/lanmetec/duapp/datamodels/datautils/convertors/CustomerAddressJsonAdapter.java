/*
 * Reads Address data of either shape, a JSON array or a single object, into a List<Address> for
 * Gson.
 */
package lanmetec.duapp.datamodels.datautils.convertors;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import lanmetec.duapp.datamodels.models.customer.Address;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CustomerAddressJsonAdapter implements JsonDeserializer<List<Address>> {

    @Override
    public List<Address> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        List<Address> list;

        Type listType = new TypeToken<Address>() {
        }.getType();

        //check if array

        if (json.isJsonArray()) {
            // Each array element becomes one Address, keeping the array's order.
            list = context.deserialize(json, typeOfT);
        } else {
            list = new ArrayList<>();
            // A lone object is parsed as one Address and wrapped, so the list has one entry.
            list.add((Address) context.deserialize(json, listType));
        }
        return list;
    }
}
