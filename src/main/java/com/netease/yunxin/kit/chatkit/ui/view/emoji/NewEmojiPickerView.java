/*
 * Hosts an emoji panel that inflates its layout into itself and wires the send and delete buttons
 * once XML inflation finishes. On the first show(listener) call, it installs a one-page ViewPager
 * whose page is an eight-column grid of every emoji. Grid taps, send and delete all go to the
 * single listener field, and each handler checks it for null at tap time. A later show call can
 * swap the listener, but the loaded flag keeps the pager from being rebuilt.
 */
package com.netease.yunxin.kit.chatkit.ui.view.emoji;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatEmojiNewLayoutBinding;
import com.cysabex.socialize.commmon.util.DensityUtils;
import com.cysabex.socialize.commmon.util.emoji.EmojiUtils;

public class NewEmojiPickerView extends LinearLayout {

    private IEmojiSelectedListener listener;
    private Context context;
    private Handler uiHandler;
    /**
     * Set on the first show(listener) call so the pager adapter is installed only once.
     */
    private boolean loaded = false;
    private ChatEmojiNewLayoutBinding viewBinding;

    public NewEmojiPickerView(Context context) {
        super(context);
        init(context);
    }

    public NewEmojiPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    @TargetApi(11)
    public NewEmojiPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        this.uiHandler = new Handler(context.getMainLooper());
        // Attaching to this view makes the inflated layout a child of the LinearLayout.
        this.viewBinding = ChatEmojiNewLayoutBinding.inflate(LayoutInflater.from(context), this, true);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The buttons are wired only here, so an instance built in code needs setupEmojiView
        // called directly.
        setupEmojiView();
    }

    public void setListener(IEmojiSelectedListener listener) {
        // A null argument leaves the previous listener in place and is only logged.
        if (listener != null) {
            this.listener = listener;
        } else {
            ALog.d("ChatKit-UI", "sticker", "listener is null");
        }
    }

    private void show() {
        // The pager is still built; taps simply do nothing until a listener is set.
        if (listener == null) {
            ALog.d("ChatKit-UI", "sticker", "show picker view when listener is null");
        }
        viewBinding.emojiPager.setAdapter(new EmoticonViewPaperAdapter());
    }

    public void show(IEmojiSelectedListener listener) {
        setListener(listener);
        // The listener has already been updated above, so repeat calls change only who receives
        // events.
        if (loaded) return;
        loaded = true;
        show();
    }

    public void setupEmojiView() {
        viewBinding.emojiSendTv.setOnClickListener(v -> {
            if (listener != null) {
                listener.onEmojiSendClick();
            }
        });
        viewBinding.emojiDel.setOnClickListener(view -> {
            if (listener != null) {
                // Deletion is reported through the same callback as the marker text "/DEL".
                listener.onEmojiSelected("/DEL");
            }
        });
    }

    public AdapterView.OnItemClickListener emojiListener =
            (parent, view, position, id) -> {
                if (listener != null) {
                    // The id equals the cell position, so it is the emoji index; for example, the
                    // third cell of the second row in eight columns gives id 10. Empty text is not
                    // forwarded.
                    String text = EmojiUtils.getEmojiText((int) id);
                    if (!TextUtils.isEmpty(text)) {
                        listener.onEmojiSelected(text);
                    }
                }
            };

    public class EmoticonViewPaperAdapter extends PagerAdapter {

        private EmoticonViewPaperAdapter() {}

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A fresh grid and adapter are built each time the pager instantiates the page.
            GridView view = new GridView(context);
            view.setOnItemClickListener(emojiListener);
            view.setAdapter(new EmojiNewAdapter(context));
            view.setNumColumns(8);
            view.setHorizontalSpacing(5);
            view.setVerticalSpacing(5);
            view.setGravity(Gravity.CENTER);
            view.setSelector(R.drawable.emoji_item_selector);
            // The bottom padding of 10 dp is converted to pixels.
            view.setPadding(0, 0, 0, DensityUtils.dp2px(10));
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Reporting every page as changed makes the pager recreate it on notifyDataSetChanged.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(@NonNull View arg0, @NonNull Object arg1) {
            // The page object returned by instantiateItem is the view itself.
            return arg0 == arg1;
        }

        @Override
        public int getCount() {
            // All emojis sit on one page, and the grid scrolls vertically.
            return 1;
        }
    }
}
