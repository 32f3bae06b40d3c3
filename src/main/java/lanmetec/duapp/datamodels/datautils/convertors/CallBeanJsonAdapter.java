/*
 * Deserializes Service.CallBean entries that arrive either as a JSON array or as one object, and
 * returns them as a List.
 */
package lanmetec.duapp.datamodels.datautils.convertors;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import lanmetec.duapp.datamodels.models.billing.analyze.Service;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class CallBeanJsonAdapter implements JsonDeserializer<List<Service.CallBean>> {
    @Override
    public List<Service.CallBean> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        // Element type for the single-object branch only.
        Type type
                = new TypeToken<Service.CallBean>() {
        }.getType();
        // Arrays pass to the context with typeOfT, so two call objects give a two-item list.
        if (json.isJsonArray()) {
            return context.deserialize(json, typeOfT);
        } else {
            List<Service.CallBean> callBeanList = new ArrayList<>();
            // A lone object is wrapped in a one-item list.
            callBeanList.add(context.deserialize(json, type));
            return callBeanList;
        }
    }
}
