/*
 * Accepts CustomerInfoResponse.ListOfAssignments_ data as a JSON array or as a single object, and
 * always returns a List of it, leaving field-level parsing to the Gson context.
 */
package lanmetec.duapp.datamodels.datautils.convertors;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import lanmetec.duapp.datamodels.models.customerinfo.CustomerInfoResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ListOfAssignmentJsonAdapter implements JsonDeserializer<List<CustomerInfoResponse.ListOfAssignments_>> {

    @Override
    public List<CustomerInfoResponse.ListOfAssignments_> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {

        List<CustomerInfoResponse.ListOfAssignments_> list;

        // Element type for the single-object branch; the array branch uses typeOfT.
        Type listType = new TypeToken<CustomerInfoResponse.ListOfAssignments_>() {
        }.getType();

        //check if array

        if (json.isJsonArray()) {
            list = context.deserialize(json, typeOfT);
        } else {
            list = new ArrayList<>();
            // The cast selects the generic return type; the result holds one entry.
            list.add((CustomerInfoResponse.ListOfAssignments_) context.deserialize(json, listType));
        }
        return list;
    }
}
