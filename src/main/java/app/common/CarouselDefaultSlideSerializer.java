/*
 * Kotlin lambda that ignores the type name it receives and returns the WsCarouselDefaultSlide
 * serializer; JsonConfigInitializer registers it as the default deserializer for WsCarouselSlide.
 */
package app.common;

import com.dralavo.tdf.data.remote.models.editorialcontent.WsCarouselDefaultSlide;

public final class CarouselDefaultSlideSerializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public static final CarouselDefaultSlideSerializer INSTANCE = new CarouselDefaultSlideSerializer();

        public CarouselDefaultSlideSerializer() {
            super(1);
        }

        @Override
        public Object invoke(Object arg) {
            // Cast but never read, so every type name gets the same serializer.
            String it = (String) arg;
            return WsCarouselDefaultSlide.Companion.serializer();
        }
}
