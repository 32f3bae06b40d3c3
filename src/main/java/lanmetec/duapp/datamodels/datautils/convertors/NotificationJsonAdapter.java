/*
 * Reads a JSON value into a List of GetNotificationResponse.NotificationResponse whether it
 * arrives as an array or as one object. The deserialize method holds no state and relies on the
 * Gson context for all field mapping.
 */
package lanmetec.duapp.datamodels.datautils.convertors;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import lanmetec.duapp.datamodels.models.pushnotification.getnotification.GetNotificationResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class NotificationJsonAdapter implements JsonDeserializer<List<GetNotificationResponse.NotificationResponse>> {
    @Override
    public List<GetNotificationResponse.NotificationResponse> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        Type elementType = new TypeToken<GetNotificationResponse.NotificationResponse>()
        {
        }.getType();

        List<GetNotificationResponse.NotificationResponse> modelGroupList;

        // Only arrays take this path, including an empty [], which is not wrapped; any other
        // element, even a primitive, goes to the else branch.
        if (json.isJsonArray()) {
            // Payload Json [..]
            modelGroupList = context.deserialize(json, typeOfT);

        } else {

            // Payload Json {..} single object
            modelGroupList = new ArrayList<>();
            GetNotificationResponse.NotificationResponse modelGroup = context.deserialize(json, elementType);
            modelGroupList.add(modelGroup);
        }

        return modelGroupList;
    }
}
