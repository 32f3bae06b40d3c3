/*
 * Turns a JSON value into a list whether the server sent an array or a single object. An array is
 * handed back to Gson's context under the declared type typeOfT. A lone object is deserialized as
 * one element and put in a new list, so callers get a list in both cases.
 */
package lanmetec.duapp.datamodels.models.allstar;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class AllStarAddOnJsonAdapter implements JsonDeserializer<List<AllStarAddOnResponseWrapper>> {

    @Override
    public List<AllStarAddOnResponseWrapper> deserialize(JsonElement json, Type typeOfT,
                                                         JsonDeserializationContext context) throws JsonParseException {

        // Used only for non-array input; it names the element type typeOfT carries, or
        // AllStarAddOnResponseWrapper when typeOfT carries none.
        Type type = typeOfT instanceof ParameterizedType
                ? ((ParameterizedType) typeOfT).getActualTypeArguments()[0]
                : new TypeToken<AllStarAddOnResponseWrapper>() {
        }.getType();
        List<AllStarAddOnResponseWrapper> arrayList;
        if (json.isJsonArray()) {
            // The cast is unchecked; the list's elements are whatever typeOfT's type argument
            // names.
            arrayList = (List<AllStarAddOnResponseWrapper>) context.deserialize(json, typeOfT);
        } else {
            // A single object is wrapped into a one-element list
            arrayList = new ArrayList<>();
            arrayList.add(context.<AllStarAddOnResponseWrapper>deserialize(json, type));
        }

        // For example, a single {...} object yields a list of size 1, while an array of two
        // objects yields a list of size 2.
        return arrayList;
    }
}
