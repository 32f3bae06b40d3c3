package lanmetec.duapp.datamodels.models.homeplanupgrade.uidata.response;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * Deserializer for a list of OTTBenefit that accepts more than one JSON shape; both branches below
 * the isJsonArray() check build a new ArrayList.
 */
public class OttBenefitsJsonAdapter implements JsonDeserializer<List<OTTBenefit>>{
  @Override
  public List<OTTBenefit> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
    List<OTTBenefit> result;

    Type listType = new TypeToken<OTTBenefit>(){}.getType();

    if (json.isJsonArray()){
      result = (List<OTTBenefit>) context.deserialize(json, typeOfT);
    }else {
      // Any element for which isJsonArray() is false is cast to JsonObject, and one of another class throws
      // ClassCastException here. When it is empty the result is an empty list.
      if (((JsonObject) json).isEmpty()) {
        result = new ArrayList<>();
      }else{
        // A single object is wrapped into a one-element list
        result = new ArrayList<>();
        result.add((OTTBenefit)context.deserialize(json, listType));
      }
    }

    return result;
  }
}
