/*
 * Collects a driver's identity card, driving licence, qualification certificate and bank card
 * details, then registers the driver with the server. Recognised values arrive as serialized Data
 * extras or from photo-upload responses, and initInfo copies them into the form and records each
 * one in ocrMap. On submit the form is validated and the bank card is added or edited, depending
 * on whether getlonguse found one (mCarId). Only after that succeeds does toNextSubmit validate
 * again, build the registration map and flag whether any recognised value was changed by hand. A
 * successful registration stores driver state in MMKV and then either returns result 10086 or
 * opens MainActivity.
 */
package com.tt.xthy.page.mine.sj;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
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
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.esign.base.base.BaseActivity;
import com.tencent.mmkv.MMKV;
import com.tt.xthy.R;
import com.tt.xthy.page.MainActivity;
import com.tt.xthy.page.common.entity.UpPic;
import com.tt.xthy.page.mine.card.entity.Card;
import com.tt.xthy.page.mine.card.entity.CardItem;
import com.tt.xthy.page.mine.cl.entity.RequiredBean;
import com.tt.xthy.page.mine.main.entity.Res;
import com.tt.xthy.page.mine.person.entity.Qualification;
import com.tt.xthy.page.mine.sj.entity.CarType;
import com.tt.xthy.page.mine.sj.entity.Data;
import com.tt.xthy.page.mine.sj.entity.DriverDataBean;
import com.tt.xthy.page.mine.sj.entity.JsonRootBean;
import com.tt.xthy.page.mine.sj.entity.RootBean;
import com.tt.xthy.utils.Constant;
import com.tt.xthy.utils.IdentityUtils;
import com.tt.xthy.utils.ImageUtil;
import com.tt.xthy.utils.Loading;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.config.ISListConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

public class PerfectInformationActivity extends BaseActivity implements View.OnClickListener {
    ImageView id_card1;
    ImageView id_card2;
    ImageView id_driver1;
    ImageView id_driver2;
    ImageView iv_cyzgz;
    Button submit;
    EditText et_sjxm;
    EditText et_lxfs;
    EditText et_sfzh;
    EditText et_qfjg;
    TextView tv_sfzyxq;
    LinearLayout ll_sfzyxq;
    LinearLayout ll_sfzyxqz;
    LinearLayout ll_jszlx;
    LinearLayout ll_jszyxq;
    LinearLayout ll_jszyxz;
    TextView tv_sfzyxqz;
    EditText et_zz;
    Toolbar toolbar;
    EditText et_jszh;
    /**
     * Licence categories returned by getDriverLicenseType; the licence-type dialog builds its item
     * names from this list, so it stays null until that request succeeds with code 200.
     */
    List<CarType> list;
    TextView tv_zjlx;
    TextView tv_jszyxqz;
    TextView tv_jszyxq;
    EditText et_jszqfjg;
    EditText et_cyzgz;
    Intent intent;
    /**
     * Created on the first tap of the licence-type row and reused afterwards, so the item names
     * are fixed to the list contents at that moment.
     */
    private AlertDialog driverLicenseDialog;
        /**
         * Progress indicator shared by every request in this screen; each request shows it on
         * subscribe and usually hides it in doFinally.
         */
        private Loading loading;
    /**
     * Recognition results for the identity card front and back and the licence front and back;
     * they come first from the intent and are replaced when postImage gets a code-200 upload of
     * that side.
     */
    private  Data idData;
    private Data driverData;
    private Data  idBackData;
    private Data  driverBackData;
    /**
     * Image URLs of the uploaded card sides and of the qualification photo; these are sent as
     * idfront, idback, driverfront, driverback and congyeimg in the registration map.
     */
    private String idfront;
    private String idback;
    private String driverfront;
    private String driverback;
    private String congyeimg;
    //默认是false
    private  boolean noTomain=false;
    /**
     * Server rule set by required(); its value decides which qualification fields submit demands.
     * Submit falls back to value "0" if the request has not succeeded, and then neither
     * qualification check applies.
     */
    private RequiredBean mRedBean;

    @Override
    public int layoutId() {
        return R.layout.activity_info;
    }

    @Override
    public void setNoTitle() {

    }

    @Override
    public void start() {

    }

    @Override
    public void initView() {
        // Binds every form view first, because initInfo and the network callbacks below write into
        // these fields.
        id_card1 = findViewById(R.id.id_card1);
        id_card2 = findViewById(R.id.id_card2);
        id_driver1 = findViewById(R.id.id_driver1);
        id_driver2 = findViewById(R.id.id_driver2);
        iv_cyzgz = findViewById(R.id.iv_cyzgz);
        et_sjxm = findViewById(R.id.et_sjxm);
        et_lxfs = findViewById(R.id.et_lxfs);
        et_sfzh = findViewById(R.id.et_sfzh);
        et_qfjg = findViewById(R.id.et_qfjg);
        tv_sfzyxq = findViewById(R.id.tv_sfzyxq);
        ll_sfzyxq = findViewById(R.id.ll_sfzyxq);
        ll_sfzyxqz = findViewById(R.id.ll_sfzyxqz);
        tv_sfzyxqz = findViewById(R.id.tv_sfzyxqz);
        et_zz = findViewById(R.id.et_zz);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener((View v)->{
            finish();
        });
        ll_jszlx = findViewById(R.id.ll_jszlx);
        tv_zjlx = findViewById(R.id.tv_zjlx);
        et_jszh = findViewById(R.id.et_jszh);
        ll_jszyxq = findViewById(R.id.ll_jszyxq);
        tv_jszyxq = findViewById(R.id.tv_jszyxq);
        ll_jszyxz = findViewById(R.id.ll_jszyxz);
        tv_jszyxqz = findViewById(R.id.tv_jszyxqz);
        et_jszqfjg = findViewById(R.id.et_jszqfjg);
        et_cyzgz = findViewById(R.id.et_cyzgz);
        submit = findViewById(R.id.submit);
        submit.setOnClickListener(this);
        ll_jszlx.setOnClickListener(this);
        ll_jszyxq.setOnClickListener(this);
        ll_jszyxz.setOnClickListener(this);
        ll_sfzyxq.setOnClickListener(this);
        ll_sfzyxqz.setOnClickListener(this);
        iv_cyzgz.setOnClickListener(this);
        id_card1.setOnClickListener(this);
        id_card2.setOnClickListener(this);
        id_driver1.setOnClickListener(this);
        id_driver2.setOnClickListener(this);
        // The previous step passes recognition results as Serializable Data extras and the image
        // URLs as strings; each may be absent, in which case initInfo skips that block.
        intent=getIntent();
        idData= (Data) intent.getSerializableExtra("idData");
        driverData= (Data) intent.getSerializableExtra("driverData");
        idBackData= (Data) intent.getSerializableExtra("idBackData");
        driverBackData= (Data) intent.getSerializableExtra("driverBackData");
        idfront= intent.getStringExtra("id_card1");
        idback= intent.getStringExtra("id_card2");
        driverfront= intent.getStringExtra("id_driver1");
        driverback= intent.getStringExtra("id_driver2");
        noTomain=intent.getBooleanExtra("noToMain", false);
        // Shows the already uploaded card photos; the URLs are kept so they can be sent again
        // without another upload.
        Glide.with(this).load(idfront).into(id_card1);
        Glide.with(this).load(idback).into(id_card2);
        Glide.with(this).load(driverfront).into(id_driver1);
        Glide.with(this).load(driverback).into(id_driver2);
        initInfo();
        // Repeats the end-date handling of initInfo: an end date of "长期" disables the end-date
        // picker row and hides its arrow, so the value cannot be replaced by a picked date.
        if (driverData.getEndDate().equals("长期")) {
            tv_jszyxqz.setText("长期");
            ll_jszyxz.setEnabled(false);
            findViewById(R.id.iv_jszyxqz).setVisibility(View.GONE);
        } else {
            tv_jszyxqz.setText(driverData.getEndDate());
        }
        // The recorded value is what the end-date view shows, so the later comparison matches
        // whatever text the form actually displays.
        putOcrMap("driveeffectiveEndDate", tv_jszyxqz.getText().toString());
        // Loading must exist before the requests below, because each request's doOnSubscribe calls
        // loading.showLoading().
        loading=new Loading(this);
        Constant.permission(this);
        // Fetches the licence categories used by the licence-type dialog; the result arrives
        // asynchronously into list.
        getDriverLicenseType(101);
        // Pre-fills the contact number with the phone stored in MMKV; submit still checks it with
        // Constant.isMobile.
        et_lxfs.setText(MMKV.defaultMMKV().decodeString("phone"));
        et_lxfs.setOnKeyListener(null);
        // Loads the qualification rule into mRedBean before the user can reach submit, if the
        // request succeeds in time.
        required();
        //银行卡
        iv_yhk = findViewById(R.id.iv_yhk);
        tv_yhyh =  findViewById(R.id.tv_yhyh);
        tv_yhkkh=  findViewById(R.id.tv_yhkkh);
        iv_yhk.setOnClickListener(this);
        getlonguse();

    }

    /**
     * Copies each available recognition result into the form and records the same values in ocrMap
     * under the request keys used by toNextSubmit. It runs at start and again after every
     * successful upload, so a new upload overwrites fields the user may have edited and resets
     * their recorded values.
     */
    public void initInfo() {
        if (idData!=null){
            et_sjxm.setText(idData.getName());
            et_sfzh.setText(idData.getIdentityNo());
            et_zz.setText(idData.getAddress());
            putOcrMap("name", idData.getName());
            putOcrMap("address", idData.getAddress());
            putOcrMap("identityno", idData.getIdentityNo());

        }
        if (idBackData!=null){
            et_qfjg.setText(idBackData.getApproveOrganization());
            tv_sfzyxq.setText(idBackData.getEffectiveStartDate());
            tv_sfzyxqz.setText(idBackData.getEffectiveEndDate());
            putOcrMap("organization", idBackData.getApproveOrganization());
            putOcrMap("effectiveStartDate", idBackData.getEffectiveStartDate());
            putOcrMap("effectiveEndDate", idBackData.getEffectiveEndDate());
        }
        if (driverData!=null){
            et_jszh.setText(driverData.getCardCode());
            et_jszqfjg.setText(driverData.getIssuingAuthority());
            tv_jszyxq.setText(driverData.getStartDate());
            tv_zjlx.setText(driverData.getAClass());
            // A licence end date of "长期" is shown as is and locks the end-date row; any other
            // value is copied unchanged.
            if (driverData.getEndDate().equals("长期")) {
                tv_jszyxqz.setText("长期");
                ll_jszyxz.setEnabled(false);
                findViewById(R.id.iv_jszyxqz).setVisibility(View.GONE);
            } else {
                tv_jszyxqz.setText(driverData.getEndDate());
            }
            putOcrMap("approveOrganization", driverData.getIssuingAuthority());
            putOcrMap("driverNo", driverData.getCardCode());
            putOcrMap("licenseType", driverData.getAClass());
            putOcrMap("driveeffectiveStartDate", driverData.getStartDate());
            putOcrMap("driveeffectiveEndDate", tv_jszyxqz.getText().toString());

        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // Image rows pass a request code to getPhoto that comes back in onActivityResult: 1
        // identity front, 2 identity back, 4 licence front, 5 licence back, 6 qualification photo,
        // 999 bank card.
        switch (v.getId()) {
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
            case R.id.iv_cyzgz:
                getPhoto(6);
                break;
            //做各种判空，跳转
            case R.id.submit:
                // Same fallback as toNextSubmit: with no rule from the server, value "0" makes
                // both qualification checks below skip.
                if (mRedBean==null){
                    mRedBean=new RequiredBean();
                    RequiredBean.DataDTO dataDTO=new RequiredBean.DataDTO();
                    dataDTO.setValue("0");
                    mRedBean.setData(dataDTO);
                }
                // These checks stop at the first failing field and show one toast; nothing is sent
                // until every check passes.
                if (TextUtils.isEmpty(et_sjxm.getText())) {
                    Toast.makeText(this, "司机姓名不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(et_lxfs.getText())) {
                    Toast.makeText(this, "联系方式不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!Constant.isMobile(et_lxfs.getText().toString())) {
                    Toast.makeText(this, "输入正确的手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The identity number is checked by IdentityUtils rather than only for emptiness,
                // so an empty field also fails here.
                if (!IdentityUtils.INSTANCE.verifyIdentity(et_sfzh.getText().toString())) {
                    Toast.makeText(this, "请输入正确的身份证号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(et_qfjg.getText())) {
                    Toast.makeText(this, "签发机关不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(tv_sfzyxq.getText())) {
                    Toast.makeText(this, "身份证有效期不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(tv_sfzyxqz.getText())) {
                    Toast.makeText(this, "身份证有效期至不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(et_qfjg.getText())) {
                    Toast.makeText(this, "签发机关不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(et_zz.getText())) {
                    Toast.makeText(this, "住址不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(et_jszh.getText())) {
                    Toast.makeText(this, "驾驶证编号不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(et_jszqfjg.getText())) {
                    Toast.makeText(this, "驾驶证签发机关不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(tv_jszyxq.getText())) {
                    Toast.makeText(this, "驾驶证有效期不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(tv_jszyxqz.getText())) {
                    Toast.makeText(this, "驾驶证有效期至不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Value "2" or "3" requires the qualification photo URL and "1" or "3" requires
                // the certificate number. For example, value "3" with a photo but an empty number
                // stops at the second check.
                if ((mRedBean.getData().getValue().equals("2") ||
                        mRedBean.getData().getValue().equals("3")) && TextUtils.isEmpty(congyeimg)) {
                    Toast.makeText(this, "请上传从业资格证照片", Toast.LENGTH_SHORT).show();
                    return;
                }
                if ((mRedBean.getData().getValue().equals("1")||
                        mRedBean.getData().getValue().equals("3")) && TextUtils.isEmpty(et_cyzgz.getText().toString())) {
                    Toast.makeText(this, "请输入从业资格证编号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(cardImageUrl)){
                    Toast.makeText(this, "请上传银行卡照片", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(tv_yhkkh.getText().toString())){
                    Toast.makeText(this, "请输入银行卡卡号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(tv_yhyh.getText().toString())){
                    Toast.makeText(this, "请输入银行卡开户行", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The entered bank fields are kept here so toNextSubmit can include them when
                // comparing against recognised values; clearing first drops any values from an
                // earlier submit.
                if (bankCardMap==null){
                    bankCardMap=new HashMap<>();
                }
                bankCardMap.clear();
                bankCardMap.put("bankAccount",tv_yhkkh.getText().toString());
                bankCardMap.put("bankName",tv_yhyh.getText().toString());
                // mCarId stays -1 unless getlonguse returned a stored card. Then -1 adds a new
                // card and any other id edits that card; either path calls toNextSubmit only on a
                // code-200 response.
                if (mCarId==-1){
                    addCard(et_sjxm.getText().toString(),cardImageUrl,tv_yhkkh.getText().toString(),tv_yhyh.getText().toString(),0);
                }else {
                    updataCard(et_sjxm.getText().toString(),cardImageUrl,tv_yhkkh.getText().toString(),tv_yhyh.getText().toString(),0);
                }
                break;
            case R.id.ll_jszlx:
                // The dialog is built from list only on first use, so this relies on
                // getDriverLicenseType having already filled list.
                if (driverLicenseDialog==null) {
                    String[] arr = new String[list.size()];
                    for (int i = 0; i < list.size(); i++) {
                        arr[i] = list.get(i).getName();
                    }
                    driverLicense(arr);
                }else {
                    driverLicenseDialog.show();
                }
                break;
            case R.id.ll_jszyxq:
                // Each date picker writes the chosen date, formatted by Constant.getString, into
                // its text view only. Because ocrMap is not updated here, picking a date different
                // from the recognised one makes the registration be flagged with operation "1".
                TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                       tv_jszyxq.setText(Constant.getString(date));

                    }
                }).build();
                pvTime.show();
                break;
            case R.id.ll_jszyxz:
                TimePickerView pvTime2 = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        tv_jszyxqz.setText(Constant.getString(date));

                    }
                }).build();
                pvTime2.show();
                break;
            case R.id.ll_sfzyxq:
                TimePickerView pvTime3 = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        tv_sfzyxq.setText(Constant.getString(date));

                    }
                }).build();
                pvTime3.show();
                break;
            case R.id.ll_sfzyxqz:
                TimePickerView pvTime4 = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        tv_sfzyxqz.setText(Constant.getString(date));
                    }
                }).build();
                pvTime4.show();
                break;
            // Request code 999 sends the chosen photo to toCardFile instead of postImage.
            case R.id.iv_yhk:
                getPhoto(999);
            default:
                break;


        }

    }
    /**
     * Runs after the bank card request succeeds. It repeats the submit checks against the current
     * form, builds the registration map from the form and stored image URLs, and flags whether
     * anything differs from the recognised values. Any early return here leaves the card already
     * saved but the driver not registered.
     */
    private void toNextSubmit(){
        if (mRedBean==null){
            mRedBean=new RequiredBean();
            RequiredBean.DataDTO dataDTO=new RequiredBean.DataDTO();
            dataDTO.setValue("0");
            mRedBean.setData(dataDTO);
        }
        if (TextUtils.isEmpty(et_sjxm.getText())) {
            Toast.makeText(this, "司机姓名不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(et_lxfs.getText())) {
            Toast.makeText(this, "联系方式不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!Constant.isMobile(et_lxfs.getText().toString())) {
            Toast.makeText(this, "输入正确的手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!IdentityUtils.INSTANCE.verifyIdentity(et_sfzh.getText().toString())) {
            Toast.makeText(this, "请输入正确的身份证号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(et_qfjg.getText())) {
            Toast.makeText(this, "签发机关不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(tv_sfzyxq.getText())) {
            Toast.makeText(this, "身份证有效期不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(tv_sfzyxqz.getText())) {
            Toast.makeText(this, "身份证有效期至不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(et_qfjg.getText())) {
            Toast.makeText(this, "签发机关不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(et_zz.getText())) {
            Toast.makeText(this, "住址不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(et_jszh.getText())) {
            Toast.makeText(this, "驾驶证编号不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(et_jszqfjg.getText())) {
            Toast.makeText(this, "驾驶证签发机关不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(tv_jszyxq.getText())) {
            Toast.makeText(this, "驾驶证有效期不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(tv_jszyxqz.getText())) {
            Toast.makeText(this, "驾驶证有效期至不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if ((mRedBean.getData().getValue().equals("2") ||
                mRedBean.getData().getValue().equals("3")) && TextUtils.isEmpty(congyeimg)) {
            Toast.makeText(this, "请上传从业资格证照片", Toast.LENGTH_SHORT).show();
            return;
        }
        if ((mRedBean.getData().getValue().equals("1")||
                mRedBean.getData().getValue().equals("3")) && TextUtils.isEmpty(et_cyzgz.getText().toString())) {
            Toast.makeText(this, "请输入从业资格证编号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(cardImageUrl)){
            Toast.makeText(this, "请上传银行卡照片", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(tv_yhkkh.getText().toString())){
            Toast.makeText(this, "请输入银行卡卡号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(tv_yhyh.getText().toString())){
            Toast.makeText(this, "请输入银行卡开户行", Toast.LENGTH_SHORT).show();
            return;
        }

        // Raw map because it mixes strings with the operation flag added below and is handed to
        // RxHttp as JSON fields.
        HashMap map = new HashMap();
        //userId
        map.put("userId", MMKV.defaultMMKV().decodeString("userId"));
        //身份证正面
        map.put("idfront", idfront);
        //身份证反面
        map.put("idback", idback);
        //姓名
        map.put("name", et_sjxm.getText().toString());
        //签发机关
        map.put("organization", et_qfjg.getText().toString());
        //住址
        map.put("address", et_zz.getText().toString());
        //身份证号
        map.put("identityno", et_sfzh.getText().toString());
        //开始时间
        map.put("effectiveStartDate", tv_sfzyxq.getText().toString());
        //结束时间
        map.put("effectiveEndDate", tv_sfzyxqz.getText().toString());
        //证件正面照片
        map.put("driverfront", driverfront);
        //证件反面照片
        map.put("driverback", driverback);

        // These licence-only fields have no form input, so they come straight from the recognition
        // result and are omitted when null rather than sent as null.
        if (driverData != null) {
            if (driverData.getdName() != null) {
                map.put("drivername", driverData.getdName());
            }
            if (driverData.getSex() != null) {
                map.put("driversex", driverData.getSex());
            }
            if (driverData.getNationality() != null) {
                map.put("nationality", driverData.getNationality());
            }
            if (driverData.getAddress() != null) {
                map.put("driveraddress", driverData.getAddress());
            }
            if (driverData.getDateOfFirstIssue() != null) {
                map.put("licenseFirstGentDate", driverData.getDateOfFirstIssue());
            }
        }
        //驾驶证签发机关
        map.put("approveOrganization", et_jszqfjg.getText().toString());
        //准驾车型
        map.put("licenseType", tv_zjlx.getText().toString());
        //驾驶证有效期起始
        map.put("driveeffectiveStartDate", tv_jszyxq.getText().toString());
        //驾驶证有效期截止
        map.put("driveeffectiveEndDate", tv_jszyxqz.getText().toString());
        //档案编号
        if (driverBackData != null && driverBackData.getArchivesCode() != null) {
            // The archive number from the licence back is sent when present; otherwise an empty
            // string is sent so the key always exists.
            map.put("fileNumber", driverBackData.getArchivesCode());
        } else {
            map.put("fileNumber", "");
        }
        //手机号
        map.put("phone", et_lxfs.getText().toString());
        //从业资格证照片
        map.put("congyeimg", congyeimg);
        //从业资格证编号
        map.put("congyeCode", et_cyzgz.getText().toString());
        //准驾证号
        map.put("driverNo", et_jszh.getText().toString());
        //银行卡可能会参与，因此一起塞进去
        HashMap<String,String> total=new HashMap(map);
        // Comparison uses a copy that also holds the bank fields; the map actually posted keeps
        // only driver fields plus operation.
        if (bankCardMap!=null) {
            total.putAll(bankCardMap);
        }
        //是否为正确数据
        boolean rightData = isCorrectData(total);
        //正确为0，错误为1
        map.put("operation", rightData? "0":"1");
        // Operation is "0" when every compared field matches its recognised value and "1"
        // otherwise. For example, a recognised name "A" edited to "B" gives "1".
        addDriverNew(map);

    }
    /**
     * Values as first recognised or loaded, keyed by the same names as the registration request;
     * putOcrMap overwrites earlier entries.
     */
    private HashMap<String, String> ocrMap = new HashMap<>();
    /**
     * Bank account and bank name entered at submit, stored under the keys compared by
     * isCorrectData.
     */
    private HashMap<String,String> bankCardMap=new HashMap<>();

    /**
     * Lists the fields that count as recognised values, then delegates to isDataEquals. Keys with
     * nothing recorded in ocrMap compare as empty, so a field filled by hand with no recognition
     * result counts as a difference.
     */
    private boolean isCorrectData(HashMap<String, String> map) {
        if (map == null) {
            return false;
        }
        if (ocrMap == null) {
            return false;
        }
        List<String> list = new ArrayList<>();
        list.add("name");
        list.add("organization");
        list.add("address");
        list.add("identityno");
        list.add("effectiveStartDate");
        list.add("effectiveEndDate");
        list.add("approveOrganization");
        list.add("driverNo");
        list.add("licenseType");
        list.add("driveeffectiveStartDate");
        list.add("driveeffectiveEndDate");
        list.add("congyeCode");
        list.add("bankAccount");
        list.add("bankName");
        return isDataEquals(list, map, ocrMap);
    }

    private void putOcrMap(String key, String value) {
        if (ocrMap == null) {
            ocrMap = new HashMap<>();
        }
        ocrMap.put(key, value);
    }

    /**
     * Returns true only if every non-empty key has equal values in both maps, treating null and
     * empty as "". It keeps scanning after a difference; the result is the same either way.
     */
    private boolean isDataEquals(List<String> checkList,
                                 HashMap<String, String> requestMap,
                                 HashMap<String, String> ocrMap) {
        if (requestMap == null) {
            return false;
        }
        if (ocrMap == null) {
            return false;
        }
        if (checkList == null) {
            return false;
        }
        boolean hasDiff = false;
        for (String key : checkList) {
            if (TextUtils.isEmpty(key)) {
                continue;
            }
            String requestValue = requestMap.get(key);
            String orc = ocrMap.get(key);
            if (TextUtils.isEmpty(requestValue)) {
                requestValue = "";
            }
            if (TextUtils.isEmpty(orc)) {
                orc = "";
            }
            if (!TextUtils.equals(requestValue, orc)) {
                hasDiff = true;
            }
        }
        return !hasDiff;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns null data, and then nothing is uploaded.
        if (data != null) {
            ArrayList<String> pathList = data.getStringArrayListExtra("result");
            if (pathList.size() > 0) {
                File oldFile = new File(pathList.get(0));
                // Only the first selected path is used. It is compressed with a target size of
                // 1024*1024 = 1,048,576 before upload.
                File file = ImageUtil.compressBmpFileToTargetSize(oldFile,1024*1024L);
                if (requestCode == 999) {
                    toCardFile(file);
                } else {
                    postImage(file, requestCode);
                }
            }
        }
    }

    /**
     * The request code passed to the picker is the type, and onActivityResult receives it back as
     * requestCode. maxNum(1) limits the selection to one image even though multiSelect is on.
     */
    public void getPhoto(int type) {
        //自由配置选项
        ISListConfig config = new ISListConfig.Builder()
                // 是否多选
                .multiSelect(true)
                // 是否记住上次选中记录
                .rememberSelected(false)
                .statusBarColor(Color.parseColor("#3F51B5"))
                .title("图片")
                .titleColor(Color.WHITE)
                .titleBgColor(Color.parseColor("#3F51B5"))
                // 第一个是否显示相机
                .needCamera(true)
                // 最大选择图片数量
                .maxNum(1)
                .build();
        // 跳转到图片选择器

        ISNav.getInstance().toListActivity(this, config, type);
    }

    public void postImage(File file, int type) {
        // Uploads the photo with the same type number. The response carries the image URL and, for
        // card sides, the recognised fields in one Data object.
        RxHttp.postForm("/index.php/api/Common/upPicNew")
                .addFile("pic", file)
                .add("type", type)
                .asClass(JsonRootBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable ->   loading.showLoading() )
                .doFinally(() ->  loading.showLoadSuccess())
                .subscribe(data -> {
                    // On code 200 the Data of that side replaces the stored one and its URL
                    // replaces the stored URL. initInfo then refreshes the form and ocrMap from
                    // all stored results.
                    if (data.getCode() == 200) {
                        switch (type) {
                            case 1:
                                idData = data.getData();
                                Glide.with(this).load(data.getData().getImage()).into(id_card1);
                                idfront = data.getData().getImage();
                                break;
                            case 2:
                                idBackData = data.getData();
                                Glide.with(this).load(data.getData().getImage()).into(id_card2);
                                idback = data.getData().getImage();
                                break;
                            case 4:
                                driverData = data.getData();
                                Glide.with(this).load(data.getData().getImage()).into(id_driver1);
                                driverfront = data.getData().getImage();
                                break;
                            case 5:
                                driverBackData = data.getData();
                                Glide.with(this).load(data.getData().getImage()).into(id_driver2);
                                driverback = data.getData().getImage();
                                break;
                            case 6:
                                Glide.with(this).load(data.getData().getImage()).into(iv_cyzgz);
                                congyeimg= data.getData().getImage();
                                // The qualification photo URL is sent for recognition so the
                                // certificate number can be filled and recorded as recognised.
                                startToParseZgz(data.getData().getImage());
                                break;
                        }
                        initInfo();
                    } else {
                        // On a non-200 response only the identity back (2) and licence back (5)
                        // still keep the returned image, but their recognition data is not stored;
                        // other types show only the server message.
                        switch (type) {
                            case 2:
                                Glide.with(this).load(data.getData().getImage()).into(id_card2);
                                idback = data.getData().getImage();
                                break;
                            case 5:
                                Glide.with(this).load(data.getData().getImage()).into(id_driver2);
                                driverback = data.getData().getImage();
                                break;

                        }
                        Toast.makeText(this, data.getMsg(), Toast.LENGTH_SHORT).show();
                    }

                }, throwable -> {

                });


    }

    /**
     * Fills the certificate number from the recognition result and records it under congyeCode, so
     * an unchanged number counts as matching.
     */
    private void startToParseZgz(String url) {
        RxHttp.postForm("/index.php/api/driver/distinguishQualification")
                .add("image",url)
                .asResponse(Qualification.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable ->   loading.showLoading() )
                .doFinally(() ->  loading.showLoadSuccess())
                .subscribe(data -> {
                    et_cyzgz.setText(data.getCertificateNo());
                    putOcrMap("congyeCode", data.getCertificateNo());
                }, throwable -> {
                    Toast.makeText(this, "从业资格证识别失败，请重试", Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Shows the categories as a list and writes the chosen name into the licence-type view. The
     * dialog is kept in driverLicenseDialog for reuse.
     */
    public void driverLicense(String[] arr) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("驾驶证类型");
        builder.setItems(arr, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                tv_zjlx.setText(arr[which]);
                driverLicenseDialog.dismiss();
            }
        });
        driverLicenseDialog = builder.create();
        driverLicenseDialog.show();
    }

    public void getDriverLicenseType(int type) {
        // Requests the category list with the given type; only a code-200 response replaces list,
        // and failures are ignored.
        RxHttp.postForm("/index.php/api/Common/getCategory").add("type",type).asClass(RootBean.class).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable ->   loading.showLoading() )
                .doFinally(() ->  loading.showLoadSuccess())
                .subscribe(data -> {
                    if (data.getCode() == 200) {
                        list = data.getData();
                    }

                }, throwable -> {

                });
    }

    /**
     * Id of the bank card found by getlonguse; -1 means none, which makes submit add a card
     * instead of editing one.
     */
    private int mCarId=-1;
    public void addDriverNew(HashMap map) {
        // Posts the registration as JSON and shows the server message whatever the code. Only code
        // 200 triggers the follow-up fetch of the driver record.
        RxHttp.postJson("/index.php/api/Driver/addDriverNew").addAll(map)
                .asClass(RootBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable ->   loading.showLoading() )
                .doFinally(() ->  loading.showLoadSuccess())
                .subscribe(data -> {

                    if (data.getCode() == 200) {
               // Follow-up lookup of the driver record. Both success and failure mark
               // driverRegister true and leave the screen the same way; driver_id is stored only
               // when this lookup itself returns code 200.
               RxHttp.postJson("/index.php/api/driver/getDriver").add("userId",  MMKV.defaultMMKV().decodeString("userId")).asClass(DriverDataBean.class)
                  .observeOn(AndroidSchedulers.mainThread())
                  .doOnSubscribe(disposable1 ->   loading.showLoading() )
                  .doFinally(() ->  loading.showLoadSuccess())
                 .subscribe(datad->{
                  if (datad.getCode()==200){
                      MMKV.defaultMMKV().encode("driver_id", datad.getDriver().getIdentityNo());
                  }
                    MMKV.defaultMMKV().encode("driverRegister",true);
                  if (noTomain){
                      setResult(10086);
                      finish();
                  }else {
                      startActivity(new Intent(this, MainActivity.class));
                  }
                   },throwable ->{
                         MMKV.defaultMMKV().encode("driverRegister",true);
                      if (noTomain){
                          setResult(10086);
                          finish();
                      }else {
                          startActivity(new Intent(this, MainActivity.class));
                      }
                      });

                    }

                    Toast.makeText(this, data.getMsg(), Toast.LENGTH_SHORT).show();

                }, throwable -> {

                });
    }
    //获取psz要求接口
    public void required(){
        // The response data value sets which qualification fields submit requires; a failure or
        // non-200 code leaves mRedBean unchanged.
        RxHttp.postJson("/index.php/api/system/required")
                .asClass(RequiredBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable ->   loading.showLoading() )
                .doFinally(() ->  loading.showLoadSuccess())
                .subscribe(data -> {
                    if (data.getCode()==200){
                        mRedBean=data;

                    }


                }, throwable -> {

                });
    }


    //获取银行卡信息接口部分
    private ImageView iv_yhk;
    /**
     * Editable bank name and account fields; they are filled from the stored card or from card
     * recognition, and the user can change them.
     */
    EditText tv_yhyh;
    EditText tv_yhkkh;
    /**
     * URL of the bank card photo, either from the stored card or from toCardFile; submit refuses
     * to continue while it is empty.
     */
    private String cardImageUrl;

    /**
     * 上传银行卡
     * @param file
     */
    private void toCardFile(File file) {
        // Uploads the card photo, shows it, keeps its URL for submit, then asks the server to read
        // the card number and bank from that URL.
        Log.e("toCardFile","start");
        RxHttp.postForm("/index.php/api/Common/upload_one")
                .addFile("image", file)
                .asResponse(UpPic.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable ->   loading.showLoading() )
                .doFinally(() ->  loading.showLoadSuccess())
                .subscribe(data -> {
                    Glide.with(this).load(data.getFilename()).into(iv_yhk);
                    cardImageUrl = data.getFilename();
                    getCardInfo(data.getFilename());
                }, throwable -> {
                    Log.e("error",throwable.toString());
                });

    }

    /**
     * component1 is used as the account number and component2 as the bank name; both are also
     * recorded in ocrMap, so unedited values count as matching.
     */
    private void getCardInfo(String imgUrl) {
        RxHttp.postForm("/index.php/api/driver/getBankCard")
                .add("bankImg", imgUrl)
                .asResponse(Card.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable ->   loading.showLoading() )
                .doFinally(() ->  loading.showLoadSuccess())
                .subscribe(card->{
                    tv_yhkkh.setText(card.component1());
                    tv_yhyh.setText(card.component2());
                    putOcrMap("bankAccount", card.component1());
                    putOcrMap("bankName", card.component2());
                },throwable ->{

                });
    }

    /**
     * Adds the card for the current user. doFinally does nothing here, so the loading indicator is
     * hidden only on failure; on success it stays up while toNextSubmit continues the flow.
     */
    private void addCard(String name, String bankImg, String bankAccount, String bankName, int type) {
        RxHttp.postForm("/index.php/api/bankcard/addBankCard")
                .add("userId",MMKV.defaultMMKV().decodeString("userId"))
                .add("name",name)
                .add("bankAccount",bankAccount)
                .add("bankName",bankName)
                .add("bankImg",bankImg)
                .add("type",type)
                .asClass(Res.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable ->   loading.showLoading() )
                .doFinally(() ->  {})
                .subscribe(res->{
                    if (res.getCode()==200){
                        toNextSubmit();
                    }else {
                        Toast.makeText(this, res.getMsg(), Toast.LENGTH_SHORT).show();
                        loading.showLoadSuccess();

                    }
                },throwable->{
                    Toast.makeText(this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    loading.showLoadSuccess();

                });
    }

    /**
     * Same as addCard but edits the card identified by mCarId; loading is handled the same way.
     */
    private void updataCard(String name, String bankImg, String bankAccount, String bankName, int type) {
        RxHttp.postForm("/index.php/api/bankcard/editBankCard")
                .add("userId",MMKV.defaultMMKV().decodeString("userId"))
                .add("name",name)
                .add("bankId",mCarId)
                .add("bankAccount",bankAccount)
                .add("bankName",bankName)
                .add("bankImg",bankImg)
                .add("type",type)
                .asClass(Res.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable ->   loading.showLoading() )
                .doFinally(() ->  {})
                .subscribe(res->{
                    if (res.getCode()==200){
                        toNextSubmit();
                    }else {
                        Toast.makeText(this, res.getMsg(), Toast.LENGTH_SHORT).show();
                        loading.showLoadSuccess();

                    }
                },throwable->{
                    Toast.makeText(this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    loading.showLoadSuccess();

                });
    }

    /**
     * Loads the user's stored card. It sets mCarId, so submit edits this card rather than adding
     * one, and records its account and bank as the comparison values.
     */
    private void getlonguse() {
        RxHttp.postForm("/index.php/api/bankcard/getlonguse")
                .add("userId",MMKV.defaultMMKV().decodeString("userId"))
                .asResponse(CardItem.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable ->   loading.showLoading() )
                .doFinally(() ->  loading.showLoadSuccess())
                .subscribe(item->{
                    mCarId=item.getId();
                    tv_yhkkh.setText(item.getBankAccount());
                    tv_yhyh.setText(item.getBankName());
                    cardImageUrl=item.getBankImg();
                    // The card layout is made visible when the stored card has an image and hidden
                    // otherwise; a failed request leaves mCarId at -1 and the fields empty.
                    if (!TextUtils.isEmpty(cardImageUrl)){
                        Glide.with(this).load(cardImageUrl).into(iv_yhk);
                        findViewById(R.id.ll_cyzgz).setVisibility(View.VISIBLE);
                        findViewById(R.id.rl_yhk).setVisibility(View.VISIBLE);
                    }else {
                        findViewById(R.id.rl_yhk).setVisibility(View.INVISIBLE);

                    }
                    putOcrMap("bankAccount",item.getBankAccount());
                    putOcrMap("bankName", item.getBankName());
                },throwable->{
                });
    }

}
