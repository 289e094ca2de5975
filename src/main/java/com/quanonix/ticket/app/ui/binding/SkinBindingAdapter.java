package com.quanonix.ticket.app.ui.binding;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeTagSimpleVo;
import com.quanonix.ticket.app.ui.widget.MarkView;
import com.quanonix.ticket.app.ui.widget.TagCloudView;
import com.quanonix.ticket.app.ui.widget.TitleMarkView;
import com.quanonix.ticket.common.skin.SkinButtonSelector;

/**
 * The static binding adapters the bindings call to apply a skin (state selectors, skin colours
 * given as "#rrggbb") and a few view values.
 */
public class SkinBindingAdapter {

    public static void setBackgroundSelector(View view, SkinButtonSelector selector) {
        if (selector != null) {
            view.setBackground(selector.toBackground());
        }
    }

    public static void setTextColorSelector(TextView view, SkinButtonSelector selector) {
        if (selector != null) {
            view.setTextColor(selector.toTextColors());
        }
    }

    /**
     * Colours one piece (part "_1", "_2", "_3") of a card drawn in the card's colour, with the
     * given horizontal padding.
     */
    public static void setSkinBackground(View view, String color, int padding, String part) {
        Integer parsed = parseColor(color);
        if (parsed != null) {
            view.setBackgroundColor(parsed);
        }
        view.setPadding(padding, view.getPaddingTop(), padding, view.getPaddingBottom());
    }

    public static void setSkinTextColor(TextView view, String color) {
        Integer parsed = parseColor(color);
        if (parsed != null) {
            view.setTextColor(parsed);
        }
    }

    public static void setNavBackground(View view, String color) {
        Integer parsed = parseColor(color);
        if (parsed != null) {
            view.setBackgroundColor(parsed);
        }
    }

    public static void setSpannedText(TextView view, Spanned text) {
        view.setText(text);
    }

    public static void setStrikeText(TextView view, String text) {
        view.setText(text);
        view.setPaintFlags(view.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    public static void setViewVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }

    public static void setViewEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    /**
     * An icon glyph's colour: enabledColor while enabled, disabledColor otherwise ("#rrggbb");
     * without both, the icon keeps its colours.
     */
    public static void setIconFontColor(TextView icon, String enabledColor, String disabledColor) {
        if (TextUtils.isEmpty(enabledColor) || TextUtils.isEmpty(disabledColor)) {
            return;
        }
        icon.setTextColor(new android.content.res.ColorStateList(
                new int[][]{{android.R.attr.state_enabled}, {}},
                new int[]{Color.parseColor(enabledColor), Color.parseColor(disabledColor)}));
    }

    /** The text colour of the view, or of every text view inside it. */
    public static void setColor(View view, int color) {
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(color);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setColor(group.getChildAt(i), color);
            }
        }
    }

    /** A title with its mark (e.g. the film version) in the mark view's style type. */
    public static void setTitle(TitleMarkView view, int type, String title, String mark) {
        view.setType(type);
        view.setTitle(title, mark);
    }

    /** As setTitle, the mark shown only when showMark. */
    public static void setTitleMark(TitleMarkView view, int type, String title, String mark, boolean showMark) {
        setTitle(view, type, title, mark);
        view.setMarkVisible(showMark);
    }

    public static void setMarkShortTag(MarkView view, String shortTag) {
        view.setMarkText1(shortTag);
    }

    public static void setMarkTag(MarkView view, String tag) {
        view.setMarkText2(tag);
    }

    /** The privilege tags' names as the tag cloud's labels. */
    public static void setTags(TagCloudView view, List<PrivilegeTagSimpleVo> tags) {
        List<String> names = new ArrayList<>();
        if (tags != null) {
            for (PrivilegeTagSimpleVo tag : tags) {
                names.add(tag.tagName);
            }
        }
        view.setTags(names);
    }

    public static void setImage(ImageView view, android.graphics.drawable.Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    /** Shows the message as a toast; an empty message shows nothing. */
    public static void setMessage(View view, String message) {
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(view.getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the empty state of a page: a line with the subtitle at the end of the page, made on
     * first use and hidden when the page is not empty.
     */
    public static void setEmptyState(View page, boolean showEmpty, String subtitle) {
        TextView empty = (TextView) page.getTag(R.id.empty_state);
        if (empty == null) {
            if (!showEmpty || !(page instanceof ViewGroup)) {
                return;
            }
            empty = new TextView(page.getContext());
            ((ViewGroup) page).addView(empty);
            page.setTag(R.id.empty_state, empty);
        }
        empty.setText(subtitle);
        empty.setVisibility(showEmpty ? View.VISIBLE : View.GONE);
    }

    private static Integer parseColor(String color) {
        if (TextUtils.isEmpty(color)) {
            return null;
        }
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
