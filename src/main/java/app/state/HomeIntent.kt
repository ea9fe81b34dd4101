/*
 * Defines the requests the home screen can issue, each as a data class that carries the arguments
 * for one request. The base class is sealed, so a `when` over HomeIntent can be checked for
 * exhaustiveness, and adding a subclass forces each such `when` to handle it. Every subclass
 * replaces toString with a hand-written label. Equals, hashCode and copy still come from the data
 * class and compare all constructor values.
 */
package app.state

import com.pellalia.library.base.IUiIntent

sealed class HomeIntent: IUiIntent {
    /**
     * The printed label is "Check", not the class name, so a search of log output has to use that
     * label.
     */
    data class CheckVersion(val versionCode: Int): HomeIntent(){
        override fun toString(): String {
            return "Check(versionCode=$versionCode)"
        }
    }
    data class Notice(val type: Int): HomeIntent(){
        override fun toString(): String {
            return "Notice(type=$type)"
        }
    }
    /**
     * The coin value is held as a String and num as an Int, and nothing in this class checks their
     * format or range.
     */
    data class SendRedPacket(val remark: String, val coin: String, val num: Int): HomeIntent(){
        override fun toString(): String {
            return "SendRedPacket(remark=$remark, coin=$coin, num=$num)"
        }
    }

    data class OpenRedPacket(val redPacketId: Int): HomeIntent(){
        override fun toString(): String {
            return "OpenRedPacket(redPacketId=$redPacketId)"
        }
    }

    data class SendVoiceBubble(val content: String, val voiceDuration: String): HomeIntent(){
        override fun toString(): String {
            return "SendVoiceBubble(content=$content, voiceDuration=$voiceDuration)"
        }
    }

    data class PokeBubble(val type: Int) : HomeIntent(){
        override fun toString(): String {
            return "PokeBubble(type=$type)"
        }
    }

    data class MatchMarriage(val type: Int) : HomeIntent(){
        override fun toString(): String {
            return "MatchMarriage(type=$type)"
        }
    }

    data class GetMatchCover(val type: Int) : HomeIntent(){
        override fun toString(): String {
            return "GetMatchCover(type=$type)"
        }
    }

    data class MatchGlamour(val type: Int) : HomeIntent(){
        override fun toString(): String {
            return "MatchGlamour(type=$type)"
        }
    }

    /**
     * The printed label is "MatchSlid", and MatchSlideView below prints "MatchSlidView", so
     * neither label matches its class name.
     */
    data class MatchSlide(val pageNo: String) : HomeIntent(){
        override fun toString(): String {
            return "MatchSlid(pageNo=$pageNo)"
        }
    }

    data class MatchSlideView(val viewUserId: String) : HomeIntent(){
        override fun toString(): String {
            return "MatchSlidView(viewUserId=$viewUserId)"
        }
    }

    data class MatchCover(val cover: String) : HomeIntent(){
        override fun toString(): String {
            return "MatchCover(cover=$cover)"
        }
    }

    data class GetMarriageSet(val type: Int) : HomeIntent(){
        override fun toString(): String {
            return "GetMarriageSet(type=$type)"
        }
    }

    data class MarriageSet(val enable: Boolean) : HomeIntent(){
        override fun toString(): String {
            return "MarriageSet(enable=$enable)"
        }
    }

    /**
     * The area list prints through List.toString, so ["a", "b"] appears as area=[a, b]. Two
     * intents are equal only when their lists hold equal items in the same order.
     */
    data class ThrowBottle(val area: List<String>, val content: String) : HomeIntent(){
        override fun toString(): String {
            return "ThrowBottle(area=$area, content=$content)"
        }
    }

    /**
     * Unlike ThrowBottle, area may be null here, and toString then prints area=null.
     */
    data class OpenBottle(val area: List<String>?, val type: Int) : HomeIntent(){
        override fun toString(): String {
            return "OpenBottle(area=$area, type=$type)"
        }
    }

    data class ReplyBottle(val bottleId: Int) : HomeIntent(){
        override fun toString(): String {
            return "ReplyBottle(bottleId=$bottleId)"
        }
    }

    data class BottleSetting(val type: Int) : HomeIntent(){
        override fun toString(): String {
            return "BottleSetting(type=$type)"
        }
    }
}
