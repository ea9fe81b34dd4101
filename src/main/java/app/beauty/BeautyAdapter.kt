/*
 * Turns a list of UserInfo into cards for a StackLayout. onCreateViewHolder inflates item_beauty
 * and caches its child views in ViewHolder. onBindViewHolder hands each position to bindItem,
 * which fills the image, texts and icon for that user. It also wires the detail button to open the
 * user's profile through RouteNavigator.
 */
package app.beauty

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.pellalia.library.model.UserInfo
import com.pellalia.library.util.ImageLoadUtil
import com.pellalia.library.util.RouteNavigator
import com.pellalia.library.widget.stack.StackLayout
import com.pellalia.star.R
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.coorchice.library.SuperTextView

class BeautyAdapter(private val context: Context, items: List<UserInfo>) : StackLayout.Adapter() {

    var items: List<UserInfo> = items
        private set

    companion object {
        fun openUserProfile(userInfo: UserInfo, view: View){
            RouteNavigator.instance.openUserInfo(userInfo.id)
        }
    }


    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: StackLayout.ItemHolder, position: Int) {
        // The cast assumes StackLayout only passes back holders built by onCreateViewHolder; any
        // other holder type throws ClassCastException.
        bindItem(holder as ViewHolder, position)
    }

    /**
     * A null holder skips every view update through the safe calls, but items[position] is still
     * read, so an out-of-range position throws even then.
     */
    fun bindItem(holder: ViewHolder?, position: Int) {
        val item = items[position]

        // Prefer the cover image, fall back to the avatar when it is empty
        val avatar = if (StringUtils.isEmpty(item.coverImageUrl)) item.avatar else item.coverImageUrl
        ImageLoadUtil.loadImageSimple(context, avatar, holder?.avatarView)

        holder?.nickNameView?.text = item.nickname
        holder?.ageView?.text = item.age
        // sex 1 selects the man icon and the 4DB4FF colour; every other value, such as 0 or 2,
        // falls through to the woman resources.
        holder?.ageView?.H(if (item.sex == 1) R.drawable.ic_man_white else R.drawable.ic_woman_white)
        holder?.ageView?.M(ColorUtils.getColor(if (item.sex == 1) R.color.color_4DB4FF else R.color.color_FF426C))

        holder?.locationView?.text = item.areaText
        // The listener is replaced on each bind, so a reused holder opens the profile of the item
        // it currently shows.
        holder?.detailButton?.setOnClickListener {
            openUserProfile(item, it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_beauty, parent, false))
    }

    inner class ViewHolder(itemView: View) : StackLayout.ItemHolder(itemView) {
        val avatarView: ImageView = itemView.findViewById(R.id.ivAvatar)
        val nickNameView: TextView = itemView.findViewById(R.id.tvNickName)
        val ageView: SuperTextView = itemView.findViewById(R.id.tvAge)
        val locationView: SuperTextView = itemView.findViewById(R.id.tvLocation)
        val detailButton: ImageView = itemView.findViewById(R.id.btnDetail)
    }
}
