/*
 * Returns a List<ContractsList> for JSON that is either an array or one object, delegating the
 * actual field parsing to the Gson context in both branches.
 */
package lanmetec.duapp.datamodels.datautils.convertors;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import lanmetec.duapp.datamodels.models.customerinfo.ContractsList;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CustomerContractAdapter implements JsonDeserializer<List<ContractsList>> {

    @Override
    public List<ContractsList> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        List<ContractsList> list;

        // Element type for the single-object path; the array path uses typeOfT instead.
        Type listType = new TypeToken<ContractsList>() {
        }.getType();

        //check if array

        if (json.isJsonArray()) {
            list = context.deserialize(json, typeOfT);
        } else {
            list = new ArrayList<>();
            // Gives a one-element list for a lone object.
            list.add((ContractsList) context.deserialize(json, listType));
        }
        return list;
    }
}
