/*
 * Defines the closed set of user-related requests a screen can send as IUiIntent values, each data
 * subclass carrying only that request's parameters, with no shared state between them.
 */
package app.state

import com.pellalia.library.base.IUiIntent

/**
 * Being sealed, all subclasses are declared here, so a when over UserIntent can be exhaustive
 * without an else branch.
 */
sealed class UserIntent : IUiIntent{

    data class UserInfo(val userId: Int) : UserIntent()

    data class Sign(val type: Int) : UserIntent()

    data class DailyTask(val type: Int) : UserIntent()

    data class UserTask(val code: String) : UserIntent()

    data class GetReward(val taskId: String) : UserIntent()

    data class UserIdentity(val type: Int) : UserIntent()

    data class GetNotify(val type: Int) : UserIntent()

    /**
     * The three flags travel together, so one intent always sends the full set of toggles.
     */
    data class NotifySetting(val push: Boolean, val shock: Boolean, val voice: Boolean) :
        UserIntent()

    data class Identity(val name: String, val idCardNo: String) : UserIntent()

    data class Person(val imageUrl: String) : UserIntent()

    data class UserPerson(val type: Int) : UserIntent()

    data class UpdatePassword(val password: String, val code: String) : UserIntent()

    data class Report(
        val violatedUserNo: String, val violatedTag: String,
        val images: String, val remark: String
    ) : UserIntent()

    data class Check(val versionCode: Int) : UserIntent()

    data class Tag(val group: String) : UserIntent()

    data class UserBan(val pageNo: String) : UserIntent()

    data class Summary(val type: Int) : UserIntent()

    data class GetImageReward(val code: String) : UserIntent()
}
