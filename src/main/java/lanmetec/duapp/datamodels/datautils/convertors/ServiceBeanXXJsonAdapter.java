/*
 * Lets Gson produce a List of ServiceBeanXX, a type nested under BillXmlResponse, from either a
 * JSON array or a single object. deserialize is stateless and leaves field mapping to the context
 * Gson passes in; it only chooses which type to ask that context for.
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

public class ServiceBeanXXJsonAdapter implements JsonDeserializer<List<BillXmlResponse.DocumentBean.SummaryPagesBean.SummaryItemsBean.CustRefBean.CUSTSummaryBean.VATChargesBean.ServiceBeanXX>> {
    @Override
    public List<BillXmlResponse.DocumentBean.SummaryPagesBean.SummaryItemsBean.CustRefBean.CUSTSummaryBean.VATChargesBean.ServiceBeanXX> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        // The anonymous TypeToken subclass keeps the nested ServiceBeanXX type available at run
        // time; it is built on each call, even when the array branch ignores it.
        Type elementType = new TypeToken<BillXmlResponse.DocumentBean.SummaryPagesBean.SummaryItemsBean.CustRefBean.CUSTSummaryBean.VATChargesBean.ServiceBeanXX>()
        {
        }.getType();

        List<BillXmlResponse.DocumentBean.SummaryPagesBean.SummaryItemsBean.CustRefBean.CUSTSummaryBean.VATChargesBean.ServiceBeanXX> modelGroupList;

        if (json.isJsonArray()) {
            // Payload Json [..]
            modelGroupList = context.deserialize(json, typeOfT);

        } else {

            // Payload Json {..} single object
            modelGroupList = new ArrayList<>();
            // For {..} this yields one item, placed alone in a new ArrayList.
            BillXmlResponse.DocumentBean.SummaryPagesBean.SummaryItemsBean.CustRefBean.CUSTSummaryBean.VATChargesBean.ServiceBeanXX modelGroup = context.deserialize(json, elementType);
            modelGroupList.add(modelGroup);
        }

        return modelGroupList;
    }
}
