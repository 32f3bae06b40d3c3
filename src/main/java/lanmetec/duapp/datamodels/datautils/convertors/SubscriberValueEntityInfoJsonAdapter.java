/*
 * Gson deserializer that turns either a JSON array or one JSON value into List<EntityInfo>. The
 * array is deserialized by the context using the requested list type, and a single value becomes
 * the only entry of a new ArrayList.
 */
package lanmetec.duapp.datamodels.datautils.convertors;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import lanmetec.duapp.datamodels.models.usage.prepaid.usage.EntityInfo;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class SubscriberValueEntityInfoJsonAdapter implements JsonDeserializer<List<EntityInfo>> {

    @Override
    public List<EntityInfo> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        List<EntityInfo> callFilters;
        TypeToken<EntityInfo> singleCallPlanGroup = new TypeToken<EntityInfo>(){};
        Type tplCallFilterGroupedTwos = singleCallPlanGroup.getType();
        if(json.isJsonArray()){
            callFilters = (List<EntityInfo>)context.deserialize(json, typeOfT);
        }else{
            // Each single-value call builds its own mutable ArrayList, so parsed fields taking
            // this branch never share a list.
            callFilters = new ArrayList<>();
            callFilters.add((EntityInfo)context.deserialize(json, tplCallFilterGroupedTwos));
        }
        return callFilters;
    }
}
