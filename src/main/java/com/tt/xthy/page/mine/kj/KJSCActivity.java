/*
 * Lets a user fill twelve document image slots by picking or capturing one photo per slot and
 * sending it through IKJSCModelImpl, then submit the collected image URLs. A tap on a slot stores
 * its number in flag and opens the Matisse picker. onActivityResult hands the chosen file path to
 * the model, whose callbacks onSuccess and onError wrap the reply in a Message for weakHandler so
 * handleMessage can parse it. On a 200 reply the returned filename is loaded into the slot that
 * flag names and saved in image under that slot's key. Submit requires six slots, then sends image
 * with the stored user id.
 */
package com.tt.xthy.page.mine.kj;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.tencent.mmkv.MMKV;
import com.tt.xthy.R;
import com.tt.xthy.page.mine.kj.model.IKJSCModelImpl;
import com.tt.xthy.page.mine.kj.model.OnSetCallBack;
import com.tt.xthy.utils.Constant;
import com.tt.xthy.utils.IMessageConsumer;
import com.tt.xthy.utils.ImageUtil;
import com.tt.xthy.utils.Loading;
import com.tt.xthy.utils.WeakHandler;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KJSCActivity extends AppCompatActivity implements View.OnClickListener, OnSetCallBack, IMessageConsumer {

    private IKJSCModelImpl ikjscModel;
    private JSONObject jsonObject;
    private JSONArray jsonArray;
    // request code of the current picker; also selects which image slot receives the upload
    private int flag;
    /**
     * Path list handed to setPhotoData; it is cleared before each pick result, so every call
     * carries exactly one path.
     */
    private List list = new ArrayList();
    /**
     * Maps a slot key such as "idFront" or "bank" to its image URL. An entry is written only after
     * a 200 reply and the whole map is sent on submit. Picking the same slot again replaces its
     * entry.
     */
    private Map image = new HashMap();
    private WeakHandler weakHandler;
    private Loading loading;
    private Button submit;
    private ImageView back, sfzz, sfzf, jszz, jszf, cyzgz, yhk, xszz, xszf, dlysz, dlysjyxkz, gcxszz, gcxszf;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kjsc);
        initView();
        back.setOnClickListener(this);
        submit.setOnClickListener(this);
        sfzz.setOnClickListener(this);
        sfzf.setOnClickListener(this);
        jszz.setOnClickListener(this);
        jszf.setOnClickListener(this);
        cyzgz.setOnClickListener(this);
        yhk.setOnClickListener(this);
        xszz.setOnClickListener(this);
        xszf.setOnClickListener(this);
        dlysz.setOnClickListener(this);
        dlysjyxkz.setOnClickListener(this);
        gcxszz.setOnClickListener(this);
        gcxszf.setOnClickListener(this);
        ikjscModel = new IKJSCModelImpl();
        // Built with this activity, whose handleMessage, as the IMessageConsumer method, reads the
        // Messages that onSuccess and onError send through it.
        weakHandler = new WeakHandler(this);
        loading = new Loading(this);
        Constant.permission(this);
    }

    public void initView() {
        back = findViewById(R.id.back);
        submit = findViewById(R.id.submit);
        sfzz = findViewById(R.id.sfzz);
        sfzf = findViewById(R.id.sfzf);
        jszz = findViewById(R.id.jszz);
        jszf = findViewById(R.id.jszf);
        cyzgz = findViewById(R.id.cyzgz);
        yhk = findViewById(R.id.yhk);
        xszz = findViewById(R.id.xszz);
        xszf = findViewById(R.id.xszf);
        dlysz = findViewById(R.id.dlysz);
        dlysjyxkz = findViewById(R.id.dlysjyxkz);
        gcxszz = findViewById(R.id.gcxszz);
        gcxszf = findViewById(R.id.gcxszf);
    }

    @Override
    public void onClick(View v) {

        // Each slot button sets flag to its slot number (1 to 12) before getPhoto. That number is
        // the picker's request code and later selects the map key and view for the reply. For
        // example, tapping jszf sets flag to 4, and a good reply is stored under "driverBack" and
        // shown in jszf.
        switch (v.getId()) {

            case R.id.back:
                finish();
                break;

            case R.id.cyzgz:
                flag = 5;
                getPhoto();
                break;

            case R.id.dlysjyxkz:
                flag = 10;
                getPhoto();
                break;

            case R.id.dlysz:
                flag = 9;
                getPhoto();
                break;

            case R.id.gcxszf:
                flag = 12;
                getPhoto();
                break;

            case R.id.gcxszz:
                flag = 11;
                getPhoto();
                break;

            case R.id.jszf:
                flag = 4;
                getPhoto();
                break;

            case R.id.jszz:
                flag = 3;
                getPhoto();
                break;

            case R.id.sfzf:
                flag = 2;
                getPhoto();
                break;

            case R.id.sfzz:
                flag = 1;
                getPhoto();
                break;

            case R.id.submit:
                // Only sfzz, sfzf, jszz, jszf, xszz and xszf are required; the other six slots may
                // stay on their placeholders. The checks run in this order, and the first slot
                // still empty gets a toast and leaves the case via break, so nothing is sent.
                if (isImageEmpty(sfzz, R.drawable.upload1_1)) {
                    Constant.showToast(this, "身份证正面未上传");
                    break;
                }
                if (isImageEmpty(sfzf, R.drawable.upload1_2)) {
                    Constant.showToast(this, "身份证反面未上传");
                    break;
                }
                if (isImageEmpty(jszz, R.drawable.upload2_1)) {
                    Constant.showToast(this, "驾驶证正面未上传");
                    break;
                }
                if (isImageEmpty(jszf, R.drawable.upload2_2)) {
                    Constant.showToast(this, "驾驶证反面未上传");
                    break;
                }
                if (isImageEmpty(xszz, R.drawable.upload4_1)) {
                    Constant.showToast(this, "行驶证正页未上传");
                    break;
                }
                if (isImageEmpty(xszf, R.drawable.upload4_2)) {
                    Constant.showToast(this, "行驶证副页未上传");
                    break;
                }
                loading.showLoading();
                // userId comes from the default MMKV store and is an empty string when none is
                // saved; the reply returns through onSuccess or onError.
                ikjscModel.setKJSCData(image, MMKV.defaultMMKV().decodeString("userId", ""), this);
                break;

            case R.id.xszf:
                flag = 8;
                getPhoto();
                break;

            case R.id.xszz:
                flag = 7;
                getPhoto();
                break;

            case R.id.yhk:
                flag = 6;
                getPhoto();
                break;
        }

    }

    public void getPhoto() {
        // Opens Matisse for exactly one image with camera capture allowed, storing captured photos
        // through the file provider authority given in CaptureStrategy. The request code is the
        // current flag, but replies are later matched to a slot by the field, not by requestCode.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .maxSelectable(1)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.tt.cthy.provider"))
                .imageEngine(new GlideEngine())
                .forResult(flag);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves list, image and the loading view untouched.
        if (resultCode == RESULT_OK) {
            list.clear();
            loading.showLoading();
            // With maxSelectable(1) the first result is the only one; ImageUtil turns its Uri into
            // a path for the freshly cleared list.
            Uri uri = Matisse.obtainResult(data).get(0);
            list.add(ImageUtil.getImageAbsolutePath(this, uri));
            ikjscModel.setPhotoData(list, this);
        }
    }

    @Override
    public void onSuccess(String content, String flag) {
        // The String parameter flag hides the int field and is the reply's tag. Tags "1" to "3"
        // become arg1; any other tag leaves arg1 at its default 0, so handleMessage toasts content
        // as if it were an error.
        Message message = new Message();
        message.obj = content;
        if (flag.equals("1")) {
            message.arg1 = 1;
        }
        if (flag.equals("2")) {
            message.arg1 = 2;
        }
        if (flag.equals("3")) {
            message.arg1 = 3;
        }
        weakHandler.sendMessage(message);
    }

    @Override
    public void onError(String msg, String flag) {
        Message message = new Message();
        message.obj = msg;
        // arg1 0 makes handleMessage show msg as a toast without parsing it.
        message.arg1 = 0;
        weakHandler.sendMessage(message);
    }

    // true while the view still shows its placeholder drawable
    private boolean isImageEmpty(ImageView imageView, int drawableResId) {
        // Drawables inflated from the same resource share one ConstantState, so equality holds
        // only while the view still shows that placeholder; after Glide loads an image the states
        // differ. The view must already have a drawable, because getDrawable() is dereferenced.
        Drawable emptyDrawable = getResources().getDrawable(drawableResId, null);
        return emptyDrawable.getConstantState().equals(imageView.getDrawable().getCurrent().getConstantState());
    }

    @Override
    public void handleMessage(Message message) {
        String messages = (String) message.obj;
        if (message.arg1 == 0) {
            loading.showLoadSuccess();
            Constant.showToast(this, messages);
        } else {
            loading.showLoadSuccess();
            try {
                // Non-error replies are parsed as JSON. Any code other than "200" shows the
                // reply's msg as a toast, whatever arg1 is.
                jsonObject = JSONObject.parseObject(messages);
                Log.e("param", jsonObject.toString());
                if (jsonObject.getString("code").equals("200")) {
                    if (message.arg1 == 2) {
                        // data.filename is the image URL. The slot is chosen by the field flag as
                        // it stands when this reply arrives, so flag must still hold the slot
                        // picked for this upload.
                        String url = jsonObject.getJSONObject("data").getString("filename");
                        if (flag == 1) {
                            image.put("idFront", url);
                            Glide.with(this).load(url).into(sfzz);
                        }
                        if (flag == 2) {
                            image.put("idBack", url);
                            Glide.with(this).load(url).into(sfzf);
                        }
                        if (flag == 3) {
                            image.put("driverFront", url);
                            Glide.with(this).load(url).into(jszz);
                        }
                        if (flag == 4) {
                            image.put("driverBack", url);
                            Glide.with(this).load(url).into(jszf);
                        }
                        if (flag == 5) {
                            image.put("qualification", url);
                            Glide.with(this).load(url).into(cyzgz);
                        }
                        if (flag == 6) {
                            image.put("bank", url);
                            Glide.with(this).load(url).into(yhk);
                        }
                        if (flag == 7) {
                            image.put("drivingFront", url);
                            Glide.with(this).load(url).into(xszz);
                        }
                        if (flag == 8) {
                            image.put("drivingBack", url);
                            Glide.with(this).load(url).into(xszf);
                        }
                        if (flag == 9) {
                            image.put("trailerFront", url);
                            Glide.with(this).load(url).into(dlysz);
                        }
                        if (flag == 10) {
                            image.put("trailerBack", url);
                            Glide.with(this).load(url).into(dlysjyxkz);
                        }
                        if (flag == 11) {
                            image.put("roadTransport", url);
                            Glide.with(this).load(url).into(gcxszz);
                        }
                        if (flag == 12) {
                            image.put("transportlicense", url);
                            Glide.with(this).load(url).into(gcxszf);
                        }
                    }
                    // arg1 3 closes the screen. arg1 1 with code 200 only dismisses the loading
                    // view, which already happened above.
                    if (message.arg1 == 3) {
                        finish();
                    }
                } else {
                    Constant.showToast(this, jsonObject.getString("msg"));
                }
            } catch (JSONException e) {
                // Malformed JSON is only logged; the loading view was already dismissed before
                // parsing.
                e.printStackTrace();
            }
        }
    }


}
