/*
 * Edits one text value for a registration field and returns it to the caller. The caller launches
 * it for result with a bundle carrying the field name under "type" and the current text under
 * "value". The screen shows both and keeps a trimmed-length counter, and on confirm it sends back
 * the trimmed text together with the same type.
 */
package com.lanvonor.szxd.z_new_szxd.ui.marathon.college

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import app.util.AppContext
import util.ToastUtils
import base.BaseActivity
import com.lanvonor.szxd.R
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar

class RegistrationInfoInputActivity : BaseActivity() {

    /**
     * The first read inflates the layout and sets it as the content view, so no explicit
     * setContentView is needed.
     */
    private val binding by lazy(InputBindingInflater(this))
    private val type by lazy {
        intent?.extras?.getString("type")
    }
    private val value by lazy {
        intent?.extras?.getString("value")
    }

    override fun initHead() {
        super.initHead()
        DefaultNavigationBar.Builder(this)
            .setTitle("").setRightText("确定").setRightClickListener {
                // Whitespace-only input counts as empty: the toast names the field, and the screen
                // stays open with no result set.
                if (binding.etContent.text.toString().trim().isEmpty()) {
                    ToastUtils.show("请填写${type}")
                    return@setRightClickListener
                }
                setResult(
                    Activity.RESULT_OK,
                    Intent().putExtra("result_value_key", binding.etContent.text.toString().trim())
                        .putExtra("type", type)
                )
                finish()
            }.create().rightTextView.setTextColor(AppContext.getContext().getColor(R.color.color_252631))
    }

    override fun initView() {
        super.initView()
        type?.let { binding.tvTitle.text = it }
        value?.let { value ->
            binding.etContent.setText(Editable.Factory.getInstance().newEditable(value))
            // The watcher is attached only after setText, so the initial count is written here;
            // for example, a value of "  ab " shows 2/500.
            binding.tvNumberPrompt.text = "${value.trim().length}/500"
        }
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.tvNumberPrompt.text = "${s.toString().trim().length}/500"
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    companion object Launcher {
        /**
         * Does nothing when activity is null; the result reaches the caller's onActivityResult
         * under request code 8889.
         */
        fun start(activity: Activity?, bundle: Bundle) {
            activity?.let {
                it.startActivityForResult(
                    Intent(it, RegistrationInfoInputActivity::class.java).apply {
                        putExtras(bundle)
                    }, 8889
                )
            }
        }
    }
}
