/*
 * Lets a bank field arrive as a JSON array or as one object and always yields a List of Bank on
 * the single-object path.
 */
package lanmetec.duapp.datamodels.datautils.convertors;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import lanmetec.duapp.datamodels.models.card.Bank;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class BankJsonAdapter implements JsonDeserializer<List<Bank>> {
    @Override
    public List<Bank> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        Type type = new TypeToken<Bank>() {
        }.getType();
        // An array is deserialized by the context under the declared list type.
        if (json.isJsonArray()) {
            return context.deserialize(json, typeOfT);
        } else {
            List<Bank> bankList = new ArrayList<>();
            // One object becomes a list of size one.
            bankList.add(context.deserialize(json, type));
            return bankList;
        }
    }

}
