package com.quanonix.ticket.app.ui.binding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * Loads an image url into an image view with Picasso, showing the placeholder while loading and
 * the error drawable when loading fails; without a url the placeholder stays.
 */
public class ImageBindingAdapter {

    public static void setImageUrl(ImageView view, String url, Drawable placeholder, Drawable error) {
        if (TextUtils.isEmpty(url)) {
            Picasso.with(view.getContext()).cancelRequest(view);
            view.setImageDrawable(placeholder);
            return;
        }
        RequestCreator request = Picasso.with(view.getContext()).load(url);
        if (placeholder != null) {
            request.placeholder(placeholder);
        }
        if (error != null) {
            request.error(error);
        }
        request.into(view);
    }
}
