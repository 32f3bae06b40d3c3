/*
 * Maps Detail JSON onto a List<Detail> whether the input is an array of details or just one detail
 * object.
 */
package lanmetec.duapp.datamodels.datautils.convertors;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import lanmetec.duapp.datamodels.models.billing.Detail;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class DocumentDetailJsonAdapter implements JsonDeserializer<List<Detail>> {

    @Override
    public List<Detail> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {

        List<Detail> list;

        // Element type for a lone object; arrays use typeOfT.
        Type listType = new TypeToken<Detail>() {
        }.getType();

        //check if array

        if (json.isJsonArray()) {
            list = context.deserialize(json, typeOfT);
        } else {
            list = new ArrayList<>();
            // One object in, one Detail in the returned list.
            list.add((Detail) context.deserialize(json, listType));
        }
        return list;
    }
}
