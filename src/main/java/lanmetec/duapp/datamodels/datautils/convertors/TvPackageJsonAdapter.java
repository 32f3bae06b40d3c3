/*
 * Turns a JSON array or a single JSON object into List<TvPackage> for Gson. The array path hands
 * json and typeOfT back to the context, and the other path deserializes one TvPackage into a fresh
 * one-element ArrayList.
 */
package lanmetec.duapp.datamodels.datautils.convertors;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import lanmetec.duapp.datamodels.models.tv.TvPackage;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class TvPackageJsonAdapter implements JsonDeserializer<List<TvPackage>> {

    @Override
    public List<TvPackage> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        List<TvPackage> tvPackages;
        TypeToken<TvPackage> singleCallPlanGroup = new TypeToken<TvPackage>(){};
        Type tplCallFilterGroupedTwos = singleCallPlanGroup.getType();
        if(json.isJsonArray()){
            tvPackages = (List<TvPackage>)context.deserialize(json, typeOfT);
        }else{
            // Example: one package object yields a list of size one, so callers need not check
            // which form the JSON took.
            tvPackages = new ArrayList<>();
            tvPackages.add((TvPackage)context.deserialize(json, tplCallFilterGroupedTwos));
        }
        return tvPackages;
    }
}
