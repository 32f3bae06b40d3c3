/*
 * Reads Friend JSON into a List<Friend>, accepting an array of friends or a single friend object.
 */
package lanmetec.duapp.datamodels.datautils.convertors;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import lanmetec.duapp.datamodels.models.friend.Friend;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class FriendJsonAdapter implements JsonDeserializer<List<Friend>> {

    @Override
    public List<Friend> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        List<Friend> list;

        Type listType = new TypeToken<Friend>() {
        }.getType();

        //check if array

        if (json.isJsonArray()) {
            // An array goes back to the context under typeOfT, giving one Friend per element.
            list = context.deserialize(json, typeOfT);
        } else {
            list = new ArrayList<>();
            // One object gives a one-element list.
            list.add((Friend) context.deserialize(json, listType));
        }
        return list;
    }
}
