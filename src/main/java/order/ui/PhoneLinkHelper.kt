/*
 * Turns logistics status text and courier codes into codes and names, and finds phone numbers in
 * free text. linkifyPhoneNumbers calls extractMobilePhones and extractLandlinePhones, then
 * compiles each found number as its own pattern. It spans every place that number occurs with a
 * span that opens the dialer. The two span classes behave the same and differ only in type.
 */
package order.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import com.synonor.order.R

import androidx.core.content.ContextCompat

import java.util.ArrayList
import java.util.regex.Matcher
import java.util.regex.Pattern

object PhoneLinkHelper {

    /**
     * ACTION_DIAL opens the dialer with the number filled in. It does not place the call.
     */
    class DialMobileSpan(private val phone: String, private val context: Context) : ClickableSpan() {
        override fun onClick(widget: View) {
            val dialIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
            context.startActivity(dialIntent)
        }

        /**
         * Draws the number in the accent color with the default underline turned off.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ContextCompat.getColor(context, R.color.colorAccent)
            ds.isUnderlineText = false
        }
    }

    class DialLandlineSpan(private val phone: String, private val context: Context) : ClickableSpan() {
        override fun onClick(widget: View) {
            val dialIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
            context.startActivity(dialIntent)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ContextCompat.getColor(context, R.color.colorAccent)
            ds.isUnderlineText = false
        }
    }

    /**
     * Unknown or unlisted status text yields 0. The codes are not in the order of the cases; for
     * example, 14 comes before 13.
     */
    fun getOrderStatusCode(orderStatus: String): Int {
        return when (orderStatus) {
            "在途" -> 1
            "揽收" -> 2
            "疑难" -> 3
            "签收" -> 4
            "退签" -> 5
            "派件" -> 6
            "退回" -> 7
            "转投" -> 8
            "待清关" -> 9
            "清关中" -> 10
            "已清关" -> 11
            "清关异常" -> 12
            "发货" -> 14
            "拒签" -> 13
            "下单" -> 15
            "待取件" -> 16
            else -> 0
        }
    }

    /**
     * A null or unknown code yields an empty string rather than a fallback name.
     */
    fun getCourierName(deliverCode: String?): String {
        return when (deliverCode) {
            "zhongtong" -> "中通速递"
            "shentong" -> "申通快递"
            "yuantong" -> "圆通速递"
            "shunfeng" -> "顺丰速递"
            "jd" -> "京东物流"
            "ems" -> "EMS"
            "youzhengguonei" -> "邮政小包(国内)"
            "emsen" -> "EMS(英文结果)"
            "other" -> "其他物流"
            "yunda" -> "韵达快递"
            "quanfengkuaidi" -> "全峰快递"
            "debangkuaidi" -> "德邦快递"
            "debangwuliu" -> "德邦物流"
            "huitongkuaidi" -> "百世汇通"
            "youzhengguoji" -> "邮政小包(国际)"
            "emsguoji" -> "EMS-国际件"
            "tiantian" -> "天天快递"
            "zhaijisong" -> "宅急送"
            else -> ""
        }
    }

    // Returns all landline numbers found in the text, joined by commas.
    fun extractLandlinePhones(text: String?): String {
        if (text.isNullOrEmpty()) return ""
        // Needs 3 to 4 digits, a hyphen, then 7 to 8 digits; "010-12345678" matches.
        val regex = "[0-9]{3,4}[-][0-9]{7,8}"

        val p: Pattern = Pattern.compile(regex)
        val m: Matcher = p.matcher(text)
        val stringBuffer = StringBuffer()
        while (m.find()) {
            stringBuffer.append(m.group())
            stringBuffer.append(",")
        }
        val length = stringBuffer.length
        // Drops the trailing comma, so two matches give "a,b" rather than "a,b,". When nothing
        // matches, the result stays empty.
        if (length > 0) stringBuffer.deleteCharAt(length - 1)
        return stringBuffer.toString()
    }

    fun extractMobilePhones(text: String?): List<String> {
        if (text.isNullOrEmpty()) return ArrayList()
        // Needs a prefix of 1 or 861, a digit from 3 to 9, then nine digits, so "13812345678"
        // matches. find() also picks such a run out of longer text.
        val regex = "(1|861)(3|4|5|6|7|8|9)\\d{9}$*"
        val p: Pattern = Pattern.compile(regex)
        val m: Matcher = p.matcher(text)
        val list = ArrayList<String>()
        while (m.find()) {
            list.add(m.group())
        }
        return list
    }

    fun isMobilePhone(phoneText: Editable): Boolean {
        // Unlike extractMobilePhones, matches() requires the whole text to be the number, so
        // surrounding spaces or words make it false.
        if (phoneText.isEmpty()) return false
        val regex = "(1|861)(3|4|5|6|7|8|9)\\d{9}$*"

        val p: Pattern = Pattern.compile(regex)
        val m: Matcher = p.matcher(phoneText)
        return m.matches()
    }

    // Makes mobile and landline numbers in the text clickable to open the dialer.
    fun linkifyPhoneNumbers(desc: String, textView: TextView, context: Context) {
        var span: ClickableSpan?
        val ssb = SpannableString(desc)
        val mobiles = extractMobilePhones(desc)

        for (mobile in mobiles) {
            // The digits in a found number are literal in a pattern, so this finds every
            // occurrence of that number in the text, not just the first.
            val pattern: Pattern = Pattern.compile(mobile)
            val matcher2 = pattern.matcher(desc)
            while (matcher2.find()) {
                span = DialMobileSpan(mobile, context)
                if (mobile.isNotBlank()) {
                    ssb.setSpan(
                        span,
                        matcher2.start(),
                        matcher2.end(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }

        // A hyphen outside a character class is literal, so each landline also compiles to a
        // pattern that matches only itself.
        val landline = extractLandlinePhones(desc)
        // Each number in the comma-joined list is compiled into its own pattern. With no landlines
        // the single empty pattern matches at each offset, and the isNotBlank check skips them.
        for (phone in landline.split(",")) {
            val pattern: Pattern = Pattern.compile(phone)
            val matcher2 = pattern.matcher(desc)
            while (matcher2.find()) {
                span = DialLandlineSpan(phone, context)
                if (phone.isNotBlank()) {
                    ssb.setSpan(
                        span,
                        matcher2.start(),
                        matcher2.end(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }

        // ClickableSpan gets clicks only when LinkMovementMethod is set. The transparent highlight
        // hides the background flash on tap.
        textView.text = ssb
        textView.linksClickable = true
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.highlightColor = ContextCompat.getColor(context, R.color.transparent)
    }
}
