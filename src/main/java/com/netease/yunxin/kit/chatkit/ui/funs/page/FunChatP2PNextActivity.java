/*
 * Runs a one-to-one chat screen. onCreate registers with EventBus, builds a bottom "more" sheet
 * with report and close actions, and hands ChatKitClient a UI config whose title-bar right button
 * opens that sheet. initChat then reads the peer from the intent and adds a FunChatP2PFragment to
 * the container. Main-thread EventBus handlers pass gift, balance, intimacy and message-update
 * events to that fragment or its chat view, so they rely on initChat having created it. A
 * NextChatEvent closes this screen and opens a chat page for the next account from UserProvider.
 */
package com.netease.yunxin.kit.chatkit.ui.funs.page;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.chatkit.model.IMMessageInfo;
import com.netease.yunxin.kit.chatkit.ui.ChatKitClient;
import com.netease.yunxin.kit.chatkit.ui.ChatUIConfig;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatMoreSheetBinding;
import com.netease.yunxin.kit.chatkit.ui.funs.page.fragment.FunChatFragment;
import com.netease.yunxin.kit.chatkit.ui.funs.page.fragment.FunChatP2PFragment;
import com.netease.yunxin.kit.chatkit.ui.funs.view.InimacyDialogFragment;
import com.netease.yunxin.kit.chatkit.ui.funs.view.MyFunChatView;
import com.netease.yunxin.kit.chatkit.ui.funs.view.ShowIntimacyEvent;
import com.netease.yunxin.kit.chatkit.ui.funs.view.message.viewholder.custom.UpdateMsgLocalExtensionEvent;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.page.ChatBaseActivity;
import com.netease.yunxin.kit.chatkit.ui.view.message.MessageProperties;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.corekit.im.repo.SettingRepo;
import com.netease.yunxin.kit.corekit.route.XKitRouter;
import com.cysabex.socialize.commmon.BaseApplication;
import com.cysabex.socialize.commmon.event.NextChatEvent;
import com.cysabex.socialize.commmon.extension.ViewExtensions;
import com.cysabex.socialize.commmon.ui.ReportDialogFragment;
import com.cysabex.socialize.commmon.ui.ReprotEnum;
import com.cysabex.socialize.commmon.yunxin.BalanceEvent;
import com.cysabex.socialize.commmon.yunxin.GiftEvent;
import com.cysabex.socialize.commmon.yunxin.GiftNextEvent;
import com.cysabex.socialize.commmon.yunxin.IntimacyEvent;
import com.cysabex.socialize.commmon.yunxin.ShowGiftEvent;
import com.cysabex.socialize.commmon.yunxin.UserProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FunChatP2PNextActivity extends ChatBaseActivity {

  private static final String TAG = "ChatP2PFunActivity";
  private FunChatFragment chatFragment;
  private ChatMoreSheetBinding chatMoreSheetBinding;
  private BottomSheetDialog bottomSheetDialog;
  private String sessionID;
  private ChatUIConfig chatUIConfig;
  /**
   * Static and public, so it is shared by every instance: set true in onCreate and false in
   * onDestroy.
   */
  public static boolean isOpen;

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void addSVGAEvent(GiftEvent event) {
    // Only a GiftEvent of type -1 plays the gift animation; this handler ignores other types.
    if (event.getType() == -1) {
      System.out.println("ABC_NIMHelps-Gift-SVGAEvent-addSVGAEvent");
      chatFragment.addSVAG(event.getGift());
    }
  }


  @Subscribe(threadMode = ThreadMode.MAIN)
  public void balanceEvent(BalanceEvent event) {
    // A BalanceEvent only hides the current chat input; the event's content is not read.
    chatFragment.chatView.hideCurrentInput();
  }


  @Override
  public void initChat() {
    UserInfo userInfo = (UserInfo) getIntent().getSerializableExtra("chat_account");
    String accountId = getIntent().getStringExtra("chat_account_id");
    ALog.e("ChatKit-UI", TAG, "initChat:" + accountId);
    // At least one of the two extras is required; with neither, the screen closes before any
    // fragment is created.
    if (userInfo == null && TextUtils.isEmpty(accountId)) {
      ALog.e("ChatKit-UI", TAG, "user info is null && accid is null:");
      finish();
      return;
    }
    chatFragment = new FunChatP2PFragment();
    Bundle bundle = new Bundle();
    // sessionID comes from the account id extra, or from the UserInfo when only that is passed.
    sessionID = !TextUtils.isEmpty(accountId) ? accountId : userInfo.getAccount();
    UserProvider.INSTANCE.removeQuickUser(accountId); // no longer waiting for next chat
    // Both extras are passed on under the same keys as received, including a null one, so the
    // fragment gets the same inputs this activity got.
    bundle.putSerializable("chat_account_id", accountId);
    bundle.putSerializable("chat_account", userInfo);
    IMMessage message = (IMMessage) getIntent().getSerializableExtra("chat_message");
    if (message != null) {
      bundle.putSerializable("chat_message", message);
    }
    chatFragment.setArguments(bundle);
    // commitAllowingStateLoss lets the add go through even after the state has been saved, at the
    // cost of losing the transaction on a later restore.
    getSupportFragmentManager()
        .beginTransaction()
        .add(R.id.container, chatFragment)
        .commitAllowingStateLoss();
  }
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void nextChatEvent(NextChatEvent event) {
    // Passing zero animations to overridePendingTransition right after finish suppresses the exit
    // transition, so the swap to the next chat looks instant.
    finish();
    overridePendingTransition(0, 0);

    // The next account comes from UserProvider.pollQuickUser(), and isNext marks the route. The
    // application context is used because this activity is already finishing.
    XKitRouter.withKey("imkit://chat/p2pChat.fun.page2")
        .withParam("chat_account_id", UserProvider.INSTANCE.pollQuickUser())
        .withParam("isNext", true)
        .withContext(BaseApplication.requireInstance())
        .navigate();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // EventBus throws if the same subscriber registers twice, so the check guards against repeated
    // registration.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
    ImmersionBar.with(this)
        .statusBarDarkFont(false)
        .init();
    SettingRepo.setShowReadStatus(false);
    SettingRepo.setHandsetMode(false);
    isOpen = true;

    chatMoreSheetBinding = ChatMoreSheetBinding.inflate(LayoutInflater.from(this));

    // Reports against sessionID, which initChat sets, then closes the sheet.
    ViewExtensions.onClick(chatMoreSheetBinding.reportBut, new Function0<Unit>() {
      @Override
      public Unit invoke() {
        ReportDialogFragment.Companion.show(FunChatP2PNextActivity.this, ReprotEnum.CHAT, sessionID);
        bottomSheetDialog.dismiss();
        return null;
      }
    });

    ViewExtensions.onClick(chatMoreSheetBinding.closest, new Function0<Unit>() {
      @Override
      public Unit invoke() {
        bottomSheetDialog.dismiss();
        return null;
      }
    });

    // The dialog field is set before any click can fire, so both sheet buttons and the title-bar
    // button dismiss or show this dialog.
    bottomSheetDialog = new BottomSheetDialog(this, R.style.bottom_sheet_dialog);
    bottomSheetDialog.setContentView(chatMoreSheetBinding.getRoot());
    // A fresh config is built on each onCreate and passed to ChatKitClient through a static
    // setter. Its only customisation is the title-bar right icon and its click handler.
    ChatUIConfig config = new ChatUIConfig();

    config.messageProperties = new MessageProperties();

    config.messageProperties.titleBarRightRes = R.drawable.ic_im_more;
    config.messageProperties.titleBarRightClick =
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            if (bottomSheetDialog != null) {
              bottomSheetDialog.show();
            }
          }
        };

    chatUIConfig = config;
    ChatKitClient.setChatUIConfig(config);

  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    isOpen = false;
    // Clearing the click listener keeps the config from holding a reference to this activity's
    // dialog after it is destroyed.
    if (chatUIConfig != null && chatUIConfig.messageProperties != null) {
      chatUIConfig.messageProperties.titleBarRightClick = null;
    }
    if (chatFragment != null && chatFragment.chatView != null) {
      chatFragment.chatView.hideCurrentInput();
    }
    EventBus.getDefault().unregister(this);
  }

  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    ALog.e("ChatKit-UI", TAG, "onNewIntent");
    // A new intent is forwarded to the existing fragment rather than rebuilding the screen.
    chatFragment.onNewIntent(intent);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void showGiftEvent(ShowGiftEvent event) {
    chatFragment.showGiftDialogFragment();
  }

  /** A gift bubble's button: the gift sheet, to give one back. */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void giftNextEvent(GiftNextEvent event) {
    chatFragment.showGiftDialogFragment();
  }


  @Subscribe(threadMode = ThreadMode.MAIN)
  public void showIntimacyEvent(ShowIntimacyEvent event) {
    // Each event builds a new intimacy dialog from the event's head URL, sex and mode, and shows
    // it under a fixed tag.
    new InimacyDialogFragment(event.getOtherHeadUrl(), event.getOtherSex(), event.getMode()).show(getSupportFragmentManager(), "InimacyDialogFragment");
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void updateMsgLocalExtensionEvent(UpdateMsgLocalExtensionEvent event) {
    // The raw IMMessage is wrapped in IMMessageInfo and then ChatMessageBean, the form the chat
    // view's updateMessageStatus takes.
    chatFragment.chatView.updateMessageStatus(new ChatMessageBean(new IMMessageInfo(event.imMessage)));
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void nextChatEvent(IntimacyEvent event) {
    try {
      // Only an event for the open session updates the view. Any exception here, such as a failed
      // cast to MyFunChatView or a null session id, is caught and printed.
      if (event.getSessionId().equals(sessionID)) {
        ((MyFunChatView) chatFragment.chatView).update2100(event.getData());
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
