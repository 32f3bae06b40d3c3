/*
 * Reads GetCurrentDataBundleBalancesResponse.LstBundles JSON into a List whether the response
 * holds an array of entries or a single object.
 */
package lanmetec.duapp.datamodels.datautils.convertors;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import lanmetec.duapp.datamodels.models.usage.postpaid.GetCurrentDataBundleBalancesResponse.LstBundles;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class LstBundlesJsonAdapter implements JsonDeserializer<List<LstBundles>> {

    @Override
    public List<LstBundles> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {

        List<LstBundles> list;

        // Type of one LstBundles, needed only when the input is a lone object.
        Type listType = new TypeToken<LstBundles>() {
        }.getType();

        //check if array

        if (json.isJsonArray()) {
            // Arrays are parsed whole using typeOfT.
            list = context.deserialize(json, typeOfT);
        } else {
            list = new ArrayList<>();
            // A single object ends up as the only entry of a new list.
            list.add((LstBundles) context.deserialize(json, listType));
        }
        return list;
    }
}
