/*
 * Turns player event names and their key/value parameters into ParsedField objects. Events without
 * data become a CodedField with a fixed number, events with one value a ValuedField with a fixed
 * number, and volume, controls and errors get their own field types. A missing key is passed on as
 * null, or as false for the two boolean flags; only parseQualities parses a raw query string
 * itself.
 */
package app.media

import fields.ControlsField
import fields.CodedField
import fields.ErrorField
import fields.ParsedField
import fields.ValuedField
import fields.VolumeField

/**
 * The Dailymotion player SDK's event parser that R8 merged into the Dagger module class
 * MediaFieldParser, moved here unchanged. It builds the SDK's event objects (renamed fields.*),
 * which no served package provides, so this file stays out of the build.
 */
class MediaFieldParserEvents {
    /**
     * A CodedField keeps only the raw text and its number, so the number alone tells these events
     * apart; reusing one would make two events indistinguishable.
     */
    fun parseSeekStart(v: String): ParsedField = CodedField(v, 16)
    fun parseSeekEnd(v: String): ParsedField = CodedField(v, 17)
    fun parseSeekFailed(v: String): ParsedField = CodedField(v, 18)

    /**
     * A missing "time" key passes null as the value.
     */
    fun parseSeekTime(p: String, params: Map<String, String>): ParsedField =
        ValuedField(p, params["time"], 2)

    // Collects every "qualities[]=<value>" entry of an "&"-separated query string
    fun parseQualities(input: String): ParsedField {
        // Empty input yields a null value rather than an empty list.
        if (input.isEmpty()) return ValuedField(input, null)
        // Example: "qualities[]=720&foo=1&QUALITIES[]=1080" splits into three pairs and gives
        // ["720", "1080"].
        val pairs = input.split("&")
        if (pairs.size < 1) return ValuedField(input, null)
        val list = mutableListOf<String>()
        for (pair in pairs) {
            // Splits on every "=", so "qualities[]=a=b" keeps only "a". A pair with no "=" is
            // skipped.
            val kv = pair.split("=")
            // The key match ignores case. Values are kept as written and in order, duplicates
            // included.
            if (kv.size > 1 && kv[0].equals("qualities[]", true)) {
                // The value may be empty: "qualities[]=" splits into a key and an empty part, so
                // an empty string is added.
                list.add(kv[1])
            }
        }
        // Non-empty input with no matching key yields an empty list, not null.
        return ValuedField(input, list)
    }

    /**
     * The value is passed on as text, with no check against known qualities.
     */
    fun parseQuality(p: String, params: Map<String, String>): ParsedField =
        ValuedField(p, params["quality"], 3)

    /**
     * Pause, play, start, seek and rebuffer all read the same "time" key, so only the number
     * separates their fields.
     */
    fun parsePauseTime(p: String, params: Map<String, String>): ParsedField =
        ValuedField(p, params["time"], 4)

    fun parsePlayTime(p: String, params: Map<String, String>): ParsedField =
        ValuedField(p, params["time"], 5)

    fun parseBufferingStart(v: String): ParsedField = CodedField(v, 19)
    fun parseBufferingEnd(v: String): ParsedField = CodedField(v, 20)
    fun parseRebufferTime(p: String, params: Map<String, String>): ParsedField =
        ValuedField(p, params["time"], 6)

    fun parseEnded(v: String): ParsedField = CodedField(v, 21)
    fun parseStalled(v: String): ParsedField = CodedField(v, 22)
    /**
     * replay stays text here, unlike muted and controls, which are turned into Booleans.
     */
    fun parseReplay(p: String, params: Map<String, String>): ParsedField =
        ValuedField(p, params["replay"], 7)

    /**
     * muted is true only for "true" in any letter case. An absent key or any other text gives
     * false.
     */
    fun parseVolume(p: String, params: Map<String, String>): ParsedField =
        VolumeField(p, params["volume"], params["muted"]?.toBoolean() ?: false)

    fun parseClosed(v: String): ParsedField = CodedField(v, 23)
    fun applyScroll(a: Float, b: Float, c: Float, l: OffsetSink) {
        // Only a reaches the sink, and the second offset is always 0.
        l.setOffset(a, 0f)
    }
    /**
     * CodedField codes here run 0 to 23 and each is used once. ValuedField codes run 0 to 7.
     */
    fun parseMuxedStream(v: String): ParsedField = CodedField(v, 0)
    fun parseVideoStream(v: String): ParsedField = CodedField(v, 1)
    fun parseAudioStream(v: String): ParsedField = CodedField(v, 2)
    fun parseSubtitleStream(v: String): ParsedField = CodedField(v, 3)

    fun parseStartTime(p: String, params: Map<String, String>): ParsedField =
        ValuedField(p, params["time"], 0)

    fun parseLoadStart(v: String): ParsedField = CodedField(v, 4)
    fun parseLoadEnd(v: String): ParsedField = CodedField(v, 5)
    fun parseBuffer(v: String): ParsedField = CodedField(v, 6)
    /**
     * controls is true only for "true" in any letter case; an absent key or any other text gives
     * false.
     */
    fun parseControls(p: String, params: Map<String, String>): ParsedField =
        ControlsField(p, params["controls"]?.toBoolean() ?: false)

    /**
     * The duration is passed on as the parameter's text, unconverted.
     */
    fun parseDurationChange(p: String, params: Map<String, String>): ParsedField =
        ValuedField(p, params["duration"], 1)

    fun parseReady(v: String): ParsedField = CodedField(v, 7)
    /**
     * code, title and message are looked up separately, so any of them may be null in the
     * ErrorField.
     */
    fun parseError(p: String, params: Map<String, String>): ParsedField =
        ErrorField(p, params["code"], params["title"], params["message"])

    fun parseResize(v: String): ParsedField = CodedField(v, 8)
    fun parseFullscreen(v: String): ParsedField = CodedField(v, 9)
    fun parseExitFullscreen(v: String): ParsedField = CodedField(v, 10)
    fun parsePictureInPicture(v: String): ParsedField = CodedField(v, 11)
    fun parseCaptionsOn(v: String): ParsedField = CodedField(v, 12)
    fun parseCaptionsOff(v: String): ParsedField = CodedField(v, 13)
    fun parseMute(v: String): ParsedField = CodedField(v, 14)
    fun parseUnmute(v: String): ParsedField = CodedField(v, 15)
}
