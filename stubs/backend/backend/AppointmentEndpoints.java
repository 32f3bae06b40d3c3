/*
 * Part of the backend stand-in (see Backend): home relocation with a technician's appointment.
 * The CMS content "timeslots" (CmsEndpoints) is computed here from the date: the next three days, three visits a day,
 * less the slots already booked (Account.bookedSlots); POST v2/services/relocation takes a relocation order for the
 * customer's broadband contract, books its slots (a slot already booked is refused with code 706, as the app expects)
 * and keeps the order on the account (Account.relocations) under its trouble-ticket reference.
 */
package backend;

import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class AppointmentEndpoints {
    static final String[] TIMES = {"08:00-12:00", "12:00-16:00", "16:00-20:00"};

    private AppointmentEndpoints() {
    }

    public static void register(Backend backend) {
        backend.on("POST", "/v2/services/relocation", (request, account) -> {
            JsonObject order = request.json();
            if (!account.homeLine || !("B" + account.customerId).equals(order.get("contractId").getAsString())) {
                return answer("ERROR", "404", null);
            }
            List<String> slots = new ArrayList<>();
            if ("false".equals(order.get("skipAppoint").getAsString())) {
                for (String key : new String[] {"timeSlot1", "timeSlot2"}) {
                    String slot = order.has(key) ? order.get(key).getAsString() : "";
                    if (slot.isEmpty()) continue;
                    if (account.bookedSlots.contains(slot) || !free(account).contains(slot)) return answer("ERROR", "706", null);
                    slots.add(slot);
                }
            }
            String reference = "TT" + (7000 + account.relocations.size() + 1);
            account.bookedSlots.addAll(slots);
            account.content.put("timeslots", timeslots(account));
            account.relocations.add(Map.of("reference", reference, "contractId", order.get("contractId").getAsString(),
                    "emirate", order.get("emirate").getAsString(), "area", order.get("area").getAsString(), "slots", slots));
            return answer("OK", "200", reference);
        });
    }

    /** The free slots, each as the app names it: the day's name, a space and the time's name. */
    static List<String> free(Account account) {
        List<String> free = new ArrayList<>();
        for (int d = 1; d <= 3; d++) {
            for (String time : TIMES) {
                String slot = LocalDate.now().plusDays(d) + " " + time;
                if (!account.bookedSlots.contains(slot)) free.add(slot);
            }
        }
        return free;
    }

    /** The CMS content "timeslots": the days that still have a free slot, with their free times. */
    static Map<String, Object> timeslots(Account account) {
        List<String> free = free(account);
        List<Map<String, Object>> days = new ArrayList<>();
        for (int d = 1; d <= 3; d++) {
            LocalDate day = LocalDate.now().plusDays(d);
            String label = day.format(DateTimeFormatter.ofPattern("EEEE d MMMM"));
            List<Map<String, Object>> times = new ArrayList<>();
            for (String time : TIMES) {
                if (free.contains(day + " " + time)) times.add(Map.of("name", time, "display_en", time, "display_ar", time));
            }
            if (!times.isEmpty()) {
                days.add(Map.of("name", day.toString(), "display_en", label, "display_ar", label, "times", Map.of("time", times)));
            }
        }
        return Map.of("Timeslot", List.of(Map.of("timeslot_list", Map.of("days", Map.of("day", days)))));
    }

    private static Backend.Reply answer(String status, String code, String reference) {
        Map<String, Object> body = reference == null ? Map.of("statusCode", status, "code", code)
                : Map.of("statusCode", status, "code", code, "ttReferenceNumber", reference);
        return Backend.json(200, Map.of("return", body));
    }
}
