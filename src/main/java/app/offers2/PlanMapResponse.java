package app.offers2;

import lanmetec.duapp.datamodels.models.BaseResponse;

import java.util.HashMap;

public class PlanMapResponse extends BaseResponse {
    /**
     * The constructor fills this with an empty map, so a fresh response holds no entries.
     */
    public HashMap<String, PlanItem> plansByKey = null;

    public PlanMapResponse() {
        plansByKey = new HashMap<>();
    }

    public HashMap<String, PlanItem> getPlansByKey() {
        return plansByKey;
    }
}
