package app.state

// 该类型对所有的响应以及UI状态进行封装
sealed class VipPackageState {
    data object INIT : VipPackageState()

    /**
     * List<*> elements read back as Any?, so readers must cast them.
     */
    data class SUCCESS(val vipPackageInfos: List<*>) : VipPackageState()
}
