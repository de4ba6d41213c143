/*
 * Serializable model of the remote app configuration, with eleven properties and a
 * kotlinx.serialization serializer in $serializer. Decoding collects values plus a bitmask seen,
 * where bit n means descriptor element n was read, and passes both to the first constructor. That
 * constructor rejects input lacking version or menuItems and fills defaults for the rest: season
 * 2021, false for the two flags, null otherwise. Encoding always writes version and menuItems and
 * skips other properties equal to those defaults unless the format asks for defaults, so a round
 * trip restores the same values.
 */
package com.dralavo.tdf.data.local.models;

import hashing.HashCombiner;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import text.TextBuilder;

import app.model3.NullSafeAppender;

import java.util.List;

@Serializable
public final class AppRemoteConfiguration {
    /**
     * Static holder of serializer(), built through the marker constructor, which just delegates to
     * the no-argument one.
     */
    public static final Companion Companion = new Companion(null);
    public final String conditionsUrl;
    public final List<String> interstitialsRedirectionsUrls;
    public final boolean isInnerSpectatorOptionActive;
    public final boolean isSpectatorModeActive;
    public final List<MenuItemEntity> menuItems;
    public final String raceDates;
    /**
     * Defaults to 2021 when the decoded input has no season; serialize omits it when it equals
     * 2021 unless the format requests defaults.
     */
    public int season;
    public final String toolbarAdsRedirectionUrl;
    public final String version;
    public final DbBannersConfiguration bannersConfiguration;
    public final String clubAuthenticationUrl;

    /**
     * Deserialization constructor: seen carries one bit per descriptor index, from bit 0 for
     * version up to bit 10 for clubAuthenticationUrl. For input holding only version and
     * menuItems, seen is 1 | 8 = 9, the check passes and every other property takes its default.
     * With seen = 1 the masked value is 1, not 9, so the missing-field exception is raised with
     * this class's descriptor.
     */
    public AppRemoteConfiguration(int seen, String version, int season, String raceDates, List menuItems, String conditionsUrl, String toolbarAdsRedirectionUrl, List interstitialsRedirectionsUrls, DbBannersConfiguration bannersConfiguration, boolean isSpectatorModeActive, boolean isInnerSpectatorOptionActive, String clubAuthenticationUrl) {
        // version (bit 0) and menuItems (bit 3) are required
        if (9 != (seen & 9)) {
            // The helper throws, so construction stops here and no partly built object escapes.
            PluginExceptionsKt.throwMissingFieldException(seen, 9, AppRemoteConfiguration.$serializer.INSTANCE.getDescriptor());
        }
        // Assigned without a bit test because the check above already required bit 0; the same
        // holds for menuItems and bit 3.
        this.version = version;
        if ((seen & 2) == 0) {
            // Must equal the 2021 that serialize compares against, or an omitted season would
            // decode to a different value.
            this.season = 2021;
        } else {
            this.season = season;
        }
        if ((seen & 4) == 0) {
            this.raceDates = null;
        } else {
            this.raceDates = raceDates;
        }
        this.menuItems = menuItems;
        if ((seen & 16) == 0) {
            this.conditionsUrl = null;
        } else {
            this.conditionsUrl = conditionsUrl;
        }
        if ((seen & 32) == 0) {
            this.toolbarAdsRedirectionUrl = null;
        } else {
            this.toolbarAdsRedirectionUrl = toolbarAdsRedirectionUrl;
        }
        // Null here means the element was either absent or explicitly null; after construction the
        // two cases cannot be told apart, and the same holds for every nullable property.
        if ((seen & 64) == 0) {
            this.interstitialsRedirectionsUrls = null;
        } else {
            this.interstitialsRedirectionsUrls = interstitialsRedirectionsUrls;
        }
        if ((seen & 128) == 0) {
            this.bannersConfiguration = null;
        } else {
            this.bannersConfiguration = bannersConfiguration;
        }
        // Flags default to false, the same value serialize skips writing.
        if ((seen & 256) == 0) {
            this.isSpectatorModeActive = false;
        } else {
            this.isSpectatorModeActive = isSpectatorModeActive;
        }
        if ((seen & 512) == 0) {
            this.isInnerSpectatorOptionActive = false;
        } else {
            this.isInnerSpectatorOptionActive = isInnerSpectatorOptionActive;
        }
        if ((seen & 1024) == 0) {
            this.clubAuthenticationUrl = null;
        } else {
            this.clubAuthenticationUrl = clubAuthenticationUrl;
        }
    }

    /**
     * Direct constructor for code that builds instances itself: no presence mask, no defaults and
     * no checks, so a null version or menuItems passes through unchanged.
     */
    public AppRemoteConfiguration(String version, int season, String raceDates, List<MenuItemEntity> menuItems, String conditionsUrl, String toolbarAdsRedirectionUrl, List<String> interstitialsRedirectionsUrls, DbBannersConfiguration bannersConfiguration, boolean isSpectatorModeActive, boolean isInnerSpectatorOptionActive, String clubAuthenticationUrl) {
        this.version = version;
        this.season = season;
        this.raceDates = raceDates;
        this.menuItems = menuItems;
        this.conditionsUrl = conditionsUrl;
        this.toolbarAdsRedirectionUrl = toolbarAdsRedirectionUrl;
        this.interstitialsRedirectionsUrls = interstitialsRedirectionsUrls;
        this.bannersConfiguration = bannersConfiguration;
        this.isSpectatorModeActive = isSpectatorModeActive;
        this.isInnerSpectatorOptionActive = isInnerSpectatorOptionActive;
        this.clubAuthenticationUrl = clubAuthenticationUrl;
    }

    @Override
    public boolean equals(Object other) {
        // Compares every property in declaration order; Intrinsics.areEqual treats two nulls as
        // equal, and lists compare element by element, so the order of menuItems matters.
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppRemoteConfiguration)) {
            return false;
        }
        AppRemoteConfiguration configuration = (AppRemoteConfiguration) other;
        if (!Intrinsics.areEqual(this.version, configuration.version)) {
            return false;
        }
        if (this.season != configuration.season) {
            return false;
        }
        if (!Intrinsics.areEqual(this.raceDates, configuration.raceDates)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.menuItems, configuration.menuItems)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.conditionsUrl, configuration.conditionsUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.toolbarAdsRedirectionUrl, configuration.toolbarAdsRedirectionUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.interstitialsRedirectionsUrls, configuration.interstitialsRedirectionsUrls)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bannersConfiguration, configuration.bannersConfiguration)) {
            return false;
        }
        if (this.isSpectatorModeActive != configuration.isSpectatorModeActive) {
            return false;
        }
        if (this.isInnerSpectatorOptionActive != configuration.isInnerSpectatorOptionActive) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clubAuthenticationUrl, configuration.clubAuthenticationUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier chain over the properties in declaration order, with each nullable
        // property adding 0 when null; version is hashed without a null test, so it must be
        // non-null here.
        int versionSeasonRaceDates = (((this.version.hashCode() * 31) + this.season) * 31) + (this.raceDates == null ? 0 : this.raceDates.hashCode());
        List<MenuItemEntity> menuItems = this.menuItems;
        int combineHash = HashCombiner.combine(menuItems, versionSeasonRaceDates * 31, 31);
        int clubHash = 0;
        int withConditions = (combineHash + (this.conditionsUrl == null ? 0 : this.conditionsUrl.hashCode())) * 31;
        String toolbarUrl = this.toolbarAdsRedirectionUrl;
        int withToolbar = (withConditions + (toolbarUrl == null ? 0 : toolbarUrl.hashCode())) * 31;
        List<String> interstitials = this.interstitialsRedirectionsUrls;
        int withInterstitials = (withToolbar + (interstitials == null ? 0 : interstitials.hashCode())) * 31;
        DbBannersConfiguration banners = this.bannersConfiguration;
        int withBanners = (withInterstitials + (banners == null ? 0 : banners.hashCode())) * 31;
        boolean spectatorMode = this.isSpectatorModeActive;
        // Each flag adds 1 when true and 0 when false; innerSpectatorHash starts at 1 and is
        // cleared below when the flag is off.
        int innerSpectatorHash = 1;
        int spectatorHash = spectatorMode ? 1 : 0;
        int withSpectator = (withBanners + spectatorHash) * 31;
        boolean innerSpectator = this.isInnerSpectatorOptionActive;
        if (!innerSpectator) {
            innerSpectatorHash = 0;
        }
        int withInnerSpectator = (withSpectator + innerSpectatorHash) * 31;
        String clubUrl = this.clubAuthenticationUrl;
        if (clubUrl != null) {
            clubHash = clubUrl.hashCode();
        }
        // The last property is added without a further multiplication by 31.
        return withInnerSpectator + clubHash;
    }

    @Override
    public String toString() {
        // Renders the properties in declaration order as name=value pairs; the last pair and the
        // closing parenthesis go through NullSafeAppender.appendNullable.
        return NullSafeAppender.appendNullable(TextBuilder.of("AppRemoteConfiguration(version=").append(this.version).append(", season=").append(this.season).append(", raceDates=").append(this.raceDates).append(", menuItems=").append(this.menuItems).append(", conditionsUrl=").append(this.conditionsUrl).append(", toolbarAdsRedirectionUrl=").append(this.toolbarAdsRedirectionUrl).append(", interstitialsRedirectionsUrls=").append(this.interstitialsRedirectionsUrls).append(", bannersConfiguration=").append(this.bannersConfiguration).append(", isSpectatorModeActive=").append(this.isSpectatorModeActive).append(", isInnerSpectatorOptionActive=").append(this.isInnerSpectatorOptionActive).append(", clubAuthenticationUrl="), this.clubAuthenticationUrl, ')');
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the one shared serializer instance rather than building a new one per call.
         */
        public final KSerializer<AppRemoteConfiguration> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * The descriptor indices 0 to 10 follow the property order. The same indices give the bit
     * positions in seen, the order of childSerializers and the element numbers used in deserialize
     * and serialize, so reordering one requires reordering all.
     */
    public static final class $serializer implements GeneratedSerializer<AppRemoteConfiguration> {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Built once in the static block below; the order of addElement calls there fixes each
         * element's index.
         */
        public static final SerialDescriptor descriptor;

        static {
            // addElement's second argument marks an element optional; only version and menuItems
            // pass false, matching the required mask 9 in the constructor.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dralavo.tdf.data.local.models.AppRemoteConfiguration", INSTANCE, 11);
            serialDescriptor.addElement("version", false);
            serialDescriptor.addElement("season", true);
            serialDescriptor.addElement("raceDates", true);
            serialDescriptor.addElement("menuItems", false);
            serialDescriptor.addElement("conditionsUrl", true);
            serialDescriptor.addElement("toolbarAdsRedirectionUrl", true);
            serialDescriptor.addElement("interstitialsRedirectionsUrls", true);
            serialDescriptor.addElement("bannersConfiguration", true);
            serialDescriptor.addElement("isSpectatorModeActive", true);
            serialDescriptor.addElement("isInnerSpectatorOptionActive", true);
            serialDescriptor.addElement("clubAuthenticationUrl", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Lists, per index, the serializer each element uses; nullable wrappers sit on the
            // properties that may be null, while version, season, menuItems and the two flags use
            // plain serializers.
            KSerializer[] serializers = {stringSerializer, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), new ArrayListSerializer<>(MenuItemEntity.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(stringSerializer)), BuiltinSerializersKt.getNullable(DbBannersConfiguration.$serializer.INSTANCE), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer)};
            return serializers;
        }

        @Override
        public AppRemoteConfiguration deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            Object raceDates;
            Object menuItems;
            Object conditionsUrl;
            Object interstitialsRedirectionsUrls;
            Object bannersConfiguration;
            boolean isSpectatorModeActive;
            boolean isInnerSpectatorOptionActive;
            Object clubAuthenticationUrl;
            int season;
            String version;
            Object toolbarAdsRedirectionUrl;
            int seen;
            // A format that decodes sequentially supplies every element in index order, so each is
            // read directly by index without the loop below.
            if (input.decodeSequentially()) {
                version = input.decodeStringElement(descriptor, 0);
                season = input.decodeIntElement(descriptor, 1);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                raceDates = input.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
                menuItems = input.decodeSerializableElement(descriptor, 3, new ArrayListSerializer<>(MenuItemEntity.$serializer.INSTANCE), null);
                conditionsUrl = input.decodeNullableSerializableElement(descriptor, 4, stringSerializer, null);
                toolbarAdsRedirectionUrl = input.decodeNullableSerializableElement(descriptor, 5, stringSerializer, null);
                interstitialsRedirectionsUrls = input.decodeNullableSerializableElement(descriptor, 6, new ArrayListSerializer<>(stringSerializer), null);
                bannersConfiguration = input.decodeNullableSerializableElement(descriptor, 7, DbBannersConfiguration.$serializer.INSTANCE, null);
                isSpectatorModeActive = input.decodeBooleanElement(descriptor, 8);
                isInnerSpectatorOptionActive = input.decodeBooleanElement(descriptor, 9);
                clubAuthenticationUrl = input.decodeNullableSerializableElement(descriptor, 10, stringSerializer, null);
                // all eleven fields present
                seen = 2047;
            } else {
                // Otherwise elements arrive in any order and some may be missing, so the locals
                // start at null, false or 0 and seen stays 0 until an element is actually read.
                bannersConfiguration = null;
                interstitialsRedirectionsUrls = null;
                conditionsUrl = null;
                toolbarAdsRedirectionUrl = null;
                menuItems = null;
                raceDates = null;
                clubAuthenticationUrl = null;
                version = null;
                isSpectatorModeActive = false;
                isInnerSpectatorOptionActive = false;
                season = 0;
                seen = 0;
                boolean reading = true;
                while (reading) {
                    // decodeElementIndex yields the next element's index, or -1 once the structure
                    // has no more elements.
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            continue;
                        case 0:
                            version = input.decodeStringElement(descriptor, 0);
                            seen |= 1;
                            continue;
                        case 1:
                            season = input.decodeIntElement(descriptor, 1);
                            seen |= 2;
                            continue;
                        case 2:
                            // The current value is passed as previousValue so a decoder meeting
                            // the same element twice can build on what it already read.
                            raceDates = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, raceDates);
                            seen |= 4;
                            continue;
                        case 3:
                            menuItems = input.decodeSerializableElement(descriptor, 3, new ArrayListSerializer<>(MenuItemEntity.$serializer.INSTANCE), menuItems);
                            seen |= 8;
                            continue;
                        case 4:
                            conditionsUrl = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, conditionsUrl);
                            seen |= 16;
                            continue;
                        case 5:
                            toolbarAdsRedirectionUrl = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, toolbarAdsRedirectionUrl);
                            seen |= 32;
                            continue;
                        case 6:
                            interstitialsRedirectionsUrls = input.decodeNullableSerializableElement(descriptor, 6, new ArrayListSerializer<>(StringSerializer.INSTANCE), interstitialsRedirectionsUrls);
                            seen |= 64;
                            continue;
                        case 7:
                            bannersConfiguration = input.decodeNullableSerializableElement(descriptor, 7, DbBannersConfiguration.$serializer.INSTANCE, bannersConfiguration);
                            seen |= 128;
                            continue;
                        case 8:
                            isSpectatorModeActive = input.decodeBooleanElement(descriptor, 8);
                            seen |= 256;
                            continue;
                        case 9:
                            isInnerSpectatorOptionActive = input.decodeBooleanElement(descriptor, 9);
                            seen |= 512;
                            continue;
                        case 10:
                            clubAuthenticationUrl = input.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, clubAuthenticationUrl);
                            seen |= 1024;
                            continue;
                        default:
                            // Any index outside 0 to 10 means the input holds an element this
                            // class does not declare.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // endStructure runs before the constructor's check, so a missing required element is
            // reported only after the whole structure has been consumed.
            input.endStructure(descriptor);
            // The seen mask decides which arguments the constructor keeps; arguments whose bits
            // are clear are replaced by defaults.
            return new AppRemoteConfiguration(seen, version, season, (String) raceDates, (List) menuItems, (String) conditionsUrl, (String) toolbarAdsRedirectionUrl, (List) interstitialsRedirectionsUrls, (DbBannersConfiguration) bannersConfiguration, isSpectatorModeActive, isInnerSpectatorOptionActive, (String) clubAuthenticationUrl);
        }

        @Override
        public void serialize(Encoder encoder, AppRemoteConfiguration value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, value.version);
            boolean encodeSeason = output.shouldEncodeElementDefault(descriptor, 1);
            // This 2021 and the constructor's default must stay equal; the other optional elements
            // follow the same pattern with their own defaults.
            if (encodeSeason || value.season != 2021) {
                output.encodeIntElement(descriptor, 1, value.season);
            }
            boolean encodeRaceDates = output.shouldEncodeElementDefault(descriptor, 2);
            if (encodeRaceDates || value.raceDates != null) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.raceDates);
            }
            // Written with a non-nullable list serializer, matching childSerializers at index 3.
            output.encodeSerializableElement(descriptor, 3, new ArrayListSerializer<>(MenuItemEntity.$serializer.INSTANCE), value.menuItems);
            boolean encodeConditionsUrl = output.shouldEncodeElementDefault(descriptor, 4);
            if (encodeConditionsUrl || value.conditionsUrl != null) {
                output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, value.conditionsUrl);
            }
            boolean encodeToolbarUrl = output.shouldEncodeElementDefault(descriptor, 5);
            if (encodeToolbarUrl || value.toolbarAdsRedirectionUrl != null) {
                output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, value.toolbarAdsRedirectionUrl);
            }
            boolean encodeInterstitials = output.shouldEncodeElementDefault(descriptor, 6);
            if (encodeInterstitials || value.interstitialsRedirectionsUrls != null) {
                output.encodeNullableSerializableElement(descriptor, 6, new ArrayListSerializer<>(StringSerializer.INSTANCE), value.interstitialsRedirectionsUrls);
            }
            boolean encodeBanners = output.shouldEncodeElementDefault(descriptor, 7);
            if (encodeBanners || value.bannersConfiguration != null) {
                output.encodeNullableSerializableElement(descriptor, 7, DbBannersConfiguration.$serializer.INSTANCE, value.bannersConfiguration);
            }
            boolean encodeSpectatorMode = output.shouldEncodeElementDefault(descriptor, 8);
            // Flags are written only when true unless defaults are requested, since false is what
            // the constructor fills in.
            if (encodeSpectatorMode || value.isSpectatorModeActive) {
                output.encodeBooleanElement(descriptor, 8, value.isSpectatorModeActive);
            }
            boolean encodeInnerSpectator = output.shouldEncodeElementDefault(descriptor, 9);
            if (encodeInnerSpectator || value.isInnerSpectatorOptionActive) {
                output.encodeBooleanElement(descriptor, 9, value.isInnerSpectatorOptionActive);
            }
            boolean encodeClubUrl = output.shouldEncodeElementDefault(descriptor, 10);
            if (encodeClubUrl || value.clubAuthenticationUrl != null) {
                output.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, value.clubAuthenticationUrl);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // AppRemoteConfiguration has no type parameters, so the shared empty array is
            // returned.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
