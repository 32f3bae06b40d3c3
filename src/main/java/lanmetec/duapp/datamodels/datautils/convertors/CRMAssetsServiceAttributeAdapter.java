/*
 * Produces a list of GetCRMAssetsResponse.ServiceAttribute from JSON that is null, an array or a
 * single object. Null returns null, an array is deserialized by the context as the declared list
 * type, and one object is wrapped.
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

public class CRMAssetsServiceAttributeAdapter implements JsonDeserializer<List<GetCRMAssetsResponse.ServiceAttribute>> {
    @Override
    public List<GetCRMAssetsResponse.ServiceAttribute> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        Type type   = new TypeToken<GetCRMAssetsResponse.ServiceAttribute>() {
        }.getType();
        // Checked first so null is returned as null instead of reaching the shape test; callers
        // must handle a null list.
        if (json.isJsonNull()) {
            return null;
        }
        if (json.isJsonArray()) {
            return context.deserialize(json, typeOfT);
        } else {
            // A single attribute object gives a list of size one.
            List<GetCRMAssetsResponse.ServiceAttribute> messageContentTypeList = new ArrayList<>();
            messageContentTypeList.add(context.deserialize(json, type));
            return messageContentTypeList;
        }
    }
}
