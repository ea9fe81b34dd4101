/*
 * A RecyclerView view holder that looks up the cover image once, at construction, so binding can
 * reuse it; cover is null if the layout lacks that id.
 */
package com.ralmerex.cysabex.socialize.ui.home;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.cysabex.socialize.R;

public class BannerHolder extends RecyclerView.ViewHolder {

    public ImageView cover;

    public BannerHolder(@NonNull View itemView) {
        super(itemView);
        cover = itemView.findViewById(R.id.movieCove);
    }
}
