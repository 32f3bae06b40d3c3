/*
 * Lets Gson build a List of GetCRMAssetsResponse.ServiceAttribute from either a JSON array or one
 * object. Each call is independent: the element's shape picks the path, and the Gson context maps
 * the fields of each item.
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

public class ServiceAttributJsonAdapter implements JsonDeserializer<List<GetCRMAssetsResponse.ServiceAttribute>> {
    @Override
    public List<GetCRMAssetsResponse.ServiceAttribute> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        // An anonymous TypeToken subclass keeps the ServiceAttribute type as a run-time Type for
        // the object branch; the array branch uses typeOfT instead.
        Type elementType = new TypeToken<GetCRMAssetsResponse.ServiceAttribute>()
        {
        }.getType();

        List<GetCRMAssetsResponse.ServiceAttribute> modelGroupList;

        if (json.isJsonArray()) {
            // Payload JsonList [..]
            modelGroupList = context.deserialize(json, typeOfT);

        } else {

            // Payload Json {..} single object
            modelGroupList = new ArrayList<>();
            // Reading with elementType yields one item that becomes the sole list entry.
            GetCRMAssetsResponse.ServiceAttribute modelGroup = context.deserialize(json, elementType);
            modelGroupList.add(modelGroup);
        }

        return modelGroupList;
    }
}
