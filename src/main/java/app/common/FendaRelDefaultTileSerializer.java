/*
 * Kotlin lambda that ignores the type name it receives and returns the WsFendaRelDefaultTile
 * serializer; JsonConfigInitializer registers it as the default deserializer for
 * WsFendaRelSectionTile.
 */
package app.common;

import com.dralavo.tdf.data.remote.models.home.WsFendaRelDefaultTile;

public final class FendaRelDefaultTileSerializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    
    public static final FendaRelDefaultTileSerializer INSTANCE = new FendaRelDefaultTileSerializer();
    
    @java.lang.Override()
    public java.lang.Object invoke(java.lang.Object arg) {
        // Cast but never read, so every type name, null included, maps to the same serializer.
        java.lang.String it = (java.lang.String) arg;
        return WsFendaRelDefaultTile.Companion.serializer();
    }
    
    public FendaRelDefaultTileSerializer() {
        super(1);
    }
}
