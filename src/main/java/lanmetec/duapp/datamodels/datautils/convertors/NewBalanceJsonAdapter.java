/*
 * Lets Gson produce a List<NewBalanceExpiry> from either a JSON array or a single object. No state
 * is kept; each deserialize call checks the element's shape and picks one of two paths through the
 * context.
 */
package lanmetec.duapp.datamodels.datautils.convertors;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import lanmetec.duapp.datamodels.models.usage.prepaid.usage.NewBalanceExpiry;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class NewBalanceJsonAdapter implements JsonDeserializer<List<NewBalanceExpiry>> {
    @Override
    public List<NewBalanceExpiry> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        // The anonymous TypeToken subclass keeps NewBalanceExpiry as a run-time Type; it is built
        // on each call but used only by the object branch.
        Type elementType = new TypeToken<NewBalanceExpiry>()
        {
        }.getType();

        List<NewBalanceExpiry> modelGroupList;

        if (json.isJsonArray()) {
            // Payload Json [..]
            modelGroupList = context.deserialize(json, typeOfT);

        } else {

            // Payload Json {..} single object
            modelGroupList = new ArrayList<>();
            NewBalanceExpiry modelGroup = context.deserialize(json, elementType);
            modelGroupList.add(modelGroup);
        }

        return modelGroupList;
    }
}
