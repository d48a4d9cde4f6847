// Stand-in for the banner library's CubeOutTransformer: turns ViewPager pages like the outer faces
// of a cube while swiping.
package com.youth.banner.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

public class CubeOutTransformer implements ViewPager.PageTransformer {

    /**
     * position is -1 for the page fully to the left, 0 for the page in view, 1 fully to the right.
     * Each page turns about its edge that touches the page in view, up to 90 degrees.
     */
    @Override
    public void transformPage(View page, float position) {
        page.setPivotX(position < 0f ? page.getWidth() : 0f);
        page.setPivotY(page.getHeight() * 0.5f);
        page.setRotationY(90f * position);
    }
}
