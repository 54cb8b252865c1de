// Stand-in for the base module's GlideUtils (com.ralvidex.basemodule.utils).
package com.ralvidex.basemodule.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class GlideUtils {

    /**
     * Loads an image (resource id, URL, file, ...) into the view, cropped to a circle.
     */
    public static void loadCircleBitmap(Context context, Object model, ImageView imageView) {
        Glide.with(context)
                .load(model)
                .apply(RequestOptions.circleCropTransform())
                .into(imageView);
    }
}
