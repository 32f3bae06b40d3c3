/*
 * Gson deserializer that accepts either a JSON array or a single object and returns a list in both
 * cases, so a field annotated with it reads the same way whether one item or many arrive.
 */
package lanmetec.duapp.datamodels.models.wow;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class WowAddOnJsonAdapter implements JsonDeserializer<List<WowAddOnResponseWrapper>> {
    @Override
    public List<WowAddOnResponseWrapper> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        // Element type used only when the input is a lone object; the array branch instead uses
        // the field's declared type typeOfT.
        Type failedResponseTypeToken = new TypeToken<WowAddOnResponseWrapper>() {
        }.getType();

        List<WowAddOnResponseWrapper> result;

        // A single object is wrapped into a one-element list
        if (json.isJsonArray()) {
            result = context.deserialize(json, typeOfT);
        } else {
            result = new ArrayList<WowAddOnResponseWrapper>();
            result.add((WowAddOnResponseWrapper) context.deserialize(json, failedResponseTypeToken));
        }

        return result;
    }
}
