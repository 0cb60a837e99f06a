// Stand-in for Matisse's SelectionCreator: collects the options and starts the gallery stand-in.
package com.zhihu.matisse;

import android.content.Intent;

import com.yuyh.library.imgsel.ui.ISListActivity;
import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.Set;

public final class SelectionCreator {
    private final Matisse matisse;
    private final Set<MimeType> types;
    private int max = 1;

    SelectionCreator(Matisse matisse, Set<MimeType> types) {
        this.matisse = matisse;
        this.types = types;
    }

    /**
     * Ignored in this stub; in Matisse it shows a number on each selected item in place of a check
     * mark.
     */
    public SelectionCreator countable(boolean countable) {
        return this;
    }

    public SelectionCreator maxSelectable(int max) {
        this.max = max;
        return this;
    }

    // No camera here: the pictures folder stands for both the album and the camera.
    public SelectionCreator capture(boolean enable) {
        return this;
    }

    public SelectionCreator captureStrategy(CaptureStrategy strategy) {
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine engine) {
        return this;
    }

    public void forResult(int requestCode) {
        ArrayList<String> ext = new ArrayList<>();
        for (MimeType t : types) ext.addAll(t.extensions);
        Intent i = new Intent(matisse.activity, ISListActivity.class)
                .putExtra(ISListActivity.EXTRA_MAX, max)
                .putStringArrayListExtra(ISListActivity.EXTRA_EXTENSIONS, ext);
        matisse.activity.startActivityForResult(i, requestCode);
    }
}
