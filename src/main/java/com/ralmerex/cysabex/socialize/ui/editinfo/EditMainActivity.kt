/*
 * Drives a profile editing screen: it binds a user detail model to the avatar, album, tag and
 * attribute rows, opens a picker, dialog or child screen for each row, and sends each change to
 * one of three view models. The detail comes from an intent extra or, when that is absent, from a
 * fetch whose LiveData result reaches onUserDetailLoaded and then initData. Each edit starts a
 * progress HUD and passes the new value to a view model. LiveData observers registered in
 * bindViewModel apply the results to the cached userDetail, rebind the rows and call
 * notifyInfoChanged, which posts an event and recounts the completion task. userDetail and
 * albumList are the state that the result handlers read and change.
 */
package com.ralmerex.cysabex.socialize.ui.editinfo

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.ralmerex.cysabex.socialize.databinding.ActivityEdituserinfoBinding
import com.ralmerex.cysabex.socialize.ui.dialogfragment.UpdateHeadDialogFragment
import com.ralmerex.cysabex.socialize.ui.dialogfragment.UpdateHeadListener
import com.ralmerex.cysabex.socialize.ui.editinfo.dialog.EditSingleDialogFragment
import com.ralmerex.cysabex.socialize.ui.editinfo.dialog.SingleSelectListener
import com.ralmerex.cysabex.socialize.ui.editinfo.dialog.EditTimeDialogFragment
import com.ralmerex.cysabex.socialize.ui.editinfo.dialog.TimeSelectListener
import com.ralmerex.cysabex.socialize.ui.fragment.UserViewModel
import com.ralmerex.cysabex.socialize.ui.login.LoginViewModel
import com.ralmerex.cysabex.socialize.ui.main.PickerUtil
import com.ralmerex.cysabex.socialize.utils.TaskEnum
import com.drakeet.multitype.MultiTypeAdapter
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.entity.LocalMedia
import com.cysabex.socialize.commmon.BaseApplication
import com.cysabex.socialize.commmon.base.BackTypeActivity
import com.cysabex.socialize.commmon.base.viewBindings
import com.cysabex.socialize.commmon.enums.EditAttributeEnum
import com.cysabex.socialize.commmon.enums.ImageLoad
import com.cysabex.socialize.commmon.extension.gone
import com.cysabex.socialize.commmon.extension.goneIf
import com.cysabex.socialize.commmon.extension.invisible
import com.cysabex.socialize.commmon.extension.refreshItems
import com.cysabex.socialize.commmon.extension.onClick
import com.cysabex.socialize.commmon.extension.visible
import com.cysabex.socialize.commmon.glide.GlideUtil
import com.cysabex.socialize.commmon.network.model.AddAlbumModel
import com.cysabex.socialize.commmon.network.model.TagGroupModel
import com.cysabex.socialize.commmon.network.model.TaskModel
import com.cysabex.socialize.commmon.network.model.UserDetailModel
import com.cysabex.socialize.commmon.network.retrofit.RxTransformers
import com.cysabex.socialize.commmon.permission.PermissionHelper
import com.cysabex.socialize.commmon.util.AgeUtil
import com.cysabex.socialize.commmon.widget.recyclerviewflexibledivider.VerticalDividerItemDecoration
import com.cysabex.socialize.commmon.widget.time.TimeUtil
import com.cysabex.socialize.commmon.yunxin.UserProvider

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import java.io.File

import org.greenrobot.eventbus.EventBus
import com.cysabex.socialize.commmon.util.DensityUtils

class EditMainActivity : BackTypeActivity() {

    /**
     * There are two entry points. Without a model, getIntentValue fetches the current user's
     * detail. With a model, the screen binds it directly.
     */
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, EditMainActivity::class.java))
        }

        /**
         * The model travels as a Serializable extra under the same key that getIntentValue reads,
         * so the two key strings must match.
         */
        fun start(context: Context, info: UserDetailModel) {
            val intent = Intent(context, EditMainActivity::class.java)
            intent.putExtra("USERDETAILMODEL", info)
            context.startActivity(intent)
        }
    }

    /**
     * This is the cached profile. It is null until the intent extra or the fetched detail arrives,
     * and every handler below reads it null-safely.
     */
    private var userDetail: UserDetailModel? = null
    private val albumAdapter = MultiTypeAdapter()
    private val tagAdapter = MultiTypeAdapter()
    private val loginViewModel: LoginViewModel by viewModels()
    private val userEditViewModel: UserEditViewModel by viewModels()
    private val userViewModel: UserViewModel by viewModels()
    private val binding by viewBindings<ActivityEdituserinfoBinding>()
    /**
     * Holds the album entries shown by albumAdapter. initData fills it, and onAlbumUpdated adds or
     * removes entries after each server result.
     */
    private var albumList = ArrayList<AddAlbumModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initMethod()
    }

    override fun getIntentValue() {
        // The extra is cast to UserDetailModel only when it is present; a missing extra leaves
        // userDetail null.
        intent.getSerializableExtra("USERDETAILMODEL")?.let {
            userDetail = it as UserDetailModel
        }
        // With no model, the content is hidden with invisible, which keeps its layout space, and
        // the HUD shows while the detail is fetched by the stored user id. onUserDetailLoaded
        // makes the content visible again.
        if (userDetail == null) {
            binding.scrollView.invisible()
            showWithStatus()
            userViewModel.getUserDetail(UserProvider.getUserId())
        } else {
            binding.scrollView.visible()
        }
    }

    override fun initView() {
        ImmersionBar.with(this).titleBar(binding.topView).statusBarDarkFont(true).init()
        // The avatar is drawn from the UserProvider cache first, so it appears before any detail
        // loads. The userInfo stream in bindViewModel redraws it later.
        GlideUtil.loadAvatar(UserProvider.getGender(), UserProvider.getAvatar(), binding.smoothHead)
        //相册
        binding.recyclerView.apply {
            albumAdapter.run {
                register(AddAlbumModel::class.java, AlbumBinder().run {
                    setClickListener(object : AlbumBinder.AlbumClickListener {
                        // The entry is not removed here. The delete is requested on the server,
                        // and the list only changes when albumUpdate delivers the result to
                        // onAlbumUpdated.
                        override fun onDelete(item: AddAlbumModel) {
                            showWithStatus()
                            loginViewModel.updateAlbum(item.avatar, true)
                        }

                        override fun onDeleteModeChanged() {
                            // Every album item is redrawn, because the delete mode affects all of
                            // them, not just one.
                            albumAdapter.notifyDataSetChanged()
                        }
                    })
                    this
                })
            }
            layoutManager = LinearLayoutManager(context).apply {
                orientation = RecyclerView.HORIZONTAL
            }
            // Adds a transparent 8dp gap between the horizontal album items. A colour of 0 is
            // fully transparent.
            addItemDecoration(
                VerticalDividerItemDecoration.Builder(context).color(0)
                    .size(DensityUtils.dp2px(8)).build()
            )
            adapter = albumAdapter
        }
        //标签
        binding.tagRecyclerView.apply {
            tagAdapter.run {
                register(TagGroupModel.TagModel::class.java, TagBinder())
            }
            layoutManager = LinearLayoutManager(context).apply {
                orientation = RecyclerView.HORIZONTAL
            }
            addItemDecoration(
                VerticalDividerItemDecoration.Builder(context).color(0)
                    .size(DensityUtils.dp2px(8)).build()
            )
            adapter = tagAdapter
        }
        initData()
    }

    fun initData() {
        // If userDetail is still null, nothing is bound; onUserDetailLoaded calls this again once
        // the fetch returns.
        userDetail?.run {
            album?.forEach {
                albumList.add(AddAlbumModel(it))
            }
            // The title shows the count out of 9. For example, four photos give "个人相册 (4/9)".
            binding.imageTitle.text = (StringBuilder("个人相册 (")
                .append(albumList.size).append("/9)"))
            // The add button disappears when the album holds 9 photos, which is how the screen
            // caps the album size.
            binding.addHeadImage.goneIf { albumList.size == 9 }
            albumAdapter.refreshItems(albumList)
            binding.nickname.updateContent(nickname)
            // A missing birthday leaves the date and age fields empty.
            binding.time.updateContent(birthday?.let { TimeUtil.formatTime(it, "yyyy-MM-dd") } ?: "")
            binding.constellation.updateContent(birthday?.let { AgeUtil.calculate(it) } ?: "")
            bindAttributes()
            // The progress count reads the rows' shown content, so it must run after the nickname,
            // date and attribute rows are bound.
            updateTaskProgress()

            // A null tag list is shown as an empty row.
            tagAdapter.refreshItems(tags ?: ArrayList())
        }
    }

    override fun bindViewModel() {
        // Redraws the avatar whenever the cached user info emits. The subscription is tied to the
        // activity's disposable, and errors are only printed.
        UserProvider.userInfo.toObservable()
            .compose(RxTransformers.bindDisposable(disposable))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                GlideUtil.loadAvatar(it.gender, it.avatar, binding.smoothHead)
            }) { it.printStackTrace() }
        // The HUD started by an edit is dismissed only by these handlers: onAuditPassed,
        // onAuditRejected, onUploadFinished and onUpdateFinished. The album, attribute and tag
        // handlers leave it alone.
        loginViewModel.saveResult.observe(this) {
            onAuditPassed(it)
        }
        loginViewModel.errorMessage.observe(this) {
            onAuditRejected(it)
        }
        loginViewModel.albumUpdate.observe(this) {
            onAlbumUpdated(it)
        }
        userEditViewModel.hasTags.observe(this) {
            onUploadFinished(it)
        }
        userEditViewModel.attributeChange.observe(this) {
            onAttributeChanged(it)
        }
        userViewModel.loading.observe(this) {
            onUpdateFinished(it)
        }
        userViewModel.userDetailModel.observe(this) {
            onUserDetailLoaded(it)
        }
        userEditViewModel.tagUpdate.observe(this) {
            onTagsUpdated(it)
        }
    }

    override fun setListener() {
        binding.backButImage.onClick { finish() }
        binding.editHeadLayout.onClick {
            showHeadPicker()
        }
        binding.addHeadImage.onClick {
            // A chosen album image is not added locally. It goes through an upload-sign request
            // tagged ADDIMAGE, and the new URL comes back through albumUpdate.
            PermissionHelper.pickImage(this) { media -> uploadAlbumImage(media) }
        }
        // The motto and nickname screens receive the current text and report back through
        // editLauncher. Their results are handled by the result-code branches in onEditResult.
        binding.motto.onClick { EditMotoActivity.start(this, binding.motto.content, editLauncher) }
        binding.nickname.onClick { EditNameActivity.start(this, binding.nickname.content, editLauncher) }
        binding.height.onClick { showEditDialog(EditAttributeEnum.HEIGHT, binding.height.content) }
        binding.weight.onClick { showEditDialog(EditAttributeEnum.WEIGHT, binding.weight.content) }
        binding.time.onClick {
            // The date dialog opens at the stored birthday, or at 0L when none is stored. The
            // chosen time is sent as a string and parsed back to Long in onAttributeChanged.
            EditTimeDialogFragment(userDetail?.birthday ?: 0L).setListener3(object : TimeSelectListener {
                override fun onSelected(time: Long) {
                    showWithStatus()
                    userEditViewModel.updateProfileField(EditAttributeEnum.BIRTHDAY, time.toString())
                }
            }).show(
                supportFragmentManager,
                "EditHeightDialogFragment"
            )
        }
        binding.habitation.onClick {
            // The picker opens preset to the row's current text. The chosen value goes through
            // updateAttributeMap, and the row changes only when attributeChange reports back.
            PickerUtil.cityPicker(this, "选择你居住地", binding.habitation.content) { value ->
                showWithStatus()
                userEditViewModel.updateAttributeMap(EditAttributeEnum.HABITATION, value)
            }.showPicker()
        }
        binding.hometown.onClick {
            PickerUtil.cityPicker(this, "选择你家乡", binding.hometown.content) { value ->
                showWithStatus()
                userEditViewModel.updateAttributeMap(EditAttributeEnum.HOMETOWN, value)
            }?.showPicker()
        }
        binding.education.onClick { showEditDialog(EditAttributeEnum.EDUCATION, binding.education.content) }
        binding.emotion.onClick { showEditDialog(EditAttributeEnum.EMOTION, binding.emotion.content) }
        binding.work.onClick {
            PickerUtil.careerPicker(this, "选择你的职业", binding.work.content) { value ->
                showWithStatus()
                userEditViewModel.updateAttributeMap(EditAttributeEnum.CAREER, value)
            }?.showPicker()
        }
        binding.annualIncome.onClick { showEditDialog(EditAttributeEnum.ANNUAL_INCOME, binding.annualIncome.content) }
        binding.charmPart.onClick { showEditDialog(EditAttributeEnum.CHARM_PART, binding.charmPart.content) }
        binding.physique.onClick { showEditDialog(EditAttributeEnum.PHYSIQUE, binding.physique.content) }
        binding.premaritalEngagement.onClick {
            showEditDialog(EditAttributeEnum.PREMARITAL_ENGAGEMENT, binding.premaritalEngagement.content)
        }
        binding.premaritalCohabit.onClick {
            showEditDialog(EditAttributeEnum.PREMARITAL_COHABIT, binding.premaritalCohabit.content)
        }
        binding.tipple.onClick { showEditDialog(EditAttributeEnum.TIPPLE, binding.tipple.content) }
        binding.cookingSkill.onClick { showEditDialog(EditAttributeEnum.COOKING_SKILL, binding.cookingSkill.content) }
        binding.tagLayout.onClick {
            // The tag screen receives the current tags, or an empty list. Its result comes back
            // through the 6006 branch of onEditResult.
            EditTagActivity.start(this, userDetail?.tags ?: ArrayList(), editLauncher)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateTaskProgress() {
        // The profile-completion task is looked up by its type key. If it is missing or already
        // finished, the whole task panel is hidden.
        val task = UserProvider.tasks[TaskEnum.USER_COMPLETED_INFO.type]
        if (task != null && !task.finished) {
            binding.taskTitle.text = (StringBuffer("填写以下资料，领 ")
                .append(task.rewardValue).append(" " + task.unit))
            // Counts the 18 rows one by one, adding one for each row whose content is not empty.
            // For example, 12 filled rows give "已完善：12 /18".
            var size = 0
            if (binding.motto.content != "") {
                size++
            }
            if (binding.nickname.content != "") {
                size++
            }
            if (binding.height.content != "") {
                size++
            }
            if (binding.weight.content != "") {
                size++
            }
            if (binding.time.content != "") {
                size++
            }
            if (binding.constellation.content != "") {
                size++
            }
            if (binding.habitation.content != "") {
                size++
            }
            if (binding.hometown.content != "") {
                size++
            }
            if (binding.education.content != "") {
                size++
            }
            if (binding.emotion.content != "") {
                size++
            }
            if (binding.work.content != "") {
                size++
            }
            if (binding.annualIncome.content != "") {
                size++
            }
            if (binding.charmPart.content != "") {
                size++
            }
            if (binding.physique.content != "") {
                size++
            }
            if (binding.premaritalEngagement.content != "") {
                size++
            }
            if (binding.premaritalCohabit.content != "") {
                size++
            }
            if (binding.tipple.content != "") {
                size++
            }
            if (binding.cookingSkill.content != "") {
                size++
            }
            binding.taskDes.text = "已完善：$size /18"
            // task.finished is always false in this branch, so only a full count of 18 hides the
            // panel.
            binding.taskLayout.goneIf { task.finished || size == 18 }
        } else {
            binding.taskLayout.gone()
        }
    }

    private fun uploadHead(media: LocalMedia) {
        // Shows the picked image as a local preview before the upload starts, using compressPath
        // and falling back to realPath when it is null. The application context keeps the Glide
        // request from being tied to this activity.
        Glide.with(BaseApplication.requireInstance()).load(File(media.compressPath ?: media.realPath))
            .into(binding.smoothHead)
        showWithStatus()
        // The upload-sign request is tagged UPDATEHEAD, which distinguishes it from album uploads
        // that share the same call.
        loginViewModel.requestUploadSign(media, ImageLoad.UPDATEHEAD)
    }

    private fun uploadAlbumImage(media: LocalMedia) {
        showWithStatus()
        loginViewModel.requestUploadSign(media, ImageLoad.ADDIMAGE)
    }

    /**
     * One dialog class serves every list-style attribute. The listener receives the attribute
     * back, so the same callback can post any of them.
     */
    private fun showEditDialog(attribute: EditAttributeEnum, content: String) {
        EditSingleDialogFragment(attribute, content).setListener2(object : SingleSelectListener {
            override fun onSelected(attr: EditAttributeEnum, value: String) {
                showWithStatus()
                userEditViewModel.updateAttributeMap(attr, value)
            }
        }).show(supportFragmentManager, "EditHeightDialogFragment")
    }

    /**
     * Each row reads its value from attributeMap by the enum's attributeKey, and a missing entry
     * shows as an empty string. The nickname and date rows are bound separately in initData.
     */
    private fun bindAttributes() {
        userDetail?.let {
            binding.motto.updateContent(
                userDetail?.attributeMap?.get(EditAttributeEnum.MOTO.attributeKey)?.value ?: ""
            ) //签名
            binding.height.updateContent(it.attributeMap[EditAttributeEnum.HEIGHT.attributeKey]?.value ?: "") //身高
            binding.weight.updateContent(it.attributeMap[EditAttributeEnum.WEIGHT.attributeKey]?.value ?: "") //体重
            binding.habitation.updateContent(
                it.attributeMap[EditAttributeEnum.HABITATION.attributeKey]?.value ?: ""
            ) //居住地
            binding.hometown.updateContent(it.attributeMap[EditAttributeEnum.HOMETOWN.attributeKey]?.value ?: "") //家乡
            binding.education.updateContent(
                it.attributeMap[EditAttributeEnum.EDUCATION.attributeKey]?.value ?: ""
            ) //学历
            binding.emotion.updateContent(it.attributeMap[EditAttributeEnum.EMOTION.attributeKey]?.value ?: "") //情感状态
            binding.annualIncome.updateContent(
                it.attributeMap[EditAttributeEnum.ANNUAL_INCOME.attributeKey]?.value ?: ""
            ) //年收入
            binding.charmPart.updateContent(
                it.attributeMap[EditAttributeEnum.CHARM_PART.attributeKey]?.value ?: ""
            ) //魅力部位
            binding.physique.updateContent(it.attributeMap[EditAttributeEnum.PHYSIQUE.attributeKey]?.value ?: "") //体质
            binding.premaritalEngagement.updateContent(
                it.attributeMap[EditAttributeEnum.PREMARITAL_ENGAGEMENT.attributeKey]?.value ?: ""
            )
            binding.premaritalCohabit.updateContent(
                it.attributeMap[EditAttributeEnum.PREMARITAL_COHABIT.attributeKey]?.value ?: ""
            ) //婚前同居
            binding.tipple.updateContent(it.attributeMap[EditAttributeEnum.TIPPLE.attributeKey]?.value ?: "") //饮酒
            binding.cookingSkill.updateContent(
                it.attributeMap[EditAttributeEnum.COOKING_SKILL.attributeKey]?.value ?: ""
            ) //烹饪
            binding.work.updateContent(it.attributeMap[EditAttributeEnum.CAREER.attributeKey]?.value ?: "") //工作
        }
    }

    /**
     * 编辑某项资料
     */
    private val editLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { onEditResult(it) }

    /**
     * editLauncher is created as a property initializer, so registration happens during
     * construction, before the activity is started, as AndroidX requires. This handler branches on
     * the result code that each child screen sets.
     */
    private fun onEditResult(result: ActivityResult) {
        // A result without data, such as a plain cancel, is ignored, and so is any result code
        // with no branch below.
        result.data?.let {
            when (result.resultCode) {
                // 签名
                6001 -> {
                    // The model is updated first and the row is then rebound from the model, so
                    // the row shows exactly what was stored.
                    userDetail?.updateAttribute(EditAttributeEnum.MOTO, it.getStringExtra("motto"))
                    binding.motto.updateContent(
                        userDetail?.attributeMap?.get(EditAttributeEnum.MOTO.attributeKey)?.value
                            ?: ""
                    )
                    notifyInfoChanged()
                }
                // 昵称
                6002 -> {
                    userDetail?.nickname = it.getStringExtra("nickname")
                    binding.nickname.updateContent(userDetail?.nickname ?: "")
                    notifyInfoChanged()
                }
                // 标签
                6006 -> {
                    val tags =
                        it.getSerializableExtra("tags") as HashMap<String, TagGroupModel.TagModel>
                    // The adapter shows the edited tags right away, in the map's value order.
                    // userDetail.tags only changes once onTagsUpdated sees a successful result.
                    userEditViewModel.updateTags(tags)
                    tagAdapter.refreshItems(tags.values.toList())
                }
            }
        }
    }

    /**
     * Posts the whole cached model to EventBus subscribers and then recounts completion. It runs
     * after every applied edit, so the task panel stays in step with the rows.
     */
    private fun notifyInfoChanged() {
        userDetail?.let {
            EventBus.getDefault().post(EditInfoEvent(it))
        }
        updateTaskProgress()
    }

    /**
     * 个人相册更新结果
     */
    private fun onAlbumUpdated(model: UpdateAlbumModel) {
        // Removes only the first entry whose avatar equals the returned URL; the break stops the
        // scan after one match.
        if (model.delete) {
            val iterator = albumList.iterator()
            while (iterator.hasNext()) {
                if (iterator.next().avatar == model.url) {
                    iterator.remove()
                    break
                }
            }
        } else {
            albumList.add(AddAlbumModel(model.url))
        }
        binding.imageTitle.text = "个人相册 (${albumList.size}/9)"
        binding.addHeadImage.goneIf { albumList.size == 9 }
        // The list is written back to the model so that the event posted next carries the new
        // album.
        userDetail?.updateAlbum(albumList)
        albumAdapter.notifyDataSetChanged()
        notifyInfoChanged()
    }

    /**
     * The HUD is dismissed whatever the flag's value is.
     */
    private fun onUploadFinished(finished: Boolean) {
        dismissSVProgressHUD()
    }

    /**
     * 单个字段更改结果
     */
    private fun onAttributeChanged(change: AttributeChange) {
        // A birthday is stored in the model's birthday field rather than in attributeMap. Both the
        // date row and the constellation row are derived from it.
        when (change.attribute) {
            EditAttributeEnum.BIRTHDAY -> {
                // toLong throws NumberFormatException if the value is not numeric. The date dialog
                // sends Long.toString, which always parses.
                userDetail?.birthday = change.value.toLong()
                binding.constellation.updateContent(AgeUtil.calculate(change.value.toLong()))
                binding.time.updateContent(TimeUtil.formatTime(change.value.toLong(), "yyyy-MM-dd"))
            }
            else -> {
                // Other attributes go into attributeMap, and then every attribute row is rebound
                // from the model.
                userDetail?.updateAttribute(change.attribute, change.value)
                bindAttributes()
            }
        }
        notifyInfoChanged()
    }

    private fun onUpdateFinished(finished: Boolean) {
        dismissSVProgressHUD()
    }

    /**
     * 加载用户详情
     */
    private fun onUserDetailLoaded(detail: UserDetailModel) {
        // The content hidden in getIntentValue is shown before the fetched model is bound.
        binding.scrollView.visible()
        userDetail = detail
        initData()
    }

    /**
     * 编辑标签
     */
    private fun onTagsUpdated(result: TagUpdateResult) {
        // If the update fails, the model's tags stay unchanged, even though onEditResult has
        // already refreshed the tag row.
        if (result.success) {
            userDetail?.tags = result.tags
            notifyInfoChanged()
        }
    }

    private fun onAuditPassed(passed: Boolean) {
        dismissSVProgressHUD()
        // The audit hint is shown only after a failed save. onAuditRejected sets its text but does
        // not change its visibility.
        binding.errorHeadText.goneIf { passed }
    }

    /**
     * 审核不通过提示
     */
    private fun onAuditRejected(reason: String) {
        // Sets the rejection text shown under the avatar, with the server's reason appended.
        dismissSVProgressHUD()
        binding.errorHeadText.text = "审核不通过，$reason"
    }

    /**
     * 头像选择
     */
    private fun showHeadPicker() {
        // The dialog's open callback starts the permission-checked image picker with this activity
        // as host, and the chosen image goes to uploadHead.
        UpdateHeadDialogFragment.show(this, object : UpdateHeadListener {
            override fun open() {
                PermissionHelper.pickImage(this@EditMainActivity) { media ->
                    uploadHead(media)
                }
            }
        })
    }
}
