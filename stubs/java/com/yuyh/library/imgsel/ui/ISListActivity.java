// Stand-in for the gallery screens of ImageSelector and Matisse, and for the device's gallery and camera apps that the
// app's picture contracts ask for (ACTION_GET_CONTENT, ACTION_IMAGE_CAPTURE): lists the app's pictures folder; a tap
// picks a picture (for the camera, the picture is written to the contract's EXTRA_OUTPUT as the photo taken).
package com.yuyh.library.imgsel.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.yuyh.library.imgsel.ISNav;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ISListActivity extends Activity {
    public static final String EXTRA_MAX = "max", EXTRA_EXTENSIONS = "extensions", EXTRA_TITLE = "title",
            EXTRA_TITLE_COLOR = "titleColor", EXTRA_TITLE_BG = "titleBg", EXTRA_STATUS_BAR = "statusBar";
    private final ArrayList<File> chosen = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        List<String> ext = in.getStringArrayListExtra(EXTRA_EXTENSIONS);
        if (ext == null) ext = Arrays.asList("jpg", "jpeg", "png", "gif", "bmp", "webp");
        getWindow().setStatusBarColor(in.getIntExtra(EXTRA_STATUS_BAR, Color.DKGRAY));
        int px = (int) (96 * getResources().getDisplayMetrics().density);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(in.getStringExtra(EXTRA_TITLE));
        title.setTextColor(in.getIntExtra(EXTRA_TITLE_COLOR, Color.WHITE));
        title.setBackgroundColor(in.getIntExtra(EXTRA_TITLE_BG, Color.DKGRAY));
        title.setTextSize(18);
        title.setPadding(px / 6, px / 6, px / 6, px / 6);
        list.addView(title);
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File f : files) {
                String name = f.getName().toLowerCase();
                if (!f.isFile() || !ext.contains(name.substring(name.lastIndexOf('.') + 1))) continue;
                LinearLayout row = new LinearLayout(this);
                ImageView image = new ImageView(this);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                row.addView(image, px, px);
                TextView label = new TextView(this);
                label.setText(f.getName());
                label.setPadding(px / 6, 0, 0, 0);
                row.addView(label);
                row.setOnClickListener(v -> pick(f, v));
                list.addView(row);
                if (ISNav.getInstance().getImageLoader() != null) {
                    ISNav.getInstance().getImageLoader().displayImage(this, f.getPath(), image);
                } else {
                    BitmapFactory.Options o = new BitmapFactory.Options();
                    o.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(f.getPath(), o);
                    o.inSampleSize = Math.max(1, Math.max(o.outWidth, o.outHeight) / px);
                    o.inJustDecodeBounds = false;
                    image.setImageBitmap(BitmapFactory.decodeFile(f.getPath(), o));
                }
            }
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        setContentView(scroll);
    }

    private void pick(File f, View row) {
        if (chosen.remove(f)) {
            row.setBackgroundColor(Color.TRANSPARENT);
            return;
        }
        chosen.add(f);
        row.setBackgroundColor(Color.LTGRAY);
        // The result goes back only once the picks reach the maximum, because this screen has no
        // confirm button; the library's list has a confirm button that can return fewer.
        if (chosen.size() < getIntent().getIntExtra(EXTRA_MAX, 1)) return;
        ArrayList<String> paths = new ArrayList<>();
        ArrayList<Uri> uris = new ArrayList<>();
        for (File c : chosen) {
            paths.add(c.getAbsolutePath());
            uris.add(Uri.fromFile(c));
        }
        Intent result = new Intent().putStringArrayListExtra("result", paths)
                .putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, uris).setData(uris.get(0));
        // Picks come back as file Uris in this stub; the system's gallery pickers answer
        // ACTION_GET_CONTENT with content Uris.
        ClipData clip = ClipData.newRawUri("", uris.get(0));
        for (int i = 1; i < uris.size(); i++) clip.addItem(new ClipData.Item(uris.get(i)));
        result.setClipData(clip);
        Uri output = getIntent().getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        if (output != null) {
            try (OutputStream out = getContentResolver().openOutputStream(output)) {
                Files.copy(chosen.get(0).toPath(), out);
            } catch (IOException e) {
                setResult(RESULT_CANCELED);
                finish();
                return;
            }
        }
        setResult(RESULT_OK, result);
        finish();
    }
}
