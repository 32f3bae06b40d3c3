/*
 * Turns JSON into a List<ServiceList>, accepting an array or one object. Gson calls deserialize
 * with the element, list type and context; no state is kept, and the context does all field
 * mapping.
 */
package lanmetec.duapp.datamodels.datautils.convertors;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import lanmetec.duapp.datamodels.models.roaming.ServiceList;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class RoamingContractAdapter implements JsonDeserializer<List<ServiceList>> {
    @Override
    public List<ServiceList> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        Type elementType = new TypeToken<ServiceList>()
        {
        }.getType();

        List<ServiceList> modelGroupList;

        // Only a JSON array comes here; typeOfT is the List type Gson asked for, so the context
        // returns a list directly.
        if (json.isJsonArray()) {
            // Payload Json [..]
            modelGroupList = context.deserialize(json, typeOfT);

        } else {

            // Payload Json {..} single object
            modelGroupList = new ArrayList<>();
            ServiceList modelGroup = context.deserialize(json, elementType);
            modelGroupList.add(modelGroup);
        }

        return modelGroupList;
    }
}
