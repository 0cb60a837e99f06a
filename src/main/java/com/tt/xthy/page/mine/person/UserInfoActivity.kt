/*
 * Shows a driver's profile, ID card, driving licence, qualification certificate and bank card, and
 * opens the screens that upload or edit each one. UserInfoViewModel does the fetching: init and
 * every onResume call getDriverInfo_2, and its driverInfo LiveData observer redraws the whole page
 * and keeps the latest DriverInfo in a field. onClick reads that field to build the intents for
 * the edit screens. The launching intent must carry a Parcelable "userInfo" extra, which is passed
 * on to PersonActivity. Submitting asks for confirmation, calls submitDriver, and the submit
 * result triggers another fetch.
 */
package com.tt.xthy.page.mine.person

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.tt.xthy.base.BaseActivity
import com.tt.xthy.databinding.ActivityUserInfoBinding
import com.tt.xthy.main.util.DialogUtil
import com.tt.xthy.page.common.CommonViewModel
import com.tt.xthy.page.common.PhotoActivity
import com.tt.xthy.page.mine.card.CardActivity
import com.tt.xthy.page.mine.cl.EditClIdCardInfoActivity
import com.tt.xthy.page.mine.cl.EditClJszInfoActivity
import com.tt.xthy.page.mine.cl.EditClZgzInfoActivity
import com.tt.xthy.page.mine.main.entity.UserInfo
import com.tt.xthy.page.mine.person.entity.DriverInfo
import com.tt.xthy.page.mine.person.model.UserInfoViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.simple.eventbus.EventBus

/**
 * Acts as the click listener for six views registered in init, so onClick tells them apart by
 * comparing the view against the binding's views.
 */
@AndroidEntryPoint
class UserInfoActivity : BaseActivity<ActivityUserInfoBinding>() ,View.OnClickListener{
    private val commonModel: CommonViewModel by viewModels()
    private val model: UserInfoViewModel by viewModels()
    /**
     * Read once in init from the "userInfo" extra and only used to start PersonActivity; the later
     * intent reassignments in onClick do not change it.
     */
    private lateinit var userInfo: UserInfo
    /**
     * This is set only by the driverInfo observer. The edit buttons in onClick read it, and do
     * nothing when tapped before the first load.
     */
    private lateinit var driverInfo: DriverInfo
    override fun getViewBinding(): ActivityUserInfoBinding =
        ActivityUserInfoBinding.inflate(layoutInflater)

    override fun init(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        loadingInit()
        immersionBar()
        binding.apply {
            toolbar.setNavigationOnClickListener {
                finish()
            }
            // The non-null assertion throws when the activity is started without a "userInfo"
            // extra, so every caller must supply it.
            userInfo=intent.getParcelableExtra("userInfo")!!
            btnUserInfo.setOnClickListener(this@UserInfoActivity)
            tvCard.setOnClickListener(this@UserInfoActivity)
            btnSubimt.setOnClickListener(this@UserInfoActivity)
            tvIdcardBtn.setOnClickListener(this@UserInfoActivity)
            tvJszBtn.setOnClickListener(this@UserInfoActivity)
            tvZgzBtn.setOnClickListener(this@UserInfoActivity)
        }
        // The fetch can be issued before observe registers the observers because LiveData delivers
        // the latest value to an observer once it becomes active.
        model.getDriverInfo_2()
        observe()

    }

    private fun observe() {
        binding.apply {
            // After a submit the page is fetched again, so the new driver state decides whether
            // the submit area stays visible.
            model.submitResult.observe(this@UserInfoActivity){
                toast(it.msg)
                model.getDriverInfo_2()
            }
            model.loadingTag.observe(this@UserInfoActivity){
                loadingShow(it)
            }
            model.toastMsg.observe(this@UserInfoActivity){
                toast(it)
            }
            // Every emission rewrites all text fields. Images and their full-screen click
            // listeners are only set when the URL is non-empty, so a later emission with an empty
            // URL leaves the earlier image and listener in place.
            model.driverInfo.observe(this@UserInfoActivity){
                driverInfo=it
                tvName.text = driverInfo.identity.name
                tvPhone.text=driverInfo.driver.phone
                tvState.text=driverInfo.driver.state
                if (driverInfo.driver.portrait!=""){
                    Glide.with(this@UserInfoActivity).load(driverInfo.driver.portrait).into(crlPhoto)
                    crlPhoto.setOnClickListener {
                        PhotoActivity.start(this@UserInfoActivity,driverInfo.driver.portrait)
                    }
                }
                tvSfz.text="身份证号:"+driverInfo.identity.identityNo
                tvSfzAddress.text="地址:"+driverInfo.identity.address
                // Validity is shown as start and end joined by a hyphen, for example "有效期:"
                // followed by the start date, "-" and the end date; an empty date just leaves that
                // side blank.
                tvSfzDate.text="有效期:"+driverInfo.identity.effectiveStartDate+"-"+driverInfo.identity.effectiveEndDate
                if(driverInfo.identity.justImg!=""){
                    Glide.with(this@UserInfoActivity).load(driverInfo.identity.justImg).into(ivSfzFront)
                    ivSfzFront.setOnClickListener {
                        PhotoActivity.start(this@UserInfoActivity,driverInfo.identity.justImg)
                    }
                }
                if(driverInfo.identity.backImg!=""){
                    ivSfzBack.setOnClickListener {
                        PhotoActivity.start(this@UserInfoActivity,driverInfo.identity.backImg)
                    }
                    Glide.with(this@UserInfoActivity).load(driverInfo.identity.backImg).into(ivSfzBack)
                }
                tvJszCode.text="驾驶证号:"+driverInfo.license.licenseNo
                tvJszType.text="驾驶证类型:"+driverInfo.license.licenseTypeName
                tvJszQianfa.text="首次签发日期:"+driverInfo.license.licenseFirstGentDate
                tvJszData.text="有效期:"+driverInfo.license.driveeffectiveStartDate+"-"+driverInfo.license.driveeffectiveEndDate
                if(driverInfo.license.licenseImg!=""){
                    Glide.with(this@UserInfoActivity).load(driverInfo.license.licenseImg).into(ivJszImage)
                    ivJszImage.setOnClickListener {
                        PhotoActivity.start(this@UserInfoActivity,driverInfo.license.licenseImg)
                    }
                }
                if(driverInfo.license.licensecopyImg!=""){
                    Glide.with(this@UserInfoActivity).load(driverInfo.license.licensecopyImg).into(ivJszImageBack)
                    ivJszImageBack.setOnClickListener {
                        PhotoActivity.start(this@UserInfoActivity,driverInfo.license.licensecopyImg)
                    }
                }
                tvZgzCode.text="从业资格证号:"+ driverInfo.qualification.certificateNo
                tvZgzData.text="有效期:"+driverInfo.qualification.effectiveStartDate+"-"+driverInfo.qualification.effectiveDate
                if(driverInfo.qualification.qualificationCertificateImg!=""){
                    Glide.with(this@UserInfoActivity).load(driverInfo.qualification.qualificationCertificateImg).into(ivZgzImage)
                    ivZgzImage.setOnClickListener {
                        PhotoActivity.start(this@UserInfoActivity,driverInfo.qualification.qualificationCertificateImg)
                    }
                }
                tvSkKhh.text="开户行:"+driverInfo.bankcard.bankName
                tvSkName.text="姓名:"+driverInfo.bankcard.name
                tvSkCode.text="银行账户:"+driverInfo.bankcard.bankAccount
                // Unlike the other images, an empty bank image hides the whole layoutCardImg
                // block, and a non-empty one shows it again.
                if(driverInfo.bankcard.bankImg==""){
                    layoutCardImg.visibility= View.GONE
                }
                else{
                    layoutCardImg.visibility= View.VISIBLE
                    Glide.with(this@UserInfoActivity).load(driverInfo.bankcard.bankImg).into(ivSkImage)
                    ivSkImage.setOnClickListener {
                        PhotoActivity.start(this@UserInfoActivity,driverInfo.bankcard.bankImg)
                    }
                }
                // The submit area is hidden only when the state equals this exact string; any
                // other state, including an empty one, shows it.
                if(driverInfo.driver.state=="已认证"){
                    layoutSubmit.visibility= View.GONE
                }
                else{
                    layoutSubmit.visibility= View.VISIBLE
                }
                // The four sections below follow one rule. An empty id shows the "nothing yet"
                // text, hides the detail layout and labels the button "上传". A non-empty id shows
                // the details and labels it "修改". onClick uses the same ids to choose between type
                // 0 and type 1.
                if(driverInfo.driver.identityId==""){
                    tvNoId.visibility= View.VISIBLE
                    layoutYesId.visibility= View.GONE
                    tvIdcardBtn.text="上传"
                }
                else{
                    tvNoId.visibility= View.GONE
                    layoutYesId.visibility= View.VISIBLE
                    tvIdcardBtn.text="修改"
                }
                if(driverInfo.driver.licenseId==""){
                    tvNoCarid.visibility= View.VISIBLE
                    layoutYesCarid.visibility= View.GONE
                    tvJszBtn.text="上传"
                }
                else{
                    tvNoCarid.visibility= View.GONE
                    layoutYesCarid.visibility= View.VISIBLE
                    tvJszBtn.text="修改"
                }
                if(driverInfo.driver.qualificationId==""){
                    tvNoCy.visibility= View.VISIBLE
                    layoutYesCy.visibility= View.GONE
                    tvZgzBtn.text="上传"
                }
                else{
                    tvNoCy.visibility= View.GONE
                    layoutYesCy.visibility= View.VISIBLE
                    tvZgzBtn.text="修改"
                }
                if(driverInfo.driver.bankId==""){
                    tvNoBank.visibility= View.VISIBLE
                    layoutYesBank.visibility= View.GONE
                    tvCard.text="上传"
                }
                else{
                    tvNoBank.visibility= View.GONE
                    layoutYesBank.visibility= View.VISIBLE
                    tvCard.text="修改"
                }
            }

            commonModel.sjState.observe(this@UserInfoActivity){

            }
        }
    }

    /**
     * Fetching on every resume redraws the page with changes made in the edit, card or person
     * screens once the user returns here.
     */
    override fun onResume() {
        super.onResume()
        model.getDriverInfo_2()
    }
    override fun onClick(v: View) {
        // Only the three certificate buttons need driverInfo, so only they are blocked before the
        // first load. btnUserInfo, tvCard and btnSubimt still work because they do not read it.
        if (!::driverInfo.isInitialized && (v == binding.tvIdcardBtn || v == binding.tvJszBtn || v == binding.tvZgzBtn)) return
        when(v){
            binding.btnUserInfo->{
                var intent=Intent(this, PersonActivity::class.java)
                // Both extras are cast to Parcelable, and the cast throws ClassCastException at
                // runtime if the value is not one.
                intent.putExtra("userInfo",userInfo.data.list as Parcelable)
                intent.putExtra("info",userInfo as Parcelable)
                startActivity(intent)
            }
            binding.tvCard->{
                // Assigning intent here calls the Activity's setIntent, so from now on getIntent
                // returns this new intent instead of the launching one.
                intent= Intent(this,CardActivity::class.java)
                startActivity(intent)
            }
            binding.btnSubimt->{
                // Nothing is sent until the user confirms; onNegative does nothing, so cancelling
                // leaves the page as it is.
                DialogUtil.showDialogToastOpe( this, "是否提交司机认证申请","","提交",
                    object : DialogUtil.OnDialogListener {
                        override fun onNegative() {
                        }
                        override fun onPositive() {
                            model.submitDriver()
                        }

                    })
            }
            // Example: with identityId "" the editor gets type 0 and no id, for a first upload.
            // With a non-empty identityId it gets type 1 plus that id as a string, for editing the
            // record. The identity object is passed in both cases.
            binding.tvIdcardBtn->{
                intent=Intent(this,EditClIdCardInfoActivity::class.java)
                intent.putExtra("identity",driverInfo.identity as Parcelable)
                if(driverInfo.driver.identityId==""){
                    intent.putExtra("type",0)
                }
                else{
                    intent.putExtra("type",1)
                    intent.putExtra("identityId",driverInfo.driver.identityId.toString())
                }
                startActivity(intent)
            }
            // Same rule as the ID card branch, keyed on licenseId and passing the licence object
            // under "license".
            binding.tvJszBtn->{
                intent=Intent(this,EditClJszInfoActivity::class.java)
                intent.putExtra("license",driverInfo.license as Parcelable)
                if(driverInfo.driver.licenseId==""){
                    intent.putExtra("type",0)
                }
                else{
                    intent.putExtra("type",1)
                    intent.putExtra("licenseId",driverInfo.driver.licenseId.toString())
                }
                startActivity(intent)
            }
            // Same rule again, keyed on qualificationId and passing the qualification object under
            // "qualification".
            binding.tvZgzBtn->{
                intent=Intent(this,EditClZgzInfoActivity::class.java)
                intent.putExtra("qualification",driverInfo.qualification as Parcelable)
                if(driverInfo.driver.qualificationId==""){
                    intent.putExtra("type",0)
                }
                else{
                    intent.putExtra("type",1)
                    intent.putExtra("qualificationId",driverInfo.driver.qualificationId.toString())
                }
                startActivity(intent)
            }
        }
    }


}
