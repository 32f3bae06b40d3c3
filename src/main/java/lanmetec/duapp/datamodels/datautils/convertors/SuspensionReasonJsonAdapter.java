/*
 * Gson deserializer producing List<String> from either a JSON array or a single value. Arrays go
 * to the context with the requested list type, and a lone value is deserialized as a String and
 * becomes the only entry of a new list.
 */
package lanmetec.duapp.datamodels.datautils.convertors;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class SuspensionReasonJsonAdapter implements JsonDeserializer<List<String>> {
    @Override
    public List<String> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        List<String> callFilters;
        TypeToken<String> singleCallPlanGroup = new TypeToken<String>(){};
        Type tplCallFilterGroupedTwos = singleCallPlanGroup.getType();
        if(json.isJsonArray()){
            callFilters = (List<String>)context.deserialize(json, typeOfT);
        }else{
            callFilters = new ArrayList<>();
            // Example: the value "x" becomes a list holding just "x", while ["x","y"] takes the
            // array branch instead.
            callFilters.add((String)context.deserialize(json, tplCallFilterGroupedTwos));
        }
        return callFilters;
    }
}
