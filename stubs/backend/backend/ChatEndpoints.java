/*
 * Part of the backend stand-in (see Backend): the chat bot's server, which can't be had here.
 * Conversations are started, resumed and refreshed over HTTP; the person's activities are posted
 * over HTTP and the bot's replies come back over a WebSocket on this machine (the conversation's
 * streamUrl), in the reply format the app's chat engine reads: {"activities": [activity],
 * "watermark": "n"}. The bot answers from the in-memory account: a question about the balance gets
 * the account's balance as text, anything else gets the menu of what it can answer.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.net.InetSocketAddress;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

public final class ChatEndpoints {

    /** The sockets of the open conversations, by conversation id. */
    private final Map<String, WebSocket> sockets = new ConcurrentHashMap<>();
    /** The conversation each handed-out token belongs to. */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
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
        JsonObject answer = text.toLowerCase(Locale.ROOT).contains("balance")
                ? message(locale, String.format(Locale.ROOT, "Your balance is AED %.2f", account.balance))
                : menu(locale);
        JsonArray activities = new JsonArray();
        activities.add(answer);
        JsonObject frame = new JsonObject();
        frame.add("activities", activities);
        frame.addProperty("watermark", String.valueOf(watermark.incrementAndGet()));
        socket.send(frame.toString());
        return Backend.json(200, Map.of("id", path[2] + "|" + watermark.get()));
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
