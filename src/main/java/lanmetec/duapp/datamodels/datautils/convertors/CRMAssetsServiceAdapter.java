/*
 * Reads the list of GetCRMAssetsResponse.Service entries from a value that is null, a JSON array
 * or one object. The null case yields null, arrays are delegated to the context with typeOfT, and
 * a lone object is wrapped.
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

public class CRMAssetsServiceAdapter implements JsonDeserializer<List<GetCRMAssetsResponse.Service>> {
    @Override
    public List<GetCRMAssetsResponse.Service> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        Type type   = new TypeToken<GetCRMAssetsResponse.Service>() {
        }.getType();
        // JSON null maps to a null list, not an empty one; code reading the field has to expect
        // null.
        if (json.isJsonNull()) {
            return null;
        }
        if (json.isJsonArray()) {
            return context.deserialize(json, typeOfT);
        } else {
            // One service object becomes a one-item list.
            List<GetCRMAssetsResponse.Service> messageContentTypeList = new ArrayList<>();
            messageContentTypeList.add(context.deserialize(json, type));
            return messageContentTypeList;
        }
    }
}
