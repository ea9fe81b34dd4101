/*
 * Edits the motto on a page of its own. start launches it with the current motto, which fills the
 * field. Save shows a progress HUD and asks UserEditViewModel to store the trimmed text. The view
 * model's attributeChange then carries the stored value back as result 6001 before the page
 * closes. Back closes the page without setting a result.
 */
package com.ralmerex.cysabex.socialize.ui.editinfo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import com.cysabex.socialize.commmon.base.BackTypeActivity
import com.cysabex.socialize.commmon.base.viewBindings
import com.cysabex.socialize.commmon.enums.EditAttributeEnum
import com.cysabex.socialize.commmon.extension.onClick
import com.ralmerex.cysabex.socialize.databinding.ActivityEditSignatureBinding

/** Edits the motto (交友宣言): saved on the server, then handed back to the edit page (result 6001). */
class EditMotoActivity : BackTypeActivity() {
    companion object {
        fun start(context: Context, motto: String, launcher: ActivityResultLauncher<Intent>) {
            launcher.launch(Intent(context, EditMotoActivity::class.java).putExtra("motto", motto))
        }
    }

    private val binding by viewBindings<ActivityEditSignatureBinding>()
    private val viewModel: UserEditViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initMethod()
    }

    override fun initView() {
        binding.reportEdit.setText(intent.getStringExtra("motto"))
    }

    override fun setListener() {
        binding.backButImage.onClick { finish() }
        binding.save.onClick {
            showWithStatus()
            viewModel.updateProfileField(EditAttributeEnum.MOTO, binding.reportEdit.text.toString().trim())
        }
    }

    override fun bindViewModel() {
        // Any emission of hasTags only dismisses the HUD that Save showed.
        viewModel.hasTags.observe(this) { dismissSVProgressHUD() }
        viewModel.attributeChange.observe(this) {
            // setResult has to come before finish for the caller to get the data. The motto handed
            // back is the view model's value, not the field's text.
            setResult(6001, Intent().putExtra("motto", it.value))
            finish()
        }
    }
}
