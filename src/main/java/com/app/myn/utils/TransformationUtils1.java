/*
 * A Glide target with the same height scaling as TransformationUtils: it shows the bitmap, then
 * sets the ImageView height to the bitmap height times the view width over the bitmap width.
 */
package com.app.myn.utils;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

public class TransformationUtils1 extends ImageViewTarget<Bitmap> {

    private ImageView target;

    public TransformationUtils1(ImageView target) {
        super(target);
        this.target = target;
    }

    @Override
    protected void setResource(Bitmap resource) {
        view.setImageBitmap(resource);
        int width = resource.getWidth();
        int height = resource.getHeight();
        int windowWidth = target.getWidth();
        double vwidth = windowWidth * 0.1;
        // The 0.1 factors cancel, and the final cast truncates: a 1000 px view and a 300 x 100
        // bitmap give scale 3.333 and height 333.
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
