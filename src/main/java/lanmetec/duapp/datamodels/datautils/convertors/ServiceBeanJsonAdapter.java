/*
 * Converts JSON into a List of the nested BillXmlResponse ServiceBean type, accepting an array or
 * a single object. Gson passes deserialize the element, the list type and a context. An array is
 * read whole through the context, and an object is read as one ServiceBean and wrapped.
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

public class ServiceBeanJsonAdapter implements JsonDeserializer<List<BillXmlResponse.DocumentBean.SummaryPagesBean.SummaryHeaderBean.ServiceBean>> {
    @Override
    public List<BillXmlResponse.DocumentBean.SummaryPagesBean.SummaryHeaderBean.ServiceBean> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        // The full nested type is captured through an anonymous TypeToken subclass; only the
        // object branch uses it.
        Type elementType = new TypeToken<BillXmlResponse.DocumentBean.SummaryPagesBean.SummaryHeaderBean.ServiceBean>()
        {
        }.getType();

        List<BillXmlResponse.DocumentBean.SummaryPagesBean.SummaryHeaderBean.ServiceBean> modelGroupList;

        if (json.isJsonArray()) {
            // Payload Json [..]
            modelGroupList = context.deserialize(json, typeOfT);

        } else {

            // Payload Json {..} single object
            modelGroupList = new ArrayList<>();
            // So a lone object {..} comes back as a list of size 1.
            BillXmlResponse.DocumentBean.SummaryPagesBean.SummaryHeaderBean.ServiceBean modelGroup = context.deserialize(json, elementType);
            modelGroupList.add(modelGroup);
        }

        return modelGroupList;
    }
}
