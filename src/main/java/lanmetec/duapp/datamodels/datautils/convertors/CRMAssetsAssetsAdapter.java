/*
 * Reads a CRM asset list that may be null, a JSON array or one object. Null gives null, an array
 * goes to the context under the declared list type, and a single object is wrapped in a one-item
 * list.
 */
package lanmetec.duapp.datamodels.datautils.convertors;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import lanmetec.duapp.datamodels.models.crmassets.GetCRMAssetsResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class CRMAssetsAssetsAdapter implements JsonDeserializer<List<GetCRMAssetsResponse.Asset>> {
    @Override
    public List<GetCRMAssetsResponse.Asset> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        Type type   = new TypeToken<GetCRMAssetsResponse.Asset>() {
        }.getType();
        // A JSON null returns null rather than an empty list, so callers must null-check the
        // field.
        if (json.isJsonNull()) {
            return null;
        }
        if (json.isJsonArray()) {
            return context.deserialize(json, typeOfT);
        } else {
            // Wrapping means one asset object gives a list of size one.
            List<GetCRMAssetsResponse.Asset> messageContentTypeList = new ArrayList<>();
            messageContentTypeList.add(context.deserialize(json, type));
            return messageContentTypeList;
        }
    }
}
