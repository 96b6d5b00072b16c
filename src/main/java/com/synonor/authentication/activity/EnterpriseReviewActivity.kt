/*
 * Enterprise "under review" screen that only inflates its layout; Launcher.start opens it without
 * extras.
 */
package com.synonor.authentication.activity

import android.content.Context
import android.view.LayoutInflater
import app.util.ActivityLauncher
import com.synonor.authentication.databinding.ActivityEnterpriseReviewBinding

/**
 * 企业审核中.
 */
class EnterpriseReviewActivity: AuthenticationBaseActivity() {
    companion object Launcher {
        fun start(context: Context) {
            ActivityLauncher.start(
                context,
                EnterpriseReviewActivity::class.java
            )
        }
    }
    
    /**
     * Reflection calls the binding's static inflate(LayoutInflater) and sets its root as the
     * content view on first access.
     */
    private val bindingLazy = lazy {
        val layoutInflater = layoutInflater
        val binding = ActivityEnterpriseReviewBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityEnterpriseReviewBinding
        setContentView(binding.root)
        binding
    }
    
    fun getBinding() = bindingLazy.value
    
    override fun initView() {
        super.initView()
        // Called only to force the lazy binding; without it no layout is set and the screen stays
        // empty.
        getBinding()
    }
    
    
}
