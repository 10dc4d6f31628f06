// Part of the local server stand-in of the app maker's backend (see LocalServer): the AI chat endpoints
// (CyroRo/ChatApi, ChatRoleApi, VideoMakerApi). Answers come from chat.json: a message is matched against
// the topics' keywords and answered with the best topic; conversations, user settings and image tasks are
// kept per device id. Speech recognition is not available here and is refused.
package com.i.scanner.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Serves the chat, role and image-task endpoints from fixed data. handle picks a method by request
 * path, and chat answers a message with the topic whose keywords it contains the most of, or else
 * with a fallback question and recommended messages. Conversations, user settings, chat counts and
 * image tasks live only in this object's concurrent maps, keyed by device id. Image tasks have to
 * be created by newTask, either directly or through chat with an image type, before checkTask and
 * cancelTask can find them. Each later check moves a task one step on.
 */
final class Chat {
    private final LocalServer.ServerData data;
    private final LocalServer server;
    /**
     * Message history per device id and conversation id joined by "/". Each array is appended
     * under a lock on the array itself, because JsonArray is not thread-safe.
     */
    private final Map<String, JsonArray> conversations = new ConcurrentHashMap<>();
    /**
     * Settings per device id, merged field by field by updateUser.
     */
    private final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    /**
     * Text chats per device id, reported by payResource. Image requests that go through chat are
     * not counted.
     */
    private final Map<String, Integer> chatCounts = new ConcurrentHashMap<>();
    /**
     * Keyed by task id alone, so any device that knows an id can check or cancel that task.
     */
    private final Map<String, JsonObject> tasks = new ConcurrentHashMap<>();
    /**
     * One counter for all conversations, so message ids are unique within this object and keep
     * rising.
     */
    private final AtomicLong messageIds = new AtomicLong();

    Chat(LocalServer.ServerData data, LocalServer server) {
        this.data = data;
        this.server = server;
    }

    /** Null when the path is no chat endpoint. */
    JsonElement handle(LocalServer.Request req) {
        switch (req.path) {
            // Only the role lists pass through server.absolute; tools and interests go out as
            // stored.
            case "/chat/role/list": return LocalServer.ok(list("roles", server.absolute(data.chat.get("roles"))));
            case "/chat/tool/list": return LocalServer.ok(list("tools", data.chat.get("tools")));
            case "/chat/user/interest/list": return LocalServer.ok(list("interests", data.chat.get("interests")));
            case "/chat/user/message/recommend": return recommendMessages();
            case "/v2/chat": return chat(req);
            // Gets the same single, whole answer as /v2/chat.
            case "/chat/chat_stream": return chat(req);
            case "/chat/suggest": return suggest(req);
            case "/chat/user/conversation/record": return record(req);
            case "/chat/user/update": return updateUser(req);
            case "/chat/pay/resource": return payResource(req);
            case "/chat/user/role/push_message": return pushMessage(req);
            case "/chat/user/role/recommend": return recommendRoles(req);
            case "/chat/speech_to_text":
                return LocalServer.fail(LocalServer.REFUSED, "speech recognition is not available on this server");
            case "/video_maker/sensitive/check": return sensitive(req);
            case "/video_maker/sd_task/new": return newTask(req);
            case "/video_maker/sd_task/check": return checkTask(req);
            case "/video_maker/sd_task/cancel": return cancelTask(req);
            case "/video_maker/ai/inspiration/recommend": return LocalServer.ok(data.chat.get("inspirations").deepCopy());
            default: return null;
        }
    }

    /**
     * Callers pass arrays held in the shared data, so the deep copy keeps a reply from aliasing
     * data.chat.
     */
    private static JsonObject list(String key, JsonElement items) {
        JsonObject o = new JsonObject();
        o.add(key, items.deepCopy());
        return o;
    }

    /**
     * Takes the first followup of each topic, in topic order, and skips topics with none.
     * Followups [a, b], [] and [c] give [a, c].
     */
    private JsonElement recommendMessages() {
        JsonArray messages = new JsonArray();
        for (JsonElement t : data.chat.getAsJsonArray("topics")) {
            JsonArray f = t.getAsJsonObject().getAsJsonArray("followups");
            if (f.size() > 0) messages.add(f.get(0));
        }
        return LocalServer.ok(list("messages", messages));
    }

    /** The topic sharing the most keywords with the text, or null. */
    private JsonObject topicFor(String text) {
        String t = text.toLowerCase(Locale.ROOT);
        JsonObject best = null;
        int bestScore = 0;
        for (JsonElement e : data.chat.getAsJsonArray("topics")) {
            int score = 0;
            for (JsonElement k : e.getAsJsonObject().getAsJsonArray("keywords")) {
                if (t.contains(k.getAsString())) score++;
            }
            if (score > bestScore) {
                bestScore = score;
                best = e.getAsJsonObject();
            }
        }
        return best;
    }

    private JsonElement chat(LocalServer.Request req) {
        if (!req.readable) return LocalServer.unreadable();
        String text = req.string("message", "content", "prompt", "question");
        if (text == null || text.isBlank()) return LocalServer.fail(LocalServer.MISSING_FIELD, "message is missing");
        String did = req.did();
        String conversationId = req.string("conversation_id", "conversationId");
        // A missing id starts a new conversation, and the reply carries the id so the client can
        // continue it.
        if (conversationId == null || conversationId.isBlank()) conversationId = UUID.randomUUID().toString();
        String type = req.string("type");
        // A type containing "img" in any case becomes an image task. No history is recorded, the
        // chat count is not raised, and the conversation id is added only when the task was
        // accepted.
        if (type != null && type.toLowerCase(Locale.ROOT).contains("img")) {
            JsonElement task = newTask(req);
            JsonObject answer = task.getAsJsonObject();
            if (answer.get("code").getAsInt() == LocalServer.OK) {
                answer.getAsJsonObject("data").addProperty("conversation_id", conversationId);
            }
            return answer;
        }
        chatCounts.merge(did, 1, Integer::sum);
        JsonObject topic = topicFor(text);
        String answer;
        JsonArray suggestions;
        if (topic != null) {
            answer = topic.get("answer").getAsString();
            suggestions = topic.getAsJsonArray("followups").deepCopy();
        } else {
            answer = "I can help with QR codes, barcodes, products, books and food labels. You asked: \""
                    + text.trim() + "\". Could you tell me which of these it is about?";
            // Reuses recommendMessages and digs the array back out of the data field of its ok
            // reply.
            suggestions = recommendMessages().getAsJsonObject().getAsJsonObject("data").getAsJsonArray("messages");
        }
        // computeIfAbsent creates one array per key even under concurrent requests. The
        // synchronized block keeps each user message next to its reply.
        JsonArray history = conversations.computeIfAbsent(did + "/" + conversationId, k -> new JsonArray());
        JsonObject user = message("user", text);
        JsonObject reply = message("assistant", answer);
        synchronized (history) {
            history.add(user);
            history.add(reply);
        }
        JsonObject d = new JsonObject();
        d.addProperty("conversation_id", conversationId);
        // The id returned is the reply's, not the user message's.
        d.addProperty("message_id", reply.get("message_id").getAsLong());
        // Echoed back, 0 when the request has no role_id.
        d.addProperty("role_id", req.number("role_id", 0));
        d.addProperty("answer", answer);
        d.add("suggestions", suggestions);
        return LocalServer.ok(d);
    }

    /**
     * Takes its id from the shared counter and stamps the time in epoch milliseconds.
     */
    private JsonObject message(String from, String text) {
        JsonObject m = new JsonObject();
        m.addProperty("message_id", messageIds.incrementAndGet());
        m.addProperty("from", from);
        m.addProperty("content", text);
        m.addProperty("time", System.currentTimeMillis());
        return m;
    }

    /**
     * Needs no readable body. Missing text, or text that matches no topic, gives the general
     * recommendations; otherwise the matched topic's followups.
     */
    private JsonElement suggest(LocalServer.Request req) {
        String text = req.string("message", "content");
        JsonObject topic = text == null ? null : topicFor(text);
        if (topic == null) return recommendMessages();
        return LocalServer.ok(list("messages", topic.getAsJsonArray("followups")));
    }

    private JsonElement record(LocalServer.Request req) {
        String conversationId = req.string("conversation_id", "conversationId");
        if (conversationId == null) return LocalServer.fail(LocalServer.MISSING_FIELD, "conversation_id is missing");
        // An unknown conversation gives an empty message list, not an error.
        JsonArray history = conversations.get(req.did() + "/" + conversationId);
        JsonObject d = new JsonObject();
        d.addProperty("conversation_id", conversationId);
        d.add("messages", history == null ? new JsonArray() : history.deepCopy());
        return LocalServer.ok(d);
    }

    /**
     * Stores every request field except did, overwriting fields of the same name, and returns the
     * whole merged set. Sending {name: "A"} and then {lang: "en"} leaves {name: "A", lang: "en"}.
     */
    private JsonElement updateUser(LocalServer.Request req) {
        if (!req.readable) return LocalServer.unreadable();
        JsonObject user = users.computeIfAbsent(req.did(), k -> new JsonObject());
        synchronized (user) {
            for (Map.Entry<String, JsonElement> e : req.fields.entrySet()) {
                if (!e.getKey().equals("did")) user.add(e.getKey(), e.getValue());
            }
            return LocalServer.ok(user.deepCopy());
        }
    }

    private JsonElement payResource(LocalServer.Request req) {
        JsonObject d = new JsonObject();
        d.addProperty("is_vip", server.isVip(req.did()));
        // A device that has never chatted reports 0.
        d.addProperty("chat_count", chatCounts.getOrDefault(req.did(), 0));
        return LocalServer.ok(d);
    }

    /**
     * Gives the first role whose role_id matches, or null.
     */
    private JsonObject role(long roleId) {
        for (JsonElement r : data.chat.getAsJsonArray("roles")) {
            if (r.getAsJsonObject().get("role_id").getAsLong() == roleId) return r.getAsJsonObject();
        }
        return null;
    }

    private JsonElement pushMessage(LocalServer.Request req) {
        // -1 stands for an absent role_id, so a missing id gives NOT_FOUND unless a role has id
        // -1.
        JsonObject role = role(req.number("role_id", -1));
        if (role == null) return LocalServer.fail(LocalServer.NOT_FOUND, "unknown role_id");
        JsonObject d = new JsonObject();
        d.add("role_id", role.get("role_id"));
        d.add("content", role.get("greeting"));
        return LocalServer.ok(d);
    }

    /** Roles the user may use first (VIP-only roles last unless the user is VIP). */
    private JsonElement recommendRoles(LocalServer.Request req) {
        boolean vip = server.isVip(req.did());
        JsonArray free = new JsonArray(), paid = new JsonArray();
        // A role with vip == 1 goes to the paid group only for non-VIP users, and order within
        // each group is kept. Roles [V1, F1, V2, F2], where the V roles are VIP-only, give [F1,
        // F2, V1, V2] to a non-VIP user and stay as they are for a VIP.
        for (JsonElement r : data.chat.getAsJsonArray("roles")) {
            (r.getAsJsonObject().get("vip").getAsInt() == 1 && !vip ? paid : free).add(r.deepCopy());
        }
        free.addAll(paid);
        return LocalServer.ok(list("roles", server.absolute(free)));
    }

    /**
     * Reports each listed word found as a substring of the lower-cased text, in list order and at
     * most once. An empty result means the text passes.
     */
    private List<String> sensitiveWords(String text) {
        List<String> found = new ArrayList<>();
        String t = text.toLowerCase(Locale.ROOT);
        for (JsonElement w : data.chat.getAsJsonArray("sensitive_words")) {
            if (t.contains(w.getAsString())) found.add(w.getAsString());
        }
        return found;
    }

    private JsonElement sensitive(LocalServer.Request req) {
        if (!req.readable) return LocalServer.unreadable();
        String prompt = req.string("prompt", "content", "text");
        if (prompt == null) return LocalServer.fail(LocalServer.MISSING_FIELD, "prompt is missing");
        List<String> words = sensitiveWords(prompt);
        JsonObject d = new JsonObject();
        d.addProperty("pass", words.isEmpty());
        JsonArray list = new JsonArray();
        words.forEach(list::add);
        d.add("words", list);
        return LocalServer.ok(d);
    }

    /**
     * Checks run in order (readable body, non-blank prompt, sensitive words), and only then is the
     * size chosen.
     */
    private JsonElement newTask(LocalServer.Request req) {
        if (!req.readable) return LocalServer.unreadable();
        String prompt = req.string("prompt", "message", "content");
        if (prompt == null || prompt.isBlank()) return LocalServer.fail(LocalServer.MISSING_FIELD, "prompt is missing");
        if (!sensitiveWords(prompt).isEmpty()) return LocalServer.fail(LocalServer.REFUSED, "prompt did not pass the sensitive check");
        String ratio = req.string("ratio", "aspect_ratio");
        // 512 x 512 unless the ratio names a txt2img entry in the business config. Since the loop
        // never breaks, the last entry with that name wins.
        int width = 512, height = 512;
        for (JsonElement r : data.config("business").getAsJsonObject("aspect_ratio").getAsJsonArray("txt2img")) {
            JsonObject o = r.getAsJsonObject();
            if (o.get("name").getAsString().equals(ratio)) {
                width = o.get("width").getAsInt();
                height = o.get("height").getAsInt();
            }
        }
        JsonObject task = new JsonObject();
        // A UUID without its dashes: 32 hex digits.
        String id = UUID.randomUUID().toString().replace("-", "");
        task.addProperty("task_id", id);
        task.addProperty("prompt", prompt);
        task.addProperty("width", width);
        task.addProperty("height", height);
        task.addProperty("status", "queued");
        task.addProperty("progress", 0);
        tasks.put(id, task);
        // The reply is a copy, so the stored task changes only through checkTask and cancelTask.
        return LocalServer.ok(task.deepCopy());
    }

    /** Each check moves a task on by half: queued -> running 50 % -> done 100 % with its picture. */
    private JsonElement checkTask(LocalServer.Request req) {
        String id = req.string("task_id", "taskId");
        JsonObject task = id == null ? null : tasks.get(id);
        if (task == null) return LocalServer.fail(LocalServer.NOT_FOUND, "unknown task_id");
        // The lock stops two concurrent checks from both rendering the picture. Done and cancelled
        // tasks match neither branch and come back unchanged.
        synchronized (task) {
            String status = task.get("status").getAsString();
            if (status.equals("queued")) {
                task.addProperty("status", "running");
                task.addProperty("progress", 50);
            } else if (status.equals("running")) {
                // The picture is drawn once, on the second check, stored as sd_<id>.png and linked
                // under the server's /files/ path.
                String name = "sd_" + id + ".png";
                server.putFile(name, Pictures.fromPrompt(task.get("prompt").getAsString(),
                        task.get("width").getAsInt(), task.get("height").getAsInt()));
                task.addProperty("status", "done");
                task.addProperty("progress", 100);
                task.addProperty("image_url", server.url() + "/files/" + name);
            }
            return LocalServer.ok(task.deepCopy());
        }
    }

    private JsonElement cancelTask(LocalServer.Request req) {
        String id = req.string("task_id", "taskId");
        JsonObject task = id == null ? null : tasks.get(id);
        if (task == null) return LocalServer.fail(LocalServer.NOT_FOUND, "unknown task_id");
        synchronized (task) {
            // Queued, running and already cancelled tasks become cancelled, while a done task
            // keeps its status and picture.
            if (!task.get("status").getAsString().equals("done")) task.addProperty("status", "cancelled");
            return LocalServer.ok(task.deepCopy());
        }
    }
}
