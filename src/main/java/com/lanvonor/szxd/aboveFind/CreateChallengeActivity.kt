/*
 * Lets the user choose a challenge distance and title, and holds the code that posts a new
 * challenge to the server. Tapping the distance view opens a two-column picker whose chosen
 * indices are kept in selectNum and selectNum1. Those same two fields reopen the picker at the
 * last choice and become the distance in meters when createChallenge builds its request.
 * initListener wires clicks on mChoiceDistance, so initView must have assigned it first. A
 * touch-down outside the title field's vertical bounds hides the soft keyboard, and the event is
 * then dispatched as usual.
 */
package com.lanvonor.szxd.aboveFind

import android.content.Context
import android.text.Editable
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.android.volley.Request
import com.android.volley.Response
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.lanvonor.szxd.R
import com.lanvonor.szxd.app.AppConfig
import com.lanvonor.szxd.app.SApplication as SZXDApplication
import com.lanvonor.szxd.app.ServerUrl
import com.lanvonor.szxd.bean.DistanceBean
import com.lanvonor.szxd.framework.BaseTitleActivity
import app.util.KeyboardUtils
import com.lanvonor.szxd.utils.LogUtils
import com.lanvonor.szxd.utils.UTF8StringRequest
import com.lanvonor.szxd.utils.Utils
import org.json.JSONObject

class CreateChallengeActivity : BaseTitleActivity() {

    private val context: Context = this
    private lateinit var  mChallengeDistance:TextView
    private lateinit var pvCustomDistance: OptionsPickerView<Any>
    /**
     * Index chosen in the first picker column, 0 to 99, giving the whole-kilometer part of the
     * distance.
     */
    private var selectNum: Int = 0
    /**
     * Index chosen in the second picker column, 0 to 99, counted in 10-meter steps when the
     * distance is sent.
     */
    private var selectNum1: Int = 0
    private lateinit var mChoiceDistance: TextView
    private var distanceList = mutableListOf<DistanceBean>()

    private var TAG = javaClass.name

    override fun setContView(): View {
        return View.inflate(this, R.layout.activity_create_challenge, null)
    }

    override fun initView() {
        super.initView()
        isShowBack(true)
        isShowSubmit(true)
        setTitle("挑战")
        tv_submit.text = "创建"
        mChallengeDistance = findView(R.id.tv_challenge_distance) as TextView
        mChoiceDistance = findView(R.id.tv_challenge_distance) as TextView
    }

    override fun initData() {
        distanceList = mutableListOf()
        // Fills 100 entries, with index i labelled "i+1 KM", so index 0 is 1 KM and index 99 is
        // 100 KM.
        for (i in 0..99) {
            distanceList.add(DistanceBean(i, "${i + 1} KM", i + 1))
        }
        // Single-column picker over this list; a pick stores its index in selectNum and shows its
        // label in the distance view.
        pvCustomDistance = OptionsPickerBuilder(context, OnOptionsSelectListener { options1, option2, options3, v ->
            selectNum = options1
            val distanceStr = distanceList[options1].getDistanceStr()
            mChallengeDistance.setText(distanceStr)
        }).setSelectOptions(selectNum)
                .setSubmitText("确定")
                .setCancelText("取消")
                .setSubCalSize(18)
                .setTitleSize(20)
                .isCenterLabel(false)
                .build<Any>()
        pvCustomDistance.setNPicker(distanceList.toList(),null,null)
    }

    override fun processClick(v: View) {
        when (v.id) {
            R.id.tv_challenge_distance -> {
                // Rebuilt on each tap. The first column reads "1 ." to "100 ." and the second "0
                // km" to "99 km", so a joined choice reads like "5 .25 km".
                val kmList = mutableListOf<String>()
                val meterList = mutableListOf<String>()
                for (i in 0..99) {
                    kmList.add((i + 1).toString() + " .")
                    meterList.add(i.toString() + " km")
                }
                // A new picker is built on each tap. Confirming writes the joined column labels
                // into the distance view and saves both indices for the request and for the next
                // opening.
                val pvCustomOptions = OptionsPickerBuilder(context, OnOptionsSelectListener { options1, option2, options3, v ->
                    mChallengeDistance.setText(kmList[options1] + meterList[option2])
                    selectNum = options1
                    selectNum1 = option2
                }).setSubmitText("确定").setCancelText("取消")
                        .setTitleBgColor(0xffff5c38.toInt()).setSubmitColor(0xffffffff.toInt())
                        .setCancelColor(0xffffffff.toInt())
                        .setSubCalSize(18)
                        .setTitleSize(20)
                        .isCenterLabel(false)
                        .build<Any>()
                pvCustomOptions.setNPicker(kmList.toList(), meterList.toList(), null)
                // Restores the previous choice so the picker reopens where the user left off; both
                // indices start at 0 on a new screen.
                pvCustomOptions.setSelectOptions(selectNum, selectNum1)
                pvCustomOptions.show()
            }
        }
    }

    override fun onSubmit() {
        super.onSubmit()
    }

    private fun createChallenge() {
        LogUtils.d(TAG, "发起")
        var et_challenge_title = findViewById<View>(R.id.et_challenge_title) as EditText
        var title :Editable = et_challenge_title!!.text
        // A title that is empty or only whitespace stops here with a toast, so no request is
        // queued.
        if (title.trim().isEmpty()){
            Utils.toastMessage(context, "标题为空，请检查后再发起挑战:)")
            return
        }
        var loadStatusChallenge = object : UTF8StringRequest(Request.Method.POST, ServerUrl.BASE_URL + "/challenge/addChallenge", Response.Listener<String> { response ->
            LogUtils.d(TAG, "createChallenge--response:" + response)
            val resObj = JSONObject(response)
            val success = resObj.optBoolean("success")
        }, Response.ErrorListener { error ->
            LogUtils.d(TAG, "createChallenge--error:" + error)
        }) {
            // Volley calls this when it builds the POST body, so the title and the picker indices
            // are read at that moment, not when the request was queued.
            override fun getParams(): Map<String, String> {
                val parmap = Utils.getBaseParams()
                val et_challenge_title = findViewById<View>(R.id.et_challenge_title) as EditText
                var title :Editable = et_challenge_title.text
                parmap.put("title", title.trim().toString())
                // Meters: the first index plus one, in kilometers, plus the second index times
                // ten. For selectNum 4 and selectNum1 25 this is 5000.0 + 250.0, sent as "5250.0".
                parmap.put("distance", ((selectNum+1) * 1000.0 + selectNum1 * 10.0).toString())
                parmap.put("creatorId", AppConfig.USER_ID)
                parmap.put("challengeType", "1")
                return parmap
            }
        }
        // The !! throws if the shared queue was never created. Otherwise the request runs
        // asynchronously and its listeners log the response or the error.
        SZXDApplication.requestQueue!!.add(loadStatusChallenge)
    }

    override fun initListener() {
        setOnClick(mChoiceDistance)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Checked only on touch-down, and super is always called afterwards, so the touch still
        // reaches its target whether or not the keyboard was hidden.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            if (isShouldHideInput(findViewById(R.id.et_challenge_title), ev)) {
                KeyboardUtils.hideKeyboard(this)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * True only for an EditText touched at or above its top edge or at or below its bottom edge,
     * in window coordinates; a null view or a view of another type gives false. Example: top 300
     * and height 120 give bottom 420, so y 500 returns true and y 350 returns false.
     */
    private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val leftTop = intArrayOf(0, 0)
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            return event.y <= top || event.y >= bottom
        }
        return false
    }

}
