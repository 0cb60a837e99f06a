/*
 * Builds the personal-center screen: it wires a set of tappable rows to one click handler, loads
 * the user profile from MineViewModel and renders it, and routes some taps through a state check
 * in CommonViewModel before opening a screen. init registers with EventBus, attaches the listeners
 * and starts the LiveData observers. onResume and the "refreshMine" event both reload the profile,
 * and they also call getRNBD when a nonzero "driver_uid" is stored in MMKV. Clicks that need the
 * profile wait for the userInfo observer to fill the lateinit field. Clicks that need the state
 * check store a code in tag, and the sjState observer reads that code to pick where to go.
 */
package com.tt.xthy.page.mine.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.viewModels

import com.bumptech.glide.Glide
import com.tencent.mmkv.MMKV
import com.tt.xthy.base.BaseFragment
import com.tt.xthy.databinding.MineFragmentBinding
import com.tt.xthy.main.util.DialogUtil
import com.tt.xthy.main.util.isDj
import com.tt.xthy.page.common.CommonViewModel
import com.tt.xthy.page.login.AgreeActivity
import com.tt.xthy.page.mine.app.AboutAppActivity
import com.tt.xthy.page.mine.card.CardActivity
import com.tt.xthy.page.mine.cl.ClActivity
import com.tt.xthy.page.mine.contract.ContractActivity
import com.tt.xthy.page.mine.enterprise.EnterpriseActivity
import com.tt.xthy.page.mine.fp.FpActivity
import com.tt.xthy.page.mine.kj.KJSCActivity
import com.tt.xthy.page.mine.main.entity.Enterprise
import com.tt.xthy.page.mine.main.entity.UserInfo
import com.tt.xthy.page.mine.person.PersonActivity
import com.tt.xthy.page.mine.person.UserInfoActivity
import com.tt.xthy.page.mine.sj.SjRzActivity
import com.tt.xthy.page.mine.sj.SjRzInFoActivity
import com.tt.xthy.page.mine.sw.SwActivity
import com.tt.xthy.page.mine.sy.SyActivity
import com.tt.xthy.page.mine.ts.PjActivity
import com.tt.xthy.page.mine.ts.TsActivity
import com.tt.xthy.page.mine.yl.YlActivity
import com.tt.xthy.page.xtpt.XtptActivity

import dagger.hilt.android.AndroidEntryPoint

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * Hilt entry point, so the viewModels delegates below can receive Hilt-provided ViewModels.
 */
@AndroidEntryPoint
class MineFragment : BaseFragment<MineFragmentBinding>(), View.OnClickListener {

    /**
     * Scoped to this fragment, so it outlives view recreation; that is why init can find userInfo
     * already loaded.
     */
    private val model by viewModels<MineViewModel>()
    /**
     * A separate fragment-scoped model; its sjState result drives the deferred navigation for the
     * consQy, consSw and consSj rows.
     */
    private val commonModel by viewModels<CommonViewModel>()
    /**
     * Assigned only inside the userInfo observer; onClick checks isInitialized before the branches
     * that cast it to Parcelable.
     */
    private lateinit var userInfo: UserInfo
    /**
     * Records which row started getSjState: 0 for consQy, 1 for consSw, 3 for consSj. The sjState
     * observer reads it when the result arrives, so the latest tap wins.
     */
    private var tag = 0
    /**
     * Stays false until init has registered the listeners and observers, so refreshMine ignores
     * events that arrive earlier.
     */
    private var isInit = false

    companion object {
        /**
         * Takes no arguments; all state is loaded after creation through the view models.
         */
        fun newInstance(): MineFragment {
            return MineFragment()
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): MineFragmentBinding {
        return MineFragmentBinding.inflate(layoutInflater)
    }

    /**
     * Order matters: the listeners and observers are attached before isInit is set, so a refresh
     * event never runs against an unprepared fragment.
     */
    override fun init(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this@MineFragment)
        binding.consQy.setOnClickListener(this@MineFragment)
        binding.consSy.setOnClickListener(this@MineFragment)
        binding.consYhk.setOnClickListener(this@MineFragment)
        binding.consKj.setOnClickListener(this@MineFragment)
        binding.consSj.setOnClickListener(this@MineFragment)
        binding.consSw.setOnClickListener(this@MineFragment)
        binding.consCl.setOnClickListener(this@MineFragment)
        binding.consTs.setOnClickListener(this@MineFragment)
        binding.consPj.setOnClickListener(this@MineFragment)
        binding.consKf.setOnClickListener(this@MineFragment)
        binding.icRight.setOnClickListener(this@MineFragment)
        binding.consYl.setOnClickListener(this@MineFragment)
        binding.consFp.setOnClickListener(this@MineFragment)
        binding.linYd.setOnClickListener(this@MineFragment)
        binding.linCl.setOnClickListener(this@MineFragment)
        binding.linSy.setOnClickListener(this@MineFragment)
        binding.consYs.setOnClickListener(this@MineFragment)
        binding.consXy.setOnClickListener(this@MineFragment)
        binding.consAboutApp.setOnClickListener(this@MineFragment)
        binding.consOpenMini.setOnClickListener(this@MineFragment)
        binding.consContract.setOnClickListener(this@MineFragment)
        binding.consXtpt.setOnClickListener(this@MineFragment)
        binding.consPhoto.setOnClickListener(this@MineFragment)
        loadingInit()
        // Skips the fetch when the fragment-scoped model already holds a profile, for example
        // after the view is recreated; onResume fetches again anyway.
        if (model.userInfo.value == null) {
            model.getUserInfo()
        }
        observe()
        isInit = true
    }

    override fun onResume() {
        super.onResume()
        // Refetches each time the fragment resumes, so edits made in the opened activities show up
        // on return. decodeInt returns 0 for a missing key, so getRNBD runs only once a driver_uid
        // has been stored.
        model.getUserInfo()
        if (MMKV.defaultMMKV().decodeInt("driver_uid") != 0) {
            model.getRNBD()
        }
    }

    /**
     * Delivered on the main thread for posts tagged "refreshMine". The Int parameter shadows the
     * tag field, so this method never touches the routing code.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "refreshMine")
    fun refreshMine(tag: Int) {
        if (!isInit) {
            return
        }
        model.run {
            getUserInfo()
            if (MMKV.defaultMMKV().decodeInt("driver_uid") != 0) {
                model.getRNBD()
            }
        }
    }


    /**
     * Builds at most one Intent. Branches that call a view model leave intent null, and their
     * result is handled later by an observer in observe().
     */
    override fun onClick(v: View?) {
        var intent: Intent? = null
        // Only these four branches read userInfo directly; every other row works before the
        // profile has loaded.
        if (!::userInfo.isInitialized &&
            (v == binding.icRight || v == binding.consPhoto || v == binding.consQy || v == binding.consKj)
        ) {
            return
        }
        when (v) {
            binding.icRight -> {
                intent = Intent(context, PersonActivity::class.java)
                // userInfo is lateinit and set only by the userInfo observer. These branches are
                // skipped if clicked before the first value arrives.
                intent.putExtra("userInfo", userInfo.data.list as Parcelable)
                intent.putExtra("info", userInfo as Parcelable)
            }
            binding.consPhoto -> {
                intent = Intent(context, UserInfoActivity::class.java)
                intent.putExtra("userInfo", userInfo as Parcelable)
            }
            binding.consQy -> {
                // When isDj() is true the screen opens at once; otherwise tag 0 is stored and the
                // sjState observer decides.
                if (isDj()) {
                    intent = Intent(context, EnterpriseActivity::class.java)
                    intent.putExtra("userInfo", userInfo as Parcelable)
                } else {
                    tag = 0
                    commonModel.getSjState()
                }
            }
            binding.linSy, binding.consSy -> {
                intent = Intent(context, SyActivity::class.java)
            }
            binding.consYhk -> {
                intent = Intent(context, CardActivity::class.java)
            }
            binding.consKj -> {
                intent = Intent(context, KJSCActivity::class.java)
                intent.putExtra("userInfo", userInfo as Parcelable)
            }
            // Unlike consQy and consSw, this row has no isDj shortcut and always goes through the
            // state check.
            binding.consSj -> {
                tag = 3
                commonModel.getSjState()
            }
            binding.consFp -> {
                intent = Intent(context, FpActivity::class.java)
            }
            binding.consSw -> {
                if (isDj()) {
                    intent = Intent(context, SwActivity::class.java)
                } else {
                    tag = 1
                    commonModel.getSjState()
                }
            }
            binding.linCl, binding.consCl -> {
                intent = Intent(context, ClActivity::class.java)
            }
            binding.consTs -> {
                intent = Intent(context, TsActivity::class.java)
            }
            binding.consPj -> {
                intent = Intent(context, PjActivity::class.java)
            }
            binding.consKf -> {
                // No intent here; the phoneNumber observer opens the dialer once the number
                // arrives.
                model.getKfData()
            }
            binding.linYd -> {
                // Posts the value 1 under the "switchFragment" tag for whichever subscriber
                // handles tab switching.
                EventBus.getDefault().post(1, "switchFragment")
            }
            binding.consXy -> {
                intent = Intent(context, AgreeActivity::class.java)
                // The same activity serves both consXy and consYs; only the "tag" extra differs, 0
                // here and 1 below.
                intent.putExtra("tag", 0)
            }
            binding.consYs -> {
                intent = Intent(context, AgreeActivity::class.java)
                intent.putExtra("tag", 1)
            }
            binding.consYl -> {
                intent = Intent(context, YlActivity::class.java)
            }
            binding.consAboutApp -> {
                intent = Intent(context, AboutAppActivity::class.java)
            }
            binding.consOpenMini -> {
                // The registration observer opens the returned URL in an external viewer.
                model.getRngistration()
            }
            binding.consContract -> {
                intent = Intent(context, ContractActivity::class.java)
            }
            binding.consXtpt -> {
                intent = Intent(context, XtptActivity::class.java)
            }
        }
        // intent is still null for the branches that defer to a view model, and for any view that
        // no branch matches.
        if (intent != null) {
            startActivity(intent)
        }
    }

    private fun observe() {
        model.run {
            // Both models push their loading state into the same loadingShow, so either request
            // shows the spinner.
            loadingTag.observe(viewLifecycleOwner) {
                loadingShow(it)
            }
            toastMsg.observe(viewLifecycleOwner) {
                toast(it)
            }
            phoneNumber.observe(viewLifecycleOwner) {
                // ACTION_DIAL only pre-fills the dialer, so no call permission is needed.
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$it")))
            }
            userInfo.observe(viewLifecycleOwner) {
                this@MineFragment.userInfo = it
                binding.setUserInfo(this@MineFragment.userInfo)
                // Applies the new binding values immediately rather than on the next frame, before
                // the manual view updates below.
                binding.executePendingBindings()
                // A null name is stored as an empty string.
                MMKV.defaultMMKV().encode("username", this@MineFragment.userInfo.data.list.name ?: "")
                // When portrait is an empty string, the image view keeps whatever it already
                // shows.
                if (this@MineFragment.userInfo.data.list.portrait != "") {
                    Glide.with(this@MineFragment).load(this@MineFragment.userInfo.data.list.portrait)
                        .into(binding.crlPhoto as ImageView)
                }
                // When enterprise is 1, the first element of userInfo.list is read as the bound
                // Enterprise; otherwise the unbound texts are shown.
                if (this@MineFragment.userInfo.data.list.enterprise == 1) {
                    binding.tvCompanyInfo.text = (this@MineFragment.userInfo.list[0] as Enterprise).enterpriseName
                    binding.tvSeeCompany.text = "查看>"
                } else {
                    binding.tvCompanyInfo.text = "未绑定企业"
                    binding.tvSeeCompany.text = "去绑定>"
                }
                // Re-set on every emission; the lambda reads the field when tapped, so it always
                // passes the latest profile.
                binding.tvSeeCompany.setOnClickListener {
                    val intent = Intent(context, EnterpriseActivity::class.java)
                    intent.putExtra("userInfo", this@MineFragment.userInfo as Parcelable)
                    startActivity(intent)
                }
            }
        }
        commonModel.run {
            sjState.observe(viewLifecycleOwner) {
                // Traced cases: with tag 3, state 0 or 91 opens SjRzActivity and state 5 opens
                // SjRzInFoActivity with type "1". With tag 0 or 1, any state other than 93 shows
                // sjDialog. State 93 takes the else branch.
                if (it.state != 93) {
                    if (tag == 3) {
                        if (it.state == 0 || it.state == 91) {
                            startActivity(Intent(context, SjRzActivity::class.java))
                        } else {
                            val intent = Intent(context, SjRzInFoActivity::class.java)
                            intent.putExtra("type", "1")
                            startActivity(intent)
                        }
                    } else {
                        sjDialog()
                    }
                } else {
                    // Stores driverRegister = true in MMKV before routing on tag; tag 3 then opens
                    // the info screen with type "1".
                    MMKV.defaultMMKV().encode("driverRegister", true)
                    val intent: Intent? = when (tag) {
                        0 -> {
                            val intent = Intent(context, EnterpriseActivity::class.java)
                            intent.putExtra("userInfo", userInfo as Parcelable)
                            intent
                        }
                        1 -> {
                            Intent(context, SwActivity::class.java)
                        }
                        2 -> {
                            Intent(context, ClActivity::class.java)
                        }
                        3 -> {
                            val intent = Intent(context, SjRzInFoActivity::class.java)
                            intent.putExtra("type", "1")
                            intent
                        }
                        else -> {
                            null
                        }
                    }
                    if (intent != null) {
                        startActivity(intent)
                    }
                }
            }
            // Mirrors the model observers above, so commonModel's loading state and messages reach
            // the same UI.
            loadingTag.observe(viewLifecycleOwner) {
                loadingShow(it)
            }
            toastMsg.observe(viewLifecycleOwner) {
                toast(it)
            }
        }
        model.stringData.observe(viewLifecycleOwner) {
            // The row and its divider line are both visible only when type is "1"; any other value
            // hides both.
            binding.consOpenMini.visibility = if (it.type == "1") View.VISIBLE else View.GONE
            binding.lineMini.visibility = if (it.type == "1") View.VISIBLE else View.GONE
        }
        model.registration.observe(viewLifecycleOwner) {
            val uri = Uri.parse(it.url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // Adds FLAG_ACTIVITY_NEW_TASK so the resolved viewer opens in a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
    }

    /**
     * Shown when the state check fails for a row other than consSj. The positive button opens the
     * same SjRzActivity that consSj reaches for states 0 and 91.
     */
    private fun sjDialog() {
        DialogUtil.showDialogToastOpe(
            context,
            "您还没进行司机认证",
            "登记司机认证信息之后方可接单",
            "去认证",
            object : DialogUtil.OnDialogListener {
                override fun onPositive() {
                    startActivity(Intent(context, SjRzActivity::class.java))
                }

                // Left empty, so choosing the negative button does nothing further here.
                override fun onNegative() {

                }
            })
    }

    override fun onDestroy() {
        // Pairs with the register call in init; it runs before super.onDestroy so no events reach
        // a destroyed fragment.
        EventBus.getDefault().unregister(this@MineFragment)
        super.onDestroy()
    }

}
