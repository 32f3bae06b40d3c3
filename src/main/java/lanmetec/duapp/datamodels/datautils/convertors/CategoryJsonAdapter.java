/*
 * Maps a Category field that may be a JSON array or one object onto a List of Category.
 */
package lanmetec.duapp.datamodels.datautils.convertors;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import lanmetec.duapp.datamodels.models.offers.Category;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class CategoryJsonAdapter implements JsonDeserializer<List<Category>> {
    @Override
    public List<Category>deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        Type type = new TypeToken<Category>() {
        }.getType();
        // Arrays go straight to the context with typeOfT, e.g. four objects give four categories.
        if (json.isJsonArray()) {
            return context.deserialize(json, typeOfT);
        } else {
            List<Category> categoryList = new ArrayList<>();
            // A single object is read as one Category and wrapped.
            categoryList.add(context.deserialize(json, type));
            return categoryList;
        }
    }

}
