/*
 * Reads a billing document field that may be a JSON array or one object and returns a list of
 * Document in either case, so the model field can stay a List.
 */
package lanmetec.duapp.datamodels.datautils.convertors;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import lanmetec.duapp.datamodels.models.billing.Document;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class BillDocumentJsonAdapter implements JsonDeserializer<List<Document>> {
    @Override
    public List<Document> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        Type type
                = new TypeToken<Document>() {
        }.getType();
        // Arrays go through the context with typeOfT, keeping element count and order.
        if (json.isJsonArray()) {
            return context.deserialize(json, typeOfT);
        } else {
            List<Document> messageContentTypeList  = new ArrayList<>();
            // A single object is read as one Document and wrapped.
            messageContentTypeList.add(context.deserialize(json,type));
            return messageContentTypeList;
        }
    }
}
