/*
 * Deserialises CustomerInfoResponse.ExtendedInfo entries into a List, accepting either a JSON
 * array or one object, so the same model field copes with both shapes.
 */
package lanmetec.duapp.datamodels.datautils.convertors;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import lanmetec.duapp.datamodels.models.customerinfo.CustomerInfoResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ExtendedInfoJsonConvertor implements JsonDeserializer<List<CustomerInfoResponse.ExtendedInfo>> {

    @Override
    public List<CustomerInfoResponse.ExtendedInfo> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        List<CustomerInfoResponse.ExtendedInfo> list;

        // Type of one ExtendedInfo, used only when the JSON is not an array.
        Type listType = new TypeToken<CustomerInfoResponse.ExtendedInfo>() {
        }.getType();

        //check if array

        if (json.isJsonArray()) {
            list = context.deserialize(json, typeOfT);
        } else {
            list = new ArrayList<>();
            // The cast fixes the generic return type; the new list holds this single entry.
            list.add((CustomerInfoResponse.ExtendedInfo) context.deserialize(json, listType));
        }
        return list;
    }
}
