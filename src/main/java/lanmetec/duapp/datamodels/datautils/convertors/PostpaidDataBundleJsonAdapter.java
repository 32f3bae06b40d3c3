/*
 * Lets Gson return a List of EligibleDataBundleResponse.PostPaidDataBundle for either a JSON array
 * or one bare object. Gson supplies the element, the target list type and a context, and
 * deserialize chooses between reading the list whole and reading one bundle to wrap.
 */
package lanmetec.duapp.datamodels.datautils.convertors;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import lanmetec.duapp.datamodels.models.databundle.EligibleDataBundleResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class PostpaidDataBundleJsonAdapter implements JsonDeserializer<List<EligibleDataBundleResponse.PostPaidDataBundle>> {
    @Override
    public List<EligibleDataBundleResponse.PostPaidDataBundle> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        Type elementType = new TypeToken<EligibleDataBundleResponse.PostPaidDataBundle>()
        {
        }.getType();

        List<EligibleDataBundleResponse.PostPaidDataBundle> modelGroupList;

        // Example: [{..},{..},{..}] is read by the context as typeOfT into three items, while {..}
        // skips this branch.
        if (json.isJsonArray()) {
            // Payload Json [..]
            modelGroupList = context.deserialize(json, typeOfT);

        } else {

            // Payload Json {..} single object
            modelGroupList = new ArrayList<>();
            // Uses elementType so the lone object is read as one item rather than as a list.
            EligibleDataBundleResponse.PostPaidDataBundle modelGroup = context.deserialize(json, elementType);
            modelGroupList.add(modelGroup);
        }

        return modelGroupList;
    }
}
