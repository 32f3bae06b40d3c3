package lanmetec.duapp.datamodels.models.homeplanupgrade.uidata.response;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.n_2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * Deserializer for a list of PlanBenefit that accepts more than one JSON shape; both branches
 * below the h() check build a new ArrayList.
 */
public class IxteRaJsonAdapter implements JsonDeserializer<List<PlanBenefit>>{
  @Override
  public List<PlanBenefit> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
    List<PlanBenefit> result;

    Type listType = new TypeToken<PlanBenefit>(){}.getType();

    if (json.h()){
      result = (List<PlanBenefit>) context.deserialize(json, typeOfT);
    }else {
      // Any element for which h() is false is cast to n_2, and one of another class throws
      // ClassCastException here. When v() is true the result is an empty list.
      if (((n_2) json).v()) {
        result = new ArrayList<>();
      }else{
        // A single object is wrapped into a one-element list
        result = new ArrayList<>();
        result.add((PlanBenefit)context.deserialize(json, listType));
      }
    }

    return result;
  }
}
