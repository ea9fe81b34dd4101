/*
 * Shows the current user's profile for editing: avatar, a horizontal strip of album photos and the
 * motto. initData reads the UserDetailModel passed in the intent, and initView builds the album
 * list and fills it and the motto from that model. setListener wires the back, avatar-picking and
 * camera buttons, and bindViewModel redraws the avatar from user-info bus events and reacts to
 * LoginViewModel results. Tapping an album photo requests it as the avatar, and album results
 * treat the last album item as the one being uploaded.
 */
package com.ralmerex.cysabex.socialize.ui.editinfo

import android.Manifest
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import camera.CameraPermission
import com.ralmerex.cysabex.socialize.databinding.ActivityEdituserinfoBinding
import com.ralmerex.cysabex.socialize.network.model.UserDetailModel
import com.ralmerex.cysabex.socialize.ui.dialogfragment.UpdateHeadDialogFragment
import com.ralmerex.cysabex.socialize.ui.fragment.UserViewModel
import com.ralmerex.cysabex.socialize.ui.login.LoginViewModel
import com.ralmerex.cysabex.socialize.utils.DialogHelps
import com.drakeet.multitype.MultiTypeAdapter
import com.gyf.immersionbar.ImmersionBar
import com.netease.yunxin.kit.chatkit.ui.R
import com.cysabex.socialize.commmon.base.BackTypeActivity
import com.cysabex.socialize.commmon.glide.GlideUtil
import com.cysabex.socialize.commmon.widget.recyclerviewflexibledivider.VerticalDividerItemDecoration
import extensions.DisposableUtils
import extensions.add
import extensions.refreshItems
import extensions.setOnClick
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import manager.UserRoleManager
import permission.PermissionHelper
import res.ResourceUtils
import transformer.LifecycleTransformer
import userinfo.AlbumItem
import userinfo.OnAvatarPickListener
import util.ToastUtils

class EditUserinfoActivity : BackTypeActivity() {

    /**
     * Null until initData runs; while it is null, initView leaves the album and motto untouched.
     */
    private var userDetail: UserDetailModel ?= null

    /**
     * Backing list for the album adapter; initView appends the model's urls to it, and each album
     * result reassigns it to adapter.items.
     */
    private var albumItems = arrayListOf<AlbumItem>()

    private val adapter = MultiTypeAdapter()
    private val userViewModel: UserViewModel by viewModels()
    private val loginViewModel: LoginViewModel by viewModels()

    // The binding's inflate method is looked up by name
    private val binding: ActivityEdituserinfoBinding by lazy {
        // Called statically with the activity's layoutInflater, and only on the first read of
        // binding.
        ActivityEdituserinfoBinding::class.java.getMethod("a", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityEdituserinfoBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading binding.root here inflates the layout, so the views exist before initialize is
        // called.
        setContentView(binding.root)
        initialize()
    }

    override fun initData() {
        userDetail = intent.getSerializableExtra("USERDETAILMODEL") as UserDetailModel
    }

    override fun initView() {
        ImmersionBar.with(this).k(binding.statusBarView).j(true, 0.2f).e()
        // 用户头像
        GlideUtil.loadAvatar(UserRoleManager.getAvatar(), UserRoleManager.getGender(), binding.smoothHead)
        // 用户相册
        with(binding.albumRecycler) {
            adapter = this@EditUserinfoActivity.adapter
            // One binder gets the listener and is then registered for AlbumItem, so every album
            // cell reports to the same callbacks.
            with(MAlbumItemBinder()) {
                albumListener = object : MAlbumItemBinder.Listener{
                    override fun onItemClick(data: AlbumItem) {
                        // setAvatar runs before updateAvatar is asked to save this item's url; the
                        // avatarLiveData observer handles the outcome.
                        setAvatar()
                        loginViewModel.updateAvatar(data.url, true)
                    }

                    override fun onDataChanged() {
                        // Any change the binder reports redraws the whole list.
                        this@EditUserinfoActivity.adapter.notifyDataSetChanged()
                    }
                }
                this@EditUserinfoActivity.adapter.register(AlbumItem::class.java, this)
            }
            val verticalLayoutManager = LinearLayoutManager(context)
            // The list scrolls horizontally, so the vertical divider decoration spaces the items
            // side by side.
            verticalLayoutManager.orientation = RecyclerView.HORIZONTAL
            layoutManager = verticalLayoutManager
            val dividerBuilder = VerticalDividerItemDecoration.Builder(context)
            dividerBuilder.color(Color.TRANSPARENT)
            // 8 dp converted to pixels for this display, in a transparent colour, so it only adds
            // a gap.
            dividerBuilder.size(ToastUtils.dp2px(context, 8)) // 间距
            addItemDecoration(VerticalDividerItemDecoration(dividerBuilder))
        }



        userDetail?.let {

            // A null album leaves albumItems empty, and refreshItems still runs, giving an empty
            // strip.
            if (it.album != null) {
                for (url in it.album) {
                    albumItems.add(AlbumItem(url = url))
                }
            }
            adapter.refreshItems(albumItems)

            // 个性签名
            with(binding.editMotto) {
                // with on the Boolean makes this the result of isEmpty(): an empty motto shows the
                // grey placeholder, while a motto such as "hi" shows "hi" in the darker colour.
                with(it.motto.isEmpty()) {
                    if (this) {
                        binding.contentText.setTextColor(ResourceUtils.getColor(R.color.color_A0A0AF))
                        binding.contentText.text = "未填写"
                    } else {
                        binding.contentText.setTextColor(ResourceUtils.getColor(R.color.color_36363F))
                        binding.contentText.text = it.motto
                    }
                }
            }
        }

    }

    override fun setListener() {

        binding.backButImage.onClick {
            finish()
        }

        binding.editHeadLayout.onClick {
            UpdateHeadDialogFragment.show(this, OnAvatarPickListener(this))
        }


        binding.addHeadImage.onClick {
            // The request emits a single Boolean for the three permissions together, and that
            // value picks the branch below.
            PermissionHelper(this).request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe({
                    if (it) {
                        CameraPermission.request(this, CameraPermissionCallback(this))
                    } else {
                        DialogHelps.showDialog(this@EditUserinfoActivity, "相机/存储", "相机/存储")
                    }
                }, {
                }).add(lifecycleProvider)
        }
    }

    override fun bindViewModel() {
        // LifecycleTransformer ties the stream to this activity's lifecycle, and each user-info
        // update reaches the main thread before the avatar view is reloaded.
        UserRoleManager.userInfoBus.subject
            .compose(LifecycleTransformer(lifecycleProvider))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                GlideUtil.loadAvatar(it.avatar, it.gender, binding.smoothHead)
            }, {
            })

        with(loginViewModel) {
            avatarLiveData.observe(this@EditUserinfoActivity, Observer {
                // Runs before either branch, so success and failure alike end the loading state.
                showLoading(false)
                it.onSuccess { it1 ->
                    it1.showToast(this@EditUserinfoActivity)
                }.onFailure { it1 ->
                    UserRoleManager.resetAvatar(UserRoleManager.getGender())
                    ToastUtils.show(this@EditUserinfoActivity, it1)
                }
            })

            // Only success is handled here; a failed gender update shows nothing.
            genderLiveData.observe(this@EditUserinfoActivity, Observer {
                it.onSuccess { it1 ->
                    it1.showToast(this@EditUserinfoActivity)
                }
            })

            albumLiveData.observe(this@EditUserinfoActivity, Observer {
                showLoading(false)
                // A failed upload passes the last album item to DisposableUtils.setRemoveItem.
                it.onFailure {
                    DisposableUtils.setRemoveItem(adapter, albumItems.last())
                }
                it.onSuccess { it1 ->
                    it1.showToast(this@EditUserinfoActivity)
                    // On success the last item is the one that was uploading, so its loading flag
                    // is cleared.
                    albumItems.last().isLoading = false
                }
                // After either outcome, albumItems becomes the adapter's list again and the whole
                // list is redrawn.
                adapter.items = albumItems
                adapter.notifyDataSetChanged()
            })
        }
    }
}
