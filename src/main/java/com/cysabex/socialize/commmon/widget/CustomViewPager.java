/*
 * ViewPager whose swipe paging is off by default. While canScroll is false, both touch hooks
 * return false: the pager neither intercepts nor consumes touches, so children and parents receive
 * them. setCanScroll(true) restores normal ViewPager handling, and page changes made in code are
 * not affected by the flag.
 */
package com.cysabex.socialize.commmon.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class CustomViewPager  extends ViewPager {
    //是否可以被触摸滑动
    public boolean canScroll = false;

    public CustomViewPager(@NonNull Context context) {
        super(context);
    }

    public CustomViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    //触摸事件拦截
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (canScroll) {
            return super.onInterceptTouchEvent(ev);
        }else {
            // Returning false lets child views keep the whole gesture.
            return false;
        }
    }

    //触摸事件处理
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (canScroll) {
            return super.onTouchEvent(ev);
        }else {
            // Not consuming the event lets it pass back up to the parent.
            return false;
        }
    }

    //设置此数值可以控制viewPager是否可以被滑动
    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }
}
