/*
 * Reads a JSON value into a List of PrepaidRechargeHistoryResponse.RechargeHistory whether it
 * comes as an array or as one object. The stateless deserialize method decides by the element's
 * shape and leaves field mapping to the Gson context.
 */
package lanmetec.duapp.datamodels.datautils.convertors;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import lanmetec.duapp.datamodels.models.prepaid.PrepaidRechargeHistoryResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class RechargeHistoryJsonAdapter implements JsonDeserializer<List<PrepaidRechargeHistoryResponse.RechargeHistory>> {
    @Override
    public List<PrepaidRechargeHistoryResponse.RechargeHistory> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        // The anonymous TypeToken subclass captures the RechargeHistory type at run time; it is
        // created on every call, but only the object branch reads it.
        Type elementType = new TypeToken<PrepaidRechargeHistoryResponse.RechargeHistory>()
        {
        }.getType();

        List<PrepaidRechargeHistoryResponse.RechargeHistory> modelGroupList;

        if (json.isJsonArray()) {
            // Payload Json [..]
            modelGroupList = context.deserialize(json, typeOfT);

        } else {

            // Payload Json {..} single object
            modelGroupList = new ArrayList<>();
            // So a lone {..} yields exactly one entry.
            PrepaidRechargeHistoryResponse.RechargeHistory modelGroup = context.deserialize(json, elementType);
            modelGroupList.add(modelGroup);
        }

        return modelGroupList;
    }
}
