/*
 * Reads JSON into a List of ServiceBeanX, nested deep in BillXmlResponse, whether the payload
 * holds an array or one object. The method keeps no state and checks isJsonArray. It then lets the
 * Gson context either read the array as typeOfT or read one ServiceBeanX and wrap it in a new
 * list.
 */
package lanmetec.duapp.datamodels.datautils.convertors;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import lanmetec.duapp.datamodels.models.billing.analyze.BillXmlResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class ServiceBeanXJsonAdapter implements JsonDeserializer<List<BillXmlResponse.DocumentBean.SummaryPagesBean.SummaryItemsBean.CustRefBean.CUSTSummaryBean.PaymentReceivedBean.ServiceBeanX>> {
    @Override
    public List<BillXmlResponse.DocumentBean.SummaryPagesBean.SummaryItemsBean.CustRefBean.CUSTSummaryBean.PaymentReceivedBean.ServiceBeanX> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        Type elementType = new TypeToken<BillXmlResponse.DocumentBean.SummaryPagesBean.SummaryItemsBean.CustRefBean.CUSTSummaryBean.PaymentReceivedBean.ServiceBeanX>()
        {
        }.getType();

        List<BillXmlResponse.DocumentBean.SummaryPagesBean.SummaryItemsBean.CustRefBean.CUSTSummaryBean.PaymentReceivedBean.ServiceBeanX> modelGroupList;

        // Example: [{..},{..}] comes back from the context with two items; an empty [] also stays
        // here and is not wrapped.
        if (json.isJsonArray()) {
            // Payload Json [..]
            modelGroupList = context.deserialize(json, typeOfT);

        } else {

            // Payload Json {..} single object
            modelGroupList = new ArrayList<>();
            // A primitive element would reach this line too, as only the array case is tested.
            BillXmlResponse.DocumentBean.SummaryPagesBean.SummaryItemsBean.CustRefBean.CUSTSummaryBean.PaymentReceivedBean.ServiceBeanX modelGroup = context.deserialize(json, elementType);
            modelGroupList.add(modelGroup);
        }

        return modelGroupList;
    }
}
