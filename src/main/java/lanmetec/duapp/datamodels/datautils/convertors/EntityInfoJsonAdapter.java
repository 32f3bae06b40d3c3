/*
 * Turns EntityInfo JSON, sent as an array or as a single object, into a List<EntityInfo> that Gson
 * can assign to a list field.
 */
package lanmetec.duapp.datamodels.datautils.convertors;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import lanmetec.duapp.datamodels.models.usage.notification.EntityInfo;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class EntityInfoJsonAdapter implements JsonDeserializer<List<EntityInfo>> {

    @Override
    public List<EntityInfo> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        List<EntityInfo> list;

        Type listType = new TypeToken<EntityInfo>() {
        }.getType();

        //check if array

        if (json.isJsonArray()) {
            // Array branch: Gson builds every element using the list type typeOfT.
            list = context.deserialize(json, typeOfT);
        } else {
            list = new ArrayList<>();
            // Object branch: parsed once and wrapped, so the list has size one.
            list.add((EntityInfo) context.deserialize(json, listType));
        }
        return list;
    }
}
