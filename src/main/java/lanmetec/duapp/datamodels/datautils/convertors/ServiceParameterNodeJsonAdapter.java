/*
 * Lets Gson read a List of GetServiceParametersResponse.ServiceParameterNode from either shape the
 * JSON may take. An array is deserialized through the context with the list type Gson asked for.
 * Any other element is deserialized as one nested ServiceParameterNode and put in a new
 * single-element list.
 */
package lanmetec.duapp.datamodels.datautils.convertors;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import lanmetec.duapp.datamodels.models.services.ServiceParameters.GetServiceParametersResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class ServiceParameterNodeJsonAdapter implements JsonDeserializer<List<GetServiceParametersResponse.ServiceParameterNode>> {

    @Override
    public List<GetServiceParametersResponse.ServiceParameterNode> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        List<GetServiceParametersResponse.ServiceParameterNode> serviceNodes;
        // The TypeToken names the nested node class, not the list, so the fallback branch
        // deserializes exactly one element.
        TypeToken<GetServiceParametersResponse.ServiceParameterNode> singleService = new TypeToken<GetServiceParametersResponse.ServiceParameterNode>(){};
        Type tplCallFilterGroupedTwos = singleService.getType();
        if(json.isJsonArray()){
            serviceNodes = (List<GetServiceParametersResponse.ServiceParameterNode>)context.deserialize(json, typeOfT);
        }else{
            serviceNodes = new ArrayList<>();
            serviceNodes.add((GetServiceParametersResponse.ServiceParameterNode)context.deserialize(json, tplCallFilterGroupedTwos));
        }
        return serviceNodes;
    }
}
