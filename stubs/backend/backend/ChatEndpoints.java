/*
 * Part of the backend stand-in (see Backend): the chat bot's server, which can't be had here.
 * Conversations are started, resumed and refreshed over HTTP; the person's activities are posted
 * over HTTP and the bot's replies come back over a WebSocket on this machine (the conversation's
 * streamUrl), in the reply format the app's chat engine reads: {"activities": [activity],
 * "watermark": "n"}. The bot answers from the in-memory account: a question about the balance gets
 * the account's balance as text (a customer with a second line first picks the line in a list of
 * the lines, MultiPlans), then asks whether that answered it (ConfirmationYesNo): yes brings the
 * rating (RateChoice), no a feedback field (InputFeedback), and what the person gives is kept on
 * the account; a question about recharging gets the recharge card (RechargePayment, whose payment
 * button opens the app's own recharge); anything else gets the menu of what it can answer.
 * Asked for an agent, it offers the hand-over (handover); yes starts a live agent's chat (the
 * webchat/agent_start event and the agent's greeting, FromAgent), whose messages are kept on the
 * account for the agent until the app reports that one side stopped answering
 * (webchat/agent_conversation), which ends it (webchat/agent_end). Asked for an order's status it
 * asks for the order's number and lists the account's order of that reference (OrderStatus, or
 * NoOrderStatus); asked for the payments it lists the account's recharges (PaymentsHistory).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

public final class ChatEndpoints {

    /** The sockets of the open conversations, by conversation id. */
    private final Map<String, WebSocket> sockets = new ConcurrentHashMap<>();
    /** The conversation each handed-out token belongs to. */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** The widget each conversation last asked the person to answer (a scenario id). */
    private final Map<String, String> asked = new ConcurrentHashMap<>();
    /** The conversations handed over to a live agent. */
    private final java.util.Set<String> agents = ConcurrentHashMap.newKeySet();
    private final AtomicInteger watermark = new AtomicInteger();
    private final CountDownLatch started = new CountDownLatch(1);
    private final WebSocketServer stream = new WebSocketServer(new InetSocketAddress("127.0.0.1", 0)) {
        @Override
        public void onOpen(WebSocket conn, ClientHandshake handshake) {
            // the stream path is /conversations/{id}/stream
            String[] path = handshake.getResourceDescriptor().split("/");
            if (path.length > 2) sockets.put(path[2], conn);
        }

        @Override
        public void onClose(WebSocket conn, int code, String reason, boolean remote) {
            sockets.values().remove(conn);
        }

        @Override
        public void onMessage(WebSocket conn, String message) {
        }

        @Override
        public void onError(WebSocket conn, Exception ex) {
        }

        @Override
        public void onStart() {
            started.countDown();
        }
    };

    private ChatEndpoints() throws InterruptedException {
        stream.setDaemon(true);
        stream.setReuseAddr(true);
        stream.start();
        started.await();
    }

    public static void register(Backend backend) throws InterruptedException {
        ChatEndpoints chat = new ChatEndpoints();
        backend.on("POST", "/conversations", (request, account) -> chat.conversation(UUID.randomUUID().toString()))
                .on("GET", "/conversations/*", (request, account) -> chat.conversation(request.path.split("/")[2]))
                .on("POST", "/tokens/refresh", (request, account) -> chat.refresh(request))
                .on("POST", "/conversations/*", (request, account) -> chat.activity(request, account));
    }

    private Backend.Reply conversation(String id) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, id);
        JsonObject reply = new JsonObject();
        reply.addProperty("conversationId", id);
        reply.addProperty("token", token);
        reply.addProperty("streamUrl", "ws://127.0.0.1:" + stream.getPort() + "/conversations/" + id + "/stream");
        return Backend.json(201, reply);
    }

    private Backend.Reply refresh(Backend.Request request) {
        String auth = request.header("Authorization");
        String id = tokens.remove(auth == null ? "" : auth.replaceFirst("^Bearer ", ""));
        if (id == null) return Backend.json(403, Map.of("message", "Unknown token"));
        String token = UUID.randomUUID().toString();
        tokens.put(token, id);
        JsonObject reply = new JsonObject();
        reply.addProperty("conversationId", id);
        reply.addProperty("token", token);
        return Backend.json(200, reply);
    }

    /** POST /conversations/{id}/activities: the person's message or event; the bot answers on the stream. */
    private Backend.Reply activity(Backend.Request request, Account account) {
        String[] path = request.path.split("/");
        if (path.length < 4 || !"activities".equals(path[3])) return Backend.json(404, Map.of("message", "No such call"));
        WebSocket socket = sockets.get(path[2]);
        if (socket == null) return Backend.json(404, Map.of("message", "Conversation not found"));
        JsonObject activity = request.json();
        String text = activity.has("text") && !activity.get("text").isJsonNull() ? activity.get("text").getAsString() : "";
        String locale = activity.has("locale") ? activity.get("locale").getAsString() : "en";
        // of the app's events only the access token (sent when a conversation starts, answered with the menu) and the agent chat's reply timer are answered; the heartbeat and the rest are not
        String event = activity.has("name") && !activity.get("name").isJsonNull() ? activity.get("name").getAsString() : null;
        if (event != null && !event.equals("webchat/be_access_token_received") && !event.equals("webchat/agent_conversation")) return Backend.json(200, Map.of("id", path[2] + "|" + watermark.get()));
        JsonObject value = activity.has("value") && activity.get("value").isJsonObject() ? activity.getAsJsonObject("value") : new JsonObject();
        String question = asked.getOrDefault(path[2], "");
        String answer = text.toLowerCase(Locale.ROOT);
        if ("webchat/agent_conversation".equals(event)) {
            // the app's reply timers: the customer or the agent (the value's type, 3 or 2) gave no answer in time, which ends the agent's chat
            if (agents.remove(path[2])) {
                reply(socket, path[2], event("webchat/agent_end"));
                reply(socket, path[2], scenario(message(locale, "The chat with our agent has ended as no answer came in time."), "HandoffFailed"));
            }
        } else if (agents.contains(path[2])) {
            // while a live agent has the chat, the person's messages are kept for the agent
            account.agentMessages.add(text);
        } else if ("handover".equals(question) && answer.equals("yes")) {
            agents.add(path[2]);
            reply(socket, path[2], event("webchat/agent_start"));
            reply(socket, path[2], scenario(message(locale, "You are chatting with Sara from customer care. How can I help you?"), "FromAgent"));
        } else if ("PromptOrderStatusNumber".equals(question) && !text.isEmpty()) {
            List<Map<String, Object>> found = account.orders.stream().filter(order -> text.trim().equals(order.get("orderReferenceNumber"))).collect(Collectors.toList());
            reply(socket, path[2], found.isEmpty() ? scenario(message(locale, "We found no order with the number " + text.trim() + "."), "NoOrderStatus") : orders(locale, found));
        } else if (value.has("RateNumber")) {
            // the rating widget's answer (0 to 10)
            account.chatRatings.add(Integer.parseInt(value.get("RateNumber").getAsString()));
            reply(socket, path[2], scenario(message(locale, "Thank you, your opinion is important to us"), "OpinionIsImportant"));
        } else if ("MultiPlans".equals(question) && value.has("data")) {
            // the line picked in the list of lines: the balance of that line
            String line = value.get("data").getAsString();
            double balance = line.equals(account.hybridMsisdn) ? account.hybridBalance : account.balance;
            reply(socket, path[2], message(locale, String.format(Locale.ROOT, "Your balance on %s is AED %.2f", line, balance)));
            reply(socket, path[2], confirmation(locale));
        } else if ("ConfirmationYesNo".equals(question) && answer.equals("yes")) {
            reply(socket, path[2], scenario(message(locale, "How would you rate this chat?"), "RateChoice"));
        } else if ("ConfirmationYesNo".equals(question) && answer.equals("no")) {
            reply(socket, path[2], scenario(message(locale, "What could I have answered better?"), "InputFeedback"));
        } else if ("InputFeedback".equals(question) && !text.isEmpty()) {
            account.chatFeedback.add(text);
            reply(socket, path[2], scenario(message(locale, "Thank you, your opinion is important to us"), "OpinionIsImportant"));
        } else if (answer.contains("agent")) {
            reply(socket, path[2], twoButtons(message(locale, "Would you like to chat with one of our agents?"), "handover", "Yes", "No"));
        } else if (answer.contains("order")) {
            reply(socket, path[2], scenario(message(locale, "Please enter your order number"), "PromptOrderStatusNumber"));
        } else if (answer.contains("bill")) {
            reply(socket, path[2], bill(locale, account));
        } else if (answer.contains("payment")) {
            reply(socket, path[2], payments(locale, account));
        } else if (answer.contains("balance") && account.hybridLine) {
            reply(socket, path[2], lines(locale, account));
        } else if (answer.contains("balance")) {
            reply(socket, path[2], message(locale, String.format(Locale.ROOT, "Your balance is AED %.2f", account.balance)));
            reply(socket, path[2], confirmation(locale));
        } else if (answer.contains("recharge")) {
            reply(socket, path[2], recharge(locale));
        } else if (answer.contains("service")) {
            reply(socket, path[2], services(locale, account));
        } else {
            reply(socket, path[2], menu(locale));
        }
        return Backend.json(200, Map.of("id", path[2] + "|" + watermark.get()));
    }

    /** Sends one of the bot's activities on the conversation's stream, and keeps the widget it asks the person to answer. */
    private void reply(WebSocket socket, String conversation, JsonObject answer) {
        asked.put(conversation, answer.has("value") ? answer.getAsJsonObject("value").get("id").getAsString() : "");
        JsonArray activities = new JsonArray();
        activities.add(answer);
        JsonObject frame = new JsonObject();
        frame.add("activities", activities);
        frame.addProperty("watermark", String.valueOf(watermark.incrementAndGet()));
        socket.send(frame.toString());
    }

    /** An event of the bot's server (the agent's start or end). */
    private static JsonObject event(String name) {
        JsonObject from = new JsonObject();
        from.addProperty("id", "bot");
        JsonObject activity = new JsonObject();
        activity.addProperty("type", "event");
        activity.addProperty("name", name);
        activity.add("from", from);
        return activity;
    }

    /** A scenario of a text and two answer buttons. */
    private static JsonObject twoButtons(JsonObject activity, String id, String one, String two) {
        JsonArray actions = new JsonArray();
        actions.add(button(one, one));
        actions.add(button(two, two));
        JsonArray attachments = new JsonArray();
        attachments.add(card(actions, null));
        scenario(activity, id).add("attachments", attachments);
        return activity;
    }

    /** One card of texts (a list row). */
    private static JsonObject rows(String... texts) {
        JsonArray body = new JsonArray();
        for (String text : texts) {
            JsonObject row = new JsonObject();
            row.addProperty("text", text);
            body.add(row);
        }
        return card(new JsonArray(), body);
    }

    /** OrderStatus: a card per order, its number, the day it was asked for and its status (one not yet done is in progress). */
    private static JsonObject orders(String locale, List<Map<String, Object>> found) {
        JsonObject activity = scenario(message(locale, ""), "OrderStatus");
        JsonArray attachments = new JsonArray();
        for (Map<String, Object> order : found) {
            attachments.add(rows("Order number: " + order.get("orderReferenceNumber"), "Created on: " + order.getOrDefault("date", ""),
                    "Status: " + order.getOrDefault("status", "In progress")));
        }
        activity.add("attachments", attachments);
        return activity;
    }

    /** PaymentsHistory: a card per recharge of the account, its day, amount and way of payment. */
    private static JsonObject payments(String locale, Account account) {
        JsonObject activity = scenario(message(locale, ""), "PaymentsHistory");
        JsonArray attachments = new JsonArray();
        for (Map<String, Object> recharge : account.recharges) {
            attachments.add(rows(String.valueOf(recharge.get("date")),
                    String.format(Locale.ROOT, "Amount: AED %.2f", ((Number) recharge.get("amount")).doubleValue()), "Source: " + recharge.get("method")));
        }
        activity.add("attachments", attachments);
        return activity;
    }

    private static JsonObject scenario(JsonObject activity, String id) {
        JsonObject value = new JsonObject();
        value.addProperty("id", id);
        activity.add("value", value);
        return activity;
    }

    /** One card of buttons (the actions the widget shows). */
    private static JsonObject card(JsonArray actions, JsonArray body) {
        JsonObject content = new JsonObject();
        if (body != null) content.add("body", body);
        content.add("actions", actions);
        JsonObject card = new JsonObject();
        card.add("content", content);
        return card;
    }

    private static JsonObject confirmation(String locale) {
        JsonObject activity = scenario(message(locale, "Did I answer your question?"), "ConfirmationYesNo");
        JsonArray actions = new JsonArray();
        actions.add(button("Yes", "Yes"));
        actions.add(button("No", "No"));
        JsonArray attachments = new JsonArray();
        attachments.add(card(actions, null));
        activity.add("attachments", attachments);
        return activity;
    }

    /** MultiPlans: one card a line, its name and number, the line's number as the choice's data. */
    private static JsonObject lines(String locale, Account account) {
        JsonObject activity = scenario(message(locale, "Which line?"), "MultiPlans");
        JsonArray attachments = new JsonArray();
        attachments.add(line("Pay as you Go", account.msisdn));
        attachments.add(line("Hybrid 300", account.hybridMsisdn));
        activity.add("attachments", attachments);
        return activity;
    }

    private static JsonObject line(String plan, String msisdn) {
        JsonArray body = new JsonArray();
        JsonObject name = new JsonObject();
        name.addProperty("id", "mobilePlan");
        name.addProperty("text", plan);
        body.add(name);
        JsonObject number = new JsonObject();
        number.addProperty("text", msisdn);
        body.add(number);
        JsonObject data = new JsonObject();
        data.addProperty("data", msisdn);
        JsonObject select = new JsonObject();
        select.addProperty("type", "Action.Submit");
        select.addProperty("title", plan);
        select.add("data", data);
        JsonArray actions = new JsonArray();
        actions.add(select);
        return card(actions, body);
    }

    /** RechargePayment: the payment button (an Action.OpenUrl, which the app opens as its own recharge) and the way back to the menu. */
    private static JsonObject recharge(String locale) {
        return payment(message(locale, "You can recharge your prepaid line now."), "RechargePayment", "Recharge now");
    }

    /** PurchaseAddOnsManageVASLink: the value-added services are managed in the app; the link names the line (its AccountDetails) the home opens them for. */
    private static JsonObject services(String locale, Account account) {
        JsonObject activity = scenario(message(locale, "You can manage your value-added services in the app."), "PurchaseAddOnsManageVASLink");
        JsonObject details = new JsonObject();
        details.addProperty("customerCode", account.customerCode);
        details.addProperty("msisdn", account.msisdn);
        activity.getAsJsonObject("value").add("AccountDetails", details);
        JsonArray actions = new JsonArray();
        actions.add(button("Manage services", "Manage services"));
        JsonArray attachments = new JsonArray();
        attachments.add(card(actions, null));
        activity.add("attachments", attachments);
        return activity;
    }

    /** PayBill: what the bill asks (the account's bill), its payment button (an Action.OpenUrl, which the app opens as its own pay-now screen) and the way back to the menu. */
    private static JsonObject bill(String locale, Account account) {
        return payment(message(locale, String.format(Locale.ROOT, "Your bill is AED %.2f, due on %s.", account.billDue, account.billDueDate)), "PayBill", "Pay now");
    }

    /** A payment scenario's card: its text, its payment button (an Action.OpenUrl) with the given title and the way back to the menu. */
    private static JsonObject payment(JsonObject message, String scenario, String title) {
        JsonObject activity = scenario(message, scenario);
        JsonObject pay = new JsonObject();
        pay.addProperty("type", "Action.OpenUrl");
        pay.addProperty("title", title);
        JsonArray actions = new JsonArray();
        actions.add(pay);
        actions.add(button("Main menu", "Menu"));
        JsonArray attachments = new JsonArray();
        attachments.add(card(actions, null));
        activity.add("attachments", attachments);
        return activity;
    }

    private static JsonObject message(String locale, String text) {
        JsonObject from = new JsonObject();
        from.addProperty("id", "bot");
        JsonObject activity = new JsonObject();
        activity.addProperty("type", "message");
        activity.add("from", from);
        activity.addProperty("locale", locale);
        activity.addProperty("text", text);
        return activity;
    }

    /** The Menu scenario: a text and one card of the questions the bot answers. */
    private static JsonObject menu(String locale) {
        JsonObject activity = message(locale, "How can I help you?");
        JsonObject value = new JsonObject();
        value.addProperty("id", "Menu");
        activity.add("value", value);
        JsonArray actions = new JsonArray();
        actions.add(button("My balance", "What is my balance?"));
        actions.add(button("Recharge", "Recharge my line"));
        JsonObject content = new JsonObject();
        content.add("actions", actions);
        JsonObject card = new JsonObject();
        card.add("content", content);
        JsonArray attachments = new JsonArray();
        attachments.add(card);
        activity.add("attachments", attachments);
        return activity;
    }

    private static JsonObject button(String title, String data) {
        JsonObject button = new JsonObject();
        button.addProperty("type", "Action.Submit");
        button.addProperty("title", title);
        button.addProperty("data", data);
        return button;
    }
}
