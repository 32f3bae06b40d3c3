/*
 * Part of the backend stand-in (see Backend): the prepaid line's usage. GET v2/usage/prepaid lists
 * the line's (or the hybrid line's) usage records (the Account's usageRecords) of the types asked for (EdrType, a comma
 * list), at most MaxRecords of them; GET v2/usage/notification-thresholds gives the line's data
 * usage alerts and POST v2/usage/notification-thresholds replaces them with the levels sent.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class UsageEndpoints {
    private UsageEndpoints() {
    }

    public static void register(Backend backend) {
        backend.on("GET", "/v2/usage/prepaid", (request, account) -> {
            if (!account.msisdn.equals(request.query.get("MSISDN")) && !(account.hybridLine && account.hybridMsisdn.equals(request.query.get("MSISDN")))) {
                return SessionEndpoints.error("CUSTOMER_NOT_FOUND", "No line has this number.");
            }
            List<String> types = Arrays.asList(request.query.getOrDefault("EdrType", "").split(","));
            int max = Integer.parseInt(request.query.getOrDefault("MaxRecords", "50"));
            List<Map<String, Object>> records = new ArrayList<>();
            for (Map<String, Object> record : account.usageRecords) {
                if (types.contains(String.valueOf(record.get("EdrType"))) && records.size() < max) records.add(record);
            }
            return Backend.json(200, Map.of("Msisdn", account.msisdn, "Edr", records));
        });
        backend.on("GET", "/v2/usage/notification-thresholds", (request, account) -> {
            if (!account.msisdn.equals(request.query.get("ParamValue"))) {
                return SessionEndpoints.error("CUSTOMER_NOT_FOUND", "No line has this number.");
            }
            List<Object> levels = new ArrayList<>();
            account.usageAlertLevels.forEach((sequence, level) -> levels.add(Map.of("EntityInfo", List.of(
                    Map.of("ParamKey", "Level", "ParamValue", level), Map.of("ParamKey", "SequenceNo", "ParamValue", sequence)))));
            return Backend.json(200, Map.of("AccountLevelInfo", Map.of("AccountObject", request.query.getOrDefault("AccountObject", "0"),
                    "ObjectType", request.query.getOrDefault("ObjectType", "0"), "LevelList", levels)));
        });
        backend.on("POST", "/v2/usage/notification-thresholds", (request, account) -> {
            JsonObject body = request.json();
            String msisdn = null;
            for (JsonElement entity : body.getAsJsonObject("SubscrberValue").getAsJsonArray("entityInfo")) {
                if ("msisdn".equals(entity.getAsJsonObject().get("paramKey").getAsString())) {
                    msisdn = entity.getAsJsonObject().get("paramValue").getAsString();
                }
            }
            if (!account.msisdn.equals(msisdn)) {
                return SessionEndpoints.error("CUSTOMER_NOT_FOUND", "No line has this number.");
            }
            account.usageAlertLevels.clear();
            for (JsonElement level : body.getAsJsonObject("AccountLevelInfos").getAsJsonArray("levelList")) {
                account.usageAlertLevels.put(level.getAsJsonObject().get("sequenceNo").getAsString(),
                        level.getAsJsonObject().get("level").getAsString());
            }
            return Backend.json(200, Map.of());
        });
    }
}
