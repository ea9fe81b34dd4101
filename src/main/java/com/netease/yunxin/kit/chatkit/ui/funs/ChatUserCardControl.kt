/*
 * Fills a user card inside a chat view from one profile request, which is issued when the object
 * is constructed. The init block first makes a tap on the card post a StartUserHomeEvent on the
 * default EventBus, then requests the user detail through ApiManager. On success the model goes to
 * setViewData, which shows the card and fills its badges, text lines and a horizontal image strip.
 * On failure the card root is hidden.
 */
package com.netease.yunxin.kit.chatkit.ui.funs

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.netease.yunxin.kit.chatkit.ui.databinding.MyFunChatViewBinding
import com.cysabex.socialize.commmon.R
import com.cysabex.socialize.commmon.enums.EditAttributeEnum
import com.cysabex.socialize.commmon.extension.gone
import com.cysabex.socialize.commmon.extension.goneIf
import com.cysabex.socialize.commmon.extension.onClick
import com.cysabex.socialize.commmon.extension.refreshItems
import com.cysabex.socialize.commmon.extension.visible
import com.cysabex.socialize.commmon.network.model.UserDetailModel
import com.cysabex.socialize.commmon.network.retrofit.RxTransformers
import com.cysabex.socialize.commmon.publicapi.ApiManager
import com.cysabex.socialize.commmon.widget.recyclerviewflexibledivider.VerticalDividerItemDecoration
import com.cysabex.socialize.commmon.yunxin.StartUserHomeEvent
import org.greenrobot.eventbus.EventBus
import com.cysabex.socialize.commmon.util.DensityUtils

class ChatUserCardControl(
  val userId: String, val ctx: Context,
  val binding: MyFunChatViewBinding
) {

  private val adapter = MultiTypeAdapter()

  init {

    binding.userCardRootInclude.userCardRootLayout.onClick {
      // An empty userId posts no event, so the tap does nothing.
      if (TextUtils.isEmpty(userId)) {
        return@onClick
      }
      EventBus.getDefault().post(StartUserHomeEvent(userId))
    }
    getUserDetail(userId)
  }

  private fun getUserDetail(userId: String) {

    ApiManager.service.getUserDetail(userId)
      .compose(RxTransformers.applySchedulers())
      .subscribe({
        setViewData(it.data)
      }, {
        binding.userCardRootInclude.userCardRootLayout.gone()
      })
  }


  @SuppressLint("SetTextI18n")
  private fun setViewData(model: UserDetailModel) {
    binding.userCardRootInclude.userCardRootLayout.visible()
    binding.userCardRootInclude.isRealPeople.setImageResource(
      if (model.certified) R.mipmap.ic_real else R.mipmap
        .ic_real_not
    )
    binding.userCardRootInclude.isRealName.goneIf { !model.idCardAuthed }
    var height = ""
    var career = ""

    // Scans the attributes for the height and career keys. If a key appears more than once, the
    // last match wins, and a null list leaves both blank.
    model.attributeList?.let {
      for (model in it) {
        if (model.attributeKey == EditAttributeEnum.HEIGHT.attributeKey)
          height = model.value
        if (model.attributeKey == EditAttributeEnum.CAREER.attributeKey)
          career = model.value
      }
    }
    val distance = model.distance;
    val city = if (TextUtils.isEmpty(model.city)) "" else model.city
    // The city line is hidden only when both city and distance are empty. Otherwise the label
    // still shows with an empty city, and a distance adds a colored font-tag suffix that
    // Html.fromHtml renders.
    if (TextUtils.isEmpty(city) && TextUtils.isEmpty(distance)) {
      binding.userCardRootInclude.cityText.gone()
    } else {
      var distanceSpanned = ""
      if (!TextUtils.isEmpty(distance)) {
        distanceSpanned = "<FONT color=#FF5050>（相距 $distance 公里）</FONT>"
      }
      binding.userCardRootInclude.cityText.text = Html.fromHtml("所在城市：$city$distanceSpanned")
    }


    // Example: age 25, height "170" and an empty career give the age segment followed by " | 170".
    // Each empty attribute drops its separator too.
    binding.userCardRootInclude.infoText.text =
      "基本资料：${model.age}岁${if (TextUtils.isEmpty(height)) "" else " | $height"}${if
      (TextUtils.isEmpty(career)) "" else " | $career"}"


    val recyclerView = binding.userCardRootInclude.imageRecyclerView
    adapter.register(String::class.java, AlbumItemBinder())
    val manager = LinearLayoutManager(recyclerView.context)
    manager.orientation = LinearLayoutManager.HORIZONTAL
    recyclerView.layoutManager = manager
    recyclerView.addItemDecoration(
      VerticalDividerItemDecoration.Builder(recyclerView.context).color(0)
        .size(DensityUtils.dp2px(8)).build()
    )
    recyclerView.adapter = adapter

    // The avatar, when present, leads the list, but the strip is shown only when the album is
    // non-empty. For example, an avatar plus six album images makes seven, and the first five (the
    // avatar and four album images) are displayed.
    var imgs = mutableListOf<String>()
    if (!TextUtils.isEmpty(model.avatar)) {
      imgs.add(model.avatar)
    }
    if (model.album == null || model.album.isEmpty()) {
      binding.userCardRootInclude.imageGroup.gone()
    } else {
      imgs.addAll(model.album)
      // show at most five images
      adapter.refreshItems(if (imgs.size > 5) imgs.subList(0, 5) else imgs)
      binding.userCardRootInclude.imageGroup.visible()
    }
    // scroll to the bottom once the card content has been posted
    Handler(Looper.myLooper() ?: Looper.getMainLooper())
      .postDelayed({ binding.mNestedScrollView.fullScroll(View.FOCUS_DOWN) }, 0)


  }

}
