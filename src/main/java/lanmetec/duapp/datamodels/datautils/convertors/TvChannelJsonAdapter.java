/*
 * Gson deserializer giving List<TvChannels> for a field the JSON may send as an array or as one
 * object. Arrays are deserialized by the context with typeOfT, and a single object is parsed as
 * TvChannels and wrapped in a new list.
 */
package lanmetec.duapp.datamodels.datautils.convertors;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import lanmetec.duapp.datamodels.models.tv.TvChannels;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class TvChannelJsonAdapter implements JsonDeserializer<List<TvChannels>> {

    @Override
    public List<TvChannels> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        List<TvChannels> tvChannels;
        TypeToken<TvChannels> singleCallPlanGroup = new TypeToken<TvChannels>(){};
        Type tplCallFilterGroupedTwos = singleCallPlanGroup.getType();
        if(json.isJsonArray()){
            // The unchecked cast relies on typeOfT describing a List of TvChannels.
            tvChannels = (List<TvChannels>)context.deserialize(json, typeOfT);
        }else{
            tvChannels = new ArrayList<>();
            tvChannels.add((TvChannels)context.deserialize(json, tplCallFilterGroupedTwos));
        }
        return tvChannels;
    }
}
