package com.ralmerex.cysabex.socialize.ui.fragment.destiny

import java.io.Serializable

// 业务数据模型
class DataModel(val list: ArrayList<Any>, val loading: Boolean) : Serializable
