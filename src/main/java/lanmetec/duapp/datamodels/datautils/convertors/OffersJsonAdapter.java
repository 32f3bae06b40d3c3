/*
 * Converts JSON into a List<Offer>, accepting both an array and a lone object. deserialize keeps
 * no state and leaves field mapping to the Gson context it receives.
 */
package lanmetec.duapp.datamodels.datautils.convertors;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import lanmetec.duapp.datamodels.models.offers.Offer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class OffersJsonAdapter implements JsonDeserializer<List<Offer>> {
    @Override
    public List<Offer> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        Type elementType = new TypeToken<Offer>()
        {
        }.getType();

        List<Offer> modelGroupList;

        if (json.isJsonArray()) {
            // Payload Json [..]
            modelGroupList = context.deserialize(json, typeOfT);

        } else {

            // Payload Json {..} single object
            modelGroupList = new ArrayList<>();
            // Reading the object with elementType gives one Offer; the new list then holds just
            // that item, so {..} yields a list of size 1.
            Offer modelGroup = context.deserialize(json, elementType);
            modelGroupList.add(modelGroup);
        }

        return modelGroupList;
    }
}
