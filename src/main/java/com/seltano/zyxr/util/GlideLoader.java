/*
 * Adapts the image picker's ImageLoader to Glide. Both load methods issue the same request bound
 * to the view's context, and clearing uses the shared application context.
 */
package com.seltano.zyxr.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lcw.library.imagepicker.utils.ImageLoader;
import com.seltano.zyxr.application.NewApplication;

public class GlideLoader implements ImageLoader {

  @Override
  public void loadImage(ImageView imageView, String imagePath) {
    Glide.with(imageView.getContext())
            .load(imagePath)
            .into(imageView);
  }

  @Override
  public void loadPreImage(ImageView imageView, String imagePath) {
    Glide.with(imageView.getContext())
            .load(imagePath)
            .into(imageView);
  }

  @Override
  public void clearMemoryCache() {
    // Glide requires clearMemory to run on the main thread, so call this only from there.
    Glide.get(NewApplication.context).clearMemory();
  }
}
