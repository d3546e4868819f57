/*
 * Pager adapter that creates a PreviewImageView for a path when the pager asks for that page and
 * removes it when the page is released.
 */
package com.dalsaria.leradlauncher.rom.fileupload.imagepreview;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class PreviewPagerAdapter extends PagerAdapter {

    private List<String> paths;

    public PreviewPagerAdapter(List<String> paths) {
        this.paths = paths;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A null list yields zero pages.
        return paths == null ? 0 : paths.size();
    }

    @androidx.annotation.NonNull
    @Override
    public Object instantiateItem(@androidx.annotation.NonNull ViewGroup container, int position) {
        // The created view is itself the page key. That is why isViewFromObject compares by
        // identity and destroyItem casts the key back to a View.
        PreviewImageView imageview = new PreviewImageView(container.getContext(), paths.get(position));
        container.addView(imageview);
        return imageview;
    }

    @Override
    public boolean isViewFromObject(@androidx.annotation.NonNull View view, @androidx.annotation.NonNull Object object) {
        return view == object;
    }
}
