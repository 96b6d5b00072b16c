/*
 * Edits one contestant's details: when a player arrives in the intent, its fields prefill the form
 * and saving updates it; otherwise saving creates a new one. Document type and sex are picked from
 * CredentialsHelper lists, and the picks become the codes kept in cardType and userGender. The
 * birthday comes from a date dialog. save checks the required fields in a fixed order, builds one
 * PlayerInformationCommitBean for both cases, and on success returns RESULT_OK and closes.
 */
package com.synonor.race.activity

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import api.ApiException
import api.ApiObserver
import app.race.api.ApiClient
import base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.synonor.common.utils.LoadingUtils
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.race.bean.CheckBean
import com.synonor.race.bean.PlayerInformationCommitBean
import com.synonor.race.bean.PlayerInformationListResultBean
import com.synonor.race.databinding.MatchActivityPlayerInformationDetailLayoutBinding
import com.synonor.race.utils.CredentialsHelper
import com.synonor.race.viewmodel.DataViewModel
import rx.RxSchedulers
import util.ToastUtils

/**
 * 选手信息：intent_key 带选手时为编辑，否则为新增
 */
@Route(path = "/match/playerInformationDetail")
class PlayerInformationDetailActivity : BaseActivity() {

    private val binding: MatchActivityPlayerInformationDetailLayoutBinding by lazy(PlayerInfoInflater(this))

    /**
     * Read once from the intent extra; null selects the create path in the title, the prefill and
     * save.
     */
    private val player: PlayerInformationListResultBean? by lazy {
        intent?.getParcelableExtra<PlayerInformationListResultBean>("intent_key")
    }

    var checkBean: CheckBean? = CheckBean()
    var viewModel: DataViewModel? = null

    /**
     * These codes come from the prefilled player or the pick dialogs. cardType stays null until
     * one of them sets it, and save rejects a null cardType.
     */
    private var cardType: Int? = null
    private var userGender: Int? = null

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        viewModel = ViewModelProvider(this).get(DataViewModel::class.java)
    }

    override fun initHead() {
        super.initHead()
        DefaultNavigationBar.Builder(this)
            .setTitle(if (player == null) "新增选手信息" else "编辑选手信息")
            .build()
    }

    override fun initView() {
        super.initView()
        player?.let {
            binding.etName.setText(it.userName)
            binding.etIdNumber.setText(it.cardNumber)
            binding.etPhoneNumber.setText(it.userPhone)
            binding.etNative.setText(it.nativeAddress)
            binding.tvBirthday.text = it.birthday
            binding.tvAge.text = it.userAge?.toString()
            binding.tbSelf.isChecked = it.selfFlag == 1
            cardType = it.cardType
            userGender = it.userGender
            // The name is looked up by cardTypeValue; a code missing from the list sets null,
            // which shows a blank field.
            binding.tvDocumentType.text =
                CredentialsHelper.loadCredentials().firstOrNull { credentials -> credentials.cardTypeValue == it.cardType }?.cardTypeName
            // Gender codes 0 and 1 are indexes into getGenders, the same list the sex dialog uses,
            // so that list's order fixes their meaning. Any other code shows blank.
            binding.tvSex.text = when (it.userGender) {
                0 -> CredentialsHelper.getGenders()[0]
                1 -> CredentialsHelper.getGenders()[1]
                else -> ""
            }
            // An existing player starts with the agreement box ticked, so saving an edit does not
            // require ticking it again.
            binding.checkbox.isChecked = true
        }
        binding.tvDocumentType.setOnClickListener {
            val credentials = CredentialsHelper.loadCredentials()
            // The dialog lists names in the order loadCredentials returns them, and the picked
            // index reads the code from that same list.
            AlertDialog.Builder(this)
                .setItems(credentials.map { it.cardTypeName }.toTypedArray()) { _, which ->
                    cardType = credentials[which].cardTypeValue
                    binding.tvDocumentType.text = credentials[which].cardTypeName
                    checkBean?.document = credentials[which].cardTypeName
                }
                .show()
        }
        binding.tvSex.setOnClickListener {
            val genders = CredentialsHelper.getGenders()
            // userGender takes the picked index directly; for example, choosing the second entry
            // stores 1.
            AlertDialog.Builder(this)
                .setItems(genders.toTypedArray()) { _, which ->
                    userGender = which
                    binding.tvSex.text = genders[which]
                    checkBean?.sex = genders[which]
                }
                .show()
        }
        binding.tvBirthday.setOnClickListener {
            // The dialog opens on 1 January 2000 and reports the month zero-based, hence month +
            // 1. Picking 5 March 1990 passes "1990-03-05 00:00:00" to BirthdayChangedHandler.
            DatePickerDialog(this, { _, year, month, dayOfMonth ->
                BirthdayChangedHandler(binding, this)
                    .invoke(String.format("%04d-%02d-%02d 00:00:00", year, month + 1, dayOfMonth))
            }, 2000, 0, 1).show()
        }
        binding.rtvAddPlayerInformation.setOnClickListener { save() }
        binding.clSave.setOnClickListener { save() }
        binding.rlSelf.visibility = View.VISIBLE
    }

    private fun save() {
        val name = binding.etName.text.toString().trim()
        val cardNumber = binding.etIdNumber.text.toString().trim()
        val phone = binding.etPhoneNumber.text.toString().trim()
        // Checks run in this order and stop at the first failure with a toast: name, document
        // type, document number, phone, then the agreement box. Native place, age, sex and
        // birthday are optional.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast("请输入姓名")
            return
        }
        if (cardType == null) {
            ToastUtils.showToast("请选择证件类型")
            return
        }
        if (TextUtils.isEmpty(cardNumber)) {
            ToastUtils.showToast("请输入证件号")
            return
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast("请输入手机号")
            return
        }
        if (!binding.checkbox.isChecked) {
            ToastUtils.showToast("请您仔细阅读并同意上述协议内容")
            return
        }
        // Age is parsed from the shown text and becomes null if it is blank or not a number. id
        // and userId are null when creating.
        val param = PlayerInformationCommitBean(
            cardNumber,
            cardType,
            name,
            phone,
            player?.id,
            player?.userId,
            binding.etNative.text.toString().trim(),
            if (binding.tbSelf.isChecked) 1 else 0,
            binding.tvAge.text.toString().toIntOrNull(),
            userGender,
            binding.tvBirthday.text.toString()
        )
        // Create answers with an Int and update with a Boolean. Both finish only on success; on
        // error the page stays open and shows a toast.
        if (player == null) {
            ApiClient.service.createContestants(param)
                .compose(RxSchedulers.bindLifecycle(this))
                .subscribe(object : ApiObserver<Int>() {
                    override fun onSuccess(data: Int?) = finishWithResult()

                    override fun onError(e: ApiException?) {
                        ToastUtils.showToast(e?.errorMessage)
                    }
                })
        } else {
            ApiClient.service.updateContestants(param)
                .compose(RxSchedulers.bindLifecycle(this))
                .subscribe(object : ApiObserver<Boolean>() {
                    override fun onSuccess(data: Boolean?) = finishWithResult()

                    override fun onError(e: ApiException?) {
                        ToastUtils.showToast(e?.errorMessage)
                    }
                })
        }
    }

    /**
     * Returns RESULT_OK without extra data, then closes.
     */
    private fun finishWithResult() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun showLoading() {
        LoadingUtils.show()
    }

    override fun hideLoading() {
        LoadingUtils.hide()
    }
}
