package app.common;

import com.dralavo.tdf.data.remote.models.editorialcontent.WsCarouselSlide;
import com.dralavo.tdf.data.remote.models.home.WsFendaRelSectionTile;

public final class JsonConfigInitializer extends hb.j_2 implements gb.l_2 {
        public static final JsonConfigInitializer INSTANCE = new JsonConfigInitializer();

        public JsonConfigInitializer() {
            super(1);
        }

        @Override
        public Object l(Object arg) {
            ac.c_2 json = (ac.c_2) arg;
            SettingsJsonParser.checkNotNullParameter(json, "$this$Json");

            json.b = true;
            cc.d_2 builder = new cc.d_2();

            // Polymorphic tiles and slides fall back to their default serializers
            mb.b_2 type1 = hb.s_2.a(WsFendaRelSectionTile.class);
            u.c_2 do1 = new u.c_2(type1, null);
            FendaRelDefaultTileSerializer defaultSerializer = FendaRelDefaultTileSerializer.INSTANCE;
            do1.d(defaultSerializer);
            do1.c(builder);

            mb.b_2 type2 = hb.s_2.a(WsCarouselSlide.class);
            u.c_2 do2 = new u.c_2(type2, null);
            CarouselDefaultSlideSerializer carouselDefaultSlide = CarouselDefaultSlideSerializer.INSTANCE;
            do2.d(carouselDefaultSlide);
            do2.c(builder);

            // The module copies the builder after both registrations. Anything registered on the
            // builder later is not included.
            cc.b_2 module = new cc.b_2(builder.a, builder.b, builder.c, builder.d);

            SettingsJsonParser.checkNotNullParameter(module, "<set-?>");
            json.l = module;
            return va.s_2.a;
        }
}
