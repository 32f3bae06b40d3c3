/*
 * Gson deserializer for List<ServiceNode> that accepts one node in place of an array. Arrays pass
 * to the context with typeOfT, and a non-array value is parsed as a single ServiceNode.
 */
package lanmetec.duapp.datamodels.datautils.convertors;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import lanmetec.duapp.datamodels.models.roaming.ServiceNode;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class ServiceNodeJsonAdapter implements JsonDeserializer<List<ServiceNode>>{

    @Override
    public List<ServiceNode> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        List<ServiceNode> serviceNodes;
        TypeToken<ServiceNode> singleService = new TypeToken<ServiceNode>(){};
        Type tplCallFilterGroupedTwos = singleService.getType();
        if(json.isJsonArray()){
            serviceNodes = (List<ServiceNode>)context.deserialize(json, typeOfT);
        }else{
            // Example: a lone node object yields a list of size one, so callers iterate it exactly
            // as they would a parsed array.
            serviceNodes = new ArrayList<>();
            serviceNodes.add((ServiceNode)context.deserialize(json, tplCallFilterGroupedTwos));
        }
        return serviceNodes;
    }
}
