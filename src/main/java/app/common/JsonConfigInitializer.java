/*
 * Configures the kotlinx.serialization Json that NetworkModule builds and TdfServiceProvider uses
 * to convert web-service bodies. It turns off failures on unknown JSON keys and installs a
 * serializers module. That module makes WsFendaRelSectionTile and WsCarouselSlide values whose
 * type discriminator is missing or unregistered decode through the default tile and slide
 * serializers. Without that module, such values would make decoding fail.
 */
package app.common;

import com.dralavo.tdf.data.remote.models.editorialcontent.WsCarouselSlide;
import com.dralavo.tdf.data.remote.models.home.WsFendaRelSectionTile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleBuilder;

public final class JsonConfigInitializer extends Lambda implements Function1 {
        public static final JsonConfigInitializer INSTANCE = new JsonConfigInitializer();

        public JsonConfigInitializer() {
            super(1);
        }

        @Override
        public Object invoke(Object arg) {
            JsonBuilder json = (JsonBuilder) arg;
            // The receiver check fails fast with a parameter message naming "$this$Json" if the
            // builder is null.
            SettingsJsonParser.checkNotNullParameter(json, "$this$Json");

            // Response fields with no matching property are skipped instead of failing the decode.
            json.setIgnoreUnknownKeys(true);
            SerializersModuleBuilder builder = new SerializersModuleBuilder();

            // Polymorphic tiles and slides fall back to their default serializers
            KClass type1 = Reflection.getOrCreateKotlinClass(WsFendaRelSectionTile.class);
            FendaRelDefaultTileSerializer defaultSerializer = FendaRelDefaultTileSerializer.INSTANCE;
            builder.polymorphicDefaultDeserializer(type1, defaultSerializer);

            KClass type2 = Reflection.getOrCreateKotlinClass(WsCarouselSlide.class);
            CarouselDefaultSlideSerializer carouselDefaultSlide = CarouselDefaultSlideSerializer.INSTANCE;
            builder.polymorphicDefaultDeserializer(type2, carouselDefaultSlide);

            // Built only after both defaults are registered, because the module is immutable once
            // built.
            SerializersModule module = builder.build();

            SettingsJsonParser.checkNotNullParameter(module, "<set-?>");
            // Replaces any serializers module the builder already held.
            json.setSerializersModule(module);
            return Unit.INSTANCE;
        }
}
