package app.order;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.util.Base64;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Calendar;
import java.util.Date;

public class OrderUtils {
    public static final int[] SHUFFLE_INDEXES = {7, 2, 11, 4, 0, 9, 13, 5, 1, 15, 3, 8, 14, 6, 12, 10};
    private static final String ALPHANUMERIC = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom random = new SecureRandom();

    public static String decode(String value) {
        return decodeBase64(value);
    }

    public static String decodeBase64(String value) {
        return new String(Base64.decode(value, Base64.DEFAULT), StandardCharsets.UTF_8);
    }

    public static String encodeBase64(String value) {
        return Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    // The characters of value at the given indexes, wrapping past its end
    public static char[] pickChars(String value, int[] indexes) {
        if (value == null || value.isEmpty()) return new char[0];
        char[] picked = new char[indexes.length];
        for (int i = 0; i < indexes.length; i++) picked[i] = value.charAt(indexes[i] % value.length());
        return picked;
    }

    public static String randomAlphanumeric(int length) {
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) builder.append(ALPHANUMERIC.charAt(random.nextInt(ALPHANUMERIC.length())));
        return builder.toString();
    }

    // A length from 5 to 9
    public static int randomCode() {
        return random.nextInt(5) + 5;
    }

    // The Jalali (Persian calendar) date as yyyy/MM/dd
    public static String formatPersianDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int gy = calendar.get(Calendar.YEAR), gm = calendar.get(Calendar.MONTH) + 1, gd = calendar.get(Calendar.DAY_OF_MONTH);
        int[] monthDays = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
        int gy2 = gm > 2 ? gy + 1 : gy;
        long days = 355666 + 365L * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 + gd + monthDays[gm - 1];
        long jy = -1595 + 33 * (days / 12053);
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        long jm = days < 186 ? 1 + days / 31 : 7 + (days - 186) / 30;
        long jd = 1 + (days < 186 ? days % 31 : (days - 186) % 30);
        return String.format(java.util.Locale.US, "%04d/%02d/%02d", jy, jm, jd);
    }

    public static void animateScaleBounce(View view, int duration) {
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 0.7f, 1f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.7f, 1f));
        animator.setDuration(duration);
        animator.setInterpolator(new OvershootInterpolator());
        animator.start();
    }
}
