/*
 * Keeps the signed-in user's profile and IM config in memory as ObservableValues. Both are seeded
 * from SpUtils when the object is first used, and every save or update method writes them back
 * under the same keys. Update methods edit the held model in place and then persist it with !!, so
 * they need a model already loaded by saveUserInfo or from the cache. Getters fall back to empty
 * strings, 0, 0.0 or false when nothing is loaded. A queue of quick user ids is filled by
 * addQuickUser and drained from the front by pollQuickUser, and clearSession drops this state.
 */
package com.cysabex.socialize.commmon.yunxin

import com.cysabex.socialize.commmon.network.ObservableValue
import com.cysabex.socialize.commmon.network.RequestBodies
import com.cysabex.socialize.commmon.network.model.TaskModel
import com.cysabex.socialize.commmon.network.retrofit.RxTransformers
import com.cysabex.socialize.commmon.publicapi.ApiManager
import com.cysabex.socialize.commmon.util.SpUtils
import com.cysabex.socialize.commmon.yunxin.model.UserInfoModel

object UserProvider {
    /** Callers reach the provider as UserProvider.instance too. */
    @JvmField
    val instance = this

    var chatReady = false
    var callReady = false
    /**
     * FIFO queue that allows duplicates: addQuickUser appends and pollQuickUser takes index 0.
     */
    var quickUsers = mutableListOf<String>()

    /**
     * Sends rtcId and type as one request body on the schedulers from applySchedulers; the reply
     * goes to SuccessConsumer and any error goes to ErrorConsumer.
     */
    fun reportRtcType(type: Int, rtcId: String) {
        val map = HashMap<String, Any>()
        map["rtcId"] = rtcId
        map["type"] = type
        ApiManager.service.reportRtcType(RequestBodies.getRequestBody(map))
            .compose(RxTransformers.applySchedulers())
            .subscribe(SuccessConsumer, ErrorConsumer)
    }

    /**
     * Set to true by addQuickUser and by a non-empty pollQuickUser, but never by removeQuickUser.
     */
    var quickUsersState = ObservableValue<Boolean>()

    var userInfo = ObservableValue<UserInfoModel>()
        .apply { value = SpUtils.get("USERINFOMODEL", UserInfoModel::class.java) }

    var imConfig = ObservableValue<UserInfoModel.IMConfigModel>()
        .apply { value = SpUtils.get("USERINFOMODEL_TOKENMODEL", UserInfoModel.IMConfigModel::class.java) }


    /**
     * Emptied by clearSession along with the other session state.
     */
    var tasks = HashMap<Int, TaskModel>();

    fun isImAccount(rolePayer: String): Boolean {
        return rolePayer == getImAccount()
    }

    /**
     * The Int amount is widened to compare with the Double balance; with balance 9.5, an amount of
     * 10 gives false, and with no user info the balance counts as 0.0.
     */
    fun hasEnoughBalance(amount: Int): Boolean {
        return (userInfo.value?.balance ?: 0.0) >= amount
    }

    fun isYouthMode(): Boolean {
        return (userInfo.value?.youthMode ?: false)
    }

    /**
     * Resets every in-memory field here except quickUsersState, then clears DialogQueue and
     * SpUtils.
     */
    fun clearSession() {
        chatReady = false
        callReady = false
        userInfo.value = null
        imConfig.value = null
        tasks.clear()
        quickUsers.clear()
        DialogQueue.clear()
        SpUtils.clear()
    }

    /**
     * Removes only the stored copies; the in-memory values stay readable until clearSession or a
     * restart.
     */
    fun clearCachedUserInfo() {
        SpUtils.remove("USERINFOMODEL")
        SpUtils.remove("USERINFOMODEL_TOKENMODEL")
    }

    fun hasImConfig(): Boolean {
        return imConfig.value != null
    }

    /**
     * A null levels keeps the current one; if no model is loaded the ?. writes are skipped and the
     * !! below throws.
     */
    fun updateUserInfo(
        balance: Double,
        balanceIncome: Double,
        idCardAuthed: Boolean,
        userMobile: String,
        userRealName: String,
        userIdCardNo: String,
        levels: UserInfoModel.LevelsModel?
    ) {
        userInfo.value?.balance = balance
        userInfo.value?.balanceIncome = balanceIncome
        userInfo.value?.idCardAuthed = idCardAuthed
        userInfo.value?.userMobile = userMobile
        userInfo.value?.userRealName = userRealName
        userInfo.value?.userIdCardNo = userIdCardNo

        levels?.let { userInfo.value?.levels = it }
        SpUtils.put("USERINFOMODEL", userInfo.value!!)
    }

    fun saveUserInfo(user: UserInfoModel) {
        userInfo.value = user
        SpUtils.put("USERINFOMODEL", userInfo.value!!)
    }

    fun updateAvatar(avatar: String) {
        userInfo.value?.avatar = avatar
        userInfo.value?.action = "avatar"
        // Assigning the same instance runs the setter again, after action is set.
        userInfo.value = userInfo.value
        SpUtils.put("USERINFOMODEL", userInfo.value!!)
    }


    /**
     * BalanceConsumer calls this with the value parsed from a refreshBalance reply.
     */
    fun updateBalance(balance: Double) {
        userInfo.value?.balance = balance
        SpUtils.put("USERINFOMODEL", userInfo.value!!)
    }

    /**
     * The String from the transformed stream reaches BalanceConsumer, which updates and persists
     * the balance; errors go to BalanceErrorConsumer.
     */
    fun refreshBalance() {
        ApiManager.service.queryBalance(1)
            .compose(RxTransformers.apiData())
            .subscribe(BalanceConsumer, BalanceErrorConsumer)
    }


    /**
     * Edits the model in place without reassigning userInfo.value, then persists it.
     */
    fun updateBalanceIncome(balanceIncome: Double) {
        userInfo.value?.balanceIncome = balanceIncome
        SpUtils.put("USERINFOMODEL", userInfo.value!!)
    }


    fun updateRealNameAuth(idCardAuthed: Boolean, name: String, idcard: String) {
        userInfo.value?.idCardAuthed = idCardAuthed
        userInfo.value?.userRealName = name
        userInfo.value?.userIdCardNo = idcard
        SpUtils.put("USERINFOMODEL", userInfo.value!!)
    }

    /**
     * Follows the same steps as updateAvatar, with the action "certified".
     */
    fun updateCertified(certified: Boolean) {
        userInfo.value?.certified = certified
        userInfo.value?.action = "certified"
        // Here too action is set before the reassignment.
        userInfo.value = userInfo.value;
        SpUtils.put("USERINFOMODEL", userInfo.value!!)
    }

    fun updateYouthMode(youthMode: Boolean) {
        userInfo.value?.youthMode = youthMode
        SpUtils.put("USERINFOMODEL", userInfo.value!!)
    }

    /**
     * Persisted under its own key, separate from the user model.
     */
    fun saveImConfig(token: UserInfoModel.IMConfigModel) {
        imConfig.value = token
        SpUtils.put("USERINFOMODEL_TOKENMODEL", imConfig.value!!)
    }

    fun getUserIdCardNo(): String {
        return userInfo.value?.userIdCardNo ?: ""
    }

    fun getUserMobile(): String {
        return userInfo.value?.userMobile ?: ""
    }

    fun getUserRealName(): String {
        return userInfo.value?.userRealName ?: ""
    }

    fun addQuickUser(id: String) {
        quickUsers.add(id)
        quickUsersState.value = true
    }

    /**
     * Removes every copy of id and leaves quickUsersState unchanged.
     */
    fun removeQuickUser(id: String) {
        quickUsers.removeIf { item -> item == id }
    }

    fun getAvatar(): String {
        return userInfo.value?.avatar ?: ""
    }

    fun getBalance(): Double {
        return userInfo.value?.balance ?: 0.0
    }

    /**
     * Empty when either the config or its chatRoomHall is absent.
     */
    fun getChatRoomId(): String {
        return imConfig.value?.chatRoomHall?.roomId ?: ""
    }

    fun getChatRoomName(): String {
        return imConfig.value?.chatRoomHall?.name ?: ""
    }

    /**
     * Reads the same field as getAvatar.
     */
    fun getAvatarUrl(): String {
        return userInfo.value?.avatar ?: ""
    }

    fun getImAccount(): String {
        return imConfig.value?.imAccount ?: ""
    }

    fun getImToken(): String {
        return imConfig.value?.imToken ?: ""
    }

    /**
     * For the queue [a, b], this returns a and leaves [b]; an empty queue returns "" and leaves
     * the state untouched.
     */
    fun pollQuickUser(): String {
        if (quickUsers.size == 0) {
            return ""
        }
        val s = quickUsers.get(0)
        quickUsers.removeAt(0)
        quickUsersState.value = true;
        return s
    }

    fun getUserId(): String {
        return userInfo.value?.id ?: ""
    }

    fun getNickname(): String {
        return userInfo.value?.nickname ?: ""
    }

    fun getGender(): Int {
        return userInfo.value?.gender ?: 0
    }

    fun isIdCardAuthed(): Boolean {
        return userInfo.value?.idCardAuthed ?: false
    }

    fun isCertified(): Boolean {
        return userInfo.value?.certified ?: false
    }

    fun hasUserInfo(): Boolean {
        return userInfo.value != null
    }
}
