/*
 * Feeds a list of ADModel items to the banner library's adapter. Each page inflates
 * banner_image_layout into a BannerHolder, loads the ad's image into it and opens the ad's link in
 * WebViewActivity when tapped.
 */
package com.netease.yunxin.kit.conversationkit.ui.custom.banner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.netease.yunxin.kit.conversationkit.ui.R;
import com.cysabex.socialize.commmon.extension.ViewExtensions;
import com.cysabex.socialize.commmon.glide.GlideUtil;
import com.cysabex.socialize.commmon.publicapi.ADModel;
import com.cysabex.socialize.commmon.ui.WebViewActivity;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class BannerAdapter extends com.youth.banner.adapter.BannerAdapter<ADModel, BannerHolder> {

  private Context context;

  public BannerAdapter(Context context,List<ADModel> dataList) {
    super(dataList);
    this.context = context;
  }

  @Override
  public BannerHolder onCreateHolder(ViewGroup parent, int viewType) {
    View view = BannerUtils.getView(parent, R.layout.banner_image_layout);
    return new BannerHolder(view);
  }

  @Override
  public void onBindView(BannerHolder holder, ADModel data, int position, int size) {
    // url is trimmed before loading, so it must be non-null. The click lambda captures this item's
    // linkUrl, so each page opens its own link.
    GlideUtil.INSTANCE.loadBackgroundImage(data.url.trim(),holder.movieCove);
    ViewExtensions.onClick(
            holder.itemView,
            () -> {
              WebViewActivity.Launcher.launchUrl(context,data.linkUrl);
              return null;
            });
  }
}
