/*
 * Holds the image view of one banner page, looked up once by id when the holder is made.
 */
package com.netease.yunxin.kit.conversationkit.ui.custom.banner;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.yunxin.kit.conversationkit.ui.R;

public class BannerHolder extends RecyclerView.ViewHolder {

  public ImageView movieCove;

  public BannerHolder(@NonNull View view) {
    super(view);
    movieCove = view.findViewById(R.id.movieCove);
  }
}
