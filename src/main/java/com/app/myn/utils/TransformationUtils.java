/*
 * A Glide target that displays a loaded bitmap and then sets the ImageView height so the image
 * keeps its aspect ratio at the view's current width.
 */
package com.app.myn.utils;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

public class TransformationUtils extends ImageViewTarget<Bitmap> {

    private ImageView target;

    public TransformationUtils(ImageView target) {
        super(target);
        this.target = target;
    }

    @Override
    protected void setResource(Bitmap resource) {
        view.setImageBitmap(resource);
        // Glide clears the target with null when a load starts or fails.
        if (resource == null) {
            return;
        }
        int width = resource.getWidth();
        int height = resource.getHeight();
        // A view that has not been laid out yet has width 0, which makes the new height 0.
        int windowWidth = target.getWidth();
        double vwidth = windowWidth * 0.1;
        // The 0.1 factors cancel, so scale is view width over bitmap width: a 1080 px view and a
        // 540 x 300 bitmap give scale 2 and height 600.
        double vheight = width * 0.1;

        // 缩放比例
        final float scale = (float) vwidth / (float) vheight;
        // 缩放后的高度
        int sheight = (int) (height * scale);
        ViewGroup.LayoutParams para = target.getLayoutParams();
        para.height = sheight;
        target.setLayoutParams(para);
    }
}
