/*
 * Displays one vehicle's registration and road-transport data and, when the launch extra "type" is
 * not "1", lets the user edit it and resubmit it. initView starts the vehicle load, the rule
 * fetches and two photo-rule fetches in parallel, and each network callback runs on the main
 * thread. initInfo fills the form and records each server value in ocrMap as a baseline. Photo
 * uploads may run OCR, which refills the form and overwrites the matching baseline entries. On
 * submit the form is validated and then compared with ocrMap, and "operation" is sent as "0" only
 * when no compared key differs.
 */
package com.tt.xthy.page.mine.cl;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.esign.base.base.BaseActivity;
import com.tencent.mmkv.MMKV;
import com.tt.xthy.R;
import com.tt.xthy.page.common.entity.StringDataRes;
import com.tt.xthy.page.common.entity.UpPicBean;
import com.tt.xthy.page.mine.cl.entity.BackInfo;
import com.tt.xthy.page.mine.cl.entity.Data;
import com.tt.xthy.page.mine.cl.entity.FrontInfo;
import com.tt.xthy.page.mine.cl.entity.InfoRootBean;
import com.tt.xthy.page.mine.cl.entity.JsonRootBean;
import com.tt.xthy.page.mine.cl.entity.RequiredBean;
import com.tt.xthy.page.mine.cl.entity.Ysz;
import com.tt.xthy.page.mine.cl.model.ClDraft;
import com.tt.xthy.page.mine.sj.entity.CarType;
import com.tt.xthy.page.mine.sj.entity.RootBean;
import com.tt.xthy.utils.Constant;
import com.tt.xthy.utils.ImageUtil;
import com.tt.xthy.utils.Loading;
import com.tt.xthy.utils.MyTextWatcher;
import com.tt.xthy.utils.TextUtil;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.config.ISListConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

/**
 * Shared state is the view references, the uploaded image paths, the OCR results and the rule
 * flags. Submit reads the current text of the views, not the Data object, so whatever the OCR
 * callbacks, pickers or user typed last is what gets sent.
 */
public class ClInformationActivity extends BaseActivity implements View.OnClickListener {
    Intent intent;
    Button submit;
    Toolbar toolbar;
    EditText et_cph;//牌照号
    EditText et_clwg;//车辆外观
    TextView tv_cpys;//车牌颜色
    TextView tv_cllx;
    TextView tv_cc;
    EditText et_cldah;//车辆档案号
    EditText et_clsbdm;// 车辆识别代码
    EditText et_jdcdjzsbh;// 机动车登记证书编号
    private AlertDialog brandColorDialog;
    private AlertDialog natureDialog, vehicleTypeDialog, lengthDialog, energyDialog;
    EditText et_jdcsyr;//机动车所有人
    EditText et_syrsbdm;// 所有人识别代码
    EditText et_zzl;//总质量
    EditText et_hdzl;//核定质量
    EditText et_zbzl;//整备质量
    EditText et_zqyzl;//准牵引质量
    TextView tv_clnylx;//车辆能源类型
    TextView tv_clsyxz;//车辆使用性质
    EditText et_fzjg;//发证机关
    TextView tv_zcsj;//注册日期
    TextView tv_fzrq;//发证日期
    TextView tv_xszdqrq;//行驶证到期日期
    EditText et_dlyszz;//道路运输证号码
    EditText et_dlyszh;// 道路运输证证号
    EditText et_dlysjyxkzh;// 道路运输证经营许可证号
    ImageView iv_dlysz;
    ImageView iv_drive_back_back;
    ImageView iv_jdcdjzs;
    ImageView iv_dlysjyxkz;
    ImageView iv_drive_front;
    ImageView iv_drive_back;
    LinearLayout ll_cpys, ll_cllx, ll_cc, ll_clnylx, ll_clsyxz, ll_fzrq, ll_zcsj, ll_xszdqrq, ll_zp;
    LinearLayout ll_back_back;
    LinearLayout ll_dlyszyxq;//道路运输证有效期
    TextView tv_dlyszyxq;//道路运输证有效期
    TextView tv_title;
    /**
     * Each list is filled by getDriverLicenseType with the category response for its type id.
     * Dialogs index back into these lists by the position of the chosen row.
     */
    List<CarType> vehicleTypeList;//车辆类型列表
    List<CarType> lengthList;//车长类型列表
    List<CarType> energyList;//能源类型
    List<CarType> natureList;//车辆使用性质
    List<CarType> brandColorList;//车牌颜色
    TextView tv_modify;

    /**
     * Marker that is shown only when the rule value for type 1 is "1". It is hidden otherwise.
     */
    private View mark_dlyszyxq;

    /**
     * Set from the "type" launch extra each time initInfo runs. "1" makes the screen read-only,
     * and any other value makes it editable.
     */
    private String type;
    private String drivingFront;//行驶证正面地址
    private String drivingBack;//行驶证证页背面地址
    private String roadTransport;//道路运输证地址
    private String businessImg;//营业执照地址
    private String drivingBackBack;//行驶证副页背面地址
    private String jdcdkzs;//机动车登记证书


    /**
     * Created in initView before any request starts, because every request's doOnSubscribe and
     * doFinally call it.
     */
    private Loading loading;
    /**
     * data comes from the last successful vehicle load. frontInfo and backInfo hold the OCR
     * results of the latest driving-licence front and back uploads and stay null until those
     * uploads succeed.
     */
    Data data;
    FrontInfo frontInfo;
    BackInfo backInfo;
    private boolean isFirst = true;
    private boolean isEdit1 = false;
    private boolean isEdit2 = false;
    /**
     * Rule strings from the newdetermine endpoint. A value of "1" for type 2 or type 3 makes the
     * matching photo mandatory on submit. An empty value means the answer has not arrived yet.
     */
    private String determoni1;
    private String determoni2;
    private String determoni3;
    /**
     * Holds the required-fields rule from required(), and stays null if that call fails or returns
     * a non-200 code. Submit then substitutes a default value of "0".
     */
    private RequiredBean mRedBean;
    @Override
    public int layoutId() {
        return R.layout.activity_cl_info;
    }

    @Override
    public void setNoTitle() {

    }

    /**
     * Binds views first, because initInfo and the request callbacks write into these fields. The
     * loading helper is also created before the first request is made.
     */
    @Override
    public void initView() {
        submit = findViewById(R.id.submit);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());
        et_cph = findViewById(R.id.et_cph);
        ll_cpys = findViewById(R.id.ll_cpys);
        tv_cpys = findViewById(R.id.tv_cpys);
        ll_cllx = findViewById(R.id.ll_cllx);
        tv_cllx = findViewById(R.id.tv_cllx);
        ll_cc = findViewById(R.id.ll_cc);
        tv_cc = findViewById(R.id.tv_cc);
        et_clwg = findViewById(R.id.et_clwg);
        et_cldah = findViewById(R.id.et_cldah);
        et_clsbdm = findViewById(R.id.et_clsbdm);
        et_jdcdjzsbh = findViewById(R.id.et_jdcdjzsbh);
        et_jdcsyr = findViewById(R.id.et_jdcsyr);
        et_syrsbdm = findViewById(R.id.et_syrsbdm);
        et_zzl = findViewById(R.id.et_zzl);
        et_hdzl = findViewById(R.id.et_hdzl);
        et_zbzl = findViewById(R.id.et_zbzl);
        et_zqyzl = findViewById(R.id.et_zqyzl);
        tv_clnylx = findViewById(R.id.tv_clnylx);
        ll_clnylx = findViewById(R.id.ll_clnylx);
        tv_clsyxz = findViewById(R.id.tv_clsyxz);
        ll_clsyxz = findViewById(R.id.ll_clsyxz);
        et_fzjg = findViewById(R.id.et_fzjg);
        tv_zcsj = findViewById(R.id.tv_zcsj);
        ll_zcsj = findViewById(R.id.ll_zcsj);
        tv_fzrq = findViewById(R.id.tv_fzrq);
        ll_fzrq = findViewById(R.id.ll_fzrq);
        ll_xszdqrq = findViewById(R.id.ll_xszdqrq);
        tv_xszdqrq = findViewById(R.id.tv_xszdqrq);
        et_dlyszz = findViewById(R.id.et_dlyszz);
        et_dlyszh = findViewById(R.id.et_dlyszh);
        et_dlysjyxkzh = findViewById(R.id.et_dlysjyxkzh);
        iv_dlysz = findViewById(R.id.iv_dlysz);
        iv_drive_back_back = findViewById(R.id.iv_drive_back_back);
        iv_jdcdjzs = findViewById(R.id.iv_jdcdjzs);
        iv_dlysjyxkz = findViewById(R.id.iv_dlysjyxkz);
        iv_drive_front = findViewById(R.id.iv_drive_front);
        iv_drive_back = findViewById(R.id.iv_drive_back);
        tv_title = findViewById(R.id.tv_title);
        ll_zp = findViewById(R.id.ll_zp);
        ll_back_back = findViewById(R.id.ll_back_back);
        ll_dlyszyxq = findViewById(R.id.ll_dlyszyxq);
        tv_modify = findViewById(R.id.tv_modify);
        tv_dlyszyxq = findViewById(R.id.tv_dlyszyxq);
        mark_dlyszyxq = findViewById(R.id.mark_dlyszyxq);
        tv_modify.setOnClickListener(this);

        loading = new Loading(this);
        Constant.permission(this);
        // These four requests run concurrently and finish in any order. Submit checks determoni2
        // and determoni3 for emptiness because the user may tap before those requests finish. Type
        // 1 is never requested here, so the mark_dlyszyxq marker keeps its layout default.
        getVehicleInfoNew();
        required();
        initIsDetarmini(2);//行驶证副本背面
        initIsDetarmini(3);//机动车登记证书
    }

    @Override
    public void start() {
    }

    /**
     * Attaches MyTextWatcher with unit "mm" to the dimension field and "kg" to the four mass
     * fields. Only the curb-weight and tractive-mass watchers do anything when editing ends, and
     * both recompute the rated load. This runs only in edit mode.
     */
    private void initListener() {
        et_clwg.addTextChangedListener(new MyTextWatcher("mm", et_clwg, new MyTextWatcher.TextChangeListener() {
            @Override
            public void onTextChange(String s) {

            }

            @Override
            public void onTextChangeEnd(String s) {

            }
        }));

        et_zzl.addTextChangedListener(new MyTextWatcher("kg", et_zzl, new MyTextWatcher.TextChangeListener() {
            @Override
            public void onTextChange(String s) {

            }

            @Override
            public void onTextChangeEnd(String s) {

            }
        }));

        et_hdzl.addTextChangedListener(new MyTextWatcher("kg", et_hdzl, new MyTextWatcher.TextChangeListener() {
            @Override
            public void onTextChange(String s) {

            }

            @Override
            public void onTextChangeEnd(String s) {

            }
        }));


        // Editing either curb weight or tractive mass recomputes rated load from those two values.
        // Rated load is therefore derived from them rather than typed in.
        et_zbzl.addTextChangedListener(new MyTextWatcher("kg", et_zbzl, new MyTextWatcher.TextChangeListener() {
            @Override
            public void onTextChange(String s) {

            }

            @Override
            public void onTextChangeEnd(String s) {
                onTextChangeToHD(1);
            }
        }));

        et_zqyzl.addTextChangedListener(new MyTextWatcher("kg", et_zqyzl, new MyTextWatcher.TextChangeListener() {
            @Override
            public void onTextChange(String s) {

            }

            @Override
            public void onTextChangeEnd(String s) {
                onTextChangeToHD(2);
            }
        }));
    }

    /**
     * Loads six image URLs from a saved draft into the photo slots and shows the loading indicator
     * while it runs. Only the ImageViews change. The path fields sent on submit are left as they
     * are, and errors are swallowed.
     */
    private void getdraft() {

        RxHttp.postForm("/index.php/api/common/getdraft")
                .asClass(ClDraft.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    loading.showLoading();
                })
                .doFinally(() -> {
                    loading.showLoadSuccess();
                })
                .subscribe(it -> {
                    Glide.with(this).load(it.getFrontImg()).into(iv_drive_front);
                    Glide.with(this).load(it.getBackImg()).into(iv_drive_back);
                    Glide.with(this).load(it.getBacktwoImg()).into(iv_drive_back_back);
                    Glide.with(this).load(it.getTransportLicenseImg()).into(iv_dlysz);
                    Glide.with(this).load(it.getVehicleRegistration()).into(iv_jdcdjzs);
                    Glide.with(this).load(it.getTransportImg()).into(iv_dlysjyxkz);
                }, thr -> {

                });
    }

    /**
     * Called after every successful vehicle load, including the reload triggered from
     * onActivityResult. It fills the form from data and switches between read-only and edit
     * layouts based on the "type" extra.
     */
    public void initInfo() {
        tv_title.setText("车辆信息");

        // Records the server's values as the comparison baseline for isCorrectData. Submitting
        // without changes therefore yields operation "0". Display names, such as the plate colour
        // name, are stored because submit sends the TextView text, which holds these same names.
        putOcrMap("licensePlateNo",data.getLicensePlateNo());
        putOcrMap("licenseplatecolor",data.getLicenseplatecolorName());
        putOcrMap("owner",data.getOwner());
        putOcrMap("fileNumber",data.getFileNumber());
        putOcrMap("overallDimension",data.getOverallDimension());
        putOcrMap("carcaptain",data.getCarcaptainName());
        putOcrMap("totalMass",data.getTotalMass());
        putOcrMap("load",data.getLoad());
        putOcrMap("curbWeight",data.getCurbWeight());
        putOcrMap("quasiTotalTractionMass",data.getQuasiTotalTractionMass());
        putOcrMap("energy",data.getEnergyName());
        putOcrMap("vehicleIdentityCode",data.getVehicleIdentityCode());
        putOcrMap("usage",data.getUsageName());
        putOcrMap("issuingorganizations",data.getIssuingorganizations());
        putOcrMap("registerdate",data.getRegisterdate());
        putOcrMap("issuedate",data.getIssuedate());
        putOcrMap("expiredate",data.getExpiredate());
        putOcrMap("transportLicensenumber",data.getTransportLicensenumber());
        putOcrMap("standardVehicleType",data.getStandardVehicleTypeName());
        putOcrMap("vehicleCertificateNo",data.getVehicleCertificateNo());
        putOcrMap("owner_code",data.getOwner_code());
        putOcrMap("businesslicenseNo",data.getBusinesslicenseNo());
        putOcrMap("transportLicenseword",data.getTransportLicenseword());
        putOcrMap("certificateValidity",data.getCertificateValidity());
        // Pickers show names, not ids, so the TextViews receive the name getters. Submit sends
        // exactly this text back.
        et_cph.setText(data.getLicensePlateNo());
        tv_cpys.setText(data.getLicenseplatecolorName());
        tv_cllx.setText(data.getStandardVehicleTypeName());
        tv_cc.setText(data.getCarcaptainName());
        et_clwg.setText(data.getOverallDimension());
        et_cldah.setText(data.getFileNumber());
        et_clsbdm.setText(data.getVehicleIdentityCode());
        et_jdcdjzsbh.setText(data.getVehicleCertificateNo());
        et_jdcsyr.setText(data.getOwner());
        et_syrsbdm.setText(data.getOwner_code());
        et_zzl.setText(data.getTotalMass());
        et_hdzl.setText(data.getLoad());
        et_zbzl.setText(data.getCurbWeight());
        et_zqyzl.setText(data.getQuasiTotalTractionMass());
        tv_clnylx.setText(data.getEnergyName());
        tv_clsyxz.setText(data.getUsageName());
        et_fzjg.setText(data.getIssuingorganizations());
        tv_zcsj.setText(data.getRegisterdate());
        tv_fzrq.setText(data.getIssuedate());
        tv_xszdqrq.setText(data.getExpiredate());
        et_dlyszz.setText(data.getTransportLicenseword());
        et_dlyszh.setText(data.getTransportLicensenumber());
        et_dlysjyxkzh.setText(data.getBusinesslicenseNo());
        tv_dlyszyxq.setText(data.getCertificateValidity());
        // Clears the hint so an empty validity date does not show placeholder text once loaded
        // data is present.
        tv_dlyszyxq.setHint("");

        // Seeds the image paths from the server so that submit resends the existing images unless
        // the user uploads replacements.
        drivingFront = data.getFrontImg();
        drivingBack = data.getBackImg();
        roadTransport = data.getTransportLicenseImg();
        businessImg = data.getBusinessImg();
        drivingBackBack = data.getDriverlicensetwoBack();
        jdcdkzs = data.getVehicleRegistration();

        // The front and back licence images load in both modes. The other four slots are handled
        // per mode below.
        Glide.with(this).load(data.getFrontImg()).into(iv_drive_front);
        Glide.with(this).load(data.getBackImg()).into(iv_drive_back);

        type = getIntent().getStringExtra("type");
        // Read-only mode applies when the extra equals "1". Any other value, such as the "2" sent
        // by the modify button, enters edit mode.
        if (type.equals("1")) {
            et_cldah.setHint("");
            et_jdcdjzsbh.setHint("");
            et_syrsbdm.setHint("");
            et_dlyszz.setHint("");
            et_dlysjyxkzh.setHint("");
            et_dlyszh.setHint("");
            // A null key listener blocks typing but still shows the text. No click listeners are
            // attached in this branch, so pickers and photo slots stay inert.
            et_cph.setKeyListener(null);
            et_clwg.setKeyListener(null);
            et_cldah.setKeyListener(null);
            et_clsbdm.setKeyListener(null);
            et_jdcdjzsbh.setKeyListener(null);
            et_jdcsyr.setKeyListener(null);
            et_syrsbdm.setKeyListener(null);
            et_zzl.setKeyListener(null);
            et_hdzl.setKeyListener(null);
            et_zbzl.setKeyListener(null);
            et_zqyzl.setKeyListener(null);
            et_fzjg.setKeyListener(null);
            et_dlyszz.setKeyListener(null);
            et_dlyszh.setKeyListener(null);
            et_dlysjyxkzh.setKeyListener(null);

            // Hides the arrow icons so that the selector rows do not look tappable.
            findViewById(R.id.iv_cc).setVisibility(View.GONE);
            findViewById(R.id.iv_cpys).setVisibility(View.GONE);
            findViewById(R.id.iv_cllx).setVisibility(View.GONE);
            findViewById(R.id.iv_clnylx).setVisibility(View.GONE);
            findViewById(R.id.iv_clsyxz).setVisibility(View.GONE);
            findViewById(R.id.iv_zcsj).setVisibility(View.GONE);
            findViewById(R.id.iv_fzrq).setVisibility(View.GONE);
            findViewById(R.id.iv_xszdqrq).setVisibility(View.GONE);
            findViewById(R.id.iv_dlyszyxq).setVisibility(View.GONE);


            // The row is removed entirely only when both of its images are absent. If only one is
            // absent, that slot becomes INVISIBLE, which keeps its space so the other image stays
            // in place.
            if (TextUtils.isEmpty(data.getTransportLicenseImg()) && TextUtils.isEmpty(data.getDriverlicensetwoBack())) {
                ll_zp.setVisibility(View.GONE);
            } else {
                if (!TextUtils.isEmpty(data.getDriverlicensetwoBack()))
                    Glide.with(this).load(data.getDriverlicensetwoBack()).into(iv_drive_back_back);
                else {
                    findViewById(R.id.rl_drive_back_back).setVisibility(View.INVISIBLE);
                }
                if (!TextUtils.isEmpty(data.getTransportLicenseImg()))
                    Glide.with(this).load(data.getTransportLicenseImg()).into(iv_dlysz);
                else {
                    findViewById(R.id.rl_dlysz).setVisibility(View.INVISIBLE);
                }
            }

            // Same rule for the second photo row, applied to the registration certificate and
            // business images.
            if (TextUtils.isEmpty(data.getBusinessImg()) && TextUtils.isEmpty(data.getVehicleRegistration())) {
                ll_back_back.setVisibility(View.GONE);
            } else {
                if (!TextUtils.isEmpty(data.getVehicleRegistration()))
                    Glide.with(this).load(data.getVehicleRegistration()).into(iv_jdcdjzs);
                else {
                    findViewById(R.id.rl_jdcdjzs).setVisibility(View.INVISIBLE);
                }
                if (!TextUtils.isEmpty(data.getBusinessImg()))
                    Glide.with(this).load(data.getBusinessImg()).into(iv_dlysjyxkz);
                else {
                    findViewById(R.id.rl_dlysjyxkz).setVisibility(View.INVISIBLE);
                }
            }

            // Without a submit button the read-only screen cannot send updates. tv_modify stays
            // visible and opens an editable copy.
            submit.setVisibility(View.GONE);
        } else {
            // Edit mode wires every selector, date row, photo slot and the submit button to
            // onClick, and hides the modify link.
            tv_title.setText("修改车辆信息");
            ll_fzrq.setOnClickListener(this);
            ll_zcsj.setOnClickListener(this);
            ll_clnylx.setOnClickListener(this);
            ll_cllx.setOnClickListener(this);
            ll_cpys.setOnClickListener(this);
            ll_cc.setOnClickListener(this);
            ll_clsyxz.setOnClickListener(this);
            ll_xszdqrq.setOnClickListener(this);
            iv_dlysz.setOnClickListener(this);
            iv_dlysjyxkz.setOnClickListener(this);
            iv_drive_front.setOnClickListener(this);
            iv_drive_back.setOnClickListener(this);

            ll_dlyszyxq.setOnClickListener(this);

            iv_drive_back_back.setOnClickListener(this);
            iv_jdcdjzs.setOnClickListener(this);

            submit.setOnClickListener(this);
            submit.setText("修改");
            submit.setVisibility(View.VISIBLE);

            tv_modify.setVisibility(View.GONE);

            // Each optional image is loaded only when its URL is non-empty, so empty slots keep
            // their placeholder drawable.
            if (!TextUtils.isEmpty(data.getTransportLicenseImg()))

                Glide.with(this).load(data.getTransportLicenseImg()).into(iv_dlysz);

            if (!TextUtils.isEmpty(data.getBusinessImg()))
                Glide.with(this).load(data.getBusinessImg()).into(iv_dlysjyxkz);
            if (!TextUtils.isEmpty(data.getDriverlicensetwoBack()))
                Glide.with(this).load(data.getDriverlicensetwoBack()).into(iv_drive_back_back);
            if (!TextUtils.isEmpty(data.getVehicleRegistration()))
                Glide.with(this).load(data.getVehicleRegistration()).into(iv_jdcdjzs);
            // Watchers are attached after the fields are filled, so the setText calls above do not
            // go through them during this first fill.
            initListener();
        }

    }

    @Override
    public void initData() {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View view) {
        // Dispatches by view id. Submit validates and posts. Photo slots open the picker with a
        // request code that later selects the upload route. Selector rows fetch their category
        // once and then reuse the dialog. Date rows open a time picker.
        switch (view.getId()) {
            case R.id.submit:
                // Fallback when the rule fetch has not succeeded. A value of "0" matches none of
                // the "1", "2" or "3" checks below, so no road-transport field becomes mandatory.
                if (mRedBean==null){
                    mRedBean = new RequiredBean();
                    RequiredBean.DataDTO dataDTO = new RequiredBean.DataDTO();
                    dataDTO.setValue("0");
                    mRedBean .setData(dataDTO);
                }
                // If the rule has not arrived, submit refetches it and stops. The user has to tap
                // again once the value is in.
                if (TextUtils.isEmpty(determoni2)) {
                    Toast.makeText(this, "数据加载中", Toast.LENGTH_SHORT).show();
                    initIsDetarmini(2);
                    return;
                }
                // When the rule value is "1", the back page of the secondary sheet is mandatory.
                // Any other value leaves it optional.
                if (determoni2.equals("1") && TextUtils.isEmpty(drivingBackBack)) {
                    Toast.makeText(this, "请上传行驶证副页背面", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Same load-then-check rule for the motor vehicle registration certificate photo,
                // driven by type 3.
                if (TextUtils.isEmpty(determoni3)) {
                    Toast.makeText(this, "数据加载中", Toast.LENGTH_SHORT).show();
                    initIsDetarmini(3);
                    return;
                }
                if (determoni3.equals("1") && TextUtils.isEmpty(jdcdkzs)) {
                    Toast.makeText(this, "请上传机动车登记证书", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Checks run in order and stop at the first failure, so only one toast appears per
                // tap.
                if (TextUtils.isEmpty(et_cph.getText())) {
                    Toast.makeText(this, "车牌号不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Any length of two or less is rejected. If the field ends with its watcher's
                // two-letter unit, a unit alone counts as empty. For example, "kg" (2 characters)
                // fails and "5kg" (3 characters) passes.
                if (et_clwg.getText().length() <= 2) {
                    Toast.makeText(this, "车辆外观不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(et_clsbdm.getText())) {
                    Toast.makeText(this, "车辆识别代码不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(et_jdcsyr.getText())) {
                    Toast.makeText(this, "车辆所有人不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (et_zzl.getText().length() <= 2) {//单位不算
                    Toast.makeText(this, "总质量不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (et_hdzl.getText().length() <= 2) {
                    Toast.makeText(this, "核定质量不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (et_zbzl.getText().length() <= 2) {
                    Toast.makeText(this, "整备质量不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (et_zqyzl.length() <= 2) {
                    Toast.makeText(this, "准牵引质量不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(et_fzjg.getText())) {
                    Toast.makeText(this, "发证机关", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Rule value "2" or "3" requires the road transport photo. Value "1" or "3"
                // requires its number, the licence number and the validity date. With "3" all four
                // are needed, and with "0" none are.
                if ((mRedBean.getData().getValue().equals("2") || mRedBean.getData().getValue().equals("3")) && TextUtils.isEmpty(roadTransport)) {
                    Toast.makeText(this, "请上传道路运输证照片", Toast.LENGTH_SHORT).show();
                    return;
                }
                if ((mRedBean.getData().getValue().equals("1") || mRedBean.getData().getValue().equals("3")) && TextUtils.isEmpty(et_dlyszh.getText().toString())) {
                    Toast.makeText(this, "请输入道路运输证号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if ((mRedBean.getData().getValue().equals("1") || mRedBean.getData().getValue().equals("3")) && TextUtils.isEmpty(et_dlysjyxkzh.getText().toString())) {
                    Toast.makeText(this, "请输入道路运输经营许可证号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if ((mRedBean.getData().getValue().equals("1") || mRedBean.getData().getValue().equals("3")) && TextUtils.isEmpty(tv_dlyszyxq.getText().toString())) {
                    Toast.makeText(this, "请选择道路运输证有效期", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Field names follow the update endpoint. Picker fields send their displayed name
                // text, and image fields send the stored paths, which may come from the server or
                // from a new upload.
                HashMap<String, String> map = new HashMap<>();
                // The user id is read from the default MMKV store, the same source
                // getVehicleInfoNew uses.
                map.put("userId", MMKV.defaultMMKV().decodeString("userId"));
                map.put("licensePlateNo", et_cph.getText().toString());//牌照号
                map.put("licenseplatecolor", tv_cpys.getText().toString());//车牌颜色
                map.put("owner", et_jdcsyr.getText().toString());//机动车所有人
                map.put("fileNumber", et_cldah.getText().toString());//车辆档案号
                map.put("overallDimension", et_clwg.getText().toString());//车辆外观
                map.put("carcaptain", tv_cc.getText().toString());//车辆长度
                map.put("totalMass", et_zzl.getText().toString());//总质量
                map.put("load", et_hdzl.getText().toString());//核定质量
                map.put("curbWeight", et_zbzl.getText().toString());//整备质量
                map.put("quasiTotalTractionMass", et_zqyzl.getText().toString());//准牵引总质量
                map.put("energy", tv_clnylx.getText().toString());//能源类型
                map.put("vehicleIdentityCode", et_clsbdm.getText().toString());//车辆识别代码
                map.put("usage", tv_clsyxz.getText().toString());//-- 车辆使用性质
                map.put("issuingorganizations", et_fzjg.getText().toString());//--发证机关
                map.put("registerdate", tv_zcsj.getText().toString());//注册日期
                map.put("issuedate", tv_fzrq.getText().toString());//发证日期
                map.put("expiredate", tv_xszdqrq.getText().toString());//行驶证到期日期
                map.put("transportLicensenumber", et_dlyszh.getText().toString());//道路运输证证号
                map.put("standardVehicleType", tv_cllx.getText().toString());//车辆类型
                map.put("vehicleCertificateNo", et_jdcdjzsbh.getText().toString());//机动车登记证书证号
                map.put("owner_code", et_syrsbdm.getText().toString());//所有人识别代码
                map.put("businesslicenseNo", et_dlysjyxkzh.getText().toString());//道路运输经营许可证号
                map.put("transportLicenseword", et_dlyszz.getText().toString());//道路运输证字号
                // The vehicle id comes from the launch extra "id", which the modify button copies
                // into the edit screen.
                map.put("vehicle_id", getIntent().getStringExtra("id"));//车辆id
                map.put("driverlicenseFront", drivingFront);//行驶证正面
                map.put("driverlicenseBack", drivingBack);//行驶证背面
                map.put("transportImg", roadTransport);//道路运输证照片
                map.put("businessImg", businessImg);//营业执照照片
                map.put("certificateValidity", tv_dlyszyxq.getText().toString());//道路运输证有效期
                map.put("vehicleRegistration", jdcdkzs);//机动车登记证书
                map.put("driverlicensetwoBack", drivingBackBack);//行驶证副页背面
                // "0" is sent when every compared field matches the baseline (server values
                // overwritten by any later OCR results). Any difference in a compared field sends
                // "1".
                if (isCorrectData(map)){
                    map.put("operation", "0");
                }else {
                    map.put("operation", "1");
                }

                updateVehicleNew(map);
                break;
            // Request codes 7 to 12 tag each photo slot. postImage uses them to choose an endpoint
            // and decide which path field and ImageView to update.
            case R.id.iv_drive_front://行驶证
                getPhoto(8);
                break;
            case R.id.iv_drive_back://行驶证证页
                getPhoto(9);
                break;
            case R.id.iv_dlysz://道路运输证
                getPhoto(7);
                break;
            case R.id.iv_dlysjyxkz://道路营业执照
                getPhoto(11);
                break;
            case R.id.iv_jdcdjzs://机动车登记证书
                getPhoto(12);
                break;
            case R.id.iv_drive_back_back://行驶证副页背面
                getPhoto(10);
                break;
            // Each date row opens a fresh picker and writes the chosen date as formatted by
            // Constant.getString.
            case R.id.ll_xszdqrq:
                new TimePickerBuilder(ClInformationActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        tv_xszdqrq.setText(Constant.getString(date));
                    }
                }).build().show();
                break;
            case R.id.ll_cllx://车辆类型
                // The first tap fetches category 104 and builds the dialog in the callback. Later
                // taps reuse the cached dialog, so each list is fetched at most once per screen
                // instance.
                if (null == vehicleTypeDialog) {
                    getDriverLicenseType(104);
                } else {
                    vehicleTypeDialog.show();
                }
                break;
            case R.id.ll_cc://车长类型
                if (null == lengthDialog) {
                    getDriverLicenseType(105);
                } else {
                    lengthDialog.show();
                }
                break;
            case R.id.ll_cpys://车牌颜色
                if (null == brandColorDialog) {
                    getDriverLicenseType(127);
                } else {
                    brandColorDialog.show();
                }
                break;
            case R.id.ll_clnylx://车辆能源类型
                if (null == energyDialog) {
                    getDriverLicenseType(126);
                } else {
                    energyDialog.show();
                }
                break;
            case R.id.ll_clsyxz://车辆使用性质
                if (null == natureDialog) {
                    getDriverLicenseType(128);
                } else {
                    natureDialog.show();
                }
                break;
            case R.id.ll_zcsj://注册时间
                new TimePickerBuilder(ClInformationActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        tv_zcsj.setText(Constant.getString(date));
                    }
                }).build().show();
                break;
            case R.id.ll_fzrq://发证时间
                new TimePickerBuilder(ClInformationActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        tv_fzrq.setText(Constant.getString(date));
                    }
                }).build().show();
                break;
            case R.id.ll_dlyszyxq:
                new TimePickerBuilder(ClInformationActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        tv_dlyszyxq.setText(Constant.getString(date));
                    }
                }).build().show();
                break;
            // Opens an editable copy of this screen for the same vehicle. Request code 10 overlaps
            // the photo code 10, and onActivityResult separates the two by result code, not
            // request code.
            case R.id.tv_modify:
                Intent intent = new Intent(this, ClInformationActivity.class);
                intent.putExtra("type", "2");
                intent.putExtra("id", getIntent().getStringExtra("id"));
                startActivityForResult(intent, 10);
                break;
            default:
                break;
        }

    }

    /**
     * Compares 21 submitted keys against ocrMap. vehicleCertificateNo, owner_code and
     * transportLicenseword are recorded in ocrMap but are not compared, so editing only those
     * still gives true. Returns false only if either map is null.
     */
    private boolean isCorrectData(HashMap<String , String> newData){
        if (newData != null && ocrMap != null){
            List<String> keys = new ArrayList<>();
            keys.add("licensePlateNo");
            keys.add("licenseplatecolor");
            keys.add("owner");
            keys.add("fileNumber");
            keys.add("overallDimension");
            keys.add("carcaptain");
            keys.add("totalMass");
            keys.add("load");
            keys.add("curbWeight");
            keys.add("quasiTotalTractionMass");
            keys.add("energy");
            keys.add("vehicleIdentityCode");
            keys.add("usage");
            keys.add("issuingorganizations");
            keys.add("registerdate");
            keys.add("issuedate");
            keys.add("expiredate");
            keys.add("transportLicensenumber");
            keys.add("standardVehicleType");
            keys.add("businesslicenseNo");
            keys.add("certificateValidity");
            return isDataEquals(keys , newData , ocrMap);
        }else {
            return false;
        }
    }

    /**
     * Baseline values per submit key. initInfo seeds it from the server, and the OCR callbacks
     * overwrite individual keys. Keys never written are read as null.
     */
    private HashMap<String , String > ocrMap = new HashMap<>();
    /**
     * Put and replace semantics: a later OCR result for a key replaces the server value recorded
     * earlier.
     */
    private void putOcrMap(String key , String value){
        if (null == ocrMap){
            ocrMap = new HashMap<>();
        }
        ocrMap.put(key , value);
    }
    /**
     * Returns true when every non-empty key maps to equal strings in both maps. The loop does not
     * stop at the first mismatch; it only sets a flag. The ocrMap parameter here shadows the
     * field.
     */
    private boolean isDataEquals(List<String> keys ,  HashMap<String , String > newData,  HashMap<String , String > ocrMap){
        boolean isNotEqual = false;
        if (newData == null || ocrMap == null || keys == null) return false;
        for (String str : keys){
            if (TextUtils.isEmpty(str)) continue;
            String strNew = newData.get(str);
            String strOcr = ocrMap.get(str);
            // Null and empty are both normalised to "", so a key missing from one map still equals
            // an empty field in the other.
            strNew = TextUtils.isEmpty(strNew) ? "" : strNew;
            strOcr = TextUtils.isEmpty(strOcr) ? "" : strOcr;
            if (!TextUtils.equals(strNew , strOcr)){
                isNotEqual = true;
            }
        }
        return !isNotEqual;
    }

    ///////////////////////////////////////拍照相册区域/////////////////////////////////////////////////
    public void getPhoto(int requestCode) {
        // Multi-select is enabled, but maxNum(1) caps the selection at one image, and
        // onActivityResult only reads the first entry. The camera option is included in the
        // picker.
        final ISListConfig config = new ISListConfig.Builder() // 是否多选
                .multiSelect(true)
                .rememberSelected(false)// 记住上次选中记录
                .statusBarColor(Color.parseColor("#3F51B5"))
                .title("图片")
                .titleColor(Color.WHITE)
                .titleBgColor(Color.parseColor("#3F51B5"))
                .needCamera(true)
                // 最大可选择图片数量
                .maxNum(1)
                .build();

// 跳转到图片选择器
        ISNav.getInstance().toListActivity(this, config, requestCode);
    }

    /**
     * Two kinds of result arrive here. Result code 1 reloads the vehicle, which re-runs initInfo.
     * Any other result with data is treated as a picker return, and its request code names the
     * photo slot.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1) {
            getVehicleInfoNew();
        } else {
            //如果在activity里接受主动调起的图片选择器返回的数据需要自行在onActivityResult方法中完成数据解析
            if (data != null) {
                // The picker returns paths under "result". Only index 0 is used, and an empty list
                // does nothing.
                ArrayList<String> selectPList = data.getStringArrayListExtra("result");
                if (selectPList.size() > 0) {
                    // The image is compressed toward 1048576 bytes (1 MiB) before upload. The
                    // original request code is passed through so postImage can route it.
                    postImage(ImageUtil.compressBmpFileToTargetSize(new File(selectPList.get(0)), 1048576L), requestCode);//将图片地址传给上传图片方法
                }
            }
        }
    }
    ///////////////////////////////////////////////////////////////////////////////////////////////


    /**
     * 车牌颜色
     */
    public void brandColorLicenseDialog(final String[] items) {
        // Builds the plate-colour dialog and stores it in brandColorDialog, so onClick can show it
        // again without another fetch.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("车牌颜色");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int index) {
                tv_cpys.setText(items[index]);
                // The field is assigned before show(), so it is non-null by the time a row can be
                // tapped.
                brandColorDialog.dismiss();
            }
        });
        brandColorDialog = builder.create();
        brandColorDialog.show();
    }

    /**
     * 车辆类型
     */
    public void vehicleTypeDialog() {
        // Builds its own labels from vehicleTypeList, so it must run after that list has been set
        // in the category callback.
        String[] items = new String[vehicleTypeList.size()];
        for (int i = 0; i < vehicleTypeList.size(); i++) {
            items[i] = vehicleTypeList.get(i).getName();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("车辆类型");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int index) {
                tv_cllx.setText(vehicleTypeList.get(index).getName());
                // Picking a vehicle type also writes that item's description into the total-mass
                // field, replacing anything typed there.
                et_zzl.setText(vehicleTypeList.get(index).getDescription());
                vehicleTypeDialog.dismiss();
            }
        });
        vehicleTypeDialog = builder.create();
        vehicleTypeDialog.show();
    }

    /**
     * 车长类型
     */
    public void lengthDialog(final String[] items) {
        // Same cached-dialog pattern, writing the chosen name into the length field.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("车长");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int index) {
                tv_cc.setText(items[index]);
                lengthDialog.dismiss();
            }
        });
        lengthDialog = builder.create();
        lengthDialog.show();
    }

    /**
     * 能源类型
     */
    public void energyDialog(final String[] items) {
        // Same pattern for the energy type field.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("能源类型");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int index) {
                tv_clnylx.setText(items[index]);
                energyDialog.dismiss();
            }
        });
        energyDialog = builder.create();
        energyDialog.show();
    }

    /**
     * 车辆使用性质
     */
    public void natureDialog(final String[] items) {
        // Same pattern for the usage-nature field.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("车辆使用性质");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int index) {
                tv_clsyxz.setText(items[index]);
                natureDialog.dismiss();
            }
        });
        natureDialog = builder.create();
        natureDialog.show();
    }

    ////////////////////////////////////////////////////网络请求区////////////////////////////////////////////////////////////

    /**
     * 获取驾照相关的类型
     */

    public void getDriverLicenseType(int typeId) {
        //-- 104 车辆类型 105 车长
        RxHttp.postForm("/index.php/api/Common/getCategory")
                .add("type", typeId)
                .asClass(RootBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    loading.showLoading();
                })
                .doFinally(() -> {
                    loading.showLoadSuccess();
                })
                .subscribe(rootBean -> {
                    // Non-200 responses and errors are ignored, so the dialog is not built and the
                    // next tap retries the fetch. Codes: 104 vehicle type, 105 length, 126 energy,
                    // 127 plate colour, 128 usage nature.
                    if (rootBean.getCode() == 200) {
                        // Every case stores the list and builds a name array for the dialog. The
                        // vehicle-type case leaves building its array to vehicleTypeDialog,
                        // because that dialog also needs each item's description.
                        switch (typeId) {
                            case 104://车辆类型
                                vehicleTypeList = rootBean.getData();
                                vehicleTypeDialog();
                                break;
                            case 105://车长
                                lengthList = rootBean.getData();
                                String[] lengthItems = new String[lengthList.size()];
                                for (int i = 0; i < lengthList.size(); i++) {
                                    lengthItems[i] = lengthList.get(i).getName();
                                }
                                lengthDialog(lengthItems);
                                break;
                            case 126://能源类型
                                energyList = rootBean.getData();
                                String[] energyItems = new String[energyList.size()];
                                for (int i = 0; i < energyList.size(); i++) {
                                    energyItems[i] = energyList.get(i).getName();
                                }
                                energyDialog(energyItems);
                                break;
                            case 127://车牌颜色
                                brandColorList = rootBean.getData();
                                String[] brandColorListItems = new String[brandColorList.size()];
                                for (int i = 0; i < brandColorList.size(); i++) {
                                    brandColorListItems[i] = brandColorList.get(i).getName();
                                }
                                brandColorLicenseDialog(brandColorListItems);
                                break;
                            case 128://车辆使用性质
                                natureList = rootBean.getData();
                                String[] natureListItems = new String[natureList.size()];
                                for (int i = 0; i < natureList.size(); i++) {
                                    natureListItems[i] = natureList.get(i).getName();
                                }
                                natureDialog(natureListItems);
                                break;
                            default:
                                break;
                        }
                    }
                }, throwable -> {

                });
    }

    /**
     * 获取车辆信息
     */
    public void getVehicleInfoNew() {
        // Posts as JSON with the stored user id and the "id" extra. A 200 response replaces data
        // and refills the whole form, which also resets ocrMap entries to the server values.
        RxHttp.postJson("/index.php/api/Vehicle/getVehicleInfoNew")
                .add("userId", MMKV.defaultMMKV().decodeString("userId"))
                .add("vehicle_id", getIntent().getStringExtra("id"))
                .asClass(InfoRootBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    loading.showLoading();
                })
                .doFinally(() -> {
                    loading.showLoadSuccess();
                })
                .subscribe(it -> {
                    if (it.getCode() == 200) {
                        data = it.getData();
                        initInfo();
                    } else {
                        Toast.makeText(this, it.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }, thr -> {
                    Toast.makeText(this, "车辆信息加载失败", Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * 修改车辆信息
     */
    public void updateVehicleNew(HashMap<String, String> map) {
        // Sends every map entry as a JSON field.
        RxHttp.postJson("/index.php/api/Vehicle/updateVehicleNew")
                .addAll(map)
                .asClass(RootBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    loading.showLoading();
                })
                .doFinally(() -> {
                    loading.showLoadSuccess();
                })
                .subscribe(it -> {
                    // On code 200 this finishes the current screen and every open instance of this
                    // activity, including a read-only screen that launched it. The toast then
                    // shows the server message for both success and failure codes.
                    if (it.getCode() == 200) {
                        finish();
                        ActivityUtils.finishActivity(ClInformationActivity.class);
                    }
                    Toast.makeText(this, it.getMsg(), Toast.LENGTH_SHORT).show();
                }, thr -> {
                    Toast.makeText(this, "修改失败，请重试", Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Fetches which road-transport fields are mandatory. Failures are swallowed, leaving mRedBean
     * null, and submit falls back to the "0" default.
     */
    public void required() {
        RxHttp.postJson("/index.php/api/system/required")
                .asClass(RequiredBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    loading.showLoading();
                })
                .doFinally(() -> {
                    loading.showLoadSuccess();
                })
                .subscribe(it -> {
                    if (it.getCode() == 200) {
                        mRedBean = it;
                    }
                }, thr -> {
                });
    }


    /**
     * @param file 将文件（图片）上传
     */
    public void postImage(File file, int requestCode) {

        // Codes 10 and 12 (back page of the secondary sheet and registration certificate) use the
        // plain upload endpoint and keep the returned filename. All other codes use the
        // OCR-capable endpoint.
        if (requestCode == 10 || requestCode == 12) {
            RxHttp.postForm("/index.php/api/Common/upload_one")
                    .addFile("image", file)         //上传的文件参数
                    .asClass(UpPicBean.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> {
                        loading.showLoading();
                    })
                    .doFinally(() -> {
                        loading.showLoadSuccess();
                    })
                    .subscribe(it -> {
                        if (it.getCode() == 200) {
                            if (it.getData() != null) {
                                // The stored filename is both displayed and later sent as the
                                // image value on submit.
                                if (requestCode == 10) {
                                    drivingBackBack = it.getData().getFilename();
                                    Glide.with(this).load(drivingBackBack).into(iv_drive_back_back);
                                } else if (requestCode == 12) {
                                    jdcdkzs = it.getData().getFilename();
                                    Glide.with(this).load(jdcdkzs).into(iv_jdcdjzs);
                                }

                            }
                        } else {
                            Toast.makeText(this, it.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }, thr -> {
                        Toast.makeText(this, "图片上传失败，请重试", Toast.LENGTH_SHORT).show();
                    });
        } else {
            // Sends type 7 with every upload. The response carries the image URL and, for licence
            // pages, parsed front or back info.
            RxHttp.postForm("/index.php/api/Common/upPicNew")
                    .addFile("pic", file)         //上传的文件参数
                    .add("type", 7)
                    .asClass(JsonRootBean.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> {
                        loading.showLoading();
                    })
                    .doFinally(() -> {
                        loading.showLoadSuccess();
                    })
                    .subscribe(it -> {
                        if (it.getCode() == 200) {
                            switch (requestCode) {
                                // A transport-certificate upload starts a second request that
                                // parses the certificate and fills its three fields.
                                case 7://道路运输证
                                    Glide.with(this).load(it.getData().getImage()).into(iv_dlysz);
                                    roadTransport = it.getData().getImage();
                                    startToParseDlysz(roadTransport);
                                    break;
                                case 8://行驶证正面
                                    // Replaces any previous front result, so a re-upload of either
                                    // side refreshes the autofill whenever the other side is
                                    // present.
                                    frontInfo = it.getData().getFrontInfo();
                                    Glide.with(this).load(it.getData().getImage()).into(iv_drive_front);
                                    drivingFront = it.getData().getImage();
                                    // initDistinguishInfo reads both frontInfo and backInfo, so it
                                    // runs only once both sides have been uploaded in this session.
                                    if (frontInfo != null && backInfo != null) initDistinguishInfo();
                                    break;
                                case 9://行驶证证页背面
                                    backInfo = it.getData().getBackInfo();
                                    Glide.with(this).load(it.getData().getImage()).into(iv_drive_back);
                                    drivingBack = it.getData().getImage();
                                    if (frontInfo != null && backInfo != null) initDistinguishInfo();
                                    break;
                                // Business image upload only stores its path. No OCR result is
                                // used for it.
                                case 11:
                                    Glide.with(this).load(it.getData().getImage()).into(iv_dlysjyxkz);
                                    businessImg = it.getData().getImage();
                                    break;
                            }
                        } else {
                            Toast.makeText(this, it.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }, thr -> {
                        Toast.makeText(this, "图片上传失败，请重试", Toast.LENGTH_SHORT).show();
                    });
        }

    }


    /**
     * 道路运输证信息解析
     *
     * @param image
     */
    private void startToParseDlysz(String image) {

        // asResponse unwraps the response body into a Ysz. Errors are swallowed, leaving the
        // fields as they were.
        RxHttp.postForm("/index.php/api/vehicle/getVehicleTransport")
                .add("image", image)
                .asResponse(Ysz.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    loading.showLoading();
                })
                .doFinally(() -> {
                    loading.showLoadSuccess();
                })
                .subscribe(it -> {
                    et_dlyszh.setText(it.getTransportLicensenumber());
                    et_dlysjyxkzh.setText(it.getBusinesslicenseNo());
                    tv_dlyszyxq.setText(it.getCertificateValidity());
                    // Storing the OCR values as the baseline means that submitting them unchanged
                    // still counts as matching in isCorrectData.
                    putOcrMap("transportLicensenumber",it.getTransportLicensenumber());
                    putOcrMap("businesslicenseNo",it.getBusinesslicenseNo());
                    putOcrMap("certificateValidity",it.getCertificateValidity());
                }, throwable -> {

                });
    }

    /**
     * Overwrites the form with OCR results from both licence sides and records them in ocrMap.
     * Plate colour, length and energy are not read from OCR, so their baseline stays as loaded.
     */
    public void initDistinguishInfo() {

        et_cph.setText(frontInfo.getPlateNo());
        et_clwg.setText(backInfo.getExternalSize());
        et_cldah.setText(backInfo.getFileNo());
        et_clsbdm.setText(frontInfo.getVin());
        et_jdcsyr.setText(frontInfo.getOwner());
        tv_cllx.setText(frontInfo.getVehicleType());
        tv_clsyxz.setText(frontInfo.getUseCharacter());
        // OCR reports "--" for absent values. This is turned into an empty field, which then fails
        // the length check on submit.
        if (backInfo.getTotalMass().equals("--")) {
            et_zzl.setText("");
        } else {
            et_zzl.setText(backInfo.getTotalMass());
        }
        if (backInfo.getLoadQuality().equals("--")) {
            et_hdzl.setText("");
        } else {
            et_hdzl.setText(backInfo.getLoadQuality());
        }
        if (backInfo.getCurbWeight().equals("--")) {
            et_zbzl.setText("");
        } else {
            et_zbzl.setText(backInfo.getCurbWeight());
        }
        if (backInfo.getTotalMass().equals("--")) {
            et_zqyzl.setText("");
        } else {
            et_zqyzl.setText(backInfo.getTotalMass());
        }
        et_fzjg.setText(frontInfo.getSeal());
        tv_zcsj.setText(frontInfo.getRegisterDate());
        tv_fzrq.setText(frontInfo.getIssueDate());
        tv_xszdqrq.setText(backInfo.getExpiredate());

        // The owner, plate, dimension and code values are taken straight from the OCR results.
        putOcrMap("owner",frontInfo.getOwner());
        putOcrMap("licensePlateNo",frontInfo.getPlateNo());
        putOcrMap("fileNumber",backInfo.getFileNo());
        putOcrMap("overallDimension",backInfo.getExternalSize());
        // Mass baselines are read back from the fields after they are set, so they hold whatever
        // the fields display, including any change made by their watchers.
        putOcrMap("totalMass",et_zzl.getText().toString());
        putOcrMap("load",et_hdzl.getText().toString());
        putOcrMap("curbWeight",et_zbzl.getText().toString());
        putOcrMap("quasiTotalTractionMass",et_zqyzl.getText().toString());
        putOcrMap("vehicleIdentityCode",frontInfo.getVin());
        putOcrMap("usage",frontInfo.getUseCharacter());
        putOcrMap("issuingorganizations",frontInfo.getSeal());
        putOcrMap("registerdate",frontInfo.getRegisterDate());
        putOcrMap("issuedate",frontInfo.getIssueDate());
        putOcrMap("expiredate",backInfo.getExpiredate());
        putOcrMap("standardVehicleType",frontInfo.getVehicleType());
    }

    /**
     * Computes rated load as tractive mass minus curb weight from the numeric parts of both
     * fields, then writes it into the rated-load field. The argument does not affect the result.
     */
    private void onTextChangeToHD(int i) {
        // Returns early in read-only mode, before any field is read.
        if (type.equals("1")) {
            return;
        }
        //核定质量=准牵引总质量-整备质量
        String zqyzl = TextUtil.getStrNumber(et_zqyzl.getText().toString());
        String zbzl = TextUtil.getStrNumber(et_zbzl.getText().toString());
        // Both numbers are required, so an empty or non-numeric field leaves rated load unchanged.
        if (!TextUtils.isEmpty(zqyzl) && !TextUtils.isEmpty(zbzl)) {
            int sum = Integer.parseInt(zqyzl) - Integer.parseInt(zbzl);
            // A negative difference is skipped, so the old value stays. For example, 49000 and
            // 15000 give 34000, while 15000 and 49000 would give -34000 and change nothing.
            if (sum >= 0) {
                et_hdzl.setText(sum + "");
            }
        }


    }

    /**
     * Fetches one rule flag for the given type and stores it in the matching determoni field. Type
     * 1 also toggles the validity marker. Non-200 codes show the server message, and errors leave
     * the field empty so submit refetches.
     */
    private void initIsDetarmini(int type) {
        RxHttp.postForm("/index.php/api/system/newdetermine")
                .add("type", type)
                .asClass(StringDataRes.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    loading.showLoading();
                })
                .doFinally(() -> {
                    loading.showLoadSuccess();
                })
                .subscribe(it -> {
                    if (it.getCode() == 200) {
                        // The checks are independent ifs, so a type other than 1, 2 or 3 stores
                        // nothing.
                        if (type == 1) {
                            determoni1 = it.getData();
                            mark_dlyszyxq.setVisibility(determoni1.equals("1") ? View.VISIBLE : View.GONE);
                        }
                        if (type == 2) {
                            determoni2 = it.getData();
                        }
                        if (type == 3) {
                            determoni3 = it.getData();
                        }
                    } else {
                        Toast.makeText(this, it.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }, thr -> {
                });
    }


}
