/*
 * Gson deserializer yielding List<AdvertisementModel> whether the JSON holds an array or a single
 * advertisement object. The array case defers to the context with typeOfT, and the other case
 * builds a one-element list.
 */
package lanmetec.duapp.datamodels.datautils.convertors;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import lanmetec.duapp.datamodels.models.advertisement.AdvertisementModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class SubscribedPaymentJsonAdapter implements JsonDeserializer<List<AdvertisementModel>> {

    @Override
    public List<AdvertisementModel> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        List<AdvertisementModel> services;
        TypeToken<AdvertisementModel> singleService = new TypeToken<AdvertisementModel>() {};
        Type tplCallFilterGroupedTwos = singleService.getType();
        if (json.isJsonArray()) {
            services = context.deserialize(json, typeOfT);
        } else {
            services = new ArrayList<>();
            // The element type from the TypeToken is AdvertisementModel, so the inferred generic
            // return of context.deserialize fits the list without a cast.
            services.add(context.deserialize(json, tplCallFilterGroupedTwos));
        }
        return services;
    }
}
