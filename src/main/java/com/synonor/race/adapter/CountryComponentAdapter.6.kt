package com.synonor.race.adapter

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import picker.RegionPicker
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.synonor.race.R
import com.synonor.race.bean.BestInFerRaceScore
import com.synonor.race.bean.CountryAdvanceAssemblyBean
import com.synonor.race.bean.CountryInfoResultBean
import com.synonor.race.bean.InnerComponent
import com.synonor.race.bean.MatchSelectionTransformationModel
import com.synonor.race.bean.NativeAddressCode
import com.synonor.race.bean.Option
import com.synonor.race.bean.ScoreVerificationTransformationModel
import com.synonor.race.databinding.MatchItemQuestionnaireMatchSelectionBinding
import com.synonor.race.utils.CountryCodeConfig
import com.synonor.race.utils.CredentialsHelper
import com.synonor.router.navigator.Router
import app.network.ApiConfig
import app.util.CryptoUtils
import app.util.DensityUtils
import app.util.JsonUtils
import app.util.ViewUtils
import java.util.concurrent.atomic.AtomicReference
import androidx.core.content.ContextCompat

fun CountryComponentAdapter.createImageAdapter ( component: InnerComponent, view: RecyclerView ) : ComponentDataAdapter
{
	view.layoutManager = GridLayoutManager ( context, 4, RecyclerView.VERTICAL, false )
	view.addItemDecoration ( GridSpacingItemDecoration ( 4, DensityUtils.dp ( 8f ), false ) )
	// The holder lets the add, preview and delete callbacks be built before the adapter exists.
	// They read it only when they fire, after line 61 has filled it.
	val mAdapter = AtomicReference<ComponentDataAdapter?> ( )
	val onAddImage = ComponentDataAdapter.AddImageAction {
		openPictureSelector(mAdapter, component)
	}
	val imageAdapter = ComponentDataAdapter (
		context,
		onAddImage,
		readOnly,
	)
	imageAdapter.setOnItemClick { itemView, position ->
		openPicturePreview(mAdapter, itemView, position)
	}
	imageAdapter.setOnDelete {
		appendMediaAnswer(component, mAdapter)
	}
	// Without a requireLimit, only one image may be added.
	imageAdapter.setLimit( component.requireLimit ?: 1 )
	// This must be set before the branches below, because they call get()!! to preload saved
	// images.
	mAdapter.set(imageAdapter)
	view.adapter = imageAdapter
	// Type 19 keeps its images in the JSON answer. Type 15 keeps them in combineExtendAnswer, type
	// 23 in the answer's bestSelfScoreImg, and all others in the raw combineAnswer.
	if (component.itemViewType == 19) {
		// An empty answer gives a default model, so no image is loaded and the view keeps its
		// visibility.
		val model = if (TextUtils.isEmpty(component.answer)) {
			MatchSelectionTransformationModel()
		} else {
			Gson().fromJson(component.answer ?: "", MatchSelectionTransformationModel::class.java)
		}
		if (!TextUtils.isEmpty(model.pastRaceBestScoreCertificate)) {
			view.visibility = View.VISIBLE
			val selectList : MutableList<LocalMedia> = ArrayList()
			// Images are stored as one comma-separated string, e.g. "a.jpg,b.jpg" becomes two
			// items. originalPath keeps the stored value for saving back, while path holds the
			// resolved display URL.
			val selectListPic : List<String>? = model.pastRaceBestScoreCertificate?.split(",")
			selectListPic?.apply {
				forEach {
					val media = LocalMedia()
					media.originalPath = it
					media.path = ApiConfig.resolveImageUrl(it)
					selectList.add(media)
				}
			}
			mAdapter.get()!!.addImage(selectList)
			mAdapter.get()!!.notifyDataSetChanged()
		}
	} else if (component.itemViewType == 15) {
		if (!TextUtils.isEmpty(component.combineComponent?.combineExtendAnswer)) {
			view.visibility = View.VISIBLE
			val model = JsonUtils.fromJson(component.combineComponent?.combineExtendAnswer, ScoreVerificationTransformationModel::class.java)
			val selectList : MutableList<LocalMedia> = ArrayList()
			val selectListPic : List<String>? = model.raceScoreImg?.split(",")
			selectListPic?.apply {
				forEach {
					val media = LocalMedia()
					media.originalPath = it
					media.path = ApiConfig.resolveImageUrl(it)
					selectList.add(media)
				}
			}
			mAdapter.get()!!.addImage(selectList)
			mAdapter.get()!!.notifyDataSetChanged()
		}
	} else if (component.itemViewType == 23) {
		val bestInFerRaceScore: BestInFerRaceScore? =
			if (component.answer.isNullOrEmpty()) {
				null
			} else {
				JsonUtils.fromJson(
					component.answer,
					BestInFerRaceScore::class.java
				)
			}
		// Unlike the other branches, this one leaves the RecyclerView's visibility unchanged.
		if (!TextUtils.isEmpty(bestInFerRaceScore?.bestSelfScoreImg)) {
			val selectList : MutableList<LocalMedia> = ArrayList()
			val selectListPic : List<String>? = bestInFerRaceScore?.bestSelfScoreImg?.split(",")
			selectListPic?.apply {
				forEach {
					val media = LocalMedia()
					media.originalPath = it
					media.path = ApiConfig.resolveImageUrl(it)
					selectList.add(media)
				}
			}
			mAdapter.get()?.addImage(selectList)
			mAdapter.get()?.notifyDataSetChanged()
		}
	} else {
		if (!TextUtils.isEmpty(component.combineComponent?.combineAnswer)) {
			view.visibility = View.VISIBLE
			val selectList : MutableList<LocalMedia> = ArrayList()
			val selectListPic : List<String>? = component.combineComponent?.combineAnswer?.split(",")
			selectListPic?.apply {
				forEach {
					val media = LocalMedia()
					media.originalPath = it
					media.path = ApiConfig.resolveImageUrl(it)
					selectList.add(media)
				}
			}
			mAdapter.get()!!.addImage(selectList)
			mAdapter.get()!!.notifyDataSetChanged()
		}
	}
	return mAdapter.get()!!
}

fun CountryComponentAdapter.addImage(
	url: String,
	mAdapter: ComponentDataAdapter
) {
	val selectList : MutableList<LocalMedia> = ArrayList()
	val media = LocalMedia()
	media.originalPath = url
	media.path = ApiConfig.resolveImageUrl(url)
	selectList.add(media)
	mAdapter.addImage(selectList)
	mAdapter.notifyDataSetChanged()
}

fun CountryComponentAdapter.showOptionPicker(
	textView: TextView,
	component: InnerComponent
) {
	val options = component.optionList ?: return
	val optionStrings = ArrayList<String>()
	// The labels are built in optionList order, so the picker index matches the position in
	// options.
	component.optionList?.forEach { option ->
		optionStrings.add(option.optionName ?: "")
	}
	val pvOptions = yi.a_2 (context) { i1: Int, i2: Int, i3: Int, v: View? ->
		onOptionSelected(textView, options, component, i1, i2, i3, v)
	}.i(5).b<String>()
	pvOptions.B(optionStrings)
	pvOptions.v()
}

fun CountryComponentAdapter.openScoreMatchList() {
	val bundle = Bundle().apply {
		// countryCode is sent as registrationId and lastCountryCode as userContestantsId. The
		// result arrives under request code 819.
		putString("registrationId", countryCode)
		putString("userContestantsId", lastCountryCode)
	}
	Router.navigateForResult(
		context as AppCompatActivity,
		819,
		"/match/scoreMatchList",
		bundle
	)
}

/**
 * 往届赛事选“是”时显示并启用赛事名称输入框，否则清空已填内容并隐藏
 */
fun CountryComponentAdapter.bindRaceNameState(
	component: InnerComponent,
	binding: MatchItemQuestionnaireMatchSelectionBinding
) {
	val answer = component.answer
	// With an empty answer, nothing here changes, and the layout keeps its current visibility.
	if (!TextUtils.isEmpty(answer)) {
		val model = Gson().fromJson(component.answer, MatchSelectionTransformationModel::class.java)
		var status = false
		for (option in component.optionList ?: arrayListOf()) {
			// The field shows only if the option whose value equals pastEvents is named "是". Any
			// other match, or no match at all, hides it.
			if (option.optionValue == model.pastEvents && option.optionName == "是") {
				status = true
			}
		}
		binding.constraintLayout.visibility = if (status) View.VISIBLE else View.GONE
		if (status) {
			binding.edRaceNameValue.isFocusable = true
			binding.edRaceNameValue.isFocusableInTouchMode = true
			binding.edRaceNameValue.isEnabled = true
		} else {
			binding.tvRaceNameSelection.text = ""
			binding.edRaceNameValue.text = Editable.Factory.getInstance().newEditable("")
			binding.tvScoreAnswer.text = ""
			val mAdapter = binding.recycler.adapter
			(mAdapter as? ComponentDataAdapter)?.data?.clear()
			(mAdapter as? ComponentDataAdapter)?.notifyDataSetChanged()
		}
	}
}

fun CountryComponentAdapter.bindAddressView(textView: TextView, component: InnerComponent) {
	// The picker opens only when the field is neither disabled nor read-only.
	if (!ViewUtils.isDisabled(component.disabled) && !readOnly) {
		textView.setOnClickListener {
			showAddressPicker(textView, component, it)
		}
	}
	if (!TextUtils.isEmpty(component.answer)) {
		val model = Gson().fromJson(component.answer, NativeAddressCode::class.java)
		textView.text = RegionPicker.getInstance(context)?.getRegionName(
			model.provinceCode,
			model.cityCode,
			model.districtCode
		)
		// The region lookup can return empty, e.g. for unknown codes. The hint is then shown
		// instead of a blank.
		if (TextUtils.isEmpty(textView.text)) {
			textView.hint = "请选择"
		}
	} else {
		textView.hint = "请选择"
	}
}

fun CountryComponentAdapter.bindTip(holder: BaseViewHolder, component: InnerComponent) {
	// A null or blank tip hides the view.
	val isShow = component.componentTip?.isNotBlank() == true
	if (isShow) {
		holder.getView<TextView>(R.id.tvTip)?.text = component.componentTip.toString()
		holder.getView<TextView>(R.id.tvTip)?.visibility = View.VISIBLE
	} else {
		holder.getView<TextView>(R.id.tvTip)?.visibility = View.GONE
	}
}



fun CountryComponentAdapter.bindRadioGroup(
	component: InnerComponent,
	group: RadioGroup,
	aBlock: () -> Unit,
	aBlock1: () -> Unit,
	aBlock3: () -> Unit
) {
	val rgRadio = group
	component.optionList?.forEach { option ->
		val radioButton = RadioButton(context).apply {
			setPadding(DensityUtils.dp(9f), 0, 0, 0)
			setButtonDrawable(R.drawable.match_select_questionnaire_single_selection)
			text = option.optionName
			tag = option.optionValue
			setTextColor(ContextCompat.getColor(context, R.color.match_text_0B1013))
			// RadioGroup tracks the checked button by id, so each dynamically created button needs
			// a unique one.
			id = View.generateViewId()
		}
		val params = RadioGroup.LayoutParams(
			RadioGroup.LayoutParams.WRAP_CONTENT,
			RadioGroup.LayoutParams.WRAP_CONTENT
		).apply {
			topMargin = DensityUtils.dp(15f)
		}
		rgRadio.addView(radioButton, params)
	}
	// Read-only and disabled both block clicks. The change listener is attached only when the
	// group is editable.
	if (readOnly) {
		for (index in 0 until rgRadio.childCount) {
			rgRadio.getChildAt(index).isClickable = false
		}
	} else {
		if (ViewUtils.isDisabled(component.disabled)) {
			for (index in 0 until rgRadio.childCount) {
				rgRadio.getChildAt(index).isClickable = false
			}
		} else {
			// The listener is attached before the saved answer is restored below. Checking a
			// button through RadioGroup then fires onRadioChecked for the restored value too.
			rgRadio.setOnCheckedChangeListener { group, checkedId ->
				onRadioChecked(component, rgRadio, aBlock3, aBlock, aBlock1, group, checkedId)
			}
		}
	}
	// The guard tests answerValue, but each button's tag is compared with answer. Both must be
	// filled for a saved choice to show as checked.
	if (!TextUtils.isEmpty(component.answerValue)) {
		for (index in 0 until rgRadio.childCount) {
			val v = rgRadio.getChildAt(index)
			var value: String? = null
			if (v is RadioButton) {
				value = v.tag as? String
			}
			if (value == component.answer) {
				if (v is RadioButton) {
					v.isChecked = true
				}
			}
		}
	}
}

fun CountryComponentAdapter.bindEditText(
	text: EditText,
	component: InnerComponent
) {
	// In read-only mode, type 3 and the cardNumber field are run through CryptoUtils.process with
	// different flags before display. A null result shows as empty text.
	if (!TextUtils.isEmpty(component.answerValue)) {
		if (readOnly) {
			if (component.itemViewType == 3) {
				text.setText(Editable.Factory.getInstance().newEditable(CryptoUtils.process(component.answer, true) ?: ""))
			} else if (component.componentField == "cardNumber") {
				text.setText(Editable.Factory.getInstance().newEditable(CryptoUtils.process(component.answer, false) ?: ""))
			} else{
				text.setText(Editable.Factory.getInstance().newEditable(component.answer))
			}
		} else {
			text.setText(Editable.Factory.getInstance().newEditable(component.answer))
		}
	} else {
		text.hint = Editable.Factory.getInstance().newEditable("请输入")
	}
	// Read-only takes precedence over the disabled flag. Both leave the field unfocusable and
	// disabled.
	if (readOnly) {
		text.isFocusable = false
		text.isFocusableInTouchMode = false
		text.isEnabled = false
	} else if (ViewUtils.isDisabled(component.disabled)) {
		text.isFocusable = false
		text.isFocusableInTouchMode = false
		text.isEnabled = false
	} else {
		text.isFocusable = true
		text.isFocusableInTouchMode = true
		text.isEnabled = true
	}
	addTextWatcher(text, component)
}




fun CountryComponentAdapter.showFilteredOptionPicker(
	textView: TextView,
	component: InnerComponent
) {
	// With autoClearOnMismatch set, only options whose value starts with "child-" are offered.
	// Otherwise the list follows the type-22 component's answer: "2" keeps "woman-" options, "1"
	// keeps "man-" options, and any other answer keeps all.
	val filterOptions = if (autoClearOnMismatch == true) {
		component.optionList?.filter {
			it.optionValue?.startsWith("child-") == true
		}
	} else {
		// 按性别组件的答案筛选选项
		var filterOptions: List<Option>? = mutableListOf()
		// If several type-22 components exist, the last one wins. If none exists, the list stays
		// empty and the picker opens with no entries.
		data.forEach {
			if (it.itemViewType == 22) {
				if (it.answer == "2") {
					filterOptions = component.optionList?.filter {
						it.optionValue?.startsWith("woman-") == true
					}
				} else if (it.answer == "1") {
					filterOptions = component.optionList?.filter {
						it.optionValue?.startsWith("man-") == true
					}
				} else {
					filterOptions = component.optionList
				}
			}
		}
		filterOptions
	}
	// The labels keep the same order as filterOptions, so the picked index maps straight back to
	// an option. A missing name becomes "".
	var optionStrings: ArrayList<String>? = null
	filterOptions?.let { options ->
		optionStrings = ArrayList<String>(options.size)
		options.forEach { option ->
			optionStrings?.add(if (!TextUtils.isEmpty(option.optionName)) {
				option.optionName ?: ""
			} else {
				""
			})
		}
	}
	filterOptions?.let { options ->
		val pvOptions = yi.a_2 (context) { i1: Int, i2: Int, i3: Int, v: View? ->
			onOptionPicked(textView, options, component, i1, i2, i3, v)
		}.i(5).b<String>()
		pvOptions.B(optionStrings)
		pvOptions.v()
	}
}

/**
 * Each call attaches another watcher. Earlier ones stay on the EditText.
 */
fun CountryComponentAdapter.addTextWatcher(editText: EditText, component: InnerComponent) {
	editText.addTextChangedListener(AnswerWatcher(component))
}

fun CountryComponentAdapter.bindCountrySelector(
	textView: TextView,
	list: List<CountryInfoResultBean>?,
	l: (String) -> Unit,
	p: (String, String) -> Unit,
	a: () -> Unit
) {
	// A null list opens no picker.
	list?.apply {
		val optionStrings = ArrayList<String>()
		forEach { option ->
			optionStrings.add(option.cnName ?: "")
		}
		val pvOptions = yi.a_2 (context) {
        ls: Int, k1: Int, k2: Int, v: View? ->
			onCountrySelected(p, this, textView, l, ls, k1, k2, v)
		}.a {
			invokeOnClick(a, it)
		}.m(true).i(5).b<String>()
		pvOptions.B(optionStrings)
		pvOptions.s(true)
		pvOptions.r()
		pvOptions.t { invokeIfPresent(a, it) }
		pvOptions.v()
	}
}

fun CountryComponentAdapter.bindCountryFields(
	bean: CountryAdvanceAssemblyBean,
	mAdapter1: ComponentDataAdapter,
	mAdapter2: ComponentDataAdapter,
	mAdapter3: ComponentDataAdapter,
	mAdapter4: ComponentDataAdapter,
	mAdapter5: ComponentDataAdapter
) {
	// Changing country discards all eight stored image fields and empties the five image lists, so
	// no image from the previous country is carried over.
	bean.cardFrontImg = ""
	bean.cardReverseImg = ""
	bean.residentialImg = ""
	bean.residentialFrontImg = ""
	bean.residentialReverseImg = ""
	bean.passportPersonalImg = ""
	bean.passportVisaImg = ""
	bean.residentialSupportImg = ""
	mAdapter1.data.clear()
	mAdapter1.notifyDataSetChanged()
	mAdapter2.data.clear()
	mAdapter2.notifyDataSetChanged()
	mAdapter3.data.clear()
	mAdapter3.notifyDataSetChanged()
	mAdapter4.data.clear()
	mAdapter4.notifyDataSetChanged()
	mAdapter5.data.clear()
	mAdapter5.notifyDataSetChanged()
}

fun CountryComponentAdapter.getCertificateType(businessCountry: String?): String {
	val iDCountryCodes = CountryCodeConfig.countryCodes
	// "护照" is the default when no configured country code matches. If several entries match, the
	// last one wins.
	var certificate = "护照"
	iDCountryCodes.forEach {
		if (it.countryCode == businessCountry) {
			certificate = it.countryCodeCertificateType
		}
	}
	return certificate
}

fun CountryComponentAdapter.showCertificateTypePicker(
	textView: TextView,
	component: InnerComponent
) {
	val options = CredentialsHelper.getCredentialTypes()
	val pvOptions = yi.a_2 (context) { i1: Int, i2: Int, i3: Int, v: View? ->
		onScoreSelected(textView, options, component, i1, i2, i3, v)
	}.i(5).b<String>()
	pvOptions.B(options)
	pvOptions.v()
}
