/*
 * Reads a CRM asset field that can be a JSON array or a single object and returns a list of assets
 * either way; an array is handed to the context under the declared list type.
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

public class AssetJsonAdapter implements JsonDeserializer<List<GetCRMAssetsResponse.Asset>> {
    @Override
    public List<GetCRMAssetsResponse.Asset> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Element type, used only on the single-object path.
        Type type   = new TypeToken<GetCRMAssetsResponse.Asset>() {
        }.getType();
        if (json.isJsonArray()) {
            return context.deserialize(json, typeOfT);
        } else {
            // Wrapping spares callers a branch on shape: one object yields a list of size one.
            List<GetCRMAssetsResponse.Asset> messageContentTypeList = new ArrayList<>();
            messageContentTypeList.add(context.deserialize(json, type));
            return messageContentTypeList;
        }
    }
}
