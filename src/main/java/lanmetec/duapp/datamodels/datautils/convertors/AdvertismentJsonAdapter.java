/*
 * Deserializes a value that may arrive either as a JSON array of AdvertisementModel objects or as
 * one bare object, and returns a List for both shapes.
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

public class AdvertismentJsonAdapter implements JsonDeserializer<List<AdvertisementModel>> {
    @Override
    public List<AdvertisementModel> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        Type type
                = new TypeToken<AdvertisementModel>() {
        }.getType();
        // An array keeps its size and order, e.g. three objects give a three-item list.
        if (json.isJsonArray()) {
            return context.deserialize(json, typeOfT);
        } else {
            List<AdvertisementModel> mediaList = new ArrayList<>();
            // A lone object becomes a one-item list.
            mediaList.add(context.deserialize(json, type));
            return mediaList;
        }
    }

}
