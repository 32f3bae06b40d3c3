/*
 * Turns JSON into a List of ServiceBeanXXX, nested under BillXmlResponse, whether the payload is
 * an array or a lone object. Gson calls deserialize with the element, the target list type and a
 * context. The element's shape decides whether the context reads the whole list or a single
 * ServiceBeanXXX that is then wrapped.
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

public class ServiceBeanXXXJsonAdapter implements JsonDeserializer<List<BillXmlResponse.DocumentBean.SummaryPagesBean.SummaryItemsBean.CustRefBean.ContractBean.MobileBenefitSummaryBean.ElitePrivilegesBean.ServiceBeanXXX>> {
    @Override
    public List<BillXmlResponse.DocumentBean.SummaryPagesBean.SummaryItemsBean.CustRefBean.ContractBean.MobileBenefitSummaryBean.ElitePrivilegesBean.ServiceBeanXXX> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        Type elementType = new TypeToken<BillXmlResponse.DocumentBean.SummaryPagesBean.SummaryItemsBean.CustRefBean.ContractBean.MobileBenefitSummaryBean.ElitePrivilegesBean.ServiceBeanXXX>()
        {
        }.getType();

        List<BillXmlResponse.DocumentBean.SummaryPagesBean.SummaryItemsBean.CustRefBean.ContractBean.MobileBenefitSummaryBean.ElitePrivilegesBean.ServiceBeanXXX> modelGroupList;

        // Arrays of any length, including an empty [], are read here under typeOfT without
        // wrapping.
        if (json.isJsonArray()) {
            // Payload Json [..]
            modelGroupList = context.deserialize(json, typeOfT);

        } else {

            // Payload Json {..} single object
            modelGroupList = new ArrayList<>();
            // Example: {..} gives a new list of size 1; the element type, not typeOfT, is what
            // lets the object be read as one item.
            BillXmlResponse.DocumentBean.SummaryPagesBean.SummaryItemsBean.CustRefBean.ContractBean.MobileBenefitSummaryBean.ElitePrivilegesBean.ServiceBeanXXX modelGroup = context.deserialize(json, elementType);
            modelGroupList.add(modelGroup);
        }

        return modelGroupList;
    }
}
