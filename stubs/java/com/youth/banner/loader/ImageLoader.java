// Stand-in for the banner library's ImageLoader: the app supplies a subclass that puts one banner
// image (given as whatever the app passed to Banner.setImages, e.g. a URL) into an ImageView.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    /**
     * Shows the image at path in imageView; called by Banner once per page.
     */
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
