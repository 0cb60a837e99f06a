/*
 * Hosts two YdOperationFragment instances, created with arguments 0 and 1, in the frm container
 * and switches between them with show and hide. Each switch passes the text from the data field to
 * the shown fragment and reloads it. A search click passes the text to both fragments but reloads
 * only the one recorded in indexTag. The code button requests storage and camera permissions
 * before opening ScanCodeActivity. init must run first, since it wires every click listener and
 * shows the first fragment.
 */
package com.tt.xthy.page.yd

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.permissionx.guolindev.PermissionX
import com.tt.xthy.R
import com.tt.xthy.base.BaseFragment
import com.tt.xthy.databinding.YdFragmentBinding
import com.tt.xthy.page.hy.ScanCodeActivity
import com.tt.xthy.page.yd.operation.YdOperationFragment

class YdFragment : BaseFragment<YdFragmentBinding>(), View.OnClickListener {
    companion object {
        fun newInstance() = YdFragment()
    }

    private var searchText = ""

    /**
     * Holds the view id of the selected label, either R.id.tv_jxz or R.id.tv_ywc, which search
     * uses to pick the fragment to reload.
     */
    private var indexTag = R.id.tv_jxz

    /**
     * A fragment already registered under tag "jxz", as after the activity is recreated, is reused
     * before a new one is made; being lazy, the lookup first runs when the property is accessed,
     * which needs an attached activity.
     */
    private val jxzdFragment: YdOperationFragment by lazy {
        (requireActivity().supportFragmentManager.findFragmentByTag("jxz") as? YdOperationFragment)
            ?: YdOperationFragment.newInstance( 0)
    }
    /**
     * Same lookup under tag "ywc", falling back to a new instance with argument 1.
     */
    private val ywcFragment: YdOperationFragment by lazy {
        (requireActivity().supportFragmentManager.findFragmentByTag("ywc") as? YdOperationFragment)
            ?: YdOperationFragment.newInstance( 1)
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): YdFragmentBinding {
        // Inflates with the fragment's own layoutInflater and no container, so the root is not
        // attached here.
        return YdFragmentBinding.inflate(layoutInflater)
    }

    override fun init(savedInstanceState: Bundle?) {
        binding.tvYwc.setOnClickListener(this)
        binding.tvJxz.setOnClickListener(this)
        // Shows the first fragment, and the colors below mark tv_jxz as selected to match.
        switchFragment(R.id.tv_jxz)
        binding.tvJxz.setTextColor(Color.parseColor("#000000"))
        binding.tvYwc.setTextColor(Color.parseColor("#666666"))
        binding.search.setOnClickListener(this)
        binding.code.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v == binding.tvJxz) {
            binding.tvYwcTag.visibility = View.GONE
            binding.tvJxzTag.visibility = View.VISIBLE
            binding.tvJxz.setTextColor(Color.parseColor("#000000"))
            binding.tvYwc.setTextColor(Color.parseColor("#666666"))
            switchFragment( R.id.tv_jxz)
        } else if (v == binding.tvYwc) {
            binding.tvJxzTag.visibility = View.GONE
            binding.tvYwcTag.visibility = View.VISIBLE
            binding.tvYwc.setTextColor(Color.parseColor("#000000"))
            binding.tvJxz.setTextColor(Color.parseColor("#666666"))
            switchFragment(R.id.tv_ywc)
        } else if (v == binding.code) {
            permission()
        } else if (v == binding.search) {
            searchText = binding.data.text.toString()
            // Both fragments get the new text, but only the selected one reloads now; the other
            // picks the text up again when switchFragment shows it.
            jxzdFragment.setSearchText(searchText)
            ywcFragment.setSearchText(searchText)

            when (indexTag) {
                R.id.tv_jxz -> {
                    // searchData is skipped while the fragment is not yet attached.
                    if (jxzdFragment.isAdded) {
                        jxzdFragment.searchData()
                    }
                }

                R.id.tv_ywc -> {
                    if (ywcFragment.isAdded) {
                        ywcFragment.searchData()
                    }
                }

            }
        }
    }

    /**
     * Transactions go through the activity's fragment manager, not the child manager. Restored
     * tabs are found there by tag.
     */
    private fun switchFragment(tag: Int) {
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        // indexTag changes before the commit runs, so a search click right after a switch targets
        // the new fragment.
        indexTag = tag
        searchText = binding.data.text.toString()
        when (tag) {
            R.id.tv_jxz -> {
                // Adds each fragment only on its first show; later switches only hide and show, so
                // each fragment keeps its view.
                if (!jxzdFragment.isAdded) transaction.add(
                    R.id.frm,
                    jxzdFragment,
                    "jxz"
                )
                transaction.hide(ywcFragment)
                transaction.show(jxzdFragment)
                jxzdFragment.setSearchText(searchText)
                // On a first show the add is still uncommitted here, so isAdded is false and no
                // reload starts from this method.
                if (jxzdFragment.isAdded)
                    jxzdFragment.searchData()
            }

            R.id.tv_ywc -> {
                if (!ywcFragment.isAdded) transaction.add(
                    R.id.frm,
                    ywcFragment,
                    "ywc"
                )
                transaction.hide(jxzdFragment)
                transaction.show(ywcFragment)
                ywcFragment.setSearchText(searchText)
                if (ywcFragment.isAdded)
                    ywcFragment.searchData()
            }
        }

        // commit schedules the transaction rather than running it at once.
        transaction.commit()
    }

    private fun permission() {
        // All three permissions are asked for together; allGranted is true only when each of them
        // is granted.
        PermissionX.init(this).permissions(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    val intent = Intent(context, ScanCodeActivity::class.java)
                    intent.putExtra("intentFlag", "1")
                    startActivity(intent)
                } else {
                    // Any denial only shows a message asking for the permissions, and nothing is
                    // requested again.
                    toast("请同意相关权限，才能保证功能正常使用")
                }
            }
    }
}
