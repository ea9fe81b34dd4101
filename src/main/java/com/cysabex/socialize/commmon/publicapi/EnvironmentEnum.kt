package com.cysabex.socialize.commmon.publicapi

/**
 * The server environments: type is what the app stores under CZYURLTYPE, api the API base URL,
 * imkey the NetEase Yunxin app key, volcengine the analytics app id. Hosts and keys are
 * placeholders.
 */
enum class EnvironmentEnum(
    val type: Int,
    val envName: String,
    val api: String,
    val imkey: String,
    val volcengine: String
) {
    DEVELOP(0, "develop", "https://api-dev.heartapp.example/", "YOUR_NIM_APP_KEY_DEV", "YOUR_VOLCENGINE_APP_ID_DEV"),
    TEST(1, "test", "https://api-test.heartapp.example/", "YOUR_NIM_APP_KEY_TEST", "YOUR_VOLCENGINE_APP_ID_TEST"),
    ONLINE(2, "online", "https://api.heartapp.example/", "YOUR_NIM_APP_KEY", "YOUR_VOLCENGINE_APP_ID")
}
