/*
 * Accepts GetCRMAssetsResponse.Service data either as a JSON array or as a single service object,
 * and returns it as a List<GetCRMAssetsResponse.Service>.
 */
package lanmetec.duapp.datamodels.datautils.convertors;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import lanmetec.duapp.datamodels.models.crmassets.GetCRMAssetsResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CrmServiceJsonAdapter implements JsonDeserializer<List<GetCRMAssetsResponse.Service>> {

    @Override
    public List<GetCRMAssetsResponse.Service> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {

        List<GetCRMAssetsResponse.Service> list;

        // Element type, used only when the JSON is a lone object.
        Type listType = new TypeToken<GetCRMAssetsResponse.Service>() {
        }.getType();

        //check if array

        if (json.isJsonArray()) {
            list = context.deserialize(json, typeOfT);
        } else {
            list = new ArrayList<>();
            // Wrapping the single Service keeps the field a list, so code reading it can iterate
            // without a shape check.
            list.add((GetCRMAssetsResponse.Service) context.deserialize(json, listType));
        }
        return list;
    }
}
