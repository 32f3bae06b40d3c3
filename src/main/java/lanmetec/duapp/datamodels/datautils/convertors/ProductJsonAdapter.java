/*
 * Converts JSON into a List<Product>, taking either an array or a single object. Each call checks
 * the element's shape and uses the Gson context for all field mapping, keeping no state between
 * calls.
 */
package lanmetec.duapp.datamodels.datautils.convertors;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import lanmetec.duapp.datamodels.models.vas.Product;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class ProductJsonAdapter implements JsonDeserializer<List<Product>> {
    @Override
    public List<Product> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        Type elementType = new TypeToken<Product>()
        {
        }.getType();

        List<Product> modelGroupList;

        if (json.isJsonArray()) {
            // Payload Json [..]
            modelGroupList = context.deserialize(json, typeOfT);

        } else {

            // Payload Json {..} single object
            modelGroupList = new ArrayList<>();
            // A single {..} becomes a one-item list here; a primitive would also be read through
            // this line.
            Product modelGroup = context.deserialize(json, elementType);
            modelGroupList.add(modelGroup);
        }

        return modelGroupList;
    }
}
