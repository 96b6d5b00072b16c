/*
 * Hosts a single fragment: start launches this activity with an optional bundle, and onCreate sets
 * the layout and adds a CustomAimsFragment into the container.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.activity

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.util.ActivityLauncher
import base.BaseActivity
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.ui.sports.fragment.CustomAimsFragment

//自定义目标页面
class CustomAimsActivity : BaseActivity() {


    companion object {
        fun start(context: Context, bd: Bundle?) {
            ActivityLauncher.startActivity(bd, context, CustomAimsActivity::class.java)

        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_custom_aims)

        // Extras passed to start reach the fragment here; intent?.extras is null when the activity
        // was started without any.
        val fragment: Fragment = CustomAimsFragment.getInstance(intent?.extras)
        val fm: FragmentManager = supportFragmentManager
        val transaction = fm.beginTransaction()
        transaction.add(R.id.fragment_container_custom, fragment)
        transaction.commit()
        transaction.show(fragment)
    }


}
