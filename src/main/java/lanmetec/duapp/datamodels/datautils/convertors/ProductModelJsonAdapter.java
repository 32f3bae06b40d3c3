/*
 * Builds a List<ProductsModel> from JSON that arrives as an array or as one object. The
 * deserialize method tests isJsonArray. It either passes the whole array to the Gson context under
 * typeOfT or reads one ProductsModel and wraps it in a new list.
 */
package lanmetec.duapp.datamodels.datautils.convertors;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import lanmetec.duapp.datamodels.models.vas.ProductsModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class ProductModelJsonAdapter implements JsonDeserializer<List<ProductsModel>> {
    @Override
    public List<ProductsModel> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        Type elementType = new TypeToken<ProductsModel>()
        {
        }.getType();

        List<ProductsModel> modelGroupList;

        // An empty [] takes this branch and is returned as read, not wrapped.
        if (json.isJsonArray()) {
            // Payload Json [..]
            modelGroupList = context.deserialize(json, typeOfT);

        } else {

            // Payload Json {..} single object
            modelGroupList = new ArrayList<>();
            ProductsModel modelGroup = context.deserialize(json, elementType);
            modelGroupList.add(modelGroup);
        }

        return modelGroupList;
    }
}
