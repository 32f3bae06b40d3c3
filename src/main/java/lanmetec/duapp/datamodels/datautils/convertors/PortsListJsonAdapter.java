/*
 * Reads JSON into a List<PortsList> when the payload is either an array or a single object. The
 * method is stateless and depends on the Gson context to map each item's fields.
 */
package lanmetec.duapp.datamodels.datautils.convertors;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import lanmetec.duapp.datamodels.models.roaming.PortsList;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class PortsListJsonAdapter implements JsonDeserializer<List<PortsList>> {
    @Override
    public List<PortsList> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        // Built through an anonymous TypeToken subclass so the PortsList type survives as a Type;
        // used only when the input is not an array.
        Type elementType = new TypeToken<PortsList>()
        {
        }.getType();

        List<PortsList> modelGroupList;

        if (json.isJsonArray()) {
            // Payload Json [..]
            modelGroupList = context.deserialize(json, typeOfT);

        } else {

            // Payload Json {..} single object
            modelGroupList = new ArrayList<>();
            PortsList modelGroup = context.deserialize(json, elementType);
            modelGroupList.add(modelGroup);
        }

        return modelGroupList;
    }
}
