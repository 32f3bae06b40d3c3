/*
 * Reads ErrorMessageRemote data into a List whether the JSON carries several errors as an array or
 * a single error as an object.
 */
package lanmetec.duapp.datamodels.datautils.convertors;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import lanmetec.duapp.datamodels.models.wcs.ErrorMessageRemote;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ErrorMessageGsonAdapter implements JsonDeserializer<List<ErrorMessageRemote>> {
    @Override
    public List<ErrorMessageRemote> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        List<ErrorMessageRemote> list;
        Type listType = new TypeToken<ErrorMessageRemote>() {
        }.getType();
        if (json.isJsonArray()) {
            // Arrays go through the context unchanged under typeOfT.
            list = context.deserialize(json, typeOfT);
        } else {
            list = new ArrayList<>();
            // A lone error object is parsed as one ErrorMessageRemote and wrapped, so the list
            // holds exactly one item.
            list.add((ErrorMessageRemote) context.deserialize(json, listType));
        }
        return list;
    }
}
