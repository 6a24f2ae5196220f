/*
 * Stand-in for com.zhihu.matisse.engine.ImageEngine of the Matisse library, which is not served
 * here. It says how the picker loads pictures into views.
 */
package com.zhihu.matisse.engine;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageEngine {

    /** Loads a square thumbnail of side resize. */
    void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri);

    /** Loads the full picture at most resizeX by resizeY. */
    void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri);

    boolean supportAnimatedGif();
}
