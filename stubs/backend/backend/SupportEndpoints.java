/*
 * Part of the backend stand-in (see Backend): help and support. POST v1/common/email
 * sends a mail from a session and keeps it on the Account; the complaint form's mail (template
 * complaintformemail) also opens a trouble ticket for customer care: its type is the complaint
 * type's code (tag3), its number the contact number (tag2), its description the customer's text
 * (tag9), its date the day it is opened (yyyy-MM-dd, as the tickets list reads it). GET v2/trouble-tickets/getTTInfo lists the
 * account's tickets by state.
 */
package backend;

import static backend.Backend.text;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SupportEndpoints {
    private SupportEndpoints() {
    }

    public static void register(Backend backend) {
        backend.on("POST", "/v1/common/email", (request, account) -> {
            if (SessionEndpoints.msisdn(request, account) == null) return SessionEndpoints.error("401", "Log in first.");
            JsonObject body = request.json();
            if (text(body, "to").isEmpty() || text(body, "wcsTemplateName").isEmpty()) {
                return SessionEndpoints.error("400", "The mail has no recipient or template.");
            }
            Map<String, Object> mail = Backend.GSON.fromJson(body, Map.class);
            account.mails.add(mail);
            if ("complaintformemail".equals(text(body, "wcsTemplateName"))) {
                Map<String, Object> ticket = new LinkedHashMap<>();
                ticket.put("ttId", String.valueOf(account.tickets.size() + 1));
                ticket.put("ttNumber", "TT" + (100000 + account.tickets.size() + 1));
                ticket.put("ttType", text(body, "tag3"));
                ticket.put("ttStatus", "Open");
                ticket.put("msisdn", text(body, "tag2"));
                ticket.put("ttDescription", text(body, "tag9"));
                ticket.put("created", java.time.LocalDate.now().toString());
                ticket.put("ttAccountNumber", account.customerCode);
                ticket.put("serviceType", "Complaint");
                account.tickets.add(ticket);
            }
            return Backend.json(200, Map.of());
        });
        backend.on("GET", "/v2/trouble-tickets/getTTInfo", (request, account) -> {
            if (SessionEndpoints.msisdn(request, account) == null) return SessionEndpoints.error("401", "Log in first.");
            Map<String, List<Map<String, Object>>> byState = new LinkedHashMap<>();
            for (String state : List.of("openTTs", "inprogressTTs", "resolveTTs")) byState.put(state, new ArrayList<>());
            for (Map<String, Object> ticket : account.tickets) {
                String status = String.valueOf(ticket.get("ttStatus"));
                byState.get(status.equals("Resolved") ? "resolveTTs" : status.equals("Open") ? "openTTs" : "inprogressTTs").add(ticket);
            }
            return Backend.json(200, Map.of("return", byState));
        });
    }
}
