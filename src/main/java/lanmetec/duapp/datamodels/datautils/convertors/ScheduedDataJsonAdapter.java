/*
 * Reads a JSON value into a List of PostPaidBundleBalanceResponse.ScheduledDataBundle, taking
 * either an array or one object. The deserialize method checks the element's shape. It either
 * gives the whole array to the Gson context under typeOfT or reads a single bundle and wraps it.
 */
package lanmetec.duapp.datamodels.datautils.convertors;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import lanmetec.duapp.datamodels.models.usage.postpaid.PostPaidBundleBalanceResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class ScheduedDataJsonAdapter implements JsonDeserializer<List<PostPaidBundleBalanceResponse.ScheduledDataBundle>> {
    @Override
    public List<PostPaidBundleBalanceResponse.ScheduledDataBundle> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        Type elementType = new TypeToken<PostPaidBundleBalanceResponse.ScheduledDataBundle>()
        {
        }.getType();

        List<PostPaidBundleBalanceResponse.ScheduledDataBundle> modelGroupList;

        if (json.isJsonArray()) {
            // Payload Json [..]
            modelGroupList = context.deserialize(json, typeOfT);

        } else {

            // Payload Json {..} single object
            modelGroupList = new ArrayList<>();
            // Example: {..} gives a new ArrayList of size 1, while an empty [] never gets here and
            // is not wrapped.
            PostPaidBundleBalanceResponse.ScheduledDataBundle modelGroup = context.deserialize(json, elementType);
            modelGroupList.add(modelGroup);
        }

        return modelGroupList;
    }
}
