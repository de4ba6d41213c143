package app.prefs;

import ac.c_2;
import gb.l_2;
import hb.j_2;
import va.s_2;

/**
 * JSON configurer.
 */
public final class JsonConfigurer extends j_2 implements l_2 {
    public static final JsonConfigurer instance = new JsonConfigurer();

    @Override
    public Object l(Object o) {
        // Any argument that is not a c_2 throws ClassCastException.
        c_2 builder = (c_2) o;
        // Sets one builder option before the JSON instance is built.
        builder.b = true;
        return s_2.a;
    }

    public JsonConfigurer() {
        super(1);
    }
}
