package com.cysabex.socialize.commmon.base

/**
 * Selects what BackTypeActivity does when the back key is pressed.
 */
enum class BackEnum  {

    //禁用
    DISABLE,
    //关闭
    FINISH,
    //返回桌面
    RETURNHOME;
}
