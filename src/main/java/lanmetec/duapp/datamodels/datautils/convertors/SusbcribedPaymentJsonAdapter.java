/*
 * Normalises JSON into List<SubscribedPayment> for Gson, accepting a payment array or a single
 * payment object. Arrays are passed back to the context with typeOfT, and a single object is
 * deserialized as SubscribedPayment and wrapped in a list of size one.
 */
package lanmetec.duapp.datamodels.datautils.convertors;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import lanmetec.duapp.datamodels.models.subscribe.SubscribedPayment;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class SusbcribedPaymentJsonAdapter implements JsonDeserializer<List<SubscribedPayment>> {

    @Override
    public List<SubscribedPayment> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        List<SubscribedPayment> callFilters;
        TypeToken<SubscribedPayment> singleCallPlanGroup = new TypeToken<SubscribedPayment>(){};
        Type tplCallFilterGroupedTwos = singleCallPlanGroup.getType();
        if(json.isJsonArray()){
            callFilters = (List<SubscribedPayment>)context.deserialize(json, typeOfT);
        }else{
            callFilters = new ArrayList<>();
            // The explicit cast restates the SubscribedPayment element type captured by the
            // TypeToken above.
            callFilters.add((SubscribedPayment)context.deserialize(json, tplCallFilterGroupedTwos));
        }
        return callFilters;
    }
}
