/*
 * Accepts a Service field shaped as a JSON array or a single object and returns a List of Service
 * in both cases.
 */
package lanmetec.duapp.datamodels.datautils.convertors;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import lanmetec.duapp.datamodels.models.billing.analyze.Service;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class CallsServiceJsonAdapter implements JsonDeserializer<List<Service>> {
    @Override
    public List<Service> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        Type type = new TypeToken<Service>() {
        }.getType();
        // Arrays are delegated to the context under the declared list type.
        if (json.isJsonArray()) {
            return context.deserialize(json, typeOfT);
        } else {
            List<Service> serviceList = new ArrayList<>();
            // One object is read as a single Service and returned in a list of size one.
            serviceList.add(context.deserialize(json, type));
            return serviceList;
        }
    }

}
