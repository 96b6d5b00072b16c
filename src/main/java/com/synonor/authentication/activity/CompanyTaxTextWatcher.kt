/*
 * Watches the credit-code field of the certification activity. Once its content is exactly 18
 * characters, it sends the code to the auth service and passes the results to
 * CertificationStatusObserver.
 */
package com.synonor.authentication.activity

import android.text.Editable
import android.text.TextWatcher
import app.authentication.ApiManager
import rx.RxSchedulers

/**
* 输入完毕18位信用代码立刻校验.
*/
class CompanyTaxTextWatcher(private val activity: EnterpriseCertificationActivity): TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    
    }
    
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    
    }
    
    override fun afterTextChanged(s: Editable?) {
        // Reads the field's content rather than s. Every edit that leaves exactly 18 characters
        // sends a new request, while 17 or 19 characters send none.
        if (activity.binding.ievCompanyTax.content.length == 18) {
            ApiManager.authService
                .checkCreditCode(activity.binding.ievCompanyTax.content)
                .compose(RxSchedulers.applySchedulers(activity))
                .subscribe(CertificationStatusObserver(activity))
        }
    }
}
