/*
 * Handles a bucket field sent either as a JSON array or as one object, returning a List of Bucket
 * for both shapes.
 */
package lanmetec.duapp.datamodels.datautils.convertors;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import lanmetec.duapp.datamodels.models.usage.prepaid.bundle.Bucket;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class BucketJsonAdapter implements JsonDeserializer<List<Bucket>> {
    @Override
    public List<Bucket> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        Type type = new TypeToken<Bucket>() {
        }.getType();
        // Array: delegated to the context under the list type, order kept.
        if (json.isJsonArray()) {
            return context.deserialize(json, typeOfT);
        } else {
            List<Bucket> bucketList = new ArrayList<>();
            // Single object: deserialized as one Bucket and wrapped in a one-item list.
            bucketList.add(context.deserialize(json, type));
            return bucketList;
        }
    }

}
