/*
 * Supplies banner pages by inflating one image layout per page into a BannerHolder. On each bind
 * it loads the item's url and sex value into the holder's cover as a rounded image. It also
 * attaches a click handler to the whole item that only calls noop, so tapping a banner has no
 * effect.
 */
package com.ralmerex.cysabex.socialize.ui.home;

import android.content.Context;
import android.view.ViewGroup;

import com.ralmerex.cysabex.socialize.R;
import com.cysabex.socialize.commmon.extension.ViewExtensions;
import com.cysabex.socialize.commmon.glide.GlideUtil;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

import kotlin.Unit;

public class HomeBannerAdapter extends BannerAdapter<BannerModel, BannerHolder> {

    public Context context;

    public HomeBannerAdapter(Context context, List<BannerModel> mDatas) {
        super(mDatas);
        this.context = context;
    }

    @Override
    public BannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        // A fresh holder is built from the inflated layout, so cover is resolved once per created
        // view and not on every bind.
        return new BannerHolder(BannerUtils.getView(parent, R.layout.item_banner_image_layout));
    }

    @Override
    public void onBindView(BannerHolder holder, BannerModel data, int position, int size) {
        GlideUtil.INSTANCE.loadRoundedImage(data.url, data.sex, holder.cover);
        // The lambda must return a Kotlin Unit, which is why it delegates to noop instead of
        // having an empty body.
        ViewExtensions.onClick(holder.itemView, () -> {
            return noop();
        });
    }

    // Click on a banner item does nothing
    public static Unit noop() {
        return null;
    }
}
