/*
 * Lets Gson accept a ContractBean field sent either as a JSON array or as one bare object,
 * returning a List in both cases; arrays go back to the context under the list type, and a lone
 * object is parsed alone and wrapped.
 */
package lanmetec.duapp.datamodels.datautils.convertors;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import lanmetec.duapp.datamodels.models.billing.analyze.BillXmlResponse.DocumentBean.SummaryPagesBean.SummaryItemsBean.CustRefBean.ContractBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ContractBeanJsonAdapter implements JsonDeserializer<List<ContractBean>> {

    @Override
    public List<ContractBean> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {

        List<ContractBean> list;

        // Element type, not list type: the single-object branch parses exactly one ContractBean.
        Type listType = new TypeToken<ContractBean>() {
        }.getType();

        //check if array

        if (json.isJsonArray()) {
            list = context.deserialize(json, typeOfT);
        } else {
            list = new ArrayList<>();
            list.add((ContractBean) context.deserialize(json, listType));
        }
        return list;
    }
}
