// Stand-in backend routes for signing in: an SMS code per phone number (printed, not sent) and login with it.
package backend;

import com.google.gson.JsonObject;

import java.security.SecureRandom;

final class AuthRoutes {
    private static final SecureRandom RANDOM = new SecureRandom();

    private AuthRoutes() {
    }

    static void register(Backend b) {
        b.route("GET", "/resource/sms/code", r -> {
            String phone = r.param("phonenumber");
            if (phone == null || !phone.matches("\\d{11}")) {
                throw new Refused("请输入正确的手机号");
            }
            String code = String.valueOf(100000 + RANDOM.nextInt(900000));
            b.smsCodes.put(phone, code);
            System.out.println("[backend] sms code for " + phone + ": " + code);
            return null;
        });

        b.route("POST", "/auth/user/smsLogin", r -> {
            String phone = r.param("phonenumber");
            String code = r.param("smsCode");
            if (phone == null || code == null || !code.equals(b.smsCodes.get(phone))) {
                throw new Refused("验证码错误");
            }
            b.smsCodes.remove(phone);
            return login(b, phone, r.intParam("projectId", 1));
        });
    }

    /** Finds the user by mobile (making one if new), gives a token, and returns the login data. */
    static JsonObject login(Backend b, String phone, int projectId) {
        JsonObject user = b.findBy("users", "mobile", phone);
        if (user == null) {
            user = new JsonObject();
            user.addProperty("mobile", phone);
            user.addProperty("userName", phone);
            user.addProperty("nickName", "用户" + phone.substring(phone.length() - 4));
            user.addProperty("avatarUrl", "");
            user.addProperty("createTime", Backend.now());
            b.add("users", user);
        }
        int id = user.get("id").getAsInt();
        if (Backend.str(user, "imUserId") == null) {
            user.addProperty("imUserId", "u" + id);
        }
        user.addProperty("lastLoginTime", Backend.now());

        JsonObject data = user.deepCopy();
        data.addProperty("userId", id);
        data.addProperty("projectId", projectId);
        data.addProperty("token", b.newToken(id));
        // The IM sign-in stand-in accepts any signature; this one just names the IM user.
        data.addProperty("imSig", "sig-" + Backend.str(user, "imUserId"));
        return data;
    }
}
