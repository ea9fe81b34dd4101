package com.pellalia.star.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.state.BlockRequest
import com.alibaba.android.arouter.facade.annotation.Route
import com.lxj.xpopup.XPopup
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.pellalia.library.base.BaseActivity
import com.pellalia.library.model.AlbumInfo
import com.pellalia.library.model.TagInfo
import com.pellalia.library.model.UserInfo
import com.pellalia.library.net.OssUploader
import com.pellalia.library.util.AppPreferences
import com.pellalia.library.util.ImageLoadUtil
import com.pellalia.library.util.PictureSelectHelper
import com.pellalia.library.util.RouteNavigator
import com.pellalia.star.R
import com.pellalia.star.dialog.CityChooseDialog
import com.pellalia.star.dialog.InformationChooseDialog
import com.pellalia.star.model.UserViewModel
import ext.gone
import ext.setVisible
import ext.showToast
import ext.textString
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Edits the signed-in user's profile: avatar (checked by the server), nickname, the album of six,
 * tags, hobbies, city, hometown and the other fields. Each change is sent on its own.
 */
@Route(path = "/activity/EditUserInfoActivity")
class EditUserInfoActivity : BaseActivity(), View.OnClickListener {

    val binding by lazy { editUserInfoBindingInflater(layoutInflater) }
    private val userViewModel: UserViewModel by viewModel()
    lateinit var userInfo: UserInfo
    lateinit var ossManager: OssUploader

    /** The uploaded avatar waiting for the server's check. */
    var pendingValue: String = ""
    val albumList = mutableListOf<AlbumInfo>()

    private val albumViews by lazy {
        listOf(binding.ivAlbum1, binding.ivAlbum2, binding.ivAlbum3, binding.ivAlbum4, binding.ivAlbum5, binding.ivAlbum6)
    }
    private val deleteViews by lazy {
        listOf(binding.btnDelete1, binding.btnDelete2, binding.btnDelete3, binding.btnDelete4, binding.btnDelete5, binding.btnDelete6)
    }
    private val statusViews by lazy {
        listOf(binding.tvStatus1, binding.tvStatus2, binding.tvStatus3, binding.tvStatus4, binding.tvStatus5, binding.tvStatus6)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.setOnBackClickListener { finish() }
        ossManager = OssUploader(this, "user")
        listOf(binding.btnAvatar, binding.btnNickname, binding.btnAge, binding.btnCity, binding.btnHometown,
            binding.btnHeight, binding.btnWeight, binding.btnOccupation, binding.btnEmotionalState,
            binding.btnObjective, binding.btnTag, binding.btnHobby).forEach { it.setOnClickListener(this) }
        albumViews.forEach { it.setOnClickListener(this) }
        deleteViews.forEach { it.setOnClickListener(this) }
    }

    override fun initData(savedInstanceState: Bundle?) {
        collect(userViewModel.uiState.map { it.currentUserInfoUiState }, InitDataResultCollector(this))
        collect(userViewModel.uiState.map { it.updateUserAvatarUiState }, InitDataStatusCollector(this))
        collect(userViewModel.uiState.map { it.updateUserInfoUiState }, InitDataSaveCollector(this))
        collect(userViewModel.uiState.map { it.addAlbumUiState }, InitDataListCollector(this))
        collect(userViewModel.uiState.map { it.deleteAlbumUiState }, InitDataRefreshCollector(this))
        collect(userViewModel.uiState.map { it.albumListUiState }, AlbumStateCollector(this))
        userViewModel.sendIntent(BlockRequest.LoadUserInfoByIdIntent(AppPreferences.user?.id ?: 0))
        userViewModel.sendIntent(BlockRequest.LoadAlbumListIntent)
    }

    private fun <T> collect(flow: Flow<T>, collector: FlowCollector<T>) {
        lifecycleScope.launch { flow.distinctUntilChanged().collect(collector) }
    }

    fun bindUserInfo() {
        ImageLoadUtil.loadImageSimple(applicationContext, userInfo.avatar, binding.ivAvatar)
        binding.editNickname.setText(userInfo.nickname)
        binding.tvSex.text = if (userInfo.sex == 1) "男" else "女"
        binding.tvAge.text = userInfo.age
        binding.tvCity.text = userInfo.areaText
        binding.tvHometown.text = userInfo.hometownText
        binding.tvHeight.text = userInfo.stature
        binding.tvWeight.text = if (userInfo.weight > 0) userInfo.weight.toString() else ""
        binding.tvOccupation.text = userInfo.occupation
        binding.tvEmotionalState.text = userInfo.emotional
        binding.tvObjective.text = userInfo.friendPurpose
        bindLabels(binding.layoutTag, binding.tvTagHint, userInfo.tags)
        bindLabels(binding.layoutHobby, binding.tvHobbyHint, userInfo.hobbies)
    }

    private fun bindLabels(layout: com.google.android.flexbox.FlexboxLayout, hint: TextView, labels: List<String>?) {
        layout.removeAllViews()
        labels?.forEach { layout.addView(TextView(this).apply { text = it }) }
        if (labels.isNullOrEmpty()) hint.setVisible() else hint.gone()
    }

    /** Redraws a part of the screen; 3 is the album. */
    fun refreshViewsFor(part: Int) {
        if (part != 3) return
        binding.tvAlbumCount.text = "${albumList.size}/6"
        albumViews.forEachIndexed { i, view ->
            val album = albumList.getOrNull(i)
            if (album == null) {
                view.setImageResource(R.drawable.ic_add_image)
                deleteViews[i].gone()
                statusViews[i].gone()
            } else {
                ImageLoadUtil.loadImageSimple(applicationContext, album.imageUrl, view)
                deleteViews[i].setVisible()
                // 0 waits for the check, 2 was refused; a passed photo shows no label.
                statusViews[i].visibility = if (album.status == 1) View.GONE else View.VISIBLE
                statusViews[i].text = if (album.status == 2) "未通过" else "审核中"
            }
        }
    }

    /** Sends one changed field: the avatar goes to the avatar check, the rest to the profile. */
    fun postProfileUpdate(key: String, value: Any) {
        if (key == "avatar") {
            userViewModel.sendIntent(BlockRequest.UpdateUserFieldsIntent(mapOf(key to value)))
        } else {
            userViewModel.sendIntent(BlockRequest.UpdateUserFlagIntent(mapOf(key to value)))
        }
    }

    private fun pickPicture(onPicked: (String) -> Unit) {
        PictureSelectHelper.openPictureSelector(this, 1, ArrayList(), object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                val media = result?.firstOrNull() ?: return
                val path = if (media.isCut) media.cutPath else media.realPath
                PictureSelectHelper.compressImage(applicationContext, path, onPicked)
            }

            override fun onCancel() {}
        }, "为了方便从相册选择图片编辑用户资料,请允许我们访问手机存储", true)
    }

    /** Uploads a picked album photo and adds it to the album. */
    fun uploadAlbumPicture(path: String) {
        ossManager.uploadImage(path) { code, url ->
            if (code == 1) userViewModel.sendIntent(BlockRequest.ImageRequest(url))
        }
    }

    private fun chooseInformation(type: Int, current: String?, onChosen: (String) -> Unit) {
        XPopup.Builder(this).isDestroyOnDismiss(true).dismissOnTouchOutside(true)
            .asCustom(InformationChooseDialog(this).apply {
                this.type = type
                defaultChoose = current ?: ""
                callBack = onChosen
            }).show()
    }

    private fun chooseCity(current: List<String>?, onChosen: (List<String>) -> Unit) {
        XPopup.Builder(this).isDestroyOnDismiss(true).dismissOnTouchOutside(true)
            .asCustom(CityChooseDialog(this).apply {
                hometownDefault = current
                callBack = onChosen
            }).show()
    }

    override fun onClick(v: View?) {
        val fieldIds = listOf(R.id.btnNickname, R.id.btnAge, R.id.btnHeight, R.id.btnWeight, R.id.btnOccupation,
            R.id.btnEmotionalState, R.id.btnObjective, R.id.btnCity, R.id.btnHometown, R.id.btnTag, R.id.btnHobby)
        if (fieldIds.contains(v?.id) && !::userInfo.isInitialized) return
        when (v?.id) {
            R.id.btnAvatar -> pickPicture(AvatarCompressCallback(this))
            R.id.btnNickname -> {
                val nickname = binding.editNickname.textString().trim()
                if (nickname.isEmpty()) {
                    showToast("昵称不能为空!")
                    return
                }
                userInfo.nickname = nickname
                postProfileUpdate("nickname", nickname)
            }
            R.id.btnAge -> chooseInformation(0, userInfo.age) {
                userInfo.age = it
                binding.tvAge.text = it
                postProfileUpdate("age", it.toInt())
            }
            R.id.btnHeight -> chooseInformation(1, userInfo.stature) {
                userInfo.stature = it
                binding.tvHeight.text = it
                postProfileUpdate("stature", it)
            }
            R.id.btnWeight -> chooseInformation(2, userInfo.weight.toString()) {
                userInfo.weight = it.toInt()
                binding.tvWeight.text = it
                postProfileUpdate("weight", it.toInt())
            }
            R.id.btnOccupation -> chooseInformation(3, userInfo.occupation) {
                userInfo.occupation = it
                binding.tvOccupation.text = it
                postProfileUpdate("occupation", it)
            }
            R.id.btnEmotionalState -> chooseInformation(4, userInfo.emotional) {
                userInfo.emotional = it
                binding.tvEmotionalState.text = it
                postProfileUpdate("emotional", it)
            }
            R.id.btnObjective -> chooseInformation(5, userInfo.friendPurpose) {
                userInfo.friendPurpose = it
                binding.tvObjective.text = it
                postProfileUpdate("friendPurpose", it)
            }
            R.id.btnCity -> chooseCity(userInfo.area) {
                userInfo.area = it
                binding.tvCity.text = it.joinToString(" ")
                postProfileUpdate("area", it)
            }
            R.id.btnHometown -> chooseCity(userInfo.hometown) {
                userInfo.hometown = it
                binding.tvHometown.text = it.joinToString(" ")
                postProfileUpdate("hometown", it)
            }
            R.id.btnTag -> startActivityForResult(
                Intent(this, ChooseTagActivity::class.java).putExtra("group", "1"), REQUEST_TAGS
            )
            R.id.btnHobby -> startActivityForResult(
                Intent(this, ChooseTagActivity::class.java).putExtra("group", "2"), REQUEST_HOBBIES
            )
            else -> {
                val album = albumViews.indexOfFirst { it.id == v?.id }
                val delete = deleteViews.indexOfFirst { it.id == v?.id }
                if (album >= 0 && album < albumList.size) {
                    RouteNavigator.instance.openPreview(this, album, ArrayList(albumList.map { it.imageUrl }))
                } else if (album >= 0) {
                    pickPicture(::uploadAlbumPicture)
                } else if (delete >= 0 && delete < albumList.size) {
                    userViewModel.sendIntent(BlockRequest.CheckFollowIntent(albumList.removeAt(delete).id))
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val chosen = data?.getParcelableArrayListExtra<TagInfo>("tags") ?: return
        val names = ArrayList(chosen.map { it.name })
        if (requestCode == REQUEST_TAGS) {
            userInfo.tags = names
            bindLabels(binding.layoutTag, binding.tvTagHint, names)
            postProfileUpdate("tags", names)
        } else if (requestCode == REQUEST_HOBBIES) {
            userInfo.hobbies = names
            bindLabels(binding.layoutHobby, binding.tvHobbyHint, names)
            postProfileUpdate("hobbies", names)
        }
    }

    companion object {
        private const val REQUEST_TAGS = 1001
        private const val REQUEST_HOBBIES = 1002
    }
}
