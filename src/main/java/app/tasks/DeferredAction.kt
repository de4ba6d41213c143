/*
 * Packs a target and one argument together with a numeric tag, chosen by which constructor is
 * called, so the pair can later be run through the single Runnable entry point. run switches on
 * the tag. Cases 0 to 13 each cast the stored pair back to its constructor's types and hand them
 * to one callback. The last case decodes a query-string message for a PlayerWebView, turns it into
 * an event object through the view's parser, writes selected values back onto the view and
 * notifies its listener. The tag and the values are fixed at construction, so an instance repeats
 * the same call each time it runs.
 */
package app.tasks

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.FrameLayout
import com.batch.android.Batch
import com.batch.android.BatchAttributesFetchListener
import com.batch.android.BatchBannerView
import com.batch.android.BatchInboxFetcher
import com.batch.android.`BatchInboxFetcher$a`
import com.batch.android.`BatchInboxFetcher$b`
import com.batch.android.BatchTagCollectionsFetchListener
import com.batch.android.BatchUserDataEditor
import com.batch.android.a0_2
import com.batch.android.h0.z_2
import com.batch.android.p0.j_2
import com.dailymotion.android.player.sdk.PlayerWebView
import events.FullscreenToggleRequestedEvent
import logging.Logger
import java.net.URLDecoder

/**
 * Runnable that invokes one of several deferred callbacks, selected by [actionId].
 */
class DeferredAction : Runnable {
    /**
     * Set only by the constructors, to one fixed value from 0 to 14 per overload. run matches on
     * it, and any value outside 0 to 13 falls through to the PlayerWebView branch.
     */
    val actionId: Int
    /**
     * Held as Any? so one class can carry every overload's pair. run casts it back, and a mismatch
     * with actionId would fail with ClassCastException.
     */
    val target: Any?
    val argument: Any?

    constructor(target: TeamsViewModel, bitmap: Bitmap?) {
        actionId = 0
        this.target = target
        argument = bitmap
    }

    constructor(context: Context?, execData: com.batch.android.t0.c_2?) {
        actionId = 1
        target = context
        argument = execData
    }

    constructor(target: BatchBannerView?, argument: View?) {
        actionId = 2
        this.target = target
        this.argument = argument
    }

    /**
     * Tags 2 and 3 share a BatchBannerView target. Because FrameLayout is a View, a
     * FrameLayout-typed argument selects this more specific overload, and only a value typed as a
     * plain View reaches tag 2.
     */
    constructor(target: BatchBannerView?, argument: FrameLayout?) {
        actionId = 3
        this.target = target
        this.argument = argument
    }

    constructor(target: BatchInboxFetcher.OnNewNotificationsFetchedListener?, payload: String?) {
        actionId = 4
        this.target = target
        argument = payload
    }

    constructor(target: BatchInboxFetcher.OnNextPageFetchedListener?, payload: String?) {
        actionId = 5
        this.target = target
        argument = payload
    }

    constructor(target: List<Any?>?, query: z_2?) {
        actionId = 6
        this.target = target
        argument = query
    }

    constructor(target: BatchAttributesFetchListener?, argument: HashMap<*, *>?) {
        actionId = 7
        this.target = target
        this.argument = argument
    }

    constructor(target: BatchTagCollectionsFetchListener?, collections: Map<*, *>?) {
        actionId = 8
        this.target = target
        argument = collections
    }

    constructor(target: com.batch.android.o0.a_2?, context: Context?) {
        actionId = 9
        this.target = target
        argument = context
    }

    /**
     * Tags 10 and 11 share the same target type and are told apart only by the static type of the
     * second argument, as are tags 12 and 13 below.
     */
    constructor(target: com.batch.android.p0.f_2?, context: Context?) {
        actionId = 10
        this.target = target
        argument = context
    }

    constructor(target: com.batch.android.p0.f_2?, lpsCallback: com.batch.android.o0.i.f_2?) {
        actionId = 11
        this.target = target
        argument = lpsCallback
    }

    constructor(target: j_2?, workInfos: List<Any?>?) {
        actionId = 12
        this.target = target
        argument = workInfos
    }

    constructor(target: j_2?, context: Context?) {
        actionId = 13
        this.target = target
        argument = context
    }

    /**
     * Tag 14 is the only tag the else branch of run is built for. The message is the URL-encoded
     * query string that is parsed there.
     */
    constructor(target: PlayerWebView?, message: String?) {
        actionId = 14
        this.target = target
        argument = message
    }

    override fun run() {
        when (actionId) {
            0 -> {
                // These casts are non-null, so a null view model or a null bitmap from the
                // constructor throws here instead of reaching onBitmapLoaded.
                val model = target as TeamsViewModel
                val avatar = argument as Bitmap
                model.bitmapListener.onBitmapLoaded(avatar)
            }

            // Cases 1 to 13 use nullable casts, so null values stored by a constructor are passed
            // unchanged to the callee.
            1 -> Batch.l(target as Context?, argument as com.batch.android.t0.c_2?)
            2 -> BatchBannerView.b(target as BatchBannerView?, argument as View?)
            3 -> BatchBannerView.a(target as BatchBannerView?, argument as FrameLayout?)
            4 -> `BatchInboxFetcher$a`.c(
                target as BatchInboxFetcher.OnNewNotificationsFetchedListener?,
                argument as String?
            )
            5 -> `BatchInboxFetcher$b`.b(
                target as BatchInboxFetcher.OnNextPageFetchedListener?,
                argument as String?
            )
            6 -> BatchUserDataEditor.k(target as List<Any?>?, argument as z_2?)
            7 -> a0_2.d(target as BatchAttributesFetchListener?, argument as HashMap<*, *>?)
            8 -> a0_2.c(target as BatchTagCollectionsFetchListener?, argument as Map<*, *>?)
            9 -> com.batch.android.o0.a_2.c(target as com.batch.android.o0.a_2?, argument as Context?)
            10 -> com.batch.android.p0.f_2.a(target as com.batch.android.p0.f_2?, argument as Context?)
            11 -> com.batch.android.p0.f_2.i(
                target as com.batch.android.p0.f_2?,
                argument as com.batch.android.o0.i.f_2?
            )
            12 -> j_2.a(target as j_2?, argument as List<Any?>?)
            13 -> j_2.j(target as j_2?, argument as Context?)
            else -> {
                // Both casts are non-null, so a null view or a null message throws before any
                // parsing starts.
                val playerWebView = target as PlayerWebView
                val message = argument as String
                var parts: Array<String>

                // Decoding happens before splitting, so an encoded '&' or '=' inside a value
                // becomes a separator. For example, "event%3Dseeked%26time%3D12.5" decodes to
                // "event=seeked&time=12.5", which gives data = {event=seeked, time=12.5}.
                val decoded = URLDecoder.decode(message)
                val data = HashMap<String, String?>()
                // The message is a query string of "key=value" pairs separated by '&'
                for (token in decoded.split("&").toTypedArray()) {
                    // A bare "muted" is stored with a null value. "key=" gives an empty-string
                    // value because split keeps trailing empties. "a=b=c" splits into three parts,
                    // so it is logged and left out. A repeated key keeps its last value.
                    parts = token.split("=").toTypedArray()
                    if (parts.size == 1) {
                        data[parts[0]] = null
                    } else if (parts.size == 2) {
                        data[parts[0]] = parts[1]
                    } else {
                        Logger.error("bad param: $token")
                    }
                }

                // A message with no event key, or with an event key that has no value, is only
                // logged. No field changes and no listener runs.
                val event = data["event"]
                if (event == null) {
                    Logger.error("bad event 2: $decoded")
                } else {
                    if (event != "timeupdate") {
                        // Every event except timeupdate is logged at debug level, tagged with the
                        // view's hash code.
                        Logger.debug("[%d] event %s", playerWebView.hashCode(), decoded)
                    }

                    // The !! throws when q is null, before any field on the view has been written.
                    val eventParser = playerWebView.q!!
                    // Each known event name maps to one parser method, and the methods that also
                    // take data read their parameters from the parsed map.
                    // fullscreen_toggle_requested builds its event directly, and unknown names go
                    // to genericEvent.
                    val info = when (event) {
                        "chromecast_requested" -> eventParser.chromecastRequested(decoded)
                        "ad_end" -> eventParser.adEnd(decoded)
                        "ad_pause" -> eventParser.adPause(decoded)
                        "ad_start" -> eventParser.adStart(decoded)
                        "volumechange" -> eventParser.volumeChange(decoded, data)
                        "ad_play" -> eventParser.adPlay(decoded)
                        "progress" -> eventParser.progress(decoded, data)
                        "seeked" -> eventParser.seeked(decoded, data)
                        "qualitychange" -> eventParser.qualityChange(decoded, data)
                        "controlschange" -> eventParser.controlsChange(decoded, data)
                        "playing" -> eventParser.playing(decoded)
                        "like_requested" -> eventParser.likeRequested(decoded)
                        "gesture_end" -> eventParser.gestureEnd(decoded)
                        "add_to_collection_requested" -> eventParser.addToCollectionRequested(decoded)
                        "loadedmetadata" -> eventParser.loadedMetadata(decoded)
                        "end" -> eventParser.end(decoded)
                        "play" -> eventParser.play(decoded)
                        "error" -> eventParser.error(decoded, data)
                        "pause" -> eventParser.pause(decoded)
                        "start" -> eventParser.start(decoded)
                        "watch_later_requested" -> eventParser.watchLaterRequested(decoded)
                        "durationchange" -> eventParser.durationChange(decoded, data)
                        "ad_timeupdate" -> eventParser.adTimeUpdate(decoded, data)
                        "gesture_start" -> eventParser.gestureStart(decoded)
                        "qualitiesavailable" -> eventParser.qualitiesAvailable(decoded)
                        "menu_did_hide" -> eventParser.menuDidHide(decoded)
                        "menu_did_show" -> eventParser.menuDidShow(decoded)
                        "apiready" -> eventParser.apiReady(decoded)
                        "video_end" -> eventParser.videoEnd(decoded)
                        "video_start" -> eventParser.videoStart(decoded, data)
                        "videochange" -> eventParser.videoChange(decoded)
                        "playback_ready" -> eventParser.playbackReady(decoded)
                        "timeupdate" -> eventParser.timeUpdate(decoded, data)
                        "seeking" -> eventParser.seeking(decoded, data)
                        "fullscreen_toggle_requested" -> FullscreenToggleRequestedEvent(decoded)
                        "share_requested" -> eventParser.shareRequested(decoded)
                        else -> eventParser.genericEvent(decoded)
                    }

                    // This match is keyed on the eventName of the returned object rather than on
                    // the raw event string, so what is written back depends on what the parser
                    // reports. In the seeked example, f becomes 12.5f.
                    when (info.eventName) {
                        "qualitychange" -> {
                            playerWebView.u = data["quality"]
                        }

                        "seeked" -> {
                            // The !! and toFloat throw if time is missing or not numeric. That
                            // ends run before the listener call and the repost below; the same
                            // holds for the other forced reads in this block.
                            playerWebView.f = data["time"]!!.toFloat()
                        }

                        "end" -> {}
                        "seeking" -> {
                            playerWebView.f = data["time"]!!.toFloat()
                        }

                        "timeupdate" -> {
                            playerWebView.f = data["time"]!!.toFloat()
                        }

                        "progress" -> {
                            playerWebView.G = data["time"]!!.toFloat()
                        }

                        "durationchange" -> {
                            playerWebView.H = data["duration"]!!.toFloat()
                        }

                        "playback_ready" -> {
                            // Flags such as t, r and s are only ever set to true here; no event in
                            // this block clears them.
                            playerWebView.t = true
                        }

                        "apiready" -> {
                            playerWebView.r = true
                        }

                        "ad_play" -> {
                            playerWebView.g = true
                        }

                        "ad_pause" -> {
                            playerWebView.g = false
                        }

                        "play" -> {
                            // play and pause set B and g to opposite values, while the ad events
                            // change only g.
                            playerWebView.B = false
                            playerWebView.g = true
                        }

                        "pause" -> {
                            playerWebView.B = true
                            playerWebView.g = false
                        }

                        "menu_did_show" -> {
                            // Menu and gesture events drive the same flag e. Show and start set
                            // it, and hide and end clear it, so whichever of these events arrives
                            // last decides its value.
                            playerWebView.e = true
                        }

                        "menu_did_hide" -> {
                            playerWebView.e = false
                        }

                        "gesture_start" -> {
                            playerWebView.e = true
                        }

                        "gesture_end" -> {
                            playerWebView.e = false
                        }

                        "volumechange" -> {
                            // The volume value must be present and numeric, as with time above. c
                            // is forced non-null here, unlike the guarded checks below.
                            playerWebView.m = data["volume"]!!.toFloat()
                            playerWebView.c!!.removeCallbacks(null)
                        }

                        "controlschange", "start" -> {
                            playerWebView.c!!.removeCallbacks(null)
                        }

                        "loadedmetadata" -> {
                            playerWebView.s = true
                        }

                        else -> {}
                    }

                    // The listener runs after the fields above are written, so it sees the view's
                    // updated values.
                    if (playerWebView.w != null) {
                        playerWebView.w!!.a(info)
                    }

                    if (playerWebView.c != null) {
                        // Removing j before posting it again leaves at most one pending copy of j
                        // however many events arrive. Each event also moves that copy to the back
                        // of c's queue.
                        playerWebView.c!!.removeCallbacks(playerWebView.j)
                    }

                    if (playerWebView.c != null) {
                        playerWebView.c!!.post(playerWebView.j)
                    }
                }
            }
        }
    }
}
