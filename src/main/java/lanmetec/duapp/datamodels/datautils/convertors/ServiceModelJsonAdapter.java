/*
 * Normalises a JSON field into List<ServiceModel> for Gson. An array is deserialized by the
 * context with the caller's list type, and a single object is parsed as one ServiceModel and
 * wrapped in a new ArrayList.
 */
package lanmetec.duapp.datamodels.datautils.convertors;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import lanmetec.duapp.datamodels.models.vas.ServiceModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class ServiceModelJsonAdapter implements JsonDeserializer<List<ServiceModel>> {

    @Override
    public List<ServiceModel> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        List<ServiceModel> services;
        TypeToken<ServiceModel> singleService = new TypeToken<ServiceModel>() {};
        Type tplCallFilterGroupedTwos = singleService.getType();
        if (json.isJsonArray()) {
            // No cast is written here because the context's deserialize is generic and its result
            // type is inferred from the assignment.
            services = context.deserialize(json, typeOfT);
        } else {
            services = new ArrayList<>();
            services.add(context.deserialize(json, tplCallFilterGroupedTwos));
        }
        return services;
    }
}
