package app.race;

import app.common.SettingsJsonParser;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * One row of the country table. uciCode may be null, but hashCode dereferences iso3Code and
 * iso2Code, so those two must be non-null.
 */
public final class CountryCodes {
    public static final kotlin.Lazy<List<? extends CountryCodes>> countries = kotlin.LazyKt.lazy(CountryCodesSource.INSTANCE);
    public static final Companion Companion = new Companion((kotlin.jvm.internal.DefaultConstructorMarker) null);
    public final String uciCode;
    public final String iso3Code;
    public final String iso2Code;

    public CountryCodes(String uciCode, String iso3Code, String iso2Code) {

        this.uciCode = uciCode;
        this.iso3Code = iso3Code;
        this.iso2Code = iso2Code;
    }



    public String toString() {


        return "CountryCodes(uciCode=" + this.uciCode + ", iso3Code=" + this.iso3Code + ", iso2Code=" + this.iso2Code + (')');
    }

    public int hashCode() {
        String code = this.uciCode;
        int result = 31* (code == null ? 0 : code.hashCode()) + this.iso3Code.hashCode();
        return result * 31 + this.iso2Code.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof CountryCodes))
            return false;
        CountryCodes countryCodes = (CountryCodes) other;
        if (!SettingsJsonParser.equalsNullable(this.uciCode, countryCodes.uciCode))
            return false;
        if (!SettingsJsonParser.equalsNullable(this.iso3Code, countryCodes.iso3Code))
            return false;
        return SettingsJsonParser.equalsNullable(this.iso2Code, countryCodes.iso2Code);
    }


    public static final class Companion {
        // property reference for the lazily loaded list of all countries
        public static final kotlin.reflect.KProperty[] delegatedProperties;

        static {
            kotlin.reflect.KProperty[] properties = new kotlin.reflect.KProperty[1];
            kotlin.jvm.internal.PropertyReference1Impl allProperty = new kotlin.jvm.internal.PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Companion.class), "all", "getAll()Ljava/util/List;");
            kotlin.jvm.internal.Reflection.property1(allProperty);
            properties[0] = allProperty;
            delegatedProperties = properties;
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {}

        public Companion() {}

        /**
         * Returns null for a null input, or when neither pass finds a match. UCI codes are
         * searched across the whole table before any ISO 3 code. So "mrt" resolves through the row
         * with UCI "mrt" (iso2 "mq"), not the row with ISO 3 "mrt" (iso2 "mr"). Each call walks
         * the list up to twice.
         */
        // Static entry for Kotlin callers, which reach the nested class as CountryCodes.Companion
        public static String findIso2Code(Object codeToTranslate) {
            return CountryCodes.Companion.findIso2Code((String) codeToTranslate);
        }

        public final String findIso2Code(String codeToTranslate) {
            CountryCodes countryCodes = null;
            if (codeToTranslate != null) {
                // match the UCI code first, then fall back to the ISO 3 code
                Iterator iterator = ((Iterable) ((kotlin.Lazy) CountryCodes.countries).getValue()).iterator();

                Object element;
                do {
                    if (!iterator.hasNext()) {
                        element = null;
                        break;
                    }

                    element = iterator.next();
                    CountryCodes it = (CountryCodes) element;
                    if (kotlin.text.StringsKt.equals(it.uciCode, codeToTranslate, true)) {
                        break;
                    }
                } while (true);

                countryCodes = (CountryCodes) element;
                // The fallback runs only when the UCI pass found nothing. The first ISO 3 match
                // wins, so of the two "gbr" rows the earlier one is returned; both yield "gb".
                if (countryCodes == null) {
                    iterator = ((Iterable) ((kotlin.Lazy) CountryCodes.countries).getValue()).iterator();

                    do {
                        if (!iterator.hasNext()) {
                            element = null;
                            break;
                        }

                        element = iterator.next();
                        CountryCodes it = (CountryCodes) element;
                        if (kotlin.text.StringsKt.equals(it.iso3Code, codeToTranslate, true)) {
                            break;
                        }
                    } while (true);

                    countryCodes = (CountryCodes) element;
                }
            }

            return countryCodes != null ? countryCodes.iso2Code : null;
        }
    }
}
