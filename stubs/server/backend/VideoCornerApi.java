/*
 * Part of the backend stand-in: the online video corner. The video list (/video/getVideoDataV3.php)
 * starts from a few short videos made with ffmpeg under files/video/online/ (covers as PNGs) and
 * grows with what users publish; users signed up with an SMS code (the code comes back in the
 * answer's message, as no SMS is sent), comments and replies (content kept as the Base64 text the
 * app sends), likes, views, downloads, follows and uploaded files are kept in memory and given back.
 */
package backend;

import static backend.DataMaker.json;
import static backend.DataMaker.obj;

import java.io.File;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class VideoCornerApi implements Backend.Area {

    private static final int PAGE = 10, COMMENT_PAGE = 20;
    private static final String DIR = "video/online/", AVATAR = "http://rs1.videoapp.example/video/online/avatar.png";

    private final Map<String, Map<String, Object>> users = new HashMap<>();
    private final Map<String, String> passwords = new HashMap<>(), codes = new HashMap<>();
    /** Newest first. */
    private final List<Map<String, Object>> videos = new ArrayList<>();
    /** Comments and replies (a reply names its comment under comment_id), oldest first. */
    private final List<Map<String, Object>> comments = new ArrayList<>();
    /** "openId videoid" likes and "fromId toId" follows. */
    private final Set<String> likes = new HashSet<>(), follows = new HashSet<>(), uploads = new HashSet<>();
    private final Random random = new Random();
    private int nextId = 1;

    @Override
    public void register(BackendServer server) throws Exception {
        File files = new File(server.dataDir(), "files");
        DataMaker.png(new File(files, DIR + "avatar.png"), 96, 96, 0x607D8B, "U");
        Map<String, Object> studio = user(openId("10000000001"), "Studio", "1");
        Object[][] seeds = {{"Sunrise", "Wallpaper", "Nature、City", 0xF57C00}, {"Night lights", "Video", "City", 0x303F9F},
                {"Test pattern", "Animated", "Funny", 0x388E3C}};
        for (int i = 0; i < seeds.length; i++) {
            File mp4 = DataMaker.mp4(new File(files, DIR + "clip" + i + ".mp4"), 2, 180 - 18 * i, 320 - 32 * i);
            DataMaker.png(new File(files, DIR + "clip" + i + ".png"), 180, 320, (int) seeds[i][3], (String) seeds[i][0]);
            videos.add(0, video(studio, (String) seeds[i][0], (String) seeds[i][1], (String) seeds[i][2],
                    DIR + "clip" + i + ".png", DIR + "clip" + i + ".mp4", mp4.length(), 2000, "0"));
        }

        api(server, "/video/getVideoDataV3.php", r -> {
            String me = raw(r, "userid");
            List<Map<String, Object>> page = new ArrayList<>();
            for (Map<String, Object> v : DataMaker.page(videos, r.getInt("page", 0), PAGE)) {
                Map<String, Object> copy = new HashMap<>(v);
                copy.put("isFollow", follows.contains(me + " " + ((Map<?, ?>) v.get("user")).get("openId")));
                page.add(copy);
            }
            return json(obj("J_return", true, "J_data", page));
        });
        api(server, "/bizhuan_user/bizhuan_cm_addgood.php", r -> {
            String me = r.get("openId", "-1");
            Map<String, Object> v = find(videos, "videoid", r.get("videoId", ""));
            if (v == null) return fail("No such video");
            if (!me.equals("-1") && !likes.add(me + " " + v.get("videoid"))) return ok(0, "Already liked");
            count(v, "good");
            return ok(1, "Liked");
        });
        api(server, "/bizhuan_user/bizhuan_cm_addlook.php", r -> counter(r, "look"));
        api(server, "/bizhuan_user/bizhuan_cm_adddown.php", r -> counter(r, "down"));
        api(server, "/bizhuan_user/bizhuan_user_addfollow.php", r -> {
            Map<String, Object> from = users.get(r.get("f_Id", "")), to = users.get(r.get("t_Id", ""));
            if (from == null) return fail("Please sign in");
            if (to == null) return fail("No such user");
            if (from == to) return ok(0, "You can't follow yourself");
            if (!follows.add(from.get("openId") + " " + to.get("openId"))) return ok(0, "Already followed");
            from.put("follow", (int) from.get("follow") + 1);
            to.put("fans", (int) to.get("fans") + 1);
            return ok(1, "Followed");
        });

        api(server, "/bizhuan_user/bizhuan_cm_getComment.php", r -> {
            String videoId = r.get("videoid", "");
            if (find(videos, "videoid", videoId) == null) {
                return failList("No such video");
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> c : comments) {
                if (videoId.equals(c.get("topic_id")) && c.get("comment_id") == null) list.add(0, c);
            }
            return json(obj("J_return", true, "J_data", json(DataMaker.page(list, r.getInt("page", 0), COMMENT_PAGE))));
        });
        api(server, "/bizhuan_user/bizhuan_cm_getReplyComment.php", r -> {
            String videoId = r.get("videoid", "");
            if (find(videos, "videoid", videoId) == null) {
                return failList("No such video");
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> c : comments) {
                if (r.get("commentid", "").equals(c.get("comment_id")) && videoId.equals(c.get("topic_id"))) list.add(c);
            }
            return json(obj("J_return", true, "J_data", json(DataMaker.page(list, r.getInt("page", 0), COMMENT_PAGE))));
        });
        api(server, "/bizhuan_user/bizhuan_cm_publishi.php", r -> {
            Map<String, Object> v = find(videos, "videoid", r.get("topic_id", ""));
            if (v == null) return fail("No such video");
            String error = comment(r, null);
            if (error != null) return fail(error);
            count(v, "msg");
            return ok(1, "Comment posted");
        });
        api(server, "/bizhuan_user/bizhuan_cm_replycm.php", r -> {
            Map<String, Object> parent = find(comments, "id", r.get("comment_id", ""));
            if (parent == null) return fail("No such comment");
            String error = comment(r, parent);
            if (error != null) return fail(error);
            parent.put("replynum", (int) parent.get("replynum") + 1);
            return ok(1, "Reply posted");
        });

        api(server, "/bizhuan_user/get_phone_regester.php", r -> {
            String id = r.get("phone", "").trim();
            String phone = phone(id);
            if (phone == null) return fail("Wrong phone number");
            String code = String.format("%04d", random.nextInt(10000));
            codes.put(id, code);
            return ok(1, "Your code is " + code);
        });
        api(server, "/bizhuan_user/bizhuan_phone_regester.php", r -> {
            String id = r.get("phone", "").trim(), password = r.get("passward", "").trim();
            String phone = phone(id);
            if (phone == null || !r.get("code", "").equals(codes.get(id))) return fail("Wrong code");
            Map<String, Object> user = users.get(id);
            if (user != null && !password.equals(passwords.get(id))) return fail("Wrong password");
            codes.remove(id);
            String msg = user == null ? "Registered" : "Signed in";
            if (user == null) {
                user = user(id, "User" + phone.substring(phone.length() - 4), "1");
                passwords.put(id, password);
            }
            return json(obj("J_return", true, "J_data", obj("code", 1, "msg", msg, "user", user)));
        });

        api(server, "/video/gettype.php", r -> json(List.of(obj("id", "1", "typeName", "Wallpaper"),
                obj("id", "2", "typeName", "Video"), obj("id", "4", "typeName", "Animated"))));
        api(server, "/video/getlable.php", r -> json(List.of(obj("id", "1", "label", "Nature"),
                obj("id", "2", "label", "City"), obj("id", "3", "label", "Funny"), obj("id", "4", "label", "Music"))));
        // "免费" (free) is the name the app compares with; the others are prices in coins.
        api(server, "/video/getjfLable.php", r -> json(List.of(obj("id", "0", "typeName", "免费"),
                obj("id", "1", "typeName", "10"), obj("id", "2", "typeName", "50"))));
        api(server, "/video/videos_isPublish.php", r -> {
            if (!users.containsKey(r.get("openId", ""))) return fail("Please sign in");
            if (find(videos, "path", r.get("filename", "")) != null) return fail("This video is already published");
            return ok(1, "OK");
        });
        api(server, "/video/upload.php", r -> {
            String key = r.get("key", "");
            File file = new File(files, key);
            if (key.isEmpty() || !file.getCanonicalPath().startsWith(files.getCanonicalPath() + File.separator)) {
                return fail("Bad file name");
            }
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), r.body);
            uploads.add(key);
            return ok(1, "Uploaded");
        });
        api(server, "/video/insertvideo.php", r -> {
            Map<String, Object> user = users.get(r.get("openId", ""));
            if (user == null) return fail("Please sign in");
            if (r.get("title", "").isEmpty()) return fail("A title is needed");
            if (!uploads.contains(r.get("path", "")) || !uploads.contains(r.get("image", ""))) {
                return fail("Upload the video and its cover first");
            }
            videos.add(0, video(user, r.get("title", ""), r.get("type", ""), r.get("lable", ""), r.get("image", ""),
                    r.get("path", ""), r.getInt("filesize", 0), r.getInt("filetime", 0), r.get("king", "0")));
            return ok(1, "Published");
        });
    }

    /** Registers an endpoint that runs under this area's lock. */
    private void api(BackendServer server, String path, BackendServer.Api api) {
        server.api(path, r -> {
            synchronized (this) {
                return api.answer(r);
            }
        });
    }

    private static String ok(int code, String msg) {
        return json(obj("J_return", true, "J_data", obj("code", code, "msg", msg)));
    }

    private static String fail(String msg) {
        return json(obj("J_return", false, "J_data", obj("code", 0, "msg", msg)));
    }

    /** A failure from a list endpoint, whose J_data is a JSON string as its pages are. */
    private static String failList(String msg) {
        return json(obj("J_return", false, "J_data", json(obj("code", 0, "msg", msg))));
    }

    /** A query value as sent: the account ids in Base64 end in "=", which the parameter map cuts off. */
    private static String raw(BackendServer.Request r, String key) throws Exception {
        for (String pair : String.valueOf(r.query).split("&")) {
            if (pair.startsWith(key + "=")) return URLDecoder.decode(pair.substring(key.length() + 1), "UTF-8");
        }
        return "";
    }

    private static Map<String, Object> find(List<Map<String, Object>> list, String key, String value) {
        for (Map<String, Object> m : list) {
            if (value.equals(m.get(key))) return m;
        }
        return null;
    }

    /** The account id the app keeps: the phone number in Base64. */
    private static String openId(String phone) {
        return Base64.getEncoder().encodeToString(phone.getBytes(StandardCharsets.UTF_8));
    }

    /** The phone number inside an account id, or null when it is not one of 8 digits or more. */
    private static String phone(String openId) {
        try {
            String phone = new String(Base64.getMimeDecoder().decode(openId), StandardCharsets.UTF_8);
            return phone.matches("[0-9]{8,}") ? phone : null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private Map<String, Object> user(String id, String nickname, String sex) {
        Map<String, Object> user = obj("openId", id, "image", AVATAR, "nickname", nickname, "sex", sex,
                "follow", 0, "fans", 0, "king", "0", "monye", "0");
        users.put(id, user);
        return user;
    }

    private Map<String, Object> video(Map<String, Object> user, String title, String type, String lable, String image,
                                      String path, long size, long millis, String king) {
        return obj("videoid", String.valueOf(nextId++), "title", title, "type", type, "image", image, "path", path,
                "filesize", String.valueOf(size), "filetime", String.valueOf(millis), "king", king, "lable", lable,
                "_time", String.valueOf(System.currentTimeMillis() / 1000), "content", title, "status", "1", "msgnum", 0,
                "videodef", obj("look", "0", "good", "0", "down", "0", "msg", "0"), "user", user);
    }

    private static void count(Map<String, Object> video, String key) {
        @SuppressWarnings("unchecked")
        Map<String, Object> def = (Map<String, Object>) video.get("videodef");
        def.put(key, String.valueOf(Integer.parseInt((String) def.get(key)) + 1));
    }

    private String counter(BackendServer.Request r, String key) {
        Map<String, Object> v = find(videos, "videoid", r.get("videoId", ""));
        if (v == null) return fail("No such video");
        count(v, key);
        return ok(1, "");
    }

    /** Keeps a comment (or a reply to parent) from the request; gives the reason when it can't. */
    private String comment(BackendServer.Request r, Map<String, Object> parent) {
        Map<String, Object> user = users.get(r.get("from_uid", ""));
        if (user == null) return "Please sign in";
        if (r.get("content", "").trim().isEmpty()) return "Write something first";
        comments.add(obj("id", String.valueOf(nextId++), "_time", String.valueOf(System.currentTimeMillis() / 1000),
                "ip", "127.0.0.1", "ipstr", "Local network", "reviewStatus", 0, "content", r.get("content", ""),
                "topic_id", r.get("topic_id", ""), "tablename", "video", "toppic_title", r.get("toppic_title", ""),
                "paystatus", 0, "monye", "0", "replynum", 0, "user", user,
                "comment_id", parent == null ? null : parent.get("id")));
        return null;
    }
}
