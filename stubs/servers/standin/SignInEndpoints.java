// Part of the app server stand-in (AppServer.java). The start's endpoints: the splash data with the app's settings, and registering a signed-in account (its token and coin balances)
package standin;

import java.util.LinkedHashMap;
import java.util.Map;

class SignInEndpoints {
    static void register(AppServer s) {
        try {
            s.settings.put("support", "https://t.me/followland_support");
            s.settings.put("email_support", "support@followland.example");
            s.settings.put("telegram_channel", "https://t.me/followland");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        s.onOpen("getSplashData", call -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("app_data", s.settings.toString());
            data.put("login_help_bt", text("با نام کاربری و رمز اینستاگرام وارد شوید.", "Sign in with your Instagram username and password."));
            data.put("privacy_term_text", text("قوانین: حساب جعلی ممنوع؛ سکه بازگردانده نمی‌شود.", "Rules: no fake accounts; coins are not refunded; follows must stay."));
            return data;
        });
        s.onOpen("register", call -> {
            if (call.value("pk").isEmpty()) throw new AppServer.Failure("invalid pk");
            AppServer.User user = s.addUser(call.value("pk"), call.value("username"));
            Map<String, Object> data = new LinkedHashMap<>(user.coins());
            data.put("token", user.token);
            return data;
        });
    }

    private static Map<String, String> text(String persian, String english) {
        Map<String, String> text = new LinkedHashMap<>();
        text.put("persian", persian);
        text.put("english", english);
        return text;
    }
}
