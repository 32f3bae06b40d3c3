/*
 * Reads a Campaign field that is either a JSON array or one object and returns a List of Campaign
 * for both.
 */
package lanmetec.duapp.datamodels.datautils.convertors;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import lanmetec.duapp.datamodels.models.offers.Campaign;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class CampaignJsonAdapter implements JsonDeserializer<List<Campaign>> {
    @Override
    public List<Campaign> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        Type type = new TypeToken<Campaign>() {
        }.getType();
        // Array input goes to the context with typeOfT, keeping order and size.
        if (json.isJsonArray()) {
            return context.deserialize(json, typeOfT);
        } else {
            List<Campaign> campaignList = new ArrayList<>();
            // A single object is deserialized and wrapped so the field is still a list.
            campaignList.add(context.deserialize(json, type));
            return campaignList;
        }
    }

}
