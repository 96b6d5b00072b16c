/*
 * Routes the user according to login state each time this screen resumes. A logged-in user is
 * sent, after two seconds, to a LoginActivity in another application package, carrying the phone
 * and id extras; MainActivity is started first if the activity stack manager does not hold one,
 * and this screen then finishes. Anyone else gets the authorization-login flag set and is sent to
 * verification-code login.
 */
package com.lanvonor.szxd.z_new_szxd.ui.login

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import app.client.core.module.account.AccountHelper
import app.client.core.module.config.LoginFlags
import base.BaseActivity
import app.common.base.util.ActivityStackManager
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.ui.login.activity.VerificationCodeLoginActivity
import com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity

class AuthorizationLoginActivity : BaseActivity() {
    override fun onResume() {
        super.onResume()
        // This check runs on every resume, so returning from the code-login screen after signing
        // in leads to the delayed redirect.
        if (AccountHelper.isLogin()) {
            Handler().postDelayed(
                { redirectToLogin() }, 2000
            )
        } else {
            LoginFlags.setAuthorizationLogin(true)
            VerificationCodeLoginActivity.start(this)
        }
    }

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_authorization_login_layout
    }

    private fun redirectToLogin() {
        val intent = Intent(Intent.ACTION_VIEW)
        // user may be null, in which case the extras are stored as null.
        intent.putExtra("userPhone", AccountHelper.getLoginInfo().user?.phone)
        intent.putExtra("userId", AccountHelper.getLoginInfo().user?.id)
        intent.setClassName("com.lanvonor.app.caa", "com.lanvonor.app.caa.ui.login.LoginActivity")
        if (ActivityStackManager.getInstance().getActivity(MainActivity::class.java) == null) {
            MainActivity.start(this)
        }
        startActivity(intent)
        // Finishing here means the redirect fires only once per instance.
        finish()
    }
}
