/*
 * Gson deserializer that lets a List<Service> field accept either a JSON array or a lone value.
 * Arrays go back to the context as the requested list type, and anything else becomes one Service
 * in a fresh single-element list.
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

public class ServiceJsonAdapter implements JsonDeserializer<List<Service>> {

    @Override
    public List<Service> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        List<Service> services;
        // The anonymous TypeToken subclass captures Service as the element type for the
        // single-value branch.
        TypeToken<Service> singleService = new TypeToken<Service>() {};
        Type tplCallFilterGroupedTwos = singleService.getType();
        if (json.isJsonArray()) {
            services = (List<Service>) context.deserialize(json, typeOfT);
        } else {
            services = new ArrayList<>();
            services.add((Service) context.deserialize(json, tplCallFilterGroupedTwos));
        }
        return services;
    }
}
