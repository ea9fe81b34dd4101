/*
 * Hosts a love-type conversation list page on top of the base conversation fragment. On view
 * creation it inflates its own layout and hands the list, error and empty views to base-class
 * fields. It makes a title click post a FinishLoveConversationEvent on the default EventBus, then
 * adds a default view-holder factory and a row divider. Last, it applies any global
 * ConversationKitClient config, whose settings override those defaults. The getters below expose
 * layout containers to the config's customLayout hook.
 */
package com.netease.yunxin.kit.conversationkit.ui.custom;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.yunxin.kit.common.utils.SizeUtils;
import com.netease.yunxin.kit.conversationkit.ui.ConversationKitClient;
import com.netease.yunxin.kit.conversationkit.ui.ConversationUIConfig;
import com.netease.yunxin.kit.conversationkit.ui.databinding.ViewFunLoveConversationFragmentBinding;
import com.netease.yunxin.kit.conversationkit.ui.fun.FunViewHolderFactory;
import com.netease.yunxin.kit.conversationkit.ui.page.ConversationBaseFragment;
import com.cysabex.socialize.commmon.ConversationTypeEnum;
import com.cysabex.socialize.commmon.extension.ViewExtensions;

import org.greenrobot.eventbus.EventBus;

public class MyFunLoveConversationFragment extends ConversationBaseFragment {

  /**
   * Set in initViewAndGetRootView, and every getter below reads it, so calling them before the
   * view is created throws a NullPointerException.
   */
  private ViewFunLoveConversationFragmentBinding viewBinding;

  private void initView() {
    // These base-class fields are how the base fragment shows the list, the network error and the
    // empty state, so they must point at this layout's views before the config is applied.
    conversationView = viewBinding.conversationView;
    networkErrorView = viewBinding.errorTv;
    emptyView = viewBinding.emptyLayout;

    // The click listener is a lambda that has to return a value, so it returns null after posting
    // the event.
    ViewExtensions.onClick(
        viewBinding.titleName,
        () -> {
          EventBus.getDefault().post(new FinishLoveConversationEvent());
          return null;
        });

    // Set before loadUIConfig runs, so a factory from the global config replaces this default
    // rather than being replaced by it.
    setViewHolderFactory(new FunViewHolderFactory());
    this.viewBinding.conversationView.addItemDecoration(getItemDecoration());
    loadUIConfig();
  }

  private void loadUIConfig() {
    // Without a global config the defaults above stay, and the title bar is left as the layout
    // defines it.
    if (ConversationKitClient.getConversationUIConfig() == null) {
      return;
    }
    ConversationUIConfig conversationUIConfig = ConversationKitClient.getConversationUIConfig();
    if (conversationUIConfig.conversationComparator != null) {
      setComparator(conversationUIConfig.conversationComparator);
    }
    if (conversationUIConfig.conversationFactory != null) {
      setViewHolderFactory(conversationUIConfig.conversationFactory);
    }
    if (!conversationUIConfig.showTitleBar) {
      titleBarView.setVisibility(View.GONE);
    } else {
      titleBarView.setVisibility(View.VISIBLE);
      titleBarView.setHeadImageVisible(
          conversationUIConfig.showTitleBarLeftIcon ? View.VISIBLE : View.GONE);
      titleBarView.showRightImageView(conversationUIConfig.showTitleBarRightIcon);

      if (conversationUIConfig.titleBarTitle != null) {
        titleBarView.setTitle(conversationUIConfig.titleBarTitle);
      }
      if (conversationUIConfig.titleBarTitleColor != null) {
        titleBarView.setTitleColor(conversationUIConfig.titleBarTitleColor);
      }
      if (conversationUIConfig.titleBarLeftRes != null) {
        titleBarView.setLeftImageRes(conversationUIConfig.titleBarLeftRes);
      }
      if (conversationUIConfig.titleBarLeftRes != null) {
        titleBarView.setLeftImageRes(conversationUIConfig.titleBarLeftRes);
      }
      if (conversationUIConfig.titleBarRightRes != null) {
        titleBarView.setRightImageRes(conversationUIConfig.titleBarRightRes);
      }
    }

    // Runs last, after the comparator, factory and title bar are set, so the hook sees the
    // configured state and can add views through the layout getters.
    if (conversationUIConfig.customLayout != null) {
      conversationUIConfig.customLayout.customizeConversationLayout(this);
    }
  }

  @Override
  public View initViewAndGetRootView(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    viewBinding = ViewFunLoveConversationFragmentBinding.inflate(inflater, container, false);
    initView();
    return viewBinding.getRoot();
  }

  @Override
  public int pageType() {
    return ConversationTypeEnum.LOVE.getType();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  public FrameLayout getBodyTopLayout() {
    return viewBinding.bodyTopLayout;
  }

  public LinearLayout getBodyLayout() {
    return viewBinding.bodyLayout;
  }

  public FrameLayout getBottomLayout() {
    return viewBinding.bottomLayout;
  }

  public View getEmptyView() {
    return viewBinding.emptyLayout;
  }

  public void setEmptyViewVisible(int visible) {
    viewBinding.emptyLayout.setVisibility(visible);
  }

  public TextView getErrorTextView() {
    return viewBinding.errorTv;
  }

  /**
   * item 分割线
   */
  public RecyclerView.ItemDecoration getItemDecoration(){
    // Draws a thin line under each attached row except the last, painted over the items, starting
    // 76dp in from the left padding and running to the right padding.
    RecyclerView.ItemDecoration divider = new RecyclerView.ItemDecoration() {

      public final int topPadding = SizeUtils.dp2px(0.25f);//分割线高度
      public final int indent = SizeUtils.dp2px(76f);//左侧缩进

      @Override
      public void onDrawOver(
              @NonNull Canvas c,
              @NonNull RecyclerView parent,
              @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft() + indent;//划线起点
        int right = parent.getWidth() - parent.getPaddingRight();//划线终点
        int childCount = parent.getChildCount();//总数量
        // Loops to childCount - 1, so with 5 attached children it draws 4 lines and none under the
        // fifth, and with 0 or 1 child it draws nothing. The skipped child is the last one on
        // screen, not necessarily the last item in the list.
        for (int i = 0; i < childCount - 1; i++) {
          View view = parent.getChildAt(i);
          RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
          //划线的顶部Y值
          int top = view.getBottom() + params.bottomMargin;
          //划线的底部Y值
          int bottom = top + topPadding;
          //创建画笔
          Paint paint = new Paint();
          //设置item_decoration颜色
          int color = com.netease.yunxin.kit.conversationkit.ui.R.color.fun_conversation_item_divide_line_color;
          paint.setColor(parent.getResources().getColor(color));
          c.drawRect(left, top, right, bottom, paint);
        }
      }
    };
    return divider;
  }
}
