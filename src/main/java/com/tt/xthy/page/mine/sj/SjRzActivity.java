/*
 * Lets the user pick four document photos, uploads each one as soon as it is picked, and hands the
 * results to PerfectInformationActivity. Tapping one of the four image views opens the picker with
 * a type code (1, 2, 4 or 5) as request code. onActivityResult gets that code back, compresses the
 * first picked file and passes it to postImage, whose success path fills the matching image view,
 * URL field and Data field. The next button refuses to continue until all four URL fields are set.
 * When started with noToMain true, the activity closes itself if the next screen returns result
 * 10086.
 */
package com.tt.xthy.page.mine.sj;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.esign.base.base.BaseActivity;
import com.tt.xthy.R;
import com.tt.xthy.page.mine.sj.entity.Data;
import com.tt.xthy.page.mine.sj.entity.JsonRootBean;
import com.tt.xthy.utils.Constant;
import com.tt.xthy.utils.ImageUtil;
import com.tt.xthy.utils.Loading;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.config.ISListConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

public class SjRzActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Front and back slots for the two documents; each view is both a click target and the Glide
     * target for its uploaded image.
     */
    ImageView id_card1,id_card2,id_driver1,id_driver2;
    Toolbar toolbar;
    Button next;
    private Loading loading;
    /**
     * Read from the launching intent in initView, forwarded to the next screen, and checked in
     * onActivityResult to decide whether to finish.
     */
    private boolean noTomain;
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_sjrz;

    }

    @Override
    public void initView() {
        id_card1 = findViewById(R.id.id_card1);
        id_card2 = findViewById(R.id.id_card2);
        id_driver1 = findViewById(R.id.id_driver1);
        id_driver2 = findViewById(R.id.id_driver2);

        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(view -> finish());

        next = findViewById(R.id.next);
        id_card1.setOnClickListener(this);
        id_card2.setOnClickListener(this);
        id_driver1.setOnClickListener(this);
        id_driver2.setOnClickListener(this);
        next.setOnClickListener(this);

        // Must exist before any upload starts, because postImage's subscribe and finally hooks
        // call it.
        loading = new Loading(this);

        Constant.permission(this);

        // Defaults to false, so without the extra the activity stays open after the next screen
        // returns.
        noTomain = getIntent().getBooleanExtra("noToMain",false);
    }

    @Override
    public void start() {

    }

    @Override
    public void setNoTitle() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {
        // The four image views map to types 1, 2, 4 and 5; each value is both the picker request
        // code and the type field sent to the server.
        switch (view.getId()){
            case R.id.id_card1:
                getPhoto(1);
                break;
            case R.id.id_card2:
                getPhoto(2);
                break;
            case R.id.id_driver1:
                getPhoto(4);
                break;
            case R.id.id_driver2:
                getPhoto(5);
                break;
            case R.id.next:

                // Checks run in order front ID, back ID, licence front, licence back; the first
                // null or empty URL shows its toast and returns, so the user sees one missing item
                // at a time.
                if(TextUtils.isEmpty(idfront)){
                    Toast.makeText(SjRzActivity.this,"请上传身份证正面照片",Toast.LENGTH_SHORT).show();
                    return;
                }
                if(TextUtils.isEmpty(idback)){
                    Toast.makeText(SjRzActivity.this,"请上传身份证背面照片",Toast.LENGTH_SHORT).show();
                    return;
                }
                if(TextUtils.isEmpty(driverfront)){
                    Toast.makeText(SjRzActivity.this,"请上传驾驶证正面照片",Toast.LENGTH_SHORT).show();
                    return;
                }
                if(TextUtils.isEmpty(driverback)){
                    Toast.makeText(SjRzActivity.this,"请上传驾驶证背面片",Toast.LENGTH_SHORT).show();
                    return;
                }
                // Both the uploaded URLs and the Data records returned with them are forwarded;
                // Data goes in as a Serializable extra.
                Intent intent = new Intent(SjRzActivity.this, PerfectInformationActivity.class);
                intent.putExtra("id_card1",idfront);
                intent.putExtra("id_card2",idback);
                intent.putExtra("id_driver1",driverfront);
                intent.putExtra("id_driver2",driverback);
                intent.putExtra("idData", idData);
                intent.putExtra("idBackData", idBackData);
                intent.putExtra("driverData", driverData);
                intent.putExtra("driverBackData", driverBackData);

                intent.putExtra("noToMain",noTomain);
                // Request code 10010 keeps this screen's return apart from the picker codes 1, 2,
                // 4 and 5 in onActivityResult.
                startActivityForResult(intent, 10010);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For a picker return the requestCode is the type code, and only the first path is used,
        // matching maxNum(1) in getPhoto; ImageUtil gets a target of 1*1024*1024 = 1048576 bytes.
        if(data!=null){
            List<String> pathList = data.getStringArrayListExtra("result");
            if(pathList.size()>0){
                postImage(ImageUtil.compressBmpFileToTargetSize(new File(pathList.get(0)), 1*1024*1024), requestCode);
            }
        }

        // The activity finishes only when all three hold: noTomain is true, the return is from
        // request 10010, and the result is 10086; otherwise it stays open.
        if (noTomain && requestCode == 10010 && resultCode == 10086) {
            finish();
            return;
        }

    }

    private String idfront, idback, driverfront, driverback;  //上传后的图片地址
    /**
     * Full server records for each upload, kept beside the URLs so the next screen receives more
     * than the image address.
     */
    private Data idData;
    private Data idBackData;
    private Data driverData;
    private Data driverBackData;
    /**
     * Opens the picker with a one-picture limit and a camera entry; type is the request code, so
     * it comes back unchanged in onActivityResult.
     */
    public void getPhoto(int type) {
        ISListConfig config = new ISListConfig.Builder()
                .multiSelect(true)/*单选or多选*/
                .rememberSelected(false)/*是否记住上次的选择*/
                .statusBarColor(Color.parseColor("#3F51B5"))/*状态栏颜色*/
                .title("图片")/*标题*/
                .titleColor(Color.WHITE)/*标题文字颜色*/
                .titleBgColor(Color.parseColor("#3F51B5"))/*标题栏背景色*/
                .needCamera(true)/*第一个是否是相机*/
                .maxNum(1)/*照片最大显示数*/
                .build();
        ISNav.getInstance().toListActivity(this, config, type);
    }

    /**
     * Sends file as form field pic with the given type and parses the reply as JsonRootBean;
     * doFinally clears the loading view after both success and error.
     */
    public void  postImage(File file, int type){
        RxHttp.postForm("/index.php/api/Common/upPicNew")
                .addFile("pic", file)
                .add("type", type)
                .asClass(JsonRootBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((disposable) -> {
                    loading.showLoading();
                })//请求开始前，在主线程执行，通常做一些UI初始化操作
                .doFinally(() -> {
                    loading.showLoadSuccess();
                })//请求结束后，在主线程执行，通常做一些UI销毁操作
                .subscribe((json) -> {
                    // On code 200 the type picks which view, URL field and Data field get the
                    // reply, e.g. type 4 fills id_driver1, driverfront and driverData; a type
                    // outside 1, 2, 4 and 5 changes nothing.
                    if (json.getCode()==200){
                        switch (type){
                            case 1:
                                idData = json.getData();
                                Glide.with(SjRzActivity.this).load(json.getData().getImage()).into(id_card1);
                              idfront = json.getData().getImage();
                                break;
                            case 2:
                                idBackData = json.getData();
                                Glide.with(SjRzActivity.this).load(json.getData().getImage()).into(id_card2);
                                idback = json.getData().getImage();
                                break;
                            case 4:
                                driverData = json.getData();
                                Glide.with(SjRzActivity.this).load(json.getData().getImage()).into(id_driver1);
                              driverfront = json.getData().getImage();
                                break;
                            case 5:
                                driverBackData = json.getData();
                                Glide.with(SjRzActivity.this).load(json.getData().getImage()).into(id_driver2);
                              driverback = json.getData().getImage();
                                break;
                        }

                    }else {
                        // On any other code, types 2 and 5 still show and store the returned image
                        // while types 1 and 4 leave their fields unchanged; every case then shows
                        // the server message.
                        switch (type){
                            case 1:
                                break;
                            case 2:
                                Glide.with(SjRzActivity.this).load(json.getData().getImage()).into(id_card2);
                                idback = json.getData().getImage();
                                break;
                            case 4:
                                break;
                            case 5:
                                Glide.with(SjRzActivity.this).load(json.getData().getImage()).into(id_driver2);
                                driverback = json.getData().getImage();
                                break;
                        }
                        Toast.makeText(SjRzActivity.this,json.getMsg(),Toast.LENGTH_SHORT).show();
                    }
                }, (throwable) -> {
                    Toast.makeText(SjRzActivity.this,"图片上传失败，请重试",Toast.LENGTH_SHORT).show();

                });
    }


}
