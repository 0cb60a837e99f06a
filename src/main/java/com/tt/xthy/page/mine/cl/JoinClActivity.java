/*
 * Collects up to three vehicle-licence photos, uploads each one, and forwards the results to
 * PerfectClInformationActivity. On start it asks the server whether the third photo is required
 * and keeps the answer in determoni. Tapping an image opens a one-picture selector with request
 * code 8, 9 or 10. onActivityResult compresses the chosen file and hands it to postImage, which
 * stores the returned image URL and, for codes 8 and 9, the recognised front or back data. The
 * next button checks these fields before starting the next screen with them as extras.
 */
package com.tt.xthy.page.mine.cl;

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
import com.tt.xthy.page.common.entity.StringDataRes;
import com.tt.xthy.page.common.entity.UpPicBean;
import com.tt.xthy.page.mine.cl.entity.BackInfo;
import com.tt.xthy.page.mine.cl.entity.FrontInfo;
import com.tt.xthy.page.mine.cl.entity.JsonRootBean;
import com.tt.xthy.page.mine.cl.model.ClDraft;
import com.tt.xthy.utils.Constant;
import com.tt.xthy.utils.ImageUtil;
import com.tt.xthy.utils.Loading;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.config.ISListConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

public class JoinClActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Front, back and third image views, tied to request codes 8, 9 and 10.
     */
    ImageView iv_drive_front,iv_drive_back,iv_drive_back_back;
    Button next;
    Toolbar toolbar;
    /**
     * Image URL returned by a successful code-8 upload. While empty, the next button refuses to
     * continue.
     */
    private String drivingFront;
    /**
     * Image URL returned by a successful code-9 upload. While empty, the next button refuses to
     * continue.
     */
    private String drivingBack;
    /**
     * Image URL returned by a successful code-10 upload. It is checked only when determoni is "1",
     * so it may be passed on as null.
     */
    private String drivingBackBack;
    /**
     * Server answer from initIsDetarmini. It stays null until a 200 response arrives; "1" makes
     * the third photo required, and any other value leaves it optional.
     */
    private String determoni;
    /**
     * Recognised back-side data from the code-9 upload, passed on as the "backInfo" extra. It is
     * null until that upload succeeds.
     */
    BackInfo backInfo;
    /**
     * Created in initView. Every request shows it on subscribe and hides it in doFinally, on
     * success and on error alike.
     */
    private Loading loading;
    /**
     * Holds the most recently created instance so other screens can call finishJoinClActivity().
     * It is set in initView() and cleared in onDestroy() if it still points at this instance.
     */
    public static JoinClActivity intance;

    @Override
    public int layoutId() {
        return R.layout.activity_join_cl;
    }

    @Override
    public void initView() {
        // Published before anything else, so other screens can reach finishJoinClActivity as soon
        // as the view is set up.
        intance = this;
        iv_drive_front = findViewById(R.id.iv_drive_front);
        iv_drive_back = findViewById(R.id.iv_drive_back);
        iv_drive_back_back = findViewById(R.id.iv_drive_back_back);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        next = findViewById(R.id.next);
        iv_drive_front.setOnClickListener(this);
        iv_drive_back.setOnClickListener(this);
        iv_drive_back_back.setOnClickListener(this);
        next.setOnClickListener(this);
        // Must exist before initIsDetarmini runs, because that request's doOnSubscribe calls
        // showLoading.
        loading=new Loading(this);
        Constant.permission(this);
        initIsDetarmini();
    }

    /**
     * Posts type 2 to the newdetermine endpoint and, on code 200, stores the returned string in
     * determoni. Other codes show the server message.
     */
    private void initIsDetarmini(){

        RxHttp.postForm("/index.php/api/system/newdetermine")
                .add("type",2)
                .asClass(StringDataRes.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable ->  {
                    loading.showLoading();
                }).doFinally(()-> {
            loading.showLoadSuccess();
        })
                .subscribe(res->{
                    if (res.getCode() == 200){
                        determoni =  res.getData();

                    }else {
                        Toast.makeText(this,res.getMsg(),Toast.LENGTH_SHORT).show();
                    }
                },throwable -> {

                });
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    @Override
    public void initData() {

    }

    @Override
    public void setNoTitle() {

    }

    @Override
    public void start() {

    }

    @Override
    public void onClick(View v) {
        // The request code chosen here comes back in onActivityResult and decides both the upload
        // endpoint and the field that postImage fills.
        switch (v.getId()) {
            case R.id.iv_drive_front:
                getPhoto(8);
                break;
            case R.id.iv_drive_back:
                getPhoto(9);
                break;
            case R.id.iv_drive_back_back:
                getPhoto(10);
                break;
            case R.id.next:
                // Blocks continuing until the rule for the third photo is known. It also
                // re-fetches that rule, so a later tap can proceed once the response is in.
                if (TextUtils.isEmpty(determoni)){
                    Toast.makeText(this,"数据加载中",Toast.LENGTH_SHORT).show();
                    initIsDetarmini();
                    return;
                }
                if(TextUtils.isEmpty(drivingFront)){
                    Toast.makeText(this,"请上传行驶证面照片",Toast.LENGTH_SHORT).show();
                    return;
                }
                if(TextUtils.isEmpty(drivingBack)){
                    Toast.makeText(this,"请上传行驶证面照片",Toast.LENGTH_SHORT).show();
                    return;
                }
                // For example, with determoni "0" this check is skipped and drivingBackBack may
                // still be null when the extras are added.
                if (determoni.equals("1") && TextUtils.isEmpty(drivingBackBack)){
                    Toast.makeText(this,"请上传行驶证副页背面",Toast.LENGTH_SHORT).show();
                    return;
                }
                // Passes the three URLs and both recognised objects. Any of drivingBackBack,
                // backInfo or frontInfo can be null here, depending on the path above.
                Intent intent = new Intent(this, PerfectClInformationActivity.class);
                intent.putExtra("drivingFront", drivingFront);
                intent.putExtra("drivingBack", drivingBack);
                intent.putExtra("drivingBackBack", drivingBackBack);
                intent.putExtra("backInfo", backInfo);
                intent.putExtra("frontInfo", frontInfo);
                startActivity(intent);
                break;
            default:
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a returned Intent is handled. resultCode is not checked, and the request code is
        // forwarded unchanged to postImage.
        if (data != null) {
            List<String> pathList = data.getStringArrayListExtra("result");
            if (pathList.size() > 0) {
                // Compresses toward a target of 1048576 bytes (1024 × 1024, one MiB) before
                // uploading. Only the first selected path is used.
                File file =  ImageUtil.compressBmpFileToTargetSize(new File(pathList.get(0)), 1048576L);
                postImage(file,requestCode);
            }
        }
    }

    /*
     * 调取相册获取图片
     * */
    public void getPhoto(int requestCode) {
        // multiSelect is on, but maxNum(1) caps the result at one picture, which matches
        // onActivityResult reading only index 0.
        ISListConfig config = new ISListConfig.Builder()
                // 是否多选
                .multiSelect(true)
                // 是否记住上次选中记录
                .rememberSelected(false)
                // 状态栏颜色
                .statusBarColor(Color.parseColor("#3F51B5"))
                // 标题
                .title("图片")
                // 标题文字颜色
                .titleColor(Color.WHITE)
                // TitleBar背景色
                .titleBgColor(Color.parseColor("#3F51B5"))
                // 第一个是否显示相机
                .needCamera(true)
                // 最多选择数量
                .maxNum(1)
                .build();

        ISNav.getInstance().toListActivity(this, config, requestCode);//requestCode 是请求码
    }

    /*
     * 10：行驶证副页背面，走普通上传；8、9：正反面，走识别接口
     * */
    public void postImage(File file,int requestCode) {
        // Code 10 uses the plain upload endpoint and returns early. Its response filename serves
        // both as the stored value and as the Glide source.
        if (requestCode==10){
            RxHttp.postForm("/index.php/api/Common/upload_one")
                    .addFile("image", file)
                    .asClass(UpPicBean.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable ->  {
                        loading.showLoading();
                    }).doFinally(()-> {
                loading.showLoadSuccess();
            })
                    .subscribe(bean -> {
                        if (bean.getCode()==200){
                            // A 200 response with no data leaves drivingBackBack unchanged and
                            // shows nothing.
                            if (bean.getData()!=null){
                                drivingBackBack = bean.getData().getFilename();
                                Glide.with(this).load(drivingBackBack).into(iv_drive_back_back);
                            }
                        }else {
                            // A duration of 0 is the value of Toast.LENGTH_SHORT.
                            Toast.makeText(this,bean.getMsg(),0).show();
                        }
                    }, throwable -> {
                        Toast.makeText(this,"上传失败",Toast.LENGTH_SHORT).show();
                    });
            return;
        }
        // The request code is sent as "type", so 8 and 9 reach the server as the side to
        // recognise; the response carries the image URL and the front or back data.
        RxHttp.postForm("/index.php/api/Common/upPicNew")
                .addFile("pic", file)
                .add("type",requestCode)
                .asClass(JsonRootBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable ->  {
                    loading.showLoading();
                }).doFinally(()-> {
                    loading.showLoadSuccess();
                })
                .subscribe(bean -> {
                    if (bean.getCode() ==200){
                        // On success, codes other than 8 and 9 are ignored. Network failures
                        // show a toast, while doFinally still closes the loading dialog.
                        switch (requestCode){
                            case  8:
                                // Kept for the "frontInfo" extra passed to
                                // PerfectClInformationActivity.
                                frontInfo = bean.getData().getFrontInfo();
                                Glide.with(this).load(bean.getData().getImage()).into(iv_drive_front);
                                drivingFront =  bean.getData().getImage();
                                break;
                            case 9:
                                backInfo = bean.getData().getBackInfo();
                                Glide.with(this).load(bean.getData().getImage()).into(iv_drive_back);
                                drivingBack =  bean.getData().getImage();
                                break;
                        }
                    }else {
                            Toast.makeText(this,bean.getMsg(),0).show();
                    }
                }, throwable -> {
                    Toast.makeText(this,"上传失败",Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Called by other screens through the static intance reference to close this step of the flow.
     */
    public void finishJoinClActivity() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Clears the reference only if it still points here, so destroying an older instance does
        // not wipe a newer one that set itself in initView.
        if (intance == this) {
            intance = null;
        }
        super.onDestroy();
    }

    /**
     * Recognised front-side data from a successful code-8 upload. It is null until then.
     */
    FrontInfo frontInfo;

    /**
     * Fetches saved draft images and shows them only in slots that have no uploaded URL yet. It
     * never fills drivingFront, drivingBack or drivingBackBack, so the next button still requires
     * real uploads.
     */
    private void getdraft() {
        RxHttp.postForm("/index.php/api/common/getdraft")
                .asClass(ClDraft.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable ->  {
                    loading.showLoading();
                }).doFinally(()-> {
            loading.showLoadSuccess();
        })
                .subscribe(draft -> {
                    // An upload that has already succeeded takes priority over the draft image for
                    // the same slot.
                    if (TextUtils.isEmpty(drivingFront)) {
                        Glide.with(this).load(draft.getFrontImg()).into(iv_drive_front);
                    }
                    if (TextUtils.isEmpty(drivingBack)) {
                        Glide.with(this).load(draft.getBackImg()).into(iv_drive_back);
                    }
                    if (TextUtils.isEmpty(drivingBackBack)) {
                        Glide.with(this).load(draft.getBacktwoImg()).into(iv_drive_back_back);
                    }

                }, throwable -> {

                });
    }
}
