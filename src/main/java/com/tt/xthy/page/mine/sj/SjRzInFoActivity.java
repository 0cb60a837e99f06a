/*
 * Drives a form for viewing or editing a driver's certification record: identity card, driving
 * licence, qualification certificate and bank card. The launch extra "type" picks read-only mode
 * ("1") or edit mode (any other value). tv_modify opens a second instance in edit mode and reloads
 * when that instance returns result 1. On start the screen loads the saved record, the
 * required-field rule and the saved bank card. In edit mode each photo is picked, compressed,
 * uploaded and read back by the server, and the returned text prefills the form and ocrMap.
 * Submitting validates the form, saves the bank card, then posts the full record with an operation
 * flag that tells whether any compared field differs from the saved or recognized values.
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
import com.bumptech.glide.Glide;
import com.esign.base.base.BaseActivity;
import com.tencent.mmkv.MMKV;
import com.tt.xthy.R;
import com.tt.xthy.page.common.entity.UpPic;
import com.tt.xthy.page.mine.card.entity.Card;
import com.tt.xthy.page.mine.card.entity.CardItem;
import com.tt.xthy.page.mine.cl.entity.RequiredBean;
import com.tt.xthy.page.mine.main.entity.Res;
import com.tt.xthy.page.mine.person.entity.Qualification;
import com.tt.xthy.page.mine.sj.entity.CarType;
import com.tt.xthy.page.mine.sj.entity.Data;
import com.tt.xthy.page.mine.sj.entity.DriverDataBean;
import com.tt.xthy.page.mine.sj.entity.DriverInfoData;
import com.tt.xthy.page.mine.sj.entity.InfoRootBean;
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

/**
 * Acts as the click listener for every interactive view. initInfo registers most of those
 * listeners, and only in edit mode; initView registers tv_modify in both modes.
 */
public class SjRzInFoActivity extends BaseActivity implements View.OnClickListener {
    //上传身份证正面
    ImageView id_card1;
    //上传身份证反面
    ImageView id_card2;
    //上传驾驶证正面
    ImageView id_driver1;
    //上传驾驶证反面
    ImageView id_driver2;
    //上传从业资格证
    ImageView iv_cyzgz;
    //司机姓名
    EditText et_sjxm;
    //联系方式
    EditText et_lxfs;
    //身份证号
    EditText et_sfzh;
    //签发机关
    EditText et_qfjg;
    //身份证有效期始
    TextView tv_sfzyxq;
    //身份证有效期始
    LinearLayout ll_sfzyxq;
    //身份证有效期止
    LinearLayout ll_sfzyxqz;
    //身份证有效期止
    TextView tv_sfzyxqz;
    //住址
    EditText et_zz;
    //标题
    TextView tv_title;
    /**
     * Its navigation icon closes the screen; initView wires this.
     */
    Toolbar toolbar;
    //证件类型
    LinearLayout ll_jszlx;
    //证件类型
    TextView tv_zjlx;
    //驾驶证号
    EditText et_jszh;
    //驾驶证有效期始
    LinearLayout ll_jszyxq;
    //驾驶证有效期始
    TextView tv_jszyxq;
    //驾驶证有效期止
    LinearLayout ll_jszyxz;
    //驾驶证有效期止
    TextView tv_jszyxqz;
    //驾驶证签发机关
    EditText et_jszqfjg;
    //从业资格证号
    EditText et_cyzgz;
    //从业资格证号
    TextView tv_cyzgz;
    //修改
    TextView tv_modify;
    /**
     * Licence categories loaded by getDriverLicenseType. The licence-type row reads this list the
     * first time it is tapped to build the dialog items.
     */
    List<CarType> list;
    //银行卡
    private ImageView iv_yhk;
    /**
     * 银行
     */
    EditText tv_yhyh;
    /**
     * 银行卡卡号
     */
    EditText tv_yhkkh;

    /**
     * URLs of the identity-card and licence photos. initInfo fills them from the saved record and
     * postImage fills them from upload responses. toNextSubmit copies them into the submit map
     * unchanged, so a null is posted as a null value.
     */
    private String idfront;
    private String idback;
    private String driverfront;
    private String driverback;
    Intent intent;

    /**
     * One progress indicator shared by every request. Each request shows it on subscribe, and most
     * hide it in doFinally, so requests that overlap all drive the same indicator.
     */
    private Loading loading;
    /**
     * URL of the qualification certificate photo. Submit requires it only when the required rule's
     * value is "2" or "3".
     */
    private String congyeimg;
    /**
     * "1" means read-only view; any other value means edit mode. initView overwrites this from the
     * launch intent, and onActivityResult sets it back to "1" after a successful edit.
     */
    private String type = "1";
    /**
     * Upload results for each photo kind, each replaced by the next successful upload of that
     * kind. initInfo also builds driverData from the saved record, and toNextSubmit reads the
     * first-issue date, name, address and file number from it.
     */
    private Data idData;
    private Data idBackData;
    private Data driverData;
    private Data driverBackData;
    /**
     * Saved record from the server. getDriverInfo sets it before calling initInfo, which reads it
     * throughout.
     */
    DriverInfoData driverInfoData;
    /**
     * Created on the first tap of the licence-type row and reused afterwards, so its items stay as
     * list was at that moment.
     */
    private AlertDialog driverLicenseDialog;
    //提交
    Button submit;
    /**
     * Audit-state banner. In read-only mode initInfo shows it only when the audit status string
     * equals "163".
     */
    private View ll_review_state;
    private TextView tv_review_state;
    /**
     * Required-field rule from required(). Submit compares its data value with "1", "2" and "3" to
     * decide whether the qualification number, the photo, or both are mandatory. It stays null
     * until that request succeeds.
     */
    private RequiredBean mRedBean;
    // 卡id  -1为无卡,需要提交
    private int mCarId = -1;
    /**
     * Bank card photo URL, set by toCardFile or by the saved card in getlonguse. Submit rejects
     * the form while it is empty.
     */
    private String cardImageUrl;
    // ocr 识别图片返回识别数据映射字段
    private HashMap<String, String> ocrMap = new HashMap<>();
    /**
     * Holds the bank account and bank name typed at the last passing submit tap. toNextSubmit
     * merges them into the comparison map only, not into the posted record.
     */
    private HashMap<String, String> bankCardMap = new HashMap<>();

    @Override
    public int layoutId() {
        return R.layout.activity_info;
    }

    /**
     * Binds views and starts the first loads. type is read from the intent before getDriverInfo
     * because initInfo branches on it. The bank-card views are bound after the requests start.
     * That works because results are delivered through the main-thread scheduler, after this
     * method returns.
     */
    @Override
    public void initView() {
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
        tv_title = findViewById(R.id.tv_title);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(view -> finish());
        ll_jszlx = findViewById(R.id.ll_jszlx);
        tv_zjlx = findViewById(R.id.tv_zjlx);
        et_jszh = findViewById(R.id.et_jszh);
        ll_jszyxq = findViewById(R.id.ll_jszyxq);
        tv_jszyxq = findViewById(R.id.tv_jszyxq);
        ll_jszyxz = findViewById(R.id.ll_jszyxz);
        tv_jszyxqz = findViewById(R.id.tv_jszyxqz);
        et_jszqfjg = findViewById(R.id.et_jszqfjg);
        et_cyzgz = findViewById(R.id.et_cyzgz);
        tv_cyzgz = findViewById(R.id.tv_cyzgz);
        tv_cyzgz.setText("从业资格证");
        submit = findViewById(R.id.submit);
        tv_modify = findViewById(R.id.tv_modify);
        tv_review_state = findViewById(R.id.tv_review_state);
        ll_review_state = findViewById(R.id.ll_review_state);
        tv_modify.setOnClickListener(this);
        type = getIntent().getStringExtra("type");
        loading = new Loading(this);
        Constant.permission(this);
        getDriverInfo();
        // Its result decides the qualification checks at submit. Until it succeeds, onClick
        // substitutes a default rule.
        required();
        iv_yhk = findViewById(R.id.iv_yhk);
        tv_yhyh = findViewById(R.id.tv_yhyh);
        tv_yhkkh = findViewById(R.id.tv_yhkkh);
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

    /**
     * Dispatches taps by view id. Photo targets start the picker with their request code. Date
     * rows open a picker and write the chosen date into the row. Submit runs a validation pass and
     * then the bank-card request.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.submit:
                // The default value "0" matches none of "1", "2" or "3", so when the rule has not
                // loaded, neither qualification check below applies.
                if (mRedBean == null) {
                    mRedBean = new RequiredBean();
                    RequiredBean.DataDTO dataDTO = new RequiredBean.DataDTO();
                    dataDTO.setValue("0");
                    mRedBean.setData(dataDTO);
                }
                //验证是否全部填写
                if (TextUtils.isEmpty(et_sjxm.getText())) {
                    // Checks run in order and only the first failing one is shown. The phone must
                    // also pass Constant.isMobile, and the ID number must pass
                    // IdentityUtils.verifyIdentity, not just be non-empty.
                    Toast.makeText(this, "司机姓名不能为空", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(et_lxfs.getText())) {
                    Toast.makeText(this, "联系方式不能为空", Toast.LENGTH_SHORT).show();
                } else if (!Constant.isMobile(et_lxfs.getText().toString())) {
                    Toast.makeText(this, "输入正确的手机号", Toast.LENGTH_SHORT).show();
                } else if (!IdentityUtils.INSTANCE.verifyIdentity(et_sfzh.getText().toString())) {
                    Toast.makeText(this, "请输入正确的身份证号", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(et_qfjg.getText())) {
                    Toast.makeText(this, "签发机关不能为空", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(et_zz.getText())) {
                    Toast.makeText(this, "住址不能为空", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(et_jszh.getText())) {
                    Toast.makeText(this, "驾驶证编号不能为空", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(et_jszqfjg.getText())) {
                    Toast.makeText(this, "驾驶证签发机关不能为空", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(tv_jszyxq.getText())) {
                    Toast.makeText(this, "驾驶证有效期不能为空", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(tv_jszyxqz.getText())) {
                    Toast.makeText(this, "驾驶证有效期至不能为空", Toast.LENGTH_SHORT).show();
                } else if ((mRedBean.getData().getValue().equals("2") || mRedBean.getData().getValue().equals("3")) && TextUtils.isEmpty(congyeimg)) {
                    // Example: a rule value of "3" demands both the photo and the number, "2" only
                    // the photo, and "1" only the number.
                    Toast.makeText(this, "请上传从业资格证照片", Toast.LENGTH_SHORT).show();
                } else if ((mRedBean.getData().getValue().equals("1") || mRedBean.getData().getValue().equals("3")) && TextUtils.isEmpty(et_cyzgz.getText().toString())) {
                    Toast.makeText(this, "请输入从业资格证编号", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(cardImageUrl)) {
                    Toast.makeText(this, "请上传银行卡照片", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(tv_yhkkh.getText().toString())) {
                    Toast.makeText(this, "请输入银行卡卡号", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(tv_yhyh.getText().toString())) {
                    Toast.makeText(this, "请输入银行卡开户行", Toast.LENGTH_SHORT).show();
                } else {
                    // Refilled on every passing tap, so it holds exactly the bank values just
                    // validated.
                    if (bankCardMap == null) {
                        bankCardMap = new HashMap<>();
                    }
                    bankCardMap.clear();
                    bankCardMap.put("bankAccount", tv_yhkkh.getText().toString());
                    bankCardMap.put("bankName", tv_yhyh.getText().toString());
                    // A saved card found by getlonguse sets mCarId, so the card is edited rather
                    // than added. Both paths send type 0 and continue to toNextSubmit only on a
                    // 200 response.
                    if (mCarId == -1) {
                        // 添加银行卡
                        addCard(et_sjxm.getText().toString(), cardImageUrl, tv_yhkkh.getText().toString(), tv_yhyh.getText().toString(), 0);
                    } else {
                        // 修改银行卡
                        updataCard(et_sjxm.getText().toString(), cardImageUrl, tv_yhkkh.getText().toString(), tv_yhyh.getText().toString(), 0);
                    }
                }
                break;
            case R.id.id_card1:
                // The request code given here comes back in onActivityResult and becomes the
                // upload type for postImage.
                getPhoto(CAR_TYPE);
                break;
            case R.id.id_card2:
                getPhoto(CAR_BACK_TYPE);
                break;
            case R.id.id_driver1:
                getPhoto(DRIIVER_TYPE);
                break;
            case R.id.id_driver2:
                getPhoto(DRIIVER_BACK_TYPE);
                break;
            case R.id.iv_cyzgz:
                getPhoto(CYZG_TYPE);
                break;
            case R.id.ll_jszlx:
                // Item names are copied from list only when the dialog does not exist yet; later
                // taps reshow the cached dialog.
                if (driverLicenseDialog == null) {
                    String[] strings = new String[list.size()];
                    for (int i = 0; i < list.size(); i++) {
                        strings[i] = list.get(i).getName();
                    }
                    driverLicense(strings);
                } else {
                    driverLicenseDialog.show();
                }
                break;
            case R.id.ll_jszyxq:
                // Each tap builds a new picker. The chosen Date is formatted by Constant.getString
                // into the row's text, and submit later sends that text as it stands.
                new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        tv_jszyxq.setText(Constant.getString(date));
                    }
                }).build().show();
                break;
            case R.id.ll_jszyxz:
                new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        tv_jszyxqz.setText(Constant.getString(date));
                    }
                }).build().show();
                break;
            case R.id.ll_sfzyxq:
                new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        tv_sfzyxq.setText(Constant.getString(date));
                    }
                }).build().show();
                break;
            case R.id.ll_sfzyxqz:
                new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        tv_sfzyxqz.setText(Constant.getString(date));
                    }
                }).build().show();
                break;
            case R.id.tv_modify:
                // Opens this screen again in edit mode with request code 10. The edit instance
                // returns result 1 after a successful save, and onActivityResult turns that into a
                // reload.
                Intent intent = new Intent(this, SjRzInFoActivity.class);
                intent.putExtra("type", "2");
                startActivityForResult(intent, 10);
                break;
            case R.id.iv_yhk:
                // 999 is the bank-card request code. onActivityResult routes it to toCardFile
                // instead of postImage.
                getPhoto(999);
                break;
        }

    }


    /**
     * 下一步提交
     */
    private void toNextSubmit() {
        // Runs only after the bank card request succeeded. It repeats the submit tap's checks
        // against the form as it is now, then builds the record map for updateDriverNew.
        if (mRedBean == null) {
            mRedBean = new RequiredBean();
            RequiredBean.DataDTO dataDTO = new RequiredBean.DataDTO();
            dataDTO.setValue("0");
            mRedBean.setData(dataDTO);
        }
        //验证是否全部填写
        if (TextUtils.isEmpty(et_sjxm.getText())) {
            Toast.makeText(this, "司机姓名不能为空", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(et_lxfs.getText())) {
            Toast.makeText(this, "联系方式不能为空", Toast.LENGTH_SHORT).show();
        } else if (!Constant.isMobile(et_lxfs.getText().toString())) {
            Toast.makeText(this, "输入正确的手机号", Toast.LENGTH_SHORT).show();
        } else if (!IdentityUtils.INSTANCE.verifyIdentity(et_sfzh.getText().toString())) {
            Toast.makeText(this, "请输入正确的身份证号", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(et_qfjg.getText())) {
            Toast.makeText(this, "签发机关不能为空", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(et_zz.getText())) {
            Toast.makeText(this, "住址不能为空", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(et_jszh.getText())) {
            Toast.makeText(this, "驾驶证编号不能为空", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(et_jszqfjg.getText())) {
            Toast.makeText(this, "驾驶证签发机关不能为空", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(tv_jszyxq.getText())) {
            Toast.makeText(this, "驾驶证有效期不能为空", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(tv_jszyxqz.getText())) {
            Toast.makeText(this, "驾驶证有效期至不能为空", Toast.LENGTH_SHORT).show();
        } else if ((mRedBean.getData().getValue().equals("2") || mRedBean.getData().getValue().equals("3")) && TextUtils.isEmpty(congyeimg)) {
            Toast.makeText(this, "请上传从业资格证照片", Toast.LENGTH_SHORT).show();
        } else if ((mRedBean.getData().getValue().equals("1") || mRedBean.getData().getValue().equals("3")) && TextUtils.isEmpty(et_cyzgz.getText().toString())) {
            Toast.makeText(this, "请输入从业资格证编号", Toast.LENGTH_SHORT).show();
        }  else if (TextUtils.isEmpty(cardImageUrl)) {
            Toast.makeText(this, "请上传银行卡照片", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(tv_yhkkh.getText().toString())) {
            Toast.makeText(this, "请输入银行卡卡号", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(tv_yhyh.getText().toString())) {
            Toast.makeText(this, "请输入银行卡开户行", Toast.LENGTH_SHORT).show();
        } else {
            HashMap<String, String> map = new HashMap<>();
            // userId is read from the default MMKV store under the same key every request on this
            // screen uses.
            map.put("userId", MMKV.defaultMMKV().decodeString("userId"));
            map.put("idfront", idfront);
            map.put("idback", idback);
            map.put("name", et_sjxm.getText().toString());
            map.put("organization", et_qfjg.getText().toString());
            map.put("address", et_zz.getText().toString());
            map.put("identityno", et_sfzh.getText().toString());
            map.put("effectiveStartDate", tv_sfzyxq.getText().toString());
            map.put("effectiveEndDate", tv_sfzyxqz.getText().toString());
            map.put("driverfront", driverfront);
            map.put("driverback", driverback);
            map.put("approveOrganization", et_jszqfjg.getText().toString());
            // Fields the form does not show (first-issue date, licence name, address, file number)
            // come from driverData. driverData is set by initInfo or by the last front-licence
            // upload.
            map.put("licenseFirstGentDate", driverData.getDateOfFirstIssue());
            map.put("driverNo", et_jszh.getText().toString());
            map.put("drivername", driverData.getdName());
            map.put("driveraddress", driverData.getAddress());
            map.put("licenseType", tv_zjlx.getText().toString());
            map.put("driveeffectiveStartDate", tv_jszyxq.getText().toString());
            map.put("driveeffectiveEndDate", tv_jszyxqz.getText().toString());
            map.put("fileNumber", driverData.getArchivesCode());
            map.put("phone", et_lxfs.getText().toString());
            map.put("congyeimg", congyeimg);
            map.put("congyeCode", et_cyzgz.getText().toString());
            // 差异对比提交
            HashMap<String, String> correctMap = new HashMap<>(map);
            if (bankCardMap != null) {
                correctMap.putAll(bankCardMap);
            }
            // Example: if every compared key matches ocrMap the flag is "0". Typing a licence
            // number different from the recognized one makes it "1".
            map.put("operation", isCorrectData(correctMap) ? "0" : "1");
            updateDriverNew(map);
        }
    }

    /**
     * 判断提交的数据是否与识别数据一致
     * @param data
     * @return
     */
    private boolean isCorrectData(HashMap<String, String> data) {
        // 识别结果或者提交数据为空
        if (data == null || ocrMap == null) {
            return false;
        }
        // Only these keys are compared. Photo URLs, the phone number and the fields taken from
        // driverData are outside the check, so editing only those keeps the flag at "0".
        List<String> keyList = new ArrayList<>();
        keyList.add("name");
        keyList.add("organization");
        keyList.add("address");
        keyList.add("identityno");
        keyList.add("effectiveStartDate");
        keyList.add("effectiveEndDate");
        keyList.add("approveOrganization");
        keyList.add("driverNo");
        keyList.add("licenseType");
        keyList.add("driveeffectiveStartDate");
        keyList.add("driveeffectiveEndDate");
        keyList.add("congyeCode");
        keyList.add("bankAccount");
        keyList.add("bankName");
        return isDataEquals(keyList, data, ocrMap);
    }

    /**
     * 存入ocr 识别数据, 键值对
     * @param k
     * @param v
     */
    private void putOcrMap(String k ,String v) {
        // A later call for the same key overwrites the earlier value.
        if (ocrMap == null) {
            ocrMap = new HashMap<>();
        }
        ocrMap.put(k, v);
    }

    /**
     * 比对数据
     *
     * @param keyList   key列表
     * @param newData   提交的数据
     * @param localData 本地的数据
     * @return
     */
    private boolean isDataEquals(List<String> keyList, HashMap<String, String> newData, HashMap<String, String> localData) {
        // Treats null and empty as the same "" value, skips empty keys, and returns true only when
        // no listed key differs. Example: a submitted bankName "" against a missing ocrMap entry
        // counts as equal, while driverNo "A1" against "A2" gives false. The loop does not stop at
        // the first difference, but the outcome is the same.
        if (newData == null || localData == null || keyList == null)
            return false;
        boolean isExits = false;
        for (String key : keyList) {
            if (!TextUtils.isEmpty(key)) {
                String s1 = newData.get(key);
                String s2 = localData.get(key);
                s1 = TextUtils.isEmpty(s1) ? "" : s1;
                s2 = TextUtils.isEmpty(s2) ? "" : s2;
                if (!TextUtils.equals(s1, s2)) {
                    isExits = true;
                }
            }
        }
        return !isExits;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 1 comes from an edit instance that saved. The reload refreshes the form and
        // ocrMap. type is set to "1" before the response arrives, so initInfo locks the fields.
        if (resultCode == 1) {
            //如果成功就重新获取
            getDriverInfo();
            type = "1";
        } else {
            if (data != null) {
                // The picker returns chosen paths under "result". Only the first is used, since
                // the picker allows one image.
                List<String> imgSelBeanList = data.getStringArrayListExtra("result");
                if (imgSelBeanList.size() > 0) {
                    //压缩到1M以内并上传
                    File bmpFileToTargetFile = ImageUtil.compressBmpFileToTargetSize(new File(imgSelBeanList.get(0)), (1024 * 1024));
                    if (requestCode == 999) {
                        toCardFile(bmpFileToTargetFile);
                    } else {
                        postImage(bmpFileToTargetFile, requestCode);
                    }
                }
            }
        }

    }

    /**
     * 获取驾驶员信息
     */
    public void getDriverInfo() {
        // On a 200 response the record is stored, initInfo fills the form and ocrMap, and only
        // then is the saved bank card requested. getlonguse can therefore override the visibility
        // initInfo just set. A non-200 response shows the server message; errors are ignored.
        RxHttp.postForm("/index.php/api/Driver/getDriverInfo")
                .add("userId", MMKV.defaultMMKV().decodeString("userId"))
                .asClass(InfoRootBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    loading.showLoading();
                })
                .doFinally(() -> {
                    loading.showLoadSuccess();

                })
                .subscribe(infoRootBean -> {
                    // Code 200 is the success value checked by every request on this screen.
                    if (infoRootBean.getCode() == 200) {
                        driverInfoData = infoRootBean.getData();
                        initInfo();
                        getlonguse();
                    } else {
                        Toast.makeText(this, infoRootBean.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }, error -> {

                });
    }

    /**
     * 驾驶证类型
     */
    public void getDriverLicenseType(int type) {
        // Fills list with the categories for the given type. Only edit mode calls this, passing
        // 101. A failed request leaves list unchanged.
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
                .subscribe(infoRootBean -> {
                    if (infoRootBean.getCode() == 200) {
                        list = infoRootBean.getData();

                    }
                }, error -> {

                });
    }

    /**
     * 获取图片信息
     */
    public void initDistinguishInfo(int type) {
        // type matches the upload type. 1 fills name, ID number and address from the front
        // identity result. 2 fills the issuing authority and validity dates from the back. 4 fills
        // the licence fields. Other values change nothing. Each filled value also goes into
        // ocrMap, so recognized text becomes the baseline for the operation flag.
        if (idData != null && type == 1) {
            et_sjxm.setText(idData.getName());
            et_sfzh.setText(idData.getIdentityNo());
            et_zz.setText(idData.getAddress());
            putOcrMap("name", idData.getName());
            putOcrMap("address", idData.getAddress());
            putOcrMap("identityno", idData.getIdentityNo());
        }
        if (idBackData != null && type == 2) {
            et_qfjg.setText(idBackData.getApproveOrganization());
            tv_sfzyxq.setText(idBackData.getEffectiveStartDate());
            tv_sfzyxqz.setText(idBackData.getEffectiveEndDate());
            putOcrMap("organization", idBackData.getApproveOrganization());
            putOcrMap("effectiveStartDate", idBackData.getEffectiveStartDate());
            putOcrMap("effectiveEndDate", idBackData.getEffectiveEndDate());
        }
        if (driverData != null && type == 4) {
            et_jszh.setText(driverData.getCardCode());
            et_jszqfjg.setText(driverData.getIssuingAuthority());
            tv_jszyxq.setText(driverData.getStartDate());
            tv_zjlx.setText(driverData.getAClass());
            tv_jszyxqz.setText(driverData.getEndDate());
            putOcrMap("approveOrganization", driverData.getIssuingAuthority());
            putOcrMap("driverNo", driverData.getCardCode());
            putOcrMap("licenseType", driverData.getAClass());
            putOcrMap("driveeffectiveStartDate", driverData.getStartDate());
            putOcrMap("driveeffectiveEndDate", driverData.getEndDate());
        }
    }


    // 图片选择请求码
    private static final int CAR_TYPE = 1;
    /**
     * These codes serve as both picker request codes and the type sent with each upload. postImage
     * and initDistinguishInfo switch on the same numbers as literals.
     */
    private static final int CAR_BACK_TYPE = 2;
    private static final int DRIIVER_TYPE = 4;
    private static final int DRIIVER_BACK_TYPE = 5;
    private static final int CYZG_TYPE = 6;

    /**
     * 获取手机图像
     */
    public void getPhoto(int type) {
        // multiSelect is on but maxNum is 1, so at most one image comes back. The type argument is
        // passed through as the request code.
        ISListConfig config = new ISListConfig.Builder()
                // 是否多选
                .multiSelect(true)
                // 是否记住上次选中记录
                .rememberSelected(false)
                .statusBarColor(Color.parseColor("#3F51B5"))
                .title("图片")
                .titleColor(Color.WHITE)
                .titleBgColor(Color.parseColor("#3F51B5"))
                .needCamera(true)
                .maxNum(1)
                .build();
        ISNav.getInstance().toListActivity(this, config, type);

    }

    /**
     * 传图片file
     *
     * @param file 图片文件
     * @param type 类型 1：司机身份证正面 2：司机身份证反面 4：司机驾驶证正面 5：司机驾驶证反面  6：司从业资格证正面
     */
    public void postImage(File file, int type) {
        // On a 200 response, the returned Data and image URL are stored for the matching slot and
        // shown. initDistinguishInfo then copies recognized text into the form.
        RxHttp.postForm("/index.php/api/Common/upPicNew")
                .addFile("pic", file)
                .add("type", type)
                .asClass(JsonRootBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    loading.showLoading();
                })
                .doFinally(() -> {
                    loading.showLoadSuccess();
                })
                .subscribe(infoRootBean -> {
                    if (infoRootBean.getCode() == 200) {
                        switch (type) {
                            case 1:
                                idData = infoRootBean.getData();
                                Glide.with(this).load(infoRootBean.getData().getImage()).into(id_card1);
                                idfront = infoRootBean.getData().getImage();
                                break;
                            case 2:
                                idBackData = infoRootBean.getData();
                                Glide.with(this).load(infoRootBean.getData().getImage()).into(id_card2);
                                idback = infoRootBean.getData().getImage();
                                break;
                            case 4:
                                driverData = infoRootBean.getData();
                                Glide.with(this).load(infoRootBean.getData().getImage()).into(id_driver1);
                                driverfront = infoRootBean.getData().getImage();
                                break;
                            case 5:
                                driverBackData = infoRootBean.getData();
                                Glide.with(this).load(infoRootBean.getData().getImage()).into(id_driver2);
                                driverback = infoRootBean.getData().getImage();
                                break;
                            case 6:
                                Glide.with(this).load(infoRootBean.getData().getImage()).into(iv_cyzgz);
                                congyeimg = infoRootBean.getData().getImage();
                                // For the certificate, the number is recognized by a second
                                // request keyed by the uploaded image URL.
                                startToParseZgz(infoRootBean.getData().getImage());
                        }
                        initDistinguishInfo(type);

                    } else {
                        // For the back-side types 2 and 5, the returned image is still shown and
                        // kept for submission even when the code is not 200. The server message is
                        // toasted for every type.
                        switch (type) {
                            case 2:
                                Glide.with(this).load(infoRootBean.getData().getImage()).into(id_card2);
                                idback = infoRootBean.getData().getImage();
                                break;
                            case 5:
                                Glide.with(this).load(infoRootBean.getData().getImage()).into(id_driver2);
                                driverback = infoRootBean.getData().getImage();
                                break;
                        }
                        Toast.makeText(this, infoRootBean.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }, error -> {

                });
    }

    /**
     * asResponse yields the Qualification directly. Its certificate number replaces both the typed
     * number and the congyeCode baseline. On failure the user is asked to retry and the field
     * keeps its text.
     */
    private void startToParseZgz(String image) {
        RxHttp.postForm("/index.php/api/driver/distinguishQualification")
                .add("image", image)
                .asResponse(Qualification.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    loading.showLoading();
                })
                .doFinally(() -> {
                    loading.showLoadSuccess();
                })
                .subscribe(qualification -> {
                    et_cyzgz.setText(qualification.getCertificateNo());
                    // 替换键值对
                    putOcrMap("congyeCode", qualification.getCertificateNo());
                }, throwable -> {
                    Toast.makeText(this, "从业资格证识别失败，请重试", Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * 驾驶证弹框
     */
    public void driverLicense(String[] items) {
        // The item handler dismisses through driverLicenseDialog. That field is assigned before
        // show, so it is set by the time an item is tapped.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("驾驶证类型");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                tv_zjlx.setText(items[which]);
                driverLicenseDialog.dismiss();
            }
        });
        driverLicenseDialog = builder.create();
        driverLicenseDialog.show();
    }

    /**
     * 初始化  driverInfoData
     */
    public void initInfo() {
        // Fills the form and ocrMap from driverInfoData and restores the saved image URLs, so an
        // unchanged submit resends them. It then switches between read-only and edit mode by type.
        et_sjxm.setText(driverInfoData.getName());
        // 对比识别结果放入Ocr识别数据映射
        putOcrMap("name", driverInfoData.getName());
        putOcrMap("organization", driverInfoData.getIdapproveOrganization());
        putOcrMap("address", driverInfoData.getAddress());
        putOcrMap("identityno", driverInfoData.getIdentityNo());
        putOcrMap("effectiveStartDate", driverInfoData.getEffectiveStartDate());
        putOcrMap("approveOrganization", driverInfoData.getApproveOrganization());
        putOcrMap("driverNo", driverInfoData.getLicenseNo());
        putOcrMap("licenseType", driverInfoData.getTypeName());
        putOcrMap("driveeffectiveStartDate", driverInfoData.getDriveeffectiveStartDate());
        putOcrMap("congyeCode", driverInfoData.getCertificateNo());

        // Phone and the fields below are filled without touching ocrMap; phone is not a compared
        // key.
        et_lxfs.setText(driverInfoData.getPhone());
        et_sfzh.setText(driverInfoData.getIdentityNo());
        et_qfjg.setText(driverInfoData.getIdapproveOrganization());
        et_zz.setText(driverInfoData.getAddress());
        et_jszh.setText(driverInfoData.getLicenseNo());
        et_jszqfjg.setText(driverInfoData.getApproveOrganization());
        tv_jszyxq.setText(driverInfoData.getDriveeffectiveStartDate());
        et_cyzgz.setText(driverInfoData.getCertificateNo());
        tv_sfzyxq.setText(driverInfoData.getEffectiveStartDate());
        tv_zjlx.setText(driverInfoData.getTypeName());//驾驶证类型
        // When isEndless is "1" the end date shows 长期 instead of a date. In edit mode that row is
        // also disabled and its arrow hidden, so the value cannot be changed.
        if (driverInfoData != null && driverInfoData.getIsEndless().equals("1")) {
            tv_sfzyxqz.setText("长期");
            if (type.equals("2")) {//如果是修改有效期就不可点击
                ll_sfzyxqz.setEnabled(false);
                findViewById(R.id.iv_sfzyxqz).setVisibility(View.GONE);
            }
        } else {
            if (driverInfoData != null) {
                tv_sfzyxqz.setText(driverInfoData.getEffectiveEndDate());
            }
        }
        // The baseline is read back from the text view after the branch. For an endless card it is
        // 长期, so an unchanged submit still compares equal.
        putOcrMap("effectiveEndDate", tv_sfzyxqz.getText().toString());
        // Same rule for the licence end date; a null licenseEndless counts as not endless.
        if (driverInfoData != null && driverInfoData.getLicenseEndless() != null && driverInfoData.getLicenseEndless().equals("1")) {
            tv_jszyxqz.setText("长期");
            if (type.equals("2")) {
                ll_jszyxz.setEnabled(false);
                findViewById(R.id.iv_jszyxqz).setVisibility(View.GONE);
            }
        } else {
            if (driverInfoData != null) {
                tv_jszyxqz.setText(driverInfoData.getDriveeffectiveEndDate());
            }
        }
        putOcrMap("driveeffectiveEndDate", tv_jszyxqz.getText().toString());

        // These saved URLs satisfy the photo slots until a new upload replaces them.
        idfront = driverInfoData.getJustImg();
        idback = driverInfoData.getBackImg();
        driverfront = driverInfoData.getLicenseImg();
        driverback = driverInfoData.getLicensecopyImg();
        congyeimg = driverInfoData.getQualificationCertificateImg();

        // A new Data is built from the saved record, so toNextSubmit can read the first-issue
        // date, name and file number without a new licence upload. A later front-licence upload
        // replaces it.
        driverData = new Data();
        driverData.setdName(driverInfoData.getName());
        driverData.setDateOfFirstIssue(driverInfoData.getLicenseFirstGentDate());
        driverData.setIdentityNo(driverInfoData.getIdentityNo());
        driverData.setArchivesCode(driverInfoData.getFileNumber());
        driverData.setTypeName(driverInfoData.getTypeName());

        Glide.with(this).load(driverInfoData.getJustImg()).into(id_card1);
        Glide.with(this).load(driverInfoData.getBackImg()).into(id_card2);
        Glide.with(this).load(driverInfoData.getLicenseImg()).into(id_driver1);
        Glide.with(this).load(driverInfoData.getLicensecopyImg()).into(id_driver2);

        //查看模式
        if (type.equals("1")) {
            // Read-only mode. Removing the key listener stops typing but keeps the text. The
            // submit row and every picker arrow are hidden.
            et_cyzgz.setHint("");
            //不可编辑
            et_sjxm.setKeyListener(null);
            et_lxfs.setKeyListener(null);
            et_sfzh.setKeyListener(null);
            et_qfjg.setKeyListener(null);
            et_zz.setKeyListener(null);
            et_jszh.setKeyListener(null);
            et_jszqfjg.setKeyListener(null);
            et_cyzgz.setKeyListener(null);
            tv_title.setText("司机认证信息");
            tv_yhkkh.setKeyListener(null);
            tv_yhyh.setKeyListener(null);
            tv_yhyh.setHint("");
            tv_yhkkh.setHint("");

            // 提交按钮, 有效期箭头不可见
            findViewById(R.id.ll_submit).setVisibility(View.INVISIBLE);
            findViewById(R.id.iv_jszyxqz).setVisibility(View.GONE);
            findViewById(R.id.iv_jszyxq).setVisibility(View.GONE);
            findViewById(R.id.iv_zjlx).setVisibility(View.GONE);
            findViewById(R.id.iv_sfzyxq).setVisibility(View.GONE);
            findViewById(R.id.iv_sfzyxqz).setVisibility(View.GONE);

            // The qualification photo area is shown only when a saved photo URL exists.
            if (TextUtils.isEmpty(driverInfoData.getQualificationCertificateImg())) {
                findViewById(R.id.rl_cyzgz).setVisibility(View.INVISIBLE);
            } else {
                Glide.with(this).load(driverInfoData.getQualificationCertificateImg()).into(iv_cyzgz);
                findViewById(R.id.rl_cyzgz).setVisibility(View.VISIBLE);
            }
            // On first load cardImageUrl is still empty here, because getlonguse is requested only
            // after initInfo returns. getlonguse later makes ll_cyzgz and rl_yhk visible when a
            // card image exists.
            if (TextUtils.isEmpty(driverInfoData.getQualificationCertificateImg())
                    && TextUtils.isEmpty(cardImageUrl)) {
                findViewById(R.id.ll_cyzgz).setVisibility(View.GONE);
            } else {
                findViewById(R.id.ll_cyzgz).setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(cardImageUrl)) {
                    findViewById(R.id.rl_yhk).setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.rl_yhk).setVisibility(View.INVISIBLE);
                }
            }
            tv_modify.setVisibility(View.VISIBLE);
            // The audit message and its container are shown only when getAuditstatus() equals
            // "163"; otherwise both are hidden.
            if (tv_review_state != null) {
                tv_review_state.setText(driverInfoData.getExamine());
                tv_review_state.setVisibility(driverInfoData.getAuditstatus().equals("163") ? View.VISIBLE : View.GONE);
            }
            if (ll_review_state != null)
                ll_review_state.setVisibility(!driverInfoData.getAuditstatus().equals("163") ? View.GONE : View.VISIBLE);
        } else {
            // Edit mode. Click handlers are registered only here, so taps on photos and date rows
            // do nothing in read-only mode.
            tv_title.setText("修改认证信息");
            submit.setText("修改");
            submit.setOnClickListener(this);
            ll_jszlx.setOnClickListener(this);
            ll_jszyxq.setOnClickListener(this);
            ll_jszyxz.setOnClickListener(this);
            iv_cyzgz.setOnClickListener(this);
            ll_sfzyxq.setOnClickListener(this);
            ll_sfzyxqz.setOnClickListener(this);
            iv_cyzgz.setOnClickListener(this);
            id_card1.setOnClickListener(this);
            id_card2.setOnClickListener(this);
            id_driver1.setOnClickListener(this);
            id_driver2.setOnClickListener(this);
            iv_yhk.setOnClickListener(this);
            tv_modify.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(driverInfoData.getQualificationCertificateImg())) {
                Glide.with(this).load(driverInfoData.getQualificationCertificateImg()).into(iv_cyzgz);
            }
            // Loads the choices that the licence-type dialog will show.
            getDriverLicenseType(101);
        }

    }

    /**
     * 修改上传
     */
    public void updateDriverNew(HashMap map) {
        // Posts the record as JSON. On 200, a second request fetches the driver and stores its
        // identity number under driver_id. The screen then returns result 1 and closes, whether or
        // not that lookup succeeds. A failed first request is ignored.
        RxHttp.postJson("/index.php/api/Driver/updateDriverNew")
                .addAll(map)
                .asClass(RootBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    loading.showLoading();
                })
                .doFinally(() -> {
                    loading.showLoadSuccess();
                })
                .subscribe(infoRootBean -> {
                    if (infoRootBean.getCode() == 200) {
                        RxHttp.postJson("/index.php/api/driver/getDriver")
                                .add("userId", MMKV.defaultMMKV().decodeString("userId"))
                                .asClass(DriverDataBean.class)
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnSubscribe(disposable -> {
                                    loading.showLoading();
                                })
                                .doFinally(() -> {
                                    loading.showLoadSuccess();

                                })
                                .subscribe(dataBean -> {
                                    if (dataBean.getCode() == 200) {
                                        MMKV.defaultMMKV().encode("driver_id", dataBean.getDriver().getIdentityNo());
                                    }
                                    // Result 1 is the value the launching instance's
                                    // onActivityResult treats as a successful save.
                                    setResult(1);
                                    finish();
                                }, error -> {
                                    setResult(1);
                                    finish();
                                });
                    }
                    // Runs for every response of the first request. On success it shows right
                    // after the follow-up request starts, before the screen closes.
                    Toast.makeText(this, infoRootBean.getMsg(), Toast.LENGTH_SHORT).show();
                }, error -> {

                });
    }

    /**
     * 获取必填信息
     */
    public void required() {
        // mRedBean is replaced only on a 200 response; otherwise the default rule built in onClick
        // applies.
        RxHttp.postJson("/index.php/api/system/required")
                .asClass(RequiredBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    loading.showLoading();
                })
                .doFinally(() -> {
                    loading.showLoadSuccess();

                })
                .subscribe(dataBean -> {
                    if (dataBean.getCode() == 200) {
                        mRedBean = dataBean;
                    }
                }, error -> {

                });
    }

    /**
     * Uploads the bank card photo. The returned filename is shown, kept as cardImageUrl and passed
     * to getCardInfo for recognition. Failures are only logged.
     */
    private void toCardFile(File extraFile) {
        Log.e("toCardFile", "start");
        RxHttp.postForm("/index.php/api/Common/upload_one")
                .addFile("image", extraFile)
                .asResponse(UpPic.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    loading.showLoading();
                })
                .doFinally(() -> {
                    loading.showLoadSuccess();
                })
                .subscribe(s -> {
                    Glide.with(this).load(s.getFilename()).into(iv_yhk);
                    cardImageUrl = s.getFilename();
                    getCardInfo(s.getFilename());
                }, error -> {
                    Log.e("error", error.toString());
                });
    }

    /**
     * The first two components of the Card result are used as account number and bank name. They
     * go into both the fields and ocrMap, so recognized values left unedited compare equal at
     * submit.
     */
    private void getCardInfo(String filename) {
        RxHttp.postForm("/index.php/api/driver/getBankCard")
                .add("bankImg", filename)
                .asResponse(Card.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    loading.showLoading();
                })
                .doFinally(() -> {
                    loading.showLoadSuccess();
                })
                .subscribe(card -> {
                    tv_yhkkh.setText(card.component1());
                    tv_yhyh.setText(card.component2());
                    ocrMap.put("bankAccount", card.component1());
                    ocrMap.put("bankName", card.component2());
                }, error -> {
                });
    }

    /**
     * 修改银行卡接口
     * 
     * @param name
     * @param filename
     * @param cardCode
     * @param bankName
     * @param type
     */
        private void updataCard(String name, String filename, String cardCode, String bankName, int type) {
            // Edits the saved card identified by mCarId. doFinally leaves the indicator up. On
            // success toNextSubmit continues and its request hides the indicator; the error paths
            // hide it here.
            RxHttp.postForm("/index.php/api/bankcard/editBankCard")
                    .add("userId", MMKV.defaultMMKV().decodeString("userId"))
                    .add("name", name)
                    .add("bankId", mCarId)
                    .add("bankAccount", cardCode)
                    .add("bankName", bankName)
                    .add("bankImg", filename)
                    .add("type", type)
                    .asClass(Res.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> {
                        loading.showLoading();
                    })
                    .doFinally(() -> {
                    })
                    .subscribe(s -> {
                        if (s.getCode() == 200) {
                            toNextSubmit();
                        } else {
                            Toast.makeText(this, s.getMsg(), Toast.LENGTH_SHORT).show();
                            loading.showLoadSuccess();
                        }
                    }, error -> {
                        Toast.makeText(this, error.getMessage(), Toast.LENGTH_SHORT).show();
                        loading.showLoadSuccess();
                    });
        }

    /**
     * 添加银行卡接口
     *
     * @param name
     * @param filename
     * @param cardCode
     * @param bankName
     * @param type
     */
    private void addCard(String name, String filename, String cardCode, String bankName, int type) {
        // Same flow as updataCard but without bankId. A 200 response continues to toNextSubmit;
        // any other result shows the message and hides the indicator.
        RxHttp.postForm("/index.php/api/bankcard/addBankCard")
                .add("userId", MMKV.defaultMMKV().decodeString("userId"))
                .add("name", name)
                .add("bankAccount", cardCode)
                .add("bankName", bankName)
                .add("bankImg", filename)
                .add("type", type)
                .asClass(Res.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    loading.showLoading();
                })
                .doFinally(() -> {
                })
                .subscribe(s -> {
                    if (s.getCode() == 200) {
                        toNextSubmit();
                    } else {
                        Toast.makeText(this, s.getMsg(), Toast.LENGTH_SHORT).show();
                        loading.showLoadSuccess();
                    }
                }, error -> {
                    Toast.makeText(this, error.getMessage(), Toast.LENGTH_SHORT).show();
                    loading.showLoadSuccess();
                });
    }

    /**
     * Loads the saved bank card. Its id switches submit to the edit path, its account and bank
     * name fill the fields and ocrMap, and its image URL satisfies the bank photo check. An error
     * leaves the fields and mCarId unchanged.
     */
    private void getlonguse() {
        RxHttp.postForm("/index.php/api/bankcard/getlonguse")
                .add("userId", MMKV.defaultMMKV().decodeString("userId"))
                .asResponse(CardItem.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    loading.showLoading();
                })
                .doFinally(() -> {
                    loading.showLoadSuccess();
                })
                .subscribe(done -> {
                    mCarId = done.getId();
                    tv_yhkkh.setText(done.getBankAccount());
                    tv_yhyh.setText(done.getBankName());
                    ocrMap.put("bankAccount", done.getBankAccount());
                    ocrMap.put("bankName", done.getBankName());
                    cardImageUrl = done.getBankImg();
                    // With an image, both the bank row and its enclosing section are made visible,
                    // overriding a hidden ll_cyzgz from initInfo. Without an image only the card
                    // row is made invisible.
                    if (!TextUtils.isEmpty(cardImageUrl)) {
                        Glide.with(this).load(cardImageUrl).into(iv_yhk);
                        findViewById(R.id.ll_cyzgz).setVisibility(View.VISIBLE);
                        findViewById(R.id.rl_yhk).setVisibility(View.VISIBLE);
                    } else {
                        findViewById(R.id.rl_yhk).setVisibility(View.INVISIBLE);
                    }
                }, error -> {
                });
    }
}
