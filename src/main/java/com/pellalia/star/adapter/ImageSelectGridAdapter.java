/*
 * Feeds a RecyclerView grid of picked LocalMedia thumbnails, followed by one trailing add cell
 * while fewer than maxCount are picked. getItemCount and getItemViewType both work out the add
 * cell from mediaList.size(): position == size marks it, view type 1 is bound as the add button
 * and type 2 as a thumbnail with a delete control. Clicks leave through three listener interfaces:
 * the add listener given to the constructor, and optional item and remove listeners set later.
 * Removing an item edits mediaList in place and sends the matching notify calls, so the list is
 * shared state with whoever passed it to setMediaList.
 */
package com.pellalia.star.adapter;

import com.pellalia.star.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pellalia.library.util.ImageLoadUtil;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class ImageSelectGridAdapter extends RecyclerView.Adapter<ImageSelectGridAdapter.ViewHolder> {

    public OnRemoveListener removeListener;
    /**
     * Raw list of LocalMedia; onBindViewHolder casts each element, and removals change this same
     * object.
     */
    public List mediaList = new ArrayList<>();
    /**
     * Upper bound on picked images; once mediaList reaches it the add cell is dropped.
     */
    public int maxCount = 3;
    public OnItemClickListener itemClickListener;
    public LayoutInflater inflater;
    public OnAddClickListener addListener;

    /**
     * The add listener is needed here because the add cell calls it without a null check.
     */
    public ImageSelectGridAdapter(Context context, OnAddClickListener listener) {
        inflater = LayoutInflater.from(context);
        addListener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView selectImage;
        public LinearLayout deleteLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            selectImage = itemView.findViewById(R.id.ivSelectPic);
            deleteLayout = itemView.findViewById(R.id.llDelete);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_image_select, parent, false);
        ViewHolder holder = new ViewHolder(itemView);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Type 1 means position == mediaList.size(), the add cell, which exists only while the
        // list is below maxCount.
        boolean isAddItem = getItemViewType(position) == 1;

        if (isAddItem) {
            holder.selectImage.setImageResource(R.drawable.ic_add_image);
            holder.selectImage.setOnClickListener(this::onAddClick);
            // INVISIBLE rather than GONE keeps the delete area's space, so the add cell lays out
            // like the thumbnail cells.
            holder.deleteLayout.setVisibility(View.INVISIBLE);
        } else {
            holder.deleteLayout.setVisibility(View.VISIBLE);
            holder.deleteLayout.setOnClickListener(view -> onRemoveClick(holder, position, view));
            LocalMedia media = (LocalMedia) mediaList.get(position);
            String path;

            // Picks the file to show: cut but not compressed uses the cut path, any compressed
            // item uses the compressed path, otherwise the original; e.g. isCut true and
            // isCompressed true reaches the second branch and shows getCompressPath().
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }

            // 图片
            ImageLoadUtil.loadImageSimple(holder.itemView.getContext(), path, holder.selectImage);

            // itemView 的点击事件
            if (itemClickListener != null) {
                // Attached only if a listener was already set when this cell was bound; the
                // position is read from the holder at click time, so it reflects later removals.
                holder.itemView.setOnClickListener(view -> onItemClicked(holder, view));
            }
        }
    }

    private void onItemClicked(ViewHolder holder, View view) {
        int position = holder.getAdapterPosition();
        itemClickListener.onItemClick(position, view);
    }

    public void setOnRemoveListener(OnRemoveListener listener) {
        removeListener = listener;
    }

    // 根据position位置,判断是否是最后一个的“选择图片”项
    public final boolean isAddItem(int position) {
        // With 2 items, position 2 is the add slot; when the list is full, getItemCount ends
        // before this index, so it is never bound.
        return position == mediaList.size();
    }

    private void onAddClick(View view) {
        addListener.onAdd();
    }

    private void onRemoveClick(ViewHolder holder, int position, View v) {
        int index = holder.getAdapterPosition();
        // NO_POSITION means the holder no longer maps to an item, so the click is ignored.
        if (index != RecyclerView.NO_POSITION) {
            mediaList.remove(index);
            // 更新，达到删除的效果
            notifyItemRemoved(index);
            // A full grid had no add cell; it comes back at the end.
            if (mediaList.size() == maxCount - 1) notifyItemInserted(mediaList.size());
            // Rebinds cells from index onward so their captured position and click handlers match
            // the shifted list; e.g. removing index 0 of 3 leaves size 2 and rebinds indexes 0 and
            // 1.
            notifyItemRangeChanged(index, mediaList.size());

            // The listener gets the position captured when the cell was bound, together with the
            // already shortened list.
            if (removeListener != null) removeListener.onRemoved(position, mediaList);
        }
    }

    @Override
    public int getItemCount() {
        // 最多只能选择maxCount张图片
        if (mediaList.size() < maxCount) {
            // 加1 是为了有一个添加按钮
            return mediaList.size() + 1;
        } else {
            // At or above maxCount only the images are shown; e.g. with maxCount 3, two images
            // give 3 cells with the add cell last, and three images give 3 cells with no add cell.
            return mediaList.size();
        }
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        itemClickListener = l;
    }

    @Override
    public int getItemViewType(int position) {
        if (isAddItem(position)) {
            return 1;
        }
        return 2;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public interface OnRemoveListener {
        void onRemoved(int position, List list);
    }

    public interface OnAddClickListener {
        void onAdd();
    }

    /**
     * Swaps the list reference only; nothing is notified here, so callers refresh the adapter
     * themselves.
     */
    public void setMediaList(List mList) {
        this.mediaList = mList;
    }

    /**
     * Changes the limit without a notify; it takes effect when the adapter is next refreshed.
     */
    public void setMaxCount(int count) {
        this.maxCount = count;
    }
}
