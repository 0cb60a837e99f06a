/*
 * Hosts two lists in one container and switches between them with two text tabs. init wires both
 * tabs to onClick and shows the argument-0 page. Each click recolours the tabs, swaps the two tag
 * markers and calls switchFragment. switchFragment adds a child the first time it is shown and
 * afterwards only hides one child and shows the other. Looking children up by "fp_agree" and
 * "fp_ywc" before creating them lets an existing instance in the activity's fragment manager be
 * reused instead of a duplicate being built.
 */
package com.tt.xthy.page.fp

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.tt.xthy.R
import com.tt.xthy.base.BaseFragment
import com.tt.xthy.databinding.FpFragmentBinding
import com.tt.xthy.page.fp.operation.FpOperationFragment

/**
 * A simple [Fragment] subclass.
 * Use the [FpFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class FpFragment : BaseFragment<FpFragmentBinding>(), View.OnClickListener {

    /**
     * Both children are built once, or taken back from the fragment manager after recreation, and
     * reused on every switch; argument 0 and 1 pick which list each child loads.
     */
    private val agreeFragment by lazy {
        (requireActivity().supportFragmentManager.findFragmentByTag("fp_agree") as? FpOperationFragment)
            ?: FpOperationFragment.newInstance(0)
    }
    private val ywcFragment by lazy {
        (requireActivity().supportFragmentManager.findFragmentByTag("fp_ywc") as? FpOperationFragment)
            ?: FpOperationFragment.newInstance(1)
    }

    companion object {
        fun newInstance() =
            FpFragment()
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FpFragmentBinding {
        // Inflates with the fragment's own layoutInflater, so the passed inflater and container
        // are ignored and the root is not attached to a parent here.
        return FpFragmentBinding.inflate(layoutInflater)
    }

    override fun init(savedInstanceState: Bundle?) {
        binding.tvYwc.setOnClickListener(this)
        binding.tvJxz.setOnClickListener(this)
        // Opens on the argument-0 page and colours its tab black; init does not touch the tag
        // markers, so their first visibility is whatever the layout declares.
        switchFragment(R.id.tv_jxz)
        binding.tvJxz.setTextColor(Color.parseColor("#000000"))
        binding.tvYwc.setTextColor(Color.parseColor("#666666"))
    }

    override fun onClick(v: View?) {
        // Compares against the bound tab views, so a click from any other view changes nothing.
        if (v == binding.tvJxz) {
            binding.tvYwcTag.visibility = View.GONE
            binding.tvJxzTag.visibility = View.VISIBLE
            binding.tvJxz.setTextColor(Color.parseColor("#000000"))
            binding.tvYwc.setTextColor(Color.parseColor("#666666"))
            switchFragment(R.id.tv_jxz)
        } else if (v == binding.tvYwc) {
            binding.tvJxzTag.visibility = View.GONE
            binding.tvYwcTag.visibility = View.VISIBLE
            binding.tvYwc.setTextColor(Color.parseColor("#000000"))
            binding.tvJxz.setTextColor(Color.parseColor("#666666"))
            switchFragment(R.id.tv_ywc)
        }
    }

    /**
     * The parameter is a view id rather than a fragment tag: R.id.tv_jxz selects child 0,
     * R.id.tv_ywc selects child 1, and any other id commits an empty transaction.
     */
    private fun switchFragment(tag: Int) {
        val fm: FragmentManager = requireActivity().supportFragmentManager
        val transaction: FragmentTransaction = fm.beginTransaction()
        when (tag) {
            R.id.tv_jxz -> {
                // The isAdded check keeps a child from being added twice, which the fragment
                // manager rejects with an exception; both children share container R.id.fr.
                if (!agreeFragment.isAdded) {
                    transaction.add(R.id.fr, agreeFragment, "fp_agree")
                }
                transaction.hide(ywcFragment)
                transaction.show(agreeFragment)
            }
            R.id.tv_ywc -> {
                if (!ywcFragment.isAdded) {
                    transaction.add(R.id.fr, ywcFragment, "fp_ywc")
                }
                transaction.hide(agreeFragment)
                transaction.show(ywcFragment)
            }
        }
        // commit schedules the transaction on the main thread rather than running it at once, so
        // isAdded becomes true only after it has executed.
        transaction.commit()
    }
}
