// Stand-in for ImageSelector's ISNav: keeps the image loader and opens the gallery stand-in.
package com.yuyh.library.imgsel;

import android.app.Activity;
import android.content.Intent;

import com.yuyh.library.imgsel.common.ImageLoader;
import com.yuyh.library.imgsel.config.ISListConfig;
import com.yuyh.library.imgsel.ui.ISListActivity;

public class ISNav {
    private static final ISNav INSTANCE = new ISNav();
    private ImageLoader loader;

    public static ISNav getInstance() {
        return INSTANCE;
    }

    public void init(ImageLoader loader) {
        this.loader = loader;
    }

    public ImageLoader getImageLoader() {
        return loader;
    }

    public void toListActivity(Object source, ISListConfig config, int requestCode) {
        // Only an Activity works as the source in this stub, since any other object fails this
        // cast; the library also accepts a Fragment.
        Activity activity = (Activity) source;
        Intent i = new Intent(activity, ISListActivity.class)
                .putExtra(ISListActivity.EXTRA_MAX, config.multiSelect ? config.maxNum : 1)
                .putExtra(ISListActivity.EXTRA_TITLE, config.title)
                .putExtra(ISListActivity.EXTRA_TITLE_COLOR, config.titleColor)
                .putExtra(ISListActivity.EXTRA_TITLE_BG, config.titleBgColor)
                .putExtra(ISListActivity.EXTRA_STATUS_BAR, config.statusBarColor);
        activity.startActivityForResult(i, requestCode);
    }
}
