/*
 * Reads an OfferList field that is either a JSON array or one object and returns a List of
 * OfferList in both cases.
 */
package lanmetec.duapp.datamodels.datautils.convertors;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import lanmetec.duapp.datamodels.models.commitment.OfferList;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class CommitmentOfferAdapter implements JsonDeserializer<List<OfferList>> {
    @Override
    public List<OfferList>deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        Type type = new TypeToken<OfferList>() {
        }.getType();
        // An array is delegated to the context under the declared list type.
        if (json.isJsonArray()) {
            return context.deserialize(json, typeOfT);
        } else {
            List<OfferList> offerList = new ArrayList<>();
            // A lone object is deserialized as one OfferList and wrapped in a list of size one.
            offerList.add(context.deserialize(json, type));
            return offerList;
        }
    }

}
