/*
 * Callbacks that report certificate loading, saving, updating and refreshing. Load and save may
 * pass null; update and refresh never do.
 */
package app.certificate

import com.lanvonor.szxd.z_new_szxd.ui.personal.bean.CertificateBean
import com.synonor.base.view.LoadingView

/**
 * 证书页面
 */
interface CertificateView : LoadingView {
    fun onCertificateLoaded(certificateBean: CertificateBean?)
    fun onCertificateSaved(certificateBean: CertificateBean?)
    fun onCertificateUpdated(certificateBean: CertificateBean)
    fun onCertificateRefreshed(certificateBean: CertificateBean)

}
