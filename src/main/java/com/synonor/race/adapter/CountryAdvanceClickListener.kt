/*
 * Captures one row's binding, its component, five image-grid adapters and the upload container,
 * title and required-mark views. On click, it hands all of them, with the clicked view, to
 * CountryComponentAdapter.onUploadImageClick.
 */
package com.synonor.race.adapter

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.synonor.race.bean.InnerComponent
import com.synonor.race.databinding.MatchItemQuestionnaireCountryAdvanceBinding

// 户籍地点击：打开地区选择器
internal class CountryAdvanceClickListener(
    private val adapter: CountryComponentAdapter,
    private val binding: MatchItemQuestionnaireCountryAdvanceBinding,
    private val item: InnerComponent,
    private val adapter1: ComponentDataAdapter,
    private val adapter2: ComponentDataAdapter,
    private val adapter3: ComponentDataAdapter,
    private val adapter4: ComponentDataAdapter,
    private val adapter5: ComponentDataAdapter,
    private val uploadImgContainerAssembly: List<LinearLayoutCompat>,
    private val uploadImgTitleAssembly: List<TextView>,
    private val uploadImgRequiredAssembly: List<TextView>
) : View.OnClickListener {
    /**
     * Every field is fixed at construction, so the listener always passes the item it was built
     * with.
     */
    override fun onClick(v: View?) {
        CountryComponentAdapter.onUploadImageClick(
            adapter, binding, item, adapter1, adapter2, adapter3, adapter4, adapter5,
            uploadImgContainerAssembly, uploadImgTitleAssembly, uploadImgRequiredAssembly, v
        )
    }
}
