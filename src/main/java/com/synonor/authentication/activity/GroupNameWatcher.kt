/*
 * Watches the group-name field of SocialGroupsCertificationActivity: after an edit that leaves at
 * least three characters, it queries organization details by that name and passes the response to
 * OrganizationDetailCallback.
 */
package com.synonor.authentication.activity

import android.text.Editable
import android.text.TextWatcher
import app.authentication.ApiManager
import rx.RxSchedulers

class GroupNameWatcher(private val activity: SocialGroupsCertificationActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {

        // Reads the field's content rather than the editable argument; under three characters
        // nothing is sent, and each longer edit sends a new query.
        if (activity.binding.ievGroupName.content.length >= 3) {
            ApiManager.authService.queryDetailByName(activity.binding.ievGroupName.content)
                    .compose(RxSchedulers.bindLifecycle(activity))
                    .subscribe(OrganizationDetailCallback(activity))
        }

    }


}
