/*
 * Applies the same single-or-array handling as AllStarAddOnJsonAdapter to AllStarResponseWrapper
 * values. An array goes to Gson's context under typeOfT, and a lone object becomes a one-element
 * list.
 */
package lanmetec.duapp.datamodels.models.allstar;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class AllStarJsonAdapter implements JsonDeserializer<List<AllStarResponseWrapper>> {

    @Override
    public List<AllStarResponseWrapper> deserialize(JsonElement json, Type typeOfT,
                                                    JsonDeserializationContext context) throws JsonParseException {

        // Fixed to AllStarResponseWrapper whatever typeOfT says, and used only in the
        // single-object case.
        Type type = new TypeToken<AllStarResponseWrapper>() {
        }.getType();
        List<AllStarResponseWrapper> arrayList;
        if (json.isJsonArray()) {
            // Unchecked cast; the element type is the one typeOfT declares.
            arrayList = (List<AllStarResponseWrapper>) context.deserialize(json, typeOfT);
        } else {
            // A single object is wrapped into a one-element list
            arrayList = new ArrayList<>();
            arrayList.add(context.<AllStarResponseWrapper>deserialize(json, type));
        }

        return arrayList;
    }
}
