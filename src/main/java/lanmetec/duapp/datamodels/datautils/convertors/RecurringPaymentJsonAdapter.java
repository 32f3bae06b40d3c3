/*
 * Lets Gson read a List<RecurringPayment> from either a JSON array or one bare object. deserialize
 * holds no state. An array is read whole by the context under typeOfT, while an object is read as
 * one RecurringPayment and wrapped.
 */
package lanmetec.duapp.datamodels.datautils.convertors;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import lanmetec.duapp.datamodels.models.recurring.RecurringPayment;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class RecurringPaymentJsonAdapter implements JsonDeserializer<List<RecurringPayment>> {

    @Override
    public List<RecurringPayment> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        List<RecurringPayment> result;

        Type elementType = new TypeToken<RecurringPayment>()
        {
        }.getType();

        if (json.isJsonArray()) {
            // Json [{...},{..}]
            result = context.deserialize(json, typeOfT);
        } else {
            // Json {...} single object
            result = new ArrayList<>();
            // For {..} the returned list has size 1, and for [{..},{..}] it has size 2 from the
            // branch above.
            RecurringPayment obj = context.deserialize(json, elementType);
            result.add(obj);
        }

        return result;
    }
}
