/*
 * Reads JSON into a List<OrdersItem>, taking either an array or a single bare object. The
 * deserialize method is stateless, so one instance can serve any number of calls, and the Gson
 * context does all per-item field mapping.
 */
package lanmetec.duapp.datamodels.datautils.convertors;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import lanmetec.duapp.datamodels.models.pretopostmigration.OrdersItem;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class OrderStatusJsonAdapter implements JsonDeserializer<List<OrdersItem>> {
    @Override
    public List<OrdersItem> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        Type elementType = new TypeToken<OrdersItem>()
        {
        }.getType();

        List<OrdersItem> modelGroupList;

        if (json.isJsonArray()) {
            // Payload Json [..]
            modelGroupList = context.deserialize(json, typeOfT);

        } else {

            // Payload Json {..} single object
            modelGroupList = new ArrayList<>();
            // A JSON primitive also reaches this line, since only isJsonArray is checked before
            // it.
            OrdersItem modelGroup = context.deserialize(json, elementType);
            modelGroupList.add(modelGroup);
        }

        return modelGroupList;
    }
}
