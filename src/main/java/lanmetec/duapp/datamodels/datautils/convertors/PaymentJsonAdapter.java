/*
 * Turns a JSON value into a List of PaymentHistoryResponse.ListOfPaymentsHist.Payment, accepting
 * an array or one object. Gson calls deserialize with the element, the list type and a context.
 * The element's shape decides whether the context reads the list directly or reads one Payment
 * that is then wrapped.
 */
package lanmetec.duapp.datamodels.datautils.convertors;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import lanmetec.duapp.datamodels.models.payment.history.PaymentHistoryResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class PaymentJsonAdapter implements JsonDeserializer<List<PaymentHistoryResponse.ListOfPaymentsHist.Payment>> {
    @Override
    public List<PaymentHistoryResponse.ListOfPaymentsHist.Payment> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        Type elementType = new TypeToken<PaymentHistoryResponse.ListOfPaymentsHist.Payment>()
        {
        }.getType();

        List<PaymentHistoryResponse.ListOfPaymentsHist.Payment> modelGroupList;

        if (json.isJsonArray()) {
            // Payload Json [..]
            modelGroupList = context.deserialize(json, typeOfT);

        } else {

            // Payload Json {..} single object
            modelGroupList = new ArrayList<>();
            // For {..} the result is a new ArrayList with one Payment in it, which the caller may
            // add to.
            PaymentHistoryResponse.ListOfPaymentsHist.Payment modelGroup = context.deserialize(json, elementType);
            modelGroupList.add(modelGroup);
        }

        return modelGroupList;
    }
}
