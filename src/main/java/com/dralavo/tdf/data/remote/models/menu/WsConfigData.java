/*
 * Holds a configuration record and the kotlinx.serialization serializer that maps it to the serial
 * keys declared in the descriptor. The record has a required version string, a season defaulting
 * to 2021, menu content, several address strings, a string list, ads, game and VIP settings, and
 * two flags. Four elements are required: "android_version", "vip", "hide_caravan" and
 * "hide_caravan_inner". The mask constructor throws a missing-field exception when any of these
 * was not decoded, and fills each optional field that was not seen with null, or with 2021 for the
 * season. Nested objects are delegated to the serializers of WsMenuContent, WsAdsConfig,
 * WsGameConfig and WsVipConfig. serialize writes the required elements every time and skips
 * optional ones still at their default unless the encoder asks for defaults.
 */
package com.dralavo.tdf.data.remote.models.menu;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.common.b_2;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.model3.NullSafeAppender;
import text.TextBuilder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;

@kotlinx.serialization.Serializable
public final class WsConfigData {
    public static final Companion Companion = new Companion(null);

    public final String conditionsUrl;
    /**
     * Defaults to 2021 when the "millesime" key is absent; serialize omits it again when it equals
     * 2021.
     */
    public final int season;

    public final String toolbarAdsRedirectionUrl;

    /**
     * Required and decoded with decodeStringElement, so it is non-null after deserialization,
     * which hashCode relies on.
     */
    public final String version;

    public final String clubAuthenticationUrl;

    public final WsAdsConfig adsConfig;

    /**
     * Filled from the "fromTo" key; null when absent.
     */
    public final String raceDates;

    /**
     * Required key "hide_caravan". It has no default, so input lacking it fails decoding instead
     * of reading false.
     */
    public final boolean hideCaravan;

    /**
     * Required key "hide_caravan_inner", with the same no-default rule as hideCaravan.
     */
    public final boolean hideInnerSpectatorOption;

    public final WsGameConfig gameConfig;

    public final WsMenuContent wsMenuContent;

    /**
     * Required "vip" element, decoded with the non-nullable element call; hashCode calls its
     * hashCode without a null check.
     */
    public final WsVipConfig vipAccessCode;

    /**
     * Decoded from the "splash_urls" array as an ArrayList of strings. An absent key leaves null,
     * not an empty list.
     */
    public final List<String> interstitialsRedirectionsUrls;

    // Bit n of seenMask tells whether element n was present; 3585 marks the required elements 0, 9, 10 and 11.
    public WsConfigData(int seenMask, String version, int season, String raceDates, WsMenuContent wsMenuContent, String conditionsUrl, String toolbarAdsRedirectionUrl, List interstitialsRedirectionsUrls, WsAdsConfig adsConfig, WsGameConfig gameConfig, WsVipConfig vipAccessCode, boolean hideCaravan, boolean hideInnerSpectatorOption, String clubAuthenticationUrl) {
        // For example, input without "vip" yields a mask missing 512, so seenMask & 3585 is 3073.
        // The test then fails, and throwMissingFieldException receives both masks so it can report
        // which required keys are absent.
        if (3585 != (seenMask & 3585)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3585, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // version is required, so after the check above it is copied without consulting its bit;
        // vipAccessCode and both flags are handled the same way further down.
        this.version = version;
        if ((seenMask & 2) == 0) {
            // Bit 1 (value 2) governs season. This 2021 must stay equal to the 2021 in serialize,
            // so that omitting the key and decoding it back gives the same season.
            this.season = 2021;
        } else {
            this.season = season;
        }
        if ((seenMask & 4) == 0) {
            this.raceDates = null;
        } else {
            this.raceDates = raceDates;
        }
        if ((seenMask & 8) == 0) {
            this.wsMenuContent = null;
        } else {
            this.wsMenuContent = wsMenuContent;
        }
        if ((seenMask & 16) == 0) {
            this.conditionsUrl = null;
        } else {
            this.conditionsUrl = conditionsUrl;
        }
        if ((seenMask & 32) == 0) {
            this.toolbarAdsRedirectionUrl = null;
        } else {
            this.toolbarAdsRedirectionUrl = toolbarAdsRedirectionUrl;
        }
        if ((seenMask & 64) == 0) {
            this.interstitialsRedirectionsUrls = null;
        } else {
            this.interstitialsRedirectionsUrls = interstitialsRedirectionsUrls;
        }
        if ((seenMask & 128) == 0) {
            this.adsConfig = null;
        } else {
            this.adsConfig = adsConfig;
        }
        if ((seenMask & 256) == 0) {
            this.gameConfig = null;
        } else {
            this.gameConfig = gameConfig;
        }
        this.vipAccessCode = vipAccessCode;
        this.hideCaravan = hideCaravan;
        this.hideInnerSpectatorOption = hideInnerSpectatorOption;
        // Bit 12 (value 4096) is "club_base_url". Bits 9 to 11 are not tested above because those
        // elements are required.
        if ((seenMask & 4096) == 0) {
            this.clubAuthenticationUrl = null;
        } else {
            this.clubAuthenticationUrl = clubAuthenticationUrl;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WsConfigData)) {
            return false;
        }
        WsConfigData wsConfigData = (WsConfigData) other;
        // Fields are compared in element order, version first, and the method returns false at the
        // first differing pair; the int and boolean fields use !=.
        if (!b_2.a(this.version, wsConfigData.version)) {
            return false;
        }
        if (this.season != wsConfigData.season) {
            return false;
        }
        if (!b_2.a(this.raceDates, wsConfigData.raceDates)) {
            return false;
        }
        if (!b_2.a(this.wsMenuContent, wsConfigData.wsMenuContent)) {
            return false;
        }
        if (!b_2.a(this.conditionsUrl, wsConfigData.conditionsUrl)) {
            return false;
        }
        if (!b_2.a(this.toolbarAdsRedirectionUrl, wsConfigData.toolbarAdsRedirectionUrl)) {
            return false;
        }
        if (!b_2.a(this.interstitialsRedirectionsUrls, wsConfigData.interstitialsRedirectionsUrls)) {
            return false;
        }
        if (!b_2.a(this.adsConfig, wsConfigData.adsConfig)) {
            return false;
        }
        if (!b_2.a(this.gameConfig, wsConfigData.gameConfig)) {
            return false;
        }
        if (!b_2.a(this.vipAccessCode, wsConfigData.vipAccessCode)) {
            return false;
        }
        if (this.hideCaravan != wsConfigData.hideCaravan) {
            return false;
        }
        if (this.hideInnerSpectatorOption != wsConfigData.hideInnerSpectatorOption) {
            return false;
        }
        if (!b_2.a(this.clubAuthenticationUrl, wsConfigData.clubAuthenticationUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses a 31-multiplier chain in element order: each field's hash is added, then the
        // running total is multiplied by 31, and null nested values add 0. For example, with
        // version hash h and season 3, the first step gives (h * 31 + 3) * 31.
        int hashCode = ((this.version.hashCode() * 31) + this.season) * 31;
        String raceDates = this.raceDates;
        int clubHash = 0;
        int hashCode2 = (hashCode + (raceDates == null ? 0 : raceDates.hashCode())) * 31;
        WsMenuContent wsMenuContent = this.wsMenuContent;
        int hashCode3 = (hashCode2 + (wsMenuContent == null ? 0 : wsMenuContent.hashCode())) * 31;
        String conditionsUrl = this.conditionsUrl;
        int hashCode4 = (hashCode3 + (conditionsUrl == null ? 0 : conditionsUrl.hashCode())) * 31;
        String toolbarAdsRedirectionUrl = this.toolbarAdsRedirectionUrl;
        int hashCode5 = (hashCode4 + (toolbarAdsRedirectionUrl == null ? 0 : toolbarAdsRedirectionUrl.hashCode())) * 31;
        List<String> list = this.interstitialsRedirectionsUrls;
        int hashCode6 = (hashCode5 + (list == null ? 0 : list.hashCode())) * 31;
        WsAdsConfig wsAdsConfig = this.adsConfig;
        int hashCode7 = (hashCode6 + (wsAdsConfig == null ? 0 : wsAdsConfig.hashCode())) * 31;
        WsGameConfig wsGameConfig = this.gameConfig;
        int hashCode8 = (hashCode7 + (wsGameConfig == null ? 0 : wsGameConfig.hashCode())) * 31;
        WsVipConfig wsVipConfig = this.vipAccessCode;
        // Relies on vipAccessCode being non-null, which decoding ensures because "vip" is required
        // and decoded with a non-nullable serializer.
        int hashCode9 = (wsVipConfig.hashCode() + hashCode8) * 31;
        // Booleans hash as 1 or 0. A true hideCaravan adds 1 before two further multiplications by
        // 31, raising the result by 961 (modulo int overflow).
        int hideCaravanHash = this.hideCaravan ? 1 : 0;
        int hashCode10 = (hashCode9 + hideCaravanHash) * 31;
        int hideInnerHash = this.hideInnerSpectatorOption ? 1 : 0;
        int hashCode11 = (hashCode10 + hideInnerHash) * 31;
        String clubUrl = this.clubAuthenticationUrl;
        if (clubUrl != null) {
            clubHash = clubUrl.hashCode();
        }
        return hashCode11 + clubHash;
    }

    @Override
    public String toString() {
        // Lists every field in element order inside WsConfigData(...), with the last field and the
        // closing parenthesis added through NullSafeAppender.
        return NullSafeAppender.appendNullable(TextBuilder.start("WsConfigData(version=").append(this.version).append(", season=").append(this.season).append(", raceDates=").append((Object) this.raceDates).append(", wsMenuContent=").append(this.wsMenuContent).append(", conditionsUrl=").append((Object) this.conditionsUrl).append(", toolbarAdsRedirectionUrl=").append((Object) this.toolbarAdsRedirectionUrl).append(", interstitialsRedirectionsUrls=").append(this.interstitialsRedirectionsUrls).append(", adsConfig=").append(this.adsConfig).append(", gameConfig=").append(this.gameConfig).append(", vipAccessCode=").append(this.vipAccessCode).append(", hideCaravan=").append(this.hideCaravan).append(", hideInnerSpectatorOption=").append(this.hideInnerSpectatorOption).append(", clubAuthenticationUrl="), this.clubAuthenticationUrl, ')');
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }

        public final KSerializer<WsConfigData> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<WsConfigData> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Declares 13 elements. Each index is the bit position used in the presence masks, so
            // the order of the addElement calls fixes both the constructor's bit tests and the
            // switch cases in deserialize.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dralavo.tdf.data.remote.models.menu.WsConfigData", INSTANCE, 13);
            // false marks a required element. This one, "vip", "hide_caravan" and
            // "hide_caravan_inner" are the only ones marked false, matching 3585.
            serialDescriptor.addElement("android_version", false);
            // Serial keys differ from field names: "millesime" fills season, "fromTo" raceDates,
            // "menu" wsMenuContent, "cgu" conditionsUrl, "splash_urls"
            // interstitialsRedirectionsUrls, "ads_banner" adsConfig, "game" gameConfig and
            // "club_base_url" clubAuthenticationUrl.
            serialDescriptor.addElement("millesime", true);
            serialDescriptor.addElement("fromTo", true);
            serialDescriptor.addElement("menu", true);
            serialDescriptor.addElement("cgu", true);
            serialDescriptor.addElement("url_skoda", true);
            serialDescriptor.addElement("splash_urls", true);
            serialDescriptor.addElement("ads_banner", true);
            serialDescriptor.addElement("game", true);
            serialDescriptor.addElement("vip", false);
            serialDescriptor.addElement("hide_caravan", false);
            serialDescriptor.addElement("hide_caravan_inner", false);
            serialDescriptor.addElement("club_base_url", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer raceDatesSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            // The order must match the descriptor. version, season, vip and the two flags use
            // non-nullable serializers, while every other element is wrapped as nullable.
            return new KSerializer[]{stringSerializer, IntSerializer.INSTANCE, raceDatesSerializer, BuiltinSerializersKt.getNullable(WsMenuContent.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable((KSerializer) (new ArrayListSerializer((KSerializer) stringSerializer))), BuiltinSerializersKt.getNullable(WsAdsConfig.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(WsGameConfig.$serializer.INSTANCE), WsVipConfig.$serializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public WsConfigData deserialize(Decoder decoder) {
            b_2.g(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // In sequential mode the format supplies every element in descriptor order without
            // indices, so no loop is needed.
            boolean sequential = input.decodeSequentially();
            // version starts null only for the indexed path. If its key never arrives, the
            // constructor's required-element check throws before null can be stored.
            String version = null;
            Object wsMenuContent;
            Object conditionsUrl;
            Object toolbarAdsRedirectionUrl;
            Object interstitialsRedirectionsUrls;
            Object adsConfig;
            Object gameConfig;
            Object vipAccessCode;
            Object clubAuthenticationUrl;
            boolean hideCaravan;
            Object raceDates;
            boolean hideInnerSpectatorOption;
            int season;
            int seenMask;
            if (sequential) {
                version = input.decodeStringElement(serialDescriptor, 0);
                season = input.decodeIntElement(serialDescriptor, 1);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                raceDates = input.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, (Object) null);
                wsMenuContent = input.decodeNullableSerializableElement(serialDescriptor, 3, WsMenuContent.$serializer.INSTANCE, (Object) null);
                conditionsUrl = input.decodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, (Object) null);
                toolbarAdsRedirectionUrl = input.decodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, (Object) null);
                interstitialsRedirectionsUrls = input.decodeNullableSerializableElement(serialDescriptor, 6, new ArrayListSerializer((KSerializer) stringSerializer), (Object) null);
                adsConfig = input.decodeNullableSerializableElement(serialDescriptor, 7, WsAdsConfig.$serializer.INSTANCE, (Object) null);
                gameConfig = input.decodeNullableSerializableElement(serialDescriptor, 8, WsGameConfig.$serializer.INSTANCE, (Object) null);
                vipAccessCode = input.decodeSerializableElement(serialDescriptor, 9, WsVipConfig.$serializer.INSTANCE, (Object) null);
                hideCaravan = input.decodeBooleanElement(serialDescriptor, 10);
                hideInnerSpectatorOption = input.decodeBooleanElement(serialDescriptor, 11);
                clubAuthenticationUrl = input.decodeNullableSerializableElement(serialDescriptor, 12, stringSerializer, (Object) null);
                // 8191 is 2^13 - 1, marking all 13 elements present, which also satisfies the 3585
                // required check.
                seenMask = 8191;
            } else {
                conditionsUrl = null;
                raceDates = null;
                wsMenuContent = null;
                vipAccessCode = null;
                gameConfig = null;
                interstitialsRedirectionsUrls = null;
                adsConfig = null;
                toolbarAdsRedirectionUrl = null;
                clubAuthenticationUrl = null;
                // The values here are placeholders. The constructor discards any value whose bit
                // stays clear, e.g. season 0 becomes 2021 when "millesime" never appears.
                seenMask = 0;
                hideCaravan = false;
                season = 0;
                hideInnerSpectatorOption = false;
                boolean reading = true;

                while (reading) {
                    int index = input.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            version = input.decodeStringElement(serialDescriptor, 0);
                            seenMask |= 1;
                            break;
                        case 1:
                            season = input.decodeIntElement(serialDescriptor, 1);
                            seenMask |= 2;
                            break;
                        case 2:
                            // Each case passes the value decoded so far as the previous value, so
                            // a repeated key gives the decoder the earlier value to replace.
                            raceDates = input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, raceDates);
                            seenMask |= 4;
                            break;
                        case 3:
                            wsMenuContent = input.decodeNullableSerializableElement(serialDescriptor, 3, WsMenuContent.$serializer.INSTANCE, wsMenuContent);
                            seenMask |= 8;
                            break;
                        case 4:
                            conditionsUrl = input.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, conditionsUrl);
                            seenMask |= 16;
                            break;
                        case 5:
                            toolbarAdsRedirectionUrl = input.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, toolbarAdsRedirectionUrl);
                            seenMask |= 32;
                            break;
                        case 6:
                            // A fresh ArrayListSerializer of strings reads the "splash_urls"
                            // array, or null.
                            interstitialsRedirectionsUrls = input.decodeNullableSerializableElement(serialDescriptor, 6, new ArrayListSerializer((KSerializer) StringSerializer.INSTANCE), interstitialsRedirectionsUrls);
                            seenMask |= 64;
                            break;
                        case 7:
                            adsConfig = input.decodeNullableSerializableElement(serialDescriptor, 7, WsAdsConfig.$serializer.INSTANCE, adsConfig);
                            seenMask |= 128;
                            break;
                        case 8:
                            gameConfig = input.decodeNullableSerializableElement(serialDescriptor, 8, WsGameConfig.$serializer.INSTANCE, gameConfig);
                            seenMask |= 256;
                            break;
                        case 9:
                            // Uses the non-nullable element call, unlike the optional nested
                            // objects in cases 3, 7 and 8.
                            vipAccessCode = input.decodeSerializableElement(serialDescriptor, 9, WsVipConfig.$serializer.INSTANCE, vipAccessCode);
                            seenMask |= 512;
                            break;
                        case 10:
                            hideCaravan = input.decodeBooleanElement(serialDescriptor, 10);
                            seenMask |= 1024;
                            break;
                        case 11:
                            hideInnerSpectatorOption = input.decodeBooleanElement(serialDescriptor, 11);
                            seenMask |= 2048;
                            break;
                        case 12:
                            clubAuthenticationUrl = input.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, clubAuthenticationUrl);
                            seenMask |= 4096;
                            break;
                        default:
                            // Indices above 12 are outside the descriptor and abort decoding.
                            throw new kotlinx.serialization.UnknownFieldException(index);
                    }
                }
            }

            // The structure is closed before the constructor runs, so a missing required key is
            // reported only after all input has been consumed.
            input.endStructure(serialDescriptor);
            return new WsConfigData(seenMask, version, season, (String) raceDates, (WsMenuContent) wsMenuContent, (String) conditionsUrl, (String) toolbarAdsRedirectionUrl, (List) interstitialsRedirectionsUrls, (WsAdsConfig) adsConfig, (WsGameConfig) gameConfig, (WsVipConfig) vipAccessCode, hideCaravan, hideInnerSpectatorOption, (String) clubAuthenticationUrl);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, WsConfigData value) {
            b_2.g(encoder, "encoder");
            b_2.g(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // The required version is written unconditionally, without a default check.
            output.encodeStringElement(serialDescriptor, 0, value.version);
            // season is skipped when it equals the 2021 default unless the format requests
            // defaults, so decoding the output restores 2021.
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || value.season != 2021) {
                output.encodeIntElement(serialDescriptor, 1, value.season);
            }
            // Each optional nullable element is omitted while null unless defaults are requested,
            // and decoding its absence yields null again.
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || value.raceDates != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, value.raceDates);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || value.wsMenuContent != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 3, WsMenuContent.$serializer.INSTANCE, value.wsMenuContent);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 4) || value.conditionsUrl != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, value.conditionsUrl);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 5) || value.toolbarAdsRedirectionUrl != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, value.toolbarAdsRedirectionUrl);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 6) || value.interstitialsRedirectionsUrls != null) {
                // The list is written with a string ArrayListSerializer, mirroring how deserialize
                // reads it.
                output.encodeNullableSerializableElement(serialDescriptor, 6, new ArrayListSerializer(StringSerializer.INSTANCE), value.interstitialsRedirectionsUrls);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 7) || value.adsConfig != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 7, WsAdsConfig.$serializer.INSTANCE, value.adsConfig);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 8) || value.gameConfig != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 8, WsGameConfig.$serializer.INSTANCE, value.gameConfig);
            }
            // vip and both flags are required, so they are written with no default check.
            output.encodeSerializableElement(serialDescriptor, 9, WsVipConfig.$serializer.INSTANCE, value.vipAccessCode);
            output.encodeBooleanElement(serialDescriptor, 10, value.hideCaravan);
            output.encodeBooleanElement(serialDescriptor, 11, value.hideInnerSpectatorOption);
            // "club_base_url" follows the same null-skipping rule as the other optional strings.
            if (output.shouldEncodeElementDefault(serialDescriptor, 12) || value.clubAuthenticationUrl != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, value.clubAuthenticationUrl);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            // There are no type parameters, so an empty serializer array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
