/*
 * Lets Gson read GetDataUsageBreakDownResponse.ListofCounters.Counter entries whether they come as
 * a JSON array or as a single counter object. It always returns a List, so callers can loop over
 * counters.
 */
package lanmetec.duapp.datamodels.datautils.convertors;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import lanmetec.duapp.datamodels.models.postpaid.usage.GetDataUsageBreakDownResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class DataUsageCounterJsonAdapter implements JsonDeserializer<List<GetDataUsageBreakDownResponse.ListofCounters.Counter>> {

    @Override
    public List<GetDataUsageBreakDownResponse.ListofCounters.Counter> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        List<GetDataUsageBreakDownResponse.ListofCounters.Counter> list;

        // Holds the single Counter type; the array branch uses typeOfT instead.
        Type listType = new TypeToken<GetDataUsageBreakDownResponse.ListofCounters.Counter>() {
        }.getType();

        //check if array
        if (json.isJsonArray()) {
            // n array elements give n counters.
            list = context.deserialize(json, typeOfT);
        } else {
            list = new ArrayList<>();
            // A lone counter is wrapped, giving a list of size one.
            list.add((GetDataUsageBreakDownResponse.ListofCounters.Counter) context.deserialize(json, listType));
        }
        return list;
    }
}
