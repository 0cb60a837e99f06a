/*
 * Collects and submits a vehicle's registration details, starting from driving-licence OCR results
 * that arrive in the launching Intent as FrontInfo and BackInfo objects plus image URLs. initView
 * binds the form, fills it through initInfo, and fires three requests. Their answers (a
 * required-field level and two upload-required flags) gate the submit button. Picker rows fetch
 * category lists on first tap and cache the dialogs they build. Image views open a single-image
 * selector whose result returns through onActivityResult into postImage, which either uploads
 * plainly or uploads for OCR and refills the form. On submit the form is validated, packed into a
 * map, compared with the OCR snapshot in ocrMap to set an "operation" flag, and posted by
 * addVehicleNew.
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
import com.bumptech.glide.Glide;
import com.esign.base.base.BaseActivity;
import com.tencent.mmkv.MMKV;
import com.tt.xthy.R;
import com.tt.xthy.page.common.entity.StringDataRes;
import com.tt.xthy.page.common.entity.UpPicBean;
import com.tt.xthy.page.mine.cl.entity.BackInfo;
import com.tt.xthy.page.mine.cl.entity.FrontInfo;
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
 * One listener, onClick, serves every registered row, image view and the submit button, and tells
 * them apart by view id.
 */
public class PerfectClInformationActivity extends BaseActivity implements View.OnClickListener {
    Button submit;
    Toolbar toolbar;
    /**
     * Editable fields; initInfo fills several of them from the OCR objects, and submit reads all
     * of them into the request map.
     */
    EditText et_cph, et_clwg, et_cldah, et_clsbdm, et_jdcdjzsbh, et_jdcsyr, et_syrsbdm, et_zzl, et_hdzl, et_zbzl, et_zqyzl, et_fzjg, et_dlyszh, et_dlyszz, et_dlysjyxkzh;
    /**
     * Tappable rows; each opens either a category dialog or a date picker, and the choice lands in
     * the TextView with the same suffix.
     */
    LinearLayout ll_cpys, ll_cllx, ll_cc, ll_clnylx, ll_clsyxz, ll_zcsj, ll_fzrq, ll_xszdqrq, ll_dlyszyxq;
    TextView tv_cpys, tv_cllx, tv_cc, tv_clnylx, tv_clsyxz, tv_zcsj, tv_fzrq, tv_xszdqrq, tv_dlyszyxq;
    /**
     * Category lists fetched by getDriverLicenseType; only vehicleTypeList is read again after its
     * dialog is built, inside that dialog's click handler.
     */
    List<CarType> brandColorList, vehicleTypeList, lengthList, energyList, natureList;
    /**
     * Each dialog is built on the first successful fetch and reused afterwards; while a field
     * stays null, every tap sends a new request.
     */
    private AlertDialog brandColorDialog, vehicleTypeDialog, lengthDialog, energyDialog, natureDialog;
    /**
     * Shared progress indicator: every request calls showLoading on subscribe and showLoadSuccess
     * when it finishes, including the three requests that start together in initView.
     */
    private Loading loading;
    /**
     * Image URL of the licence front page, taken from the Intent and replaced after a successful
     * OCR upload with request code 8; sent as driverlicenseFront.
     */
    private String drivingFront;
    private String drivingBack;
    /**
     * Image for request code 10; it starts from the Intent extra and is required on submit when
     * determoni2 is "1".
     */
    private String drivingBackBack;
    /**
     * URL of the road-transport image (request code 7); required on submit when the required level
     * is "2" or "3", and also sent for recognition.
     */
    private String roadTransport;
    /**
     * Filename returned by upload_one for request code 12; required on submit when determoni3 is
     * "1".
     */
    private String jdcdkzs;//机动车登记证书
    /**
     * URL from the OCR upload with request code 11, sent as businessImg.
     */
    private String transportLicenseImg;
    /**
     * initInfo reads these without a null check, so the Intent must supply them. postImage
     * replaces them after a successful upload with code 8 or 9.
     */
    FrontInfo frontInfo;
    BackInfo backInfo;
    Intent intent;
    /**
     * Values as they came from recognition, keyed like the request map; isCorrectData compares the
     * submitted map against it to set the operation flag.
     */
    private HashMap<String, String> ocrMap = new HashMap<>();
    /**
     * Reply of the required endpoint; its data value selects which road-transport inputs submit
     * demands. Submit substitutes a value of "0" while it is still null.
     */
    private RequiredBean mRedBean;

    ImageView iv_drive_front, iv_drive_back, iv_drive_back_back, iv_jdcdjzs, ivdf, iv_dlysz, iv_dlysjyxkz;
    private View mark_dlyszyxq;
    /**
     * Flags from newdetermine for types 2 and 3. Each is null until its reply arrives, and "1"
     * makes the matching upload mandatory.
     */
    private String determoni2;
    private String determoni3;

    @Override
    public void start() {

    }

    @Override
    public void initView() {

        // Both serialized OCR objects are read here, before initInfo dereferences them.
        intent = getIntent();
        backInfo = (BackInfo) intent.getSerializableExtra("backInfo");
        frontInfo = (FrontInfo) intent.getSerializableExtra("frontInfo");
        submit = findViewById(R.id.submit);
        toolbar = findViewById(R.id.toolbar);
        // The navigation arrow closes the screen without saving anything.
        toolbar.setNavigationOnClickListener(view -> finish());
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
        ll_dlyszyxq = findViewById(R.id.ll_dlyszyxq);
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
        iv_dlysz = findViewById(R.id.iv_dlysz);//道路运输证
        iv_dlysjyxkz = findViewById(R.id.iv_dlysjyxkz);//道路运输经营许可证
        tv_dlyszyxq = findViewById(R.id.tv_dlyszyxq);
        mark_dlyszyxq = findViewById(R.id.mark_dlyszyxq);

        iv_drive_front = findViewById(R.id.iv_drive_front);
        iv_drive_back = findViewById(R.id.iv_drive_back);
        iv_drive_back_back = findViewById(R.id.iv_drive_back_back);
        iv_jdcdjzs = findViewById(R.id.iv_jdcdjzs);
        ll_fzrq.setOnClickListener(this);
        ll_zcsj.setOnClickListener(this);
        ll_clnylx.setOnClickListener(this);
        ll_cllx.setOnClickListener(this);
        ll_cpys.setOnClickListener(this);
        ll_cc.setOnClickListener(this);
        iv_dlysz.setOnClickListener(this);
        iv_dlysjyxkz.setOnClickListener(this);

        ll_clsyxz.setOnClickListener(this);
        ll_xszdqrq.setOnClickListener(this);
        ll_dlyszyxq.setOnClickListener(this);
        iv_drive_back_back.setOnClickListener(this);
        iv_jdcdjzs.setOnClickListener(this);
        submit.setOnClickListener(this);
        loading = new Loading(this);
        Constant.permission(this);
        // initInfo runs before the three requests, so the form shows OCR values at once; the
        // replies only set fields that submit reads later.
        initInfo();

        //判断 必填接口请求
        required();

        //确定行驶证副页背面是否必传
        initIsDetarmini(2);

        //确定机动车登记证书是否必传
        initIsDetarmini(3);
    }

    /**
     * Copies OCR values into the form and records them in ocrMap. postImage calls this again after
     * each successful OCR upload, which overwrites edited fields with the current frontInfo and
     * backInfo values.
     */
    public void initInfo() {
        et_cph.setText(frontInfo.getPlateNo());
        et_clwg.setText(backInfo.getExternalSize());
        et_cldah.setText(backInfo.getFileNo());
        et_clsbdm.setText(frontInfo.getVin());
        et_jdcsyr.setText(frontInfo.getOwner());
        tv_cllx.setText(frontInfo.getVehicleType());
        tv_clsyxz.setText(frontInfo.getUseCharacter());
        // An OCR reading of "--" is shown as an empty field instead of being copied.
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
        // The quasi-traction mass field is seeded from backInfo's total mass reading as well.
        if (backInfo.getTotalMass().equals("--")) {
            et_zqyzl.setText("");
        } else {
            et_zqyzl.setText(backInfo.getTotalMass());
        }
        et_fzjg.setText(frontInfo.getSeal());
        tv_zcsj.setText(frontInfo.getRegisterDate());
        tv_fzrq.setText(frontInfo.getIssueDate());
        tv_xszdqrq.setText(backInfo.getExpiredate());

        putOcrMap("licensePlateNo", frontInfo.getPlateNo());
        putOcrMap("owner", frontInfo.getOwner());
        putOcrMap("fileNumber", backInfo.getFileNo());
        putOcrMap("overallDimension", backInfo.getExternalSize());
        // The mass entries are read back from the fields rather than from backInfo, so "--" is
        // stored as "" and the snapshot matches the form exactly when the user changes nothing.
        putOcrMap("totalMass", et_zzl.getText().toString());
        putOcrMap("load", et_hdzl.getText().toString());
        putOcrMap("curbWeight", et_zbzl.getText().toString());
        putOcrMap("quasiTotalTractionMass", et_zqyzl.getText().toString());
        putOcrMap("vehicleIdentityCode", frontInfo.getVin());
        putOcrMap("usage", frontInfo.getUseCharacter());
        putOcrMap("issuingorganizations", frontInfo.getSeal());
        putOcrMap("registerdate", frontInfo.getRegisterDate());
        putOcrMap("issuedate", frontInfo.getIssueDate());
        putOcrMap("expiredate", backInfo.getExpiredate());
        putOcrMap("standardVehicleType", frontInfo.getVehicleType());

        //添加监听
        et_clwg.addTextChangedListener(new MyTextWatcher("mm", et_clwg, new MyTextWatcher.TextChangeListener() {
            @Override
            public void onTextChange(String s) {

            }

            @Override
            public void onTextChangeEnd(String s) {

            }
        }));

        // Mass fields get the "kg" watcher. For total and load mass both callbacks are empty, so
        // only MyTextWatcher's own behaviour applies.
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
        // Curb weight and quasi-traction mass both call onTextChangeToHD when an edit ends, so
        // changing either one recomputes the load mass.
        et_zbzl.addTextChangedListener(new MyTextWatcher("kg", et_zbzl, new MyTextWatcher.TextChangeListener() {
            @Override
            public void onTextChange(String s) {

            }

            @Override
            public void onTextChangeEnd(String s) {
                onTextChangeToHD();
            }
        }));
        et_zqyzl.addTextChangedListener(new MyTextWatcher("kg", et_zqyzl, new MyTextWatcher.TextChangeListener() {
            @Override
            public void onTextChange(String s) {

            }

            @Override
            public void onTextChangeEnd(String s) {
                onTextChangeToHD();
            }
        }));

        // Image URLs are read after the fields are filled. drivingBackBack is optional and is
        // loaded into its view only when non-empty.
        drivingBack = intent.getStringExtra("drivingBack");
        drivingFront = intent.getStringExtra("drivingFront");
        drivingBackBack = intent.getStringExtra("drivingBackBack");

        Glide.with(this).load(drivingFront).into(iv_drive_front);
        Glide.with(this).load(drivingBack).into(iv_drive_back);
        if (!TextUtils.isEmpty(drivingBackBack)) {
            Glide.with(this).load(drivingBackBack).into(iv_drive_back_back);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public int layoutId() {
        return R.layout.activity_cl_info;
    }

    @Override
    public void setNoTitle() {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    /**
     * Picker rows show the cached dialog or fetch its list, date rows open a picker, image views
     * start the selector with a request code, and submit validates and posts.
     */
    @Override
    public void onClick(View view) {
        // The initial 2 is never used: every image case assigns its own code before getPhoto, and
        // postImage routes by that code.
        int operationType = 2;
        switch (view.getId()) {
            case R.id.ll_cpys:
                // Each picker passes its own category type, and getDriverLicenseType routes the
                // reply by that type: 127 to brandColorLicenseDialog, 104 to vehicleTypeDialog,
                // 105 to lengthDialog, 126 to energyDialog, 128 to natureDialog.
                if (brandColorDialog == null) {
                    getDriverLicenseType(127);
                } else {
                    brandColorDialog.show();
                }
                break;
            case R.id.ll_cllx:
                if (vehicleTypeDialog == null) {
                    getDriverLicenseType(104);
                } else {
                    vehicleTypeDialog.show();
                }
                break;
            case R.id.ll_cc:
                if (lengthDialog == null) {
                    getDriverLicenseType(105);
                } else {
                    lengthDialog.show();
                }
                break;
            case R.id.ll_clnylx:
                if (energyDialog == null) {
                    getDriverLicenseType(126);
                } else {
                    energyDialog.show();
                }
                break;
            case R.id.ll_clsyxz:
                if (natureDialog == null) {
                    getDriverLicenseType(128);
                } else {
                    natureDialog.show();
                }
                break;
            // Each date picker writes Constant.getString(date) into its TextView. Pickers are
            // built anew on every tap and keep no state.
            case R.id.ll_fzrq:
                new TimePickerBuilder(PerfectClInformationActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        tv_fzrq.setText(Constant.getString(date));
                    }
                }).build().show();
                break;
            case R.id.ll_zcsj:
                new TimePickerBuilder(PerfectClInformationActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        tv_zcsj.setText(Constant.getString(date));
                    }
                }).build().show();
                break;
            case R.id.ll_xszdqrq:
                new TimePickerBuilder(PerfectClInformationActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        tv_xszdqrq.setText(Constant.getString(date));
                    }
                }).build().show();
                break;
            case R.id.ll_dlyszyxq:
                new TimePickerBuilder(PerfectClInformationActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        tv_dlyszyxq.setText(Constant.getString(date));
                    }
                }).build().show();
                break;
            // Codes 7, 8, 9 and 11 go to the OCR upload, and codes 10 and 12 to the plain upload,
            // as split in postImage.
            case R.id.iv_drive_front:
                operationType = 8;
                getPhoto(operationType);
                break;
            case R.id.iv_drive_back:
                operationType = 9;
                getPhoto(operationType);
                break;
            case R.id.iv_drive_back_back:
                operationType = 10;
                getPhoto(operationType);
                break;
            case R.id.iv_dlysz:
                operationType = 7;
                getPhoto(operationType);
                break;
            case R.id.iv_jdcdjzs:
                operationType = 12;
                getPhoto(operationType);
                break;
            case R.id.iv_dlysjyxkz:
                operationType = 11;
                getPhoto(operationType);
                break;
            case R.id.submit:
                // With no reply from the required endpoint, level "0" is assumed, which skips all
                // three road-transport checks below.
                if (mRedBean == null) {
                    mRedBean = new RequiredBean();
                    RequiredBean.DataDTO dataDTO = new RequiredBean.DataDTO();
                    dataDTO.setValue("0");
                    mRedBean.setData(dataDTO);
                }

                // Submit cannot proceed until both determine flags have arrived. A missing flag is
                // requested again, and the user must tap submit once more.
                if (TextUtils.isEmpty(determoni2)) {
                    Toast.makeText(this, "数据加载中", Toast.LENGTH_SHORT).show();
                    initIsDetarmini(2);
                    return;
                }

                // Only "1" makes the upload mandatory; any other returned value lets an empty
                // image through.
                if (determoni2.equals("1") && TextUtils.isEmpty(drivingBackBack)) {
                    Toast.makeText(this, "请上传行驶证副页背面", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (TextUtils.isEmpty(determoni3)) {
                    Toast.makeText(this, "数据加载中", Toast.LENGTH_SHORT).show();
                    initIsDetarmini(3);
                    return;
                }

                if (determoni3.equals("1") && TextUtils.isEmpty(jdcdkzs)) {
                    Toast.makeText(this, "请上传机动车登记证书", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Checks stop at the first failure and show a single message.
                if (TextUtils.isEmpty(et_cph.getText())) {
                    Toast.makeText(this, "车牌号不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The dimension and mass fields pass only with more than two characters, e.g. "12"
                // is rejected and "120" accepted; an empty field fails the same way.
                if (!(et_clwg.getText().length() > 2)) {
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
                if (!(et_zzl.getText().length() > 2)) {
                    Toast.makeText(this, "总质量不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!(et_hdzl.getText().length() > 2)) {
                    Toast.makeText(this, "核定质量不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!(et_zbzl.getText().length() > 2)) {
                    Toast.makeText(this, "整备质量不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!(et_zqyzl.getText().length() > 2)) {
                    Toast.makeText(this, "准牵引质量不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(et_fzjg.getText())) {
                    Toast.makeText(this, "发证机关", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Level "2" or "3" demands the road-transport photo, and level "1" or "3" demands
                // the three road-transport inputs, so level "3" requires all four.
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

                // The keys are the request's field names. The ocrMap keys match them, so
                // isCorrectData can compare entry by entry.
                HashMap<String, String> map = new HashMap<>();
                map.put("userId", MMKV.defaultMMKV().decodeString("userId"));
                map.put("licensePlateNo", et_cph.getText().toString());
                map.put("licenseplatecolor", tv_cpys.getText().toString());

                map.put("owner", et_jdcsyr.getText().toString());
                // brand and engineNumber come straight from frontInfo and have no form field.
                map.put("brand", frontInfo.getModel());
                map.put("fileNumber", et_cldah.getText().toString());
                map.put("engineNumber", frontInfo.getEngineNo());
                map.put("overallDimension", et_clwg.getText().toString());
                map.put("carcaptain", tv_cc.getText().toString());
                map.put("totalMass", et_zzl.getText().toString());
                map.put("load", et_hdzl.getText().toString());
                map.put("curbWeight", et_zbzl.getText().toString());
                map.put("quasiTotalTractionMass", et_zqyzl.getText().toString());
                map.put("energy", tv_clnylx.getText().toString());
                map.put("vehicleIdentityCode", et_clsbdm.getText().toString());
                map.put("usage", tv_clsyxz.getText().toString());
                map.put("issuingorganizations", et_fzjg.getText().toString());
                map.put("registerdate", tv_zcsj.getText().toString());
                map.put("issuedate", tv_fzrq.getText().toString());
                map.put("expiredate", tv_xszdqrq.getText().toString());
                map.put("transportLicensenumber", et_dlyszh.getText().toString());
                map.put("standardVehicleType", tv_cllx.getText().toString());
                map.put("vehicleCertificateNo", et_jdcdjzsbh.getText().toString());
                map.put("owner_code", et_syrsbdm.getText().toString());
                map.put("businesslicenseNo", et_dlysjyxkzh.getText().toString());
                map.put("transportLicenseword", et_dlyszz.getText().toString());
                map.put("driverlicenseFront", drivingFront);
                map.put("driverlicenseBack", drivingBack);
                map.put("transportImg", roadTransport);
                map.put("businessImg", transportLicenseImg);
                map.put("certificateValidity", tv_dlyszyxq.getText().toString());
                map.put("vehicleRegistration", jdcdkzs);
                map.put("driverlicensetwoBack", drivingBackBack);

                // operation is "0" when every compared value equals its recognised value and "1"
                // otherwise. It is computed from the finished map, so it must come after all puts.
                map.put("operation", isCorrectData(map) ? "0" : "1");
                addVehicleNew(map);
                break;
        }
    }


    /**
     * Returns false when either map is null; otherwise it compares the listed keys through
     * isDataEquals. Keys that are never put into ocrMap, such as licenseplatecolor, carcaptain and
     * energy, compare against "", so choosing any value for them makes the result false.
     */
    private boolean isCorrectData(HashMap<String, String> map) {
        if (map == null) {
            return false;
        }
        if (ocrMap == null) {
            return false;
        }
        // Keys not listed, such as vehicleCertificateNo, owner_code and the image URLs, do not
        // affect the operation flag.
        List<String> checkList = new ArrayList<>();
        checkList.add("licensePlateNo");
        checkList.add("licenseplatecolor");

        checkList.add("owner");
        checkList.add("fileNumber");
        checkList.add("overallDimension");
        checkList.add("carcaptain");
        checkList.add("totalMass");
        checkList.add("load");
        checkList.add("curbWeight");
        checkList.add("quasiTotalTractionMass");
        checkList.add("energy");
        checkList.add("vehicleIdentityCode");
        checkList.add("usage");
        checkList.add("issuingorganizations");
        checkList.add("registerdate");
        checkList.add("issuedate");
        checkList.add("expiredate");
        checkList.add("transportLicensenumber");
        checkList.add("standardVehicleType");
        checkList.add("businesslicenseNo");
        checkList.add("certificateValidity");

        return isDataEquals(checkList, map, ocrMap);
    }

    /**
     * Creates ocrMap lazily if it is null. A later put for the same key replaces the earlier
     * value, which is how startToParseDlysz and repeated initInfo runs refresh it.
     */
    private void putOcrMap(String key, String value) {
        if (ocrMap == null) {
            ocrMap = new HashMap<>();
        }
        ocrMap.put(key, value);
    }

    /**
     * 列表中每个键在两个映射中的值是否都一致(空值视为"")
     */
    private boolean isDataEquals(List<String> list, HashMap<String, String> map1, HashMap<String, String> map2) {
        // Null inputs count as a mismatch.
        if (map1 == null || map2 == null || list == null) {
            return false;
        }
        // The loop keeps scanning after a mismatch; the flag only records that one occurred. An
        // empty list returns true.
        boolean isFined = false;
        for (String check : list) {
            if (TextUtils.isEmpty(check)) {
                continue;
            }
            String str1 = map1.get(check);
            String str2 = map2.get(check);
            // Null and empty are both normalised to "", so a key missing from ocrMap matches an
            // empty form value.
            if (TextUtils.isEmpty(str1)) {
                str1 = "";
            }
            if (TextUtils.isEmpty(str2)) {
                str2 = "";
            }
            // TextUtils.equals is exact and case-sensitive, so "1000" and "1000 " differ.
            if (!TextUtils.equals(str1, str2)) {
                isFined = true;
            }
        }
        return !isFined;
    }

    /**
     * Sends the uploaded road-transport image URL for recognition and fills the three
     * road-transport inputs from the reply.
     */
    private void startToParseDlysz(String url) {
        RxHttp.postForm("/index.php/api/vehicle/getVehicleTransport")
                .add("image", url)
                .asResponse(Ysz.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    loading.showLoading();
                })
                .doFinally(() -> {
                    loading.showLoadSuccess();
                })
                .subscribe(ysz -> {
                    // Recognised values fill the form and also go into ocrMap, so entries the user
                    // leaves unchanged keep the operation flag at "0".
                    et_dlyszh.setText(ysz.getTransportLicensenumber());
                    et_dlysjyxkzh.setText(ysz.getBusinesslicenseNo());
                    tv_dlyszyxq.setText(ysz.getCertificateValidity());

                    putOcrMap("transportLicensenumber", ysz.getTransportLicensenumber());
                    putOcrMap("businesslicenseNo", ysz.getBusinesslicenseNo());
                    putOcrMap("certificateValidity", ysz.getCertificateValidity());
                }, throwable -> {
                    // On failure the fields keep their previous values and ocrMap is unchanged.
                    Toast.makeText(this, "道路运输证识别失败，请重试", Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * The request code given to getPhoto comes back here unchanged and picks the upload route in
     * postImage.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data is ignored.
        if (data != null) {
            ArrayList<String> strings = data.getStringArrayListExtra("result");
            // Only the first path is used, in line with maxNum(1) in getPhoto.
            if (strings.size() > 0) {
                File file = new File(strings.get(0));
                // The file is compressed with a target of 1024 * 1024 = 1048576 before upload.
                postImage(ImageUtil.compressBmpFileToTargetSize(file, 1024 * 1024), requestCode);
            }
        }
    }

    /**
     * Opens the image list with camera access and a limit of one image. The requestCode is handed
     * back in onActivityResult.
     */
    public void getPhoto(int requestCode) {
        //配置
        ISListConfig config = new ISListConfig.Builder()
                // 是否多选, 默认true
                .multiSelect(true)
                // 是否记住上次选中记录, 仅当multiSelect为true的时候配置，默认为true
                .rememberSelected(false)
                .statusBarColor(Color.parseColor("#3F51B5"))
                .title("图片")
                .titleColor(Color.WHITE)
                .titleBgColor(Color.parseColor("#3F51B5"))
                .needCamera(true)
                // 最大选择图片数量
                .maxNum(1)
                .build();

        //开启图片列表
        ISNav.getInstance().toListActivity(this, config, requestCode);
    }

    /**
     * Codes 10 and 12 use upload_one and only store the returned filename. Every other code uses
     * upPicNew with type 7, whose reply carries the image URL and, for codes 8 and 9, new OCR
     * data.
     */
    public void postImage(File file, int requestCode) {
        if (requestCode == 10 || requestCode == 12) {
            //图片上传
            RxHttp.postForm("/index.php/api/Common/upload_one")
                    .addFile("image", file)
                    .asClass(UpPicBean.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> {
                        loading.showLoading();
                    })
                    .doFinally(() -> {
                        loading.showLoadSuccess();
                    })
                    .subscribe(upPicBean -> {
                        // A non-200 code shows the server's message. A null data object is ignored
                        // without a message.
                        if (upPicBean.getCode() == 200) {
                            if (upPicBean.getData() != null) {
                                if (requestCode == 10) {
                                    //行驶证副页背面
                                    drivingBackBack = upPicBean.getData().getFilename();
                                    Glide.with(this).load(drivingBackBack).into(iv_drive_back_back);
                                } else if (requestCode == 12) {
                                    //机动车登记证
                                    jdcdkzs = upPicBean.getData().getFilename();
                                    Glide.with(this).load(jdcdkzs).into(iv_jdcdjzs);
                                }
                            }

                        } else {
                            Toast.makeText(this, upPicBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }, throwable -> {
                        Toast.makeText(this, "图片上传失败，请重试", Toast.LENGTH_SHORT).show();
                    });
            // Returning here keeps codes 10 and 12 out of the OCR upload and out of initInfo.
            return;
        }
        //图片上传
        RxHttp.postForm("/index.php/api/Common/upPicNew")
                .addFile("pic", file)
                .add("type", 7)
                .asClass(JsonRootBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    loading.showLoading();
                })
                .doFinally(() -> {
                    loading.showLoadSuccess();
                })
                .subscribe(jsonRootBean -> {
                    // The switch handles codes 8, 9, 7 and 11; any other code only re-runs
                    // initInfo.
                    if (jsonRootBean.getCode() == 200) {
                        switch (requestCode) {
                            case 8:
                                //行驶证主页正面
                                frontInfo = jsonRootBean.getData().getFrontInfo();
                                Glide.with(this).load(jsonRootBean.getData().getImage()).into(iv_drive_front);
                                drivingFront = jsonRootBean.getData().getImage();
                                break;
                            case 9:
                                //行驶证主页背面
                                backInfo = jsonRootBean.getData().getBackInfo();
                                Glide.with(this).load(jsonRootBean.getData().getImage()).into(iv_drive_back);
                                drivingBack = jsonRootBean.getData().getImage();
                                break;
                            case 7:
                                //道路运输证
                                Glide.with(this).load(jsonRootBean.getData().getImage()).into(iv_dlysz);
                                roadTransport = jsonRootBean.getData().getImage();
                                // Recognition starts only after the upload succeeds, because it
                                // needs the returned URL.
                                startToParseDlysz(roadTransport);
                                break;
                            case 11:
                                //道路运输经营许可证
                                Glide.with(this).load(jsonRootBean.getData().getImage()).into(iv_dlysjyxkz);
                                transportLicenseImg = jsonRootBean.getData().getImage();
                                break;
                        }
                        // Runs after every successful OCR upload, including codes 7 and 11, and
                        // re-applies frontInfo and backInfo to the form and the snapshot.
                        initInfo();
                    } else {
                        Toast.makeText(this, jsonRootBean.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    Toast.makeText(this, "图片上传失败，请重试", Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Builds and shows the plate-colour dialog and keeps it in brandColorDialog so later taps
     * reuse it; a pick writes the item text into tv_cpys.
     */
    public void brandColorLicenseDialog(String[] types) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("车牌颜色");
        builder.setItems(types, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                tv_cpys.setText(types[i]);
                // The field is assigned before show(), so it is set by the time an item click
                // arrives.
                brandColorDialog.dismiss();
            }
        });
        brandColorDialog = builder.create();
        brandColorDialog.show();
    }

    public void vehicleTypeDialog() {
        // Names are built from vehicleTypeList because the click handler reads the list again by
        // the same index.
        String[] types = new String[vehicleTypeList.size()];
        for (int i = 0; i < vehicleTypeList.size(); i++) {
            types[i] = vehicleTypeList.get(i).getName();
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("车辆类型");
        builder.setItems(types, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                tv_cllx.setText(vehicleTypeList.get(i).getName());
                // Choosing a vehicle type also overwrites the total mass field with that item's
                // description.
                et_zzl.setText(vehicleTypeList.get(i).getDescription());
                vehicleTypeDialog.dismiss();
            }
        });
        vehicleTypeDialog = builder.create();
        vehicleTypeDialog.show();
    }

    /**
     * Same pattern for vehicle length: the dialog is built once, and the item text is copied to
     * tv_cc and sent as carcaptain.
     */
    public void lengthDialog(String[] types) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("车长");
        builder.setItems(types, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                tv_cc.setText(types[i]);
                lengthDialog.dismiss();
            }
        });
        lengthDialog = builder.create();
        lengthDialog.show();
    }

    /**
     * The chosen energy text goes to tv_clnylx and is sent as energy.
     */
    public void energyDialog(String[] types) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("能源类型");
        builder.setItems(types, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                tv_clnylx.setText(types[i]);
                energyDialog.dismiss();
            }
        });
        energyDialog = builder.create();
        energyDialog.show();
    }

    /**
     * The chosen text replaces the OCR value in tv_clsyxz, which is compared against the usage
     * entry in ocrMap.
     */
    public void natureDialog(String[] types) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("车辆使用性质");
        builder.setItems(types, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                tv_clsyxz.setText(types[i]);
                natureDialog.dismiss();
            }
        });
        natureDialog = builder.create();
        natureDialog.show();
    }

    /**
     * Fetches one category list by type and builds the matching dialog. On a failed or non-200
     * reply the dialog field stays null, so the next tap requests again; errors are swallowed
     * without a message.
     */
    public void getDriverLicenseType(int type) {
        RxHttp.postForm("/index.php/api/Common/getCategory")
                .add("type", type)
                .asClass(RootBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    loading.showLoading();
                })
                .doFinally(() -> {
                    loading.showLoadSuccess();
                })
                .subscribe(rootBean -> {
                    if (rootBean.getCode() == 200) {
                        // Case values must match those passed from onClick; an unknown type is
                        // fetched but ignored.
                        switch (type) {
                            case 127:
                                this.brandColorList = rootBean.getData();
                                // Names are copied in list order, so a dialog index maps to the
                                // same list index.
                                String[] carTypes = new String[brandColorList.size()];
                                for (int i = 0; i < brandColorList.size(); i++) {
                                    carTypes[i] = brandColorList.get(i).getName();
                                }
                                PerfectClInformationActivity.this.brandColorLicenseDialog(carTypes);
                                break;
                            case 104:
                                this.vehicleTypeList = rootBean.getData();
                                PerfectClInformationActivity.this.vehicleTypeDialog();
                                break;
                            case 105:
                                lengthList = rootBean.getData();
                                String[] lengths = new String[lengthList.size()];
                                for (int i = 0; i < lengthList.size(); i++) {
                                    lengths[i] = lengthList.get(i).getName();
                                }
                                PerfectClInformationActivity.this.lengthDialog(lengths);
                                break;

                            case 126:
                                energyList = rootBean.getData();
                                String[] energys = new String[energyList.size()];
                                for (int i = 0; i < energyList.size(); i++) {
                                    energys[i] = energyList.get(i).getName();
                                }
                                PerfectClInformationActivity.this.energyDialog(energys);
                                break;
                            case 128:
                                natureList = rootBean.getData();
                                String[] natures = new String[natureList.size()];
                                for (int i = 0; i < natureList.size(); i++) {
                                    natures[i] = natureList.get(i).getName();
                                }
                                PerfectClInformationActivity.this.natureDialog(natures);
                                break;
                            default:
                                break;
                        }
                    }
                }, throwable -> {
                });
    }

    //车辆添加
    public void addVehicleNew(HashMap map) {
        // Posts the map as JSON. A 200 reply closes this screen and, when it is set,
        // JoinClActivity.intance.
        RxHttp.postJson("/index.php/api/Vehicle/addVehicleNew")
                .addAll(map)
                .asClass(RootBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    loading.showLoading();
                })
                .doFinally(() -> {
                    loading.showLoadSuccess();
                })
                .subscribe(rootBean -> {
                    // On any other code the screen stays open so the user can correct the form and
                    // resubmit; the server message is shown either way.
                    if (rootBean.getCode() == 200) {
                        finish();
                        if (JoinClActivity.intance != null) JoinClActivity.intance.finish();
                    }
                    Toast.makeText(this, rootBean.getMsg(), Toast.LENGTH_SHORT).show();
                }, throwable -> {
                    Toast.makeText(this, "提交失败，请重试", Toast.LENGTH_SHORT).show();
                });
    }

    //必填接口
    public void required() {
        // Fetches the required-field level once at start. Only a 200 reply is kept; anything else
        // leaves mRedBean null, so submit falls back to "0".
        RxHttp.postJson("/index.php/api/system/required")
                .asClass(RequiredBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    loading.showLoading();
                })
                .doFinally(() -> {
                    loading.showLoadSuccess();
                })
                .subscribe(requiredBean -> {
                    if (requiredBean.getCode() == 200) {
                        mRedBean = requiredBean;
                    }
                }, throwable -> {
                });
    }

    /**
     * @param type 2为 行驶证副页背面(是否需要上传)
     *             3为 机动车登记证(是否需要上传机动车登记证)
     */
    private void initIsDetarmini(int type) {
        // Fetches the upload-required flag for the given type and stores it in determoni2 or
        // determoni3. Submit calls this again while a flag is still empty.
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
                .subscribe(res -> {
                    if (res.getCode() == 200) {
                        if (type == 2) {
                            determoni2 = res.getData();
                        }
                        if (type == 3) {
                            determoni3 = res.getData();
                        }
                    } else {
                        // A non-200 reply shows its message and leaves the flag null, so submit
                        // keeps blocking.
                        Toast.makeText(this, res.getMsg(), Toast.LENGTH_SHORT).show();
                    }

                }, throwable -> {
                });
    }

    /**
     * Derives the load mass as quasi-traction mass minus curb weight and writes it into et_hdzl.
     */
    private void onTextChangeToHD() {
        //准牵引
        String qyz = et_zqyzl.getText().toString();
        //整备质量
        String zbzl = et_zbzl.getText().toString();
        // Both strings pass through TextUtil.getStrNumber and then Integer.parseInt, so each
        // result must parse as an int.
        qyz = TextUtil.getStrNumber(qyz);
        zbzl = TextUtil.getStrNumber(zbzl);
        // When either value is empty, the load field is left as it is.
        if (!TextUtils.isEmpty(qyz) && !TextUtils.isEmpty(zbzl)) {
            int hd = Integer.parseInt(qyz) - Integer.parseInt(zbzl);
            // A negative difference is not written. For example, 18000 and 8000 give 10000, while
            // 8000 and 18000 leave the field unchanged.
            if (hd >= 0) {
                et_hdzl.setText("" + hd);
            }
        }
    }

    /**
     * 从草稿中获取数据
     */
    private void getdraft() {
        // Loads draft images into the image views only where this screen has no URL of its own.
        // Form fields and URL fields are not changed, so submit still reads the URL fields as they
        // were.
        RxHttp.postForm("/index.php/api/common/getdraft")
                .asClass(ClDraft.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    loading.showLoading();
                })
                .doFinally(() -> {
                    loading.showLoadSuccess();
                })
                .subscribe(clDraft -> {
                    // Each check looks at the URL field for its own view, so an image set from the
                    // Intent or an upload is not replaced by the draft.
                    if (TextUtils.isEmpty(drivingFront)) {
                        Glide.with(this).load(clDraft.getFrontImg()).into(iv_drive_front);
                    }
                    if (TextUtils.isEmpty(drivingBack)) {
                        Glide.with(this).load(clDraft.getBackImg()).into(iv_drive_back);
                    }
                    if (TextUtils.isEmpty(drivingBackBack)) {
                        Glide.with(this).load(clDraft.getBacktwoImg()).into(iv_drive_back_back);
                    }
                    if (TextUtils.isEmpty(roadTransport)) {
                        Glide.with(this).load(clDraft.getTransportLicenseImg()).into(iv_dlysz);
                    }
                    if (TextUtils.isEmpty(jdcdkzs)) {
                        Glide.with(this).load(clDraft.getVehicleRegistration()).into(iv_jdcdjzs);
                    }
                    if (TextUtils.isEmpty(transportLicenseImg)) {
                        Glide.with(this).load(clDraft.getTransportImg()).into(iv_dlysjyxkz);
                    }
                }, throwable -> {

                });
    }
}
