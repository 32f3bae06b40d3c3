/*
 * Makes a List<CustomerAccount> out of JSON that holds either several accounts in an array or one
 * account as a plain object.
 */
package lanmetec.duapp.datamodels.datautils.convertors;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import lanmetec.duapp.datamodels.models.customer.CustomerAccount;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CustomerAccountJsonAdapter implements JsonDeserializer<List<CustomerAccount>> {

    @Override
    public List<CustomerAccount> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {

        List<CustomerAccount> list;

        Type listType = new TypeToken<CustomerAccount>() {
        }.getType();

        //check if array

        if (json.isJsonArray()) {
            // Array case: the whole element is deserialised with typeOfT, the list type Gson asked
            // for.
            list = context.deserialize(json, typeOfT);
        } else {
            list = new ArrayList<>();
            // Object case: one account is parsed with its own type and then wrapped, giving size
            // one.
            list.add((CustomerAccount) context.deserialize(json, listType));
        }
        return list;
    }
}
