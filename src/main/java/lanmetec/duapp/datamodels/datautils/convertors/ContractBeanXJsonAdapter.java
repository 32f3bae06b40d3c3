/*
 * Normalises ContractBeanX data that may arrive as an array or as a single object into a List, so
 * callers never branch on the JSON shape.
 */
package lanmetec.duapp.datamodels.datautils.convertors;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import lanmetec.duapp.datamodels.models.billing.analyze.ContractBeanX;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ContractBeanXJsonAdapter implements JsonDeserializer<List<ContractBeanX>> {

    @Override
    public List<ContractBeanX> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {

        List<ContractBeanX> list;

        Type listType = new TypeToken<ContractBeanX>() {
        }.getType();

        //check if array

        if (json.isJsonArray()) {
            // An array is handed back to the context with the incoming type typeOfT, which parses
            // each element.
            list = context.deserialize(json, typeOfT);
        } else {
            list = new ArrayList<>();
            // A single object becomes a one-element ArrayList.
            list.add((ContractBeanX) context.deserialize(json, listType));
        }
        return list;
    }
}
