/*
 * Lets the user pick one race approval state as a filter and returns it to the caller. The
 * starting state comes from the "state" intent extra and is highlighted when the view is set up.
 * Each state button stores its code and label in selectedState and selectedText, then calls
 * updateStateButtons, so exactly one button looks selected. Confirm returns both values with
 * RESULT_OK. The binding is built lazily by MatchStateFilterBindingInflater, which also sets the
 * content view on first access.
 */
package com.synonor.race.activity

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import app.state.ApprovalState
import base.BaseActivity

import com.bytedance.applog.tracker.Tracker
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.race.R
import com.synonor.race.databinding.MatchActivityStateFilterBinding

class MatchStateFilterActivity : BaseActivity(), View.OnClickListener {

    /**
     * The first read of binding runs the inflater, which inflates the layout and calls
     * setContentView; later reads reuse that binding.
     */
    private val bindingDelegate = lazy(MatchStateFilterBindingInflater(this))

    /**
     * Label returned with the result; it keeps this default until a matched state or a tapped
     * button copies a button's text into it.
     */
    var selectedText: String = "全部"

    /**
     * Current state code. 1 is the fallback when the "state" extra is missing, and the all button
     * stores -1.
     */
    var selectedState: Int = 1

    /**
     * Casts the lazily created ViewBinding to its concrete type on every read.
     */
    val binding: MatchActivityStateFilterBinding
        get() = bindingDelegate.value as MatchActivityStateFilterBinding

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.match_activity_state_filter
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        // Takes the caller's current filter so initView can highlight it; a missing extra yields
        // 1.
        selectedState = intent.getIntExtra("state", 1)
    }

    override fun initHead() {
        // Left bar shows cancel text with no icon. Tapping it finishes without calling setResult,
        // so the caller receives RESULT_CANCELED.
        DefaultNavigationBar.Builder(this)
            .setTitle("选择状态")
            .setLeftClickListener { view: View? -> onBackClick(view) }
            .setLeftText("取消")
            .setLeftIcon(0)
            .build().leftTextView.setTextColor(ContextCompat.getColor(this, R.color.match_color_252631))
    }

    fun onBackClick(view: View?) {
        finish()
    }

    override fun initView() {
        super.initView()
        // Paints the starting selection from selectedState before click listeners are attached.
        updateStateButtons()
        binding.txtAllBtn.setOnClickListener(this)
        binding.txtApplyInBtn.setOnClickListener(this)
        binding.txtAwaitBtn.setOnClickListener(this)
        binding.txtFinishBtn.setOnClickListener(this)
        binding.txtStartInBtn.setOnClickListener(this)
        binding.txtUnstartBtn.setOnClickListener(this)
        binding.rtvConfirm.setOnClickListener(this)
    }

    /**
     * Redraws all six state buttons. It first resets each to the default background and text
     * colour, then highlights only the one matching selectedState. Example: with selectedState
     * equal to ApprovalState.AWAIT.state, five buttons stay default and the await button gets the
     * selected background, white text, and its label copied into selectedText.
     */
    fun updateStateButtons() {
        val titleColor: Int = ContextCompat.getColor(this, R.color.match_text_545759)
        // One Drawable instance is set as the default background of all six buttons.
        val defaultBgLeft: Drawable? = ContextCompat.getDrawable(this, R.drawable.match_shape_state_item_default_bg)

        val selectedColor: Int = ContextCompat.getColor(this, R.color.white)
        val selectedBgId: Int = R.drawable.match_shape_state_selected_bg
        val selectedBg: Drawable? = ContextCompat.getDrawable(this, selectedBgId)


        binding.txtAllBtn.apply {
            background = defaultBgLeft
            setTextColor(titleColor)
        }
        binding.txtApplyInBtn.apply {
            background = defaultBgLeft
            setTextColor(titleColor)
        }
        binding.txtUnstartBtn.apply {
            background = defaultBgLeft
            setTextColor(titleColor)
        }
        binding.txtAwaitBtn.apply {
            background = defaultBgLeft
            setTextColor(titleColor)
        }
        binding.txtStartInBtn.apply {
            background = defaultBgLeft
            setTextColor(titleColor)
        }
        binding.txtFinishBtn.apply {
            background = defaultBgLeft
            setTextColor(titleColor)
        }

        // Each matched branch also copies that button's label into selectedText, so the label
        // follows a state that came from the intent.
        when(selectedState) {
            ApprovalState.APPLY.state -> {
                binding.txtApplyInBtn.apply {
                    selectedText = text.toString()
                    background = selectedBg
                    setTextColor(selectedColor)
                }
            }
            ApprovalState.UNSTART.state -> {
                binding.txtUnstartBtn.apply {
                    selectedText = text.toString()
                    background = selectedBg
                    setTextColor(selectedColor)
                }
            }
            ApprovalState.AWAIT.state -> {
                binding.txtAwaitBtn.apply {
                    selectedText = text.toString()
                    background = selectedBg
                    setTextColor(selectedColor)
                }
            }
            ApprovalState.GAMEIN.state -> {
                binding.txtStartInBtn.apply {
                    selectedText = text.toString()
                    background = selectedBg
                    setTextColor(selectedColor)
                }
            }
            ApprovalState.FINISH.state -> {
                binding.txtFinishBtn.apply {
                    selectedText = text.toString()
                    // This branch loads its own drawable instance instead of reusing selectedBg.
                    background = ContextCompat.getDrawable(this@MatchStateFilterActivity, selectedBgId)
                    setTextColor(selectedColor)
                }
            }
            else -> {
                // Any unmatched code, including -1, highlights the all button but leaves
                // selectedText as it was.
                binding.txtAllBtn.apply {
                    background = selectedBg
                    setTextColor(selectedColor)
                }
            }
        }
    }

    /**
     * Tracker records each click first. State buttons set the code and label and redraw; only
     * confirm ends the screen with a result.
     */
    override fun onClick(v: View?) {
        Tracker.onClick(v)
        when(v?.id) {
            R.id.txtAllBtn -> {
                // -1 stands for all states here and reaches the else branch of updateStateButtons
                // when no ApprovalState case matches it.
                selectedState = -1
                selectedText = (v as TextView).text.toString()
                updateStateButtons()
            }
            R.id.txtApplyInBtn -> {
                selectedState = ApprovalState.APPLY.state
                selectedText = (v as TextView).text.toString()
                updateStateButtons()
            }
            R.id.txtUnstartBtn -> {
                selectedState = ApprovalState.UNSTART.state
                selectedText = (v as TextView).text.toString()
                updateStateButtons()
            }
            R.id.txtAwaitBtn -> {
                selectedState = ApprovalState.AWAIT.state
                selectedText = (v as TextView).text.toString()
                updateStateButtons()
            }
            R.id.txtStartInBtn -> {
                selectedState = ApprovalState.GAMEIN.state
                selectedText = (v as TextView).text.toString()
                updateStateButtons()
            }
            R.id.txtFinishBtn -> {
                selectedState = ApprovalState.FINISH.state
                selectedText = (v as TextView).text.toString()
                updateStateButtons()
            }
            R.id.rtvConfirm -> {
                // The result carries "state" as an Int and "text" as the chosen label; this is the
                // only path that returns RESULT_OK.
                val intent = Intent()
                intent.putExtra("state", selectedState)
                intent.putExtra("text", selectedText)
                setResult(RESULT_OK, intent)
                finish()
            }
        }

    }

}
