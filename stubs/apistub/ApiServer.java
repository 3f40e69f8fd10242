// Stand-in for the app's backend API server. It serves the /Api/... endpoints of
// api/GetDataService.java over HTTP, keeps users, messages, surveys and pictures in memory while it
// runs, and reads the fixed lists (questions, articles, videos, cities, ...) from
// stubs/apistub/data.json, relative to the working directory.
package apistub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class ApiServer {

    private static final String[] MEMBER_KEYS =
            {"user_id", "user_name", "user_phone", "user_email", "user_city", "user_region"};
    private static final String[] REGISTER_KEYS = {"user_name", "user_phone", "user_email", "user_city",
            "user_region", "user_pass", "social_status", "religion", "gender", "age"};
    private static final String[] MESSAGE_KEYS =
            {"user_id", "user_name", "user_email", "user_phone", "msg_title", "msg_content"};
    private static final Pattern PART_NAME = Pattern.compile("(?i)[; ]name=\"([^\"]*)\"");
    private static final Pattern PART_FILENAME = Pattern.compile("(?i)filename=\"([^\"]*)\"");

    public final List<Map<String, String>> users = new ArrayList<>();
    public final List<Map<String, String>> messages = new ArrayList<>();
    public final List<Map<String, Object>> surveys = new ArrayList<>();
    public final Map<String, byte[]> images = new HashMap<>();
    public final AtomicInteger requests = new AtomicInteger();

    private final Map<String, String> tokens = new HashMap<>(); // user_id -> token of the last login
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final JsonObject data;
    private final HttpServer server;
    private int lastUserId = 0;
    private int lastSurveyId = 0;

    /** One part of a multipart body; filename is null for a text part. */
    private record Part(String filename, byte[] bytes) { }

    /** The fields of the addSurvey JSON body that the server uses. */
    private static class SurveyBody {
        String user_id;
        List<Map<String, String>> all_quest_answers;
    }

    private ApiServer(int port) throws IOException {
        String json = new String(Files.readAllBytes(Paths.get("stubs/apistub/data.json")), UTF_8);
        data = new JsonParser().parse(json).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newFixedThreadPool(4));
    }

    public static ApiServer start(int port) throws IOException {
        ApiServer apiServer = new ApiServer(port);
        apiServer.server.start();
        return apiServer;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public static void main(String[] args) throws IOException {
        ApiServer apiServer = start(Integer.parseInt(args[0]));
        System.out.println("Listening on http://127.0.0.1:" + apiServer.getPort() + "/");
    }

    private void handle(HttpExchange exchange) throws IOException {
        requests.incrementAndGet();
        Object reply = null;
        int status = 404;
        try {
            byte[] body = exchange.getRequestBody().readAllBytes();
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            synchronized (this) {
                reply = route(exchange.getRequestMethod(), exchange.getRequestURI().getRawPath(), contentType, body);
            }
        } catch (RuntimeException e) { // a body that cannot be read as expected
            status = 400;
        }
        if (reply == null) {
            exchange.sendResponseHeaders(status, -1);
        } else {
            byte[] out = gson.toJson(reply).getBytes(UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
        }
        exchange.close();
    }

    /** Returns the reply to serialize, or null for an unknown path. */
    private Object route(String method, String rawPath, String contentType, byte[] body) {
        String historyPrefix = "/Api/All_survey_history/";
        if (method.equals("GET") && rawPath.startsWith(historyPrefix)
                && rawPath.indexOf('/', historyPrefix.length()) < 0) {
            return surveyHistory(decode(rawPath.substring(historyPrefix.length()).replace("+", "%2B")));
        }
        switch (method + " " + rawPath) {
            case "GET /Api/getArticle": return wrap("article", data.get("article"));
            case "GET /Api/getVideos": return wrap("videos", data.get("videos"));
            case "GET /Api/AllQuestions": return wrap("all_questions", data.get("all_questions"));
            case "GET /Api/getAppinfo": return wrap("about_app", data.get("about_app"));
            case "GET /Api/All_religions": return wrap("all_religions", data.get("all_religions"));
            case "GET /Api/getPolicy": return data.get("policy");
            case "GET /Api/All_social_status": return wrap("all_social_status", data.get("all_social_status"));
            case "GET /Api/getAllcities": return wrap("all_cities", data.get("all_cities"));
            case "POST /Api/register": return register(parseForm(body));
            case "POST /Api/login_app": return login(parseForm(body));
            case "POST /Api/ForgetPass": return forgetPass(parseForm(body));
            case "POST /Api/update_pass": return updatePass(parseForm(body));
            case "POST /Api/getProfile": return getProfile(parseForm(body));
            case "POST /Api/send_message": return sendMessage(parseForm(body));
            case "POST /Api/edit_profile": return editProfile(contentType, body);
            case "POST /Api/addSurvey": return addSurvey(new String(body, UTF_8));
            default: return null;
        }
    }

    private Object register(Map<String, String> form) {
        if (findUser("user_phone", form.get("user_phone")) != null
                || findUser("user_email", form.get("user_email")) != null) {
            return reply(0, "رقم الهاتف أو البريد الإلكتروني مسجل من قبل");
        }
        Map<String, String> user = pick(form, REGISTER_KEYS);
        user.put("user_id", String.valueOf(++lastUserId));
        users.add(user);
        Map<String, Object> reply = reply(1, "تم التسجيل بنجاح");
        reply.put("member", pick(user, MEMBER_KEYS));
        return reply;
    }

    private Object login(Map<String, String> form) {
        Map<String, String> user = findUser("user_phone", form.get("user_phone"));
        if (user == null || !user.get("user_pass").equals(form.get("user_pass"))) {
            return reply(0, "رقم الهاتف أو كلمة المرور غير صحيحة");
        }
        String token = UUID.randomUUID().toString();
        tokens.put(user.get("user_id"), token);
        Map<String, Object> reply = reply(1, "تم تسجيل الدخول بنجاح");
        reply.put("member", pick(user, MEMBER_KEYS));
        reply.put("token", token);
        return reply;
    }

    private Object forgetPass(Map<String, String> form) {
        Map<String, String> user = findUser("user_email", form.get("user_email"));
        if (user == null) {
            return reply(0, "البريد الإلكتروني غير مسجل");
        }
        String password = UUID.randomUUID().toString().substring(0, 8);
        user.put("user_pass", password);
        System.out.println("ForgetPass: new password for " + user.get("user_email") + ": " + password);
        return reply(1, "تم إرسال كلمة المرور الجديدة إلى بريدك الإلكتروني");
    }

    private Object updatePass(Map<String, String> form) {
        Map<String, String> user = findUser("user_id", form.get("user_id"));
        if (user == null || !user.get("user_pass").equals(form.get("current_pass"))) {
            return reply(0, "كلمة المرور الحالية غير صحيحة");
        }
        user.put("user_pass", form.getOrDefault("user_pass", ""));
        return reply(1, "تم تغيير كلمة المرور بنجاح");
    }

    private Object getProfile(Map<String, String> form) {
        Map<String, String> user = findUser("user_id", form.get("user_id"));
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("success", user == null ? 0 : 1);
        if (user != null) {
            reply.put("member", pick(user, MEMBER_KEYS));
        }
        return reply;
    }

    private Object sendMessage(Map<String, String> form) {
        messages.add(pick(form, MESSAGE_KEYS));
        return reply(1, "تم إرسال رسالتك بنجاح");
    }

    /** The form version sends user_phone; the multipart version sends user_email and the picture. */
    private Object editProfile(String contentType, byte[] body) {
        boolean multipart = contentType != null && contentType.toLowerCase().startsWith("multipart/form-data");
        Map<String, String> fields = new HashMap<>();
        Part picture = null;
        if (multipart) {
            for (Map.Entry<String, Part> part : parseMultipart(contentType, body).entrySet()) {
                if (part.getKey().equals("user_img")) {
                    picture = part.getValue();
                } else {
                    fields.put(part.getKey(), new String(part.getValue().bytes(), UTF_8));
                }
            }
        } else {
            fields = parseForm(body);
        }
        Map<String, String> user = findUser("user_id", fields.get("user_id"));
        if (user == null) {
            return reply(0, "المستخدم غير موجود");
        }
        String[] keys = {"user_name", multipart ? "user_email" : "user_phone", "user_city", "user_region"};
        for (String key : keys) {
            if (fields.containsKey(key)) {
                user.put(key, fields.get(key));
            }
        }
        if (picture != null) {
            String name = picture.filename() == null ? "" : picture.filename();
            String fileName = UUID.randomUUID() + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : "");
            images.put(fileName, picture.bytes());
            user.put("user_img", fileName);
        }
        Map<String, Object> reply = reply(1, "تم تعديل البيانات بنجاح");
        reply.put("member", pick(user, MEMBER_KEYS));
        reply.put("token", tokens.get(user.get("user_id")));
        return reply;
    }

    private Object addSurvey(String json) {
        SurveyBody test = gson.fromJson(json, SurveyBody.class);
        List<Map<String, String>> answers = test.all_quest_answers;
        if (findUser("user_id", test.user_id) == null || answers == null || answers.isEmpty()) {
            return reply(0, "لا يمكن حفظ الاختبار");
        }
        int total = 0;
        for (Map<String, String> answer : answers) {
            total += Integer.parseInt(answer.get("answer_degree"));
        }
        Map<String, Object> survey = new LinkedHashMap<>();
        survey.put("user_id", test.user_id);
        survey.put("survey_id", String.valueOf(++lastSurveyId));
        survey.put("survey_date", LocalDate.now().toString());
        survey.put("total_degree", String.valueOf(total));
        survey.put("answers", answers);
        surveys.add(survey);
        return reply(1, "تم حفظ الاختبار بنجاح");
    }

    private Object surveyHistory(String userId) {
        List<Map<String, Object>> history = new ArrayList<>();
        for (Map<String, Object> survey : surveys) {
            if (survey.get("user_id").equals(userId)) {
                Map<String, Object> item = new LinkedHashMap<>();
                for (String key : new String[] {"survey_id", "survey_date", "total_degree"}) {
                    item.put(key, survey.get(key));
                }
                history.add(item);
            }
        }
        // A user with no past surveys gets a reply without the list.
        return history.isEmpty() ? new LinkedHashMap<>() : wrap("all_survey_history", history);
    }

    private Map<String, String> findUser(String key, String value) {
        for (Map<String, String> user : users) {
            if (user.get(key).equals(value)) {
                return user;
            }
        }
        return null;
    }

    /** Copies the given keys, in that order; a missing key becomes "". */
    private static Map<String, String> pick(Map<String, String> from, String... keys) {
        Map<String, String> picked = new LinkedHashMap<>();
        for (String key : keys) {
            picked.put(key, from.getOrDefault(key, ""));
        }
        return picked;
    }

    private static Map<String, Object> reply(int success, String message) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("success", success);
        reply.put("message", message);
        return reply;
    }

    private static Map<String, Object> wrap(String key, Object value) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put(key, value);
        return reply;
    }

    private static String decode(String text) {
        return URLDecoder.decode(text, UTF_8);
    }

    private static Map<String, String> parseForm(byte[] body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(body, UTF_8).split("&")) {
            if (!pair.isEmpty()) {
                int eq = pair.indexOf('=');
                form.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }
        return form;
    }

    /**
     * Splits a multipart/form-data body into its parts by name. The body is read as ISO-8859-1,
     * which maps each byte to one char, so binary parts keep their exact bytes.
     */
    private static Map<String, Part> parseMultipart(String contentType, byte[] body) {
        String boundary = contentType.replaceAll("(?i).*boundary=\"?([^\";]+)\"?.*", "$1");
        String text = "\r\n" + new String(body, ISO_8859_1);
        Map<String, Part> parts = new HashMap<>();
        for (String chunk : text.split(Pattern.quote("\r\n--" + boundary))) {
            int headersEnd = chunk.indexOf("\r\n\r\n");
            if (headersEnd < 0) {
                continue; // the empty preamble or the closing "--"
            }
            String headers = chunk.substring(0, headersEnd);
            Matcher name = PART_NAME.matcher(headers);
            if (name.find()) {
                Matcher filename = PART_FILENAME.matcher(headers);
                byte[] bytes = chunk.substring(headersEnd + 4).getBytes(ISO_8859_1);
                parts.put(name.group(1), new Part(filename.find() ? filename.group(1) : null, bytes));
            }
        }
        return parts;
    }
}
