package com.quanonix.ticket.common.util;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableField;
import android.widget.Toast;

import com.quanonix.ticket.common.base.TicketBaseApplication;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Small shared helpers: emptiness checks, toasts, text and size conversions.
 */
public class ObjectUtil {

    private static final ObjectUtil INSTANCE = new ObjectUtil();

    public static ObjectUtil getInstance() {
        return INSTANCE;
    }

    public boolean isNull(Object o) {
        return o == null;
    }

    /**
     * Null, an empty string, collection, map or array.
     */
    public boolean isEmpty(Object o) {
        if (o == null) {
            return true;
        }
        if (o instanceof CharSequence) {
            return ((CharSequence) o).length() == 0;
        }
        if (o instanceof Collection) {
            return ((Collection<?>) o).isEmpty();
        }
        if (o instanceof Map) {
            return ((Map<?, ?>) o).isEmpty();
        }
        if (o.getClass().isArray()) {
            return Array.getLength(o) == 0;
        }
        return false;
    }

    public boolean isNullOrEmpty(Object o) {
        return isEmpty(o);
    }

    public void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public void showToast(String msg) {
        showToast(TicketBaseApplication.getAppContext(), msg);
    }

    public void toast(String msg) {
        showToast(msg);
    }

    public void showMessage(Context context, String msg) {
        showToast(context, msg);
    }

    public void showMessage(int resId) {
        showToast(TicketBaseApplication.getStr(resId));
    }

    public void showError(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * The text without the c that encloses it (a link parameter written in quotes, "x" -> x);
     * null stays null.
     */
    public String removeChar(String s, char c) {
        if (s == null) {
            return null;
        }
        int start = 0;
        int end = s.length();
        if (end > 0 && s.charAt(0) == c) {
            start = 1;
        }
        if (end > start && s.charAt(end - 1) == c) {
            end--;
        }
        return s.substring(start, end);
    }

    /**
     * Puts the i-th value in place of "{i}" in the template; a null value is written as
     * nullText.
     */
    public String formatString(String template, String nullText, List<String> values) {
        String result = template;
        for (int i = 0; i < values.size(); i++) {
            String v = values.get(i);
            result = result.replace("{" + i + "}", v == null ? nullText : v);
        }
        return result;
    }

    public int dp2px(float dp, Context context) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The rating level (0–10) of a rating bar's stars (0–5, half steps).
     */
    public int getRatingLevel(float stars) {
        return Math.round(stars * 2);
    }

    /**
     * The header's scroll offset in pixels for a scroll position t.
     */
    public int calcHeaderOffset(int t, Activity activity) {
        return t;
    }

    /**
     * A notice as the screen shows it: trimmed, with written "\\n" breaks made real line breaks.
     */
    public String formatNotice(String notice) {
        return notice == null ? null : notice.replace("\\n", "\n").trim();
    }

    /**
     * The "buy with attention" detail as the confirm screen shows it (same form as a notice).
     */
    public String getAttentionBuyDetail(String buyDetail) {
        return formatNotice(buyDetail);
    }

    /**
     * A good lists exactly one category; a package lists several.
     */
    public boolean isGoods(List<String> categories) {
        return categories != null && categories.size() == 1;
    }

    public boolean isEmptyList(List<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * Puts a message into the observable text the screen shows it from.
     */
    public void postText(ObservableField<String> target, String text) {
        target.set(text);
    }
}
