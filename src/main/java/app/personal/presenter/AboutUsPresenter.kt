/*
 * Presenter for the about-us screen that connects AboutUsActivityModel to the view through
 * BasePresenter and adds no behaviour of its own.
 */
package app.personal.presenter

import app.certificate.AboutUsView
import com.lanvonor.szxd.z_new_szxd.ui.personal.model.AboutUsActivityModel
import presenter.BasePresenter

class AboutUsPresenter(private val view: AboutUsView) :
    BasePresenter<AboutUsView, Any>(AboutUsActivityModel(), view)
